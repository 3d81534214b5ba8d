/*
 * Adapts an Iterator into a Sequence and wraps sequences so they can be iterated only once.
 */
package app.sequence

internal fun <T> Iterator<T>.asSequence() : Sequence<T> {
    return object : Sequence<T> {
        override fun iterator(): Iterator<T> {
            return this@asSequence
        }
    }.constrainOnce()
}

internal fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    // Already single-use sequences are returned as they are, so they are never wrapped twice.
    return if (this is ConsumeOnceSequence) this else ConsumeOnceSequence(this)
}
