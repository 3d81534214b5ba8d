package app.sequence

/**
 * A [Sequence] that skips the first [count] elements of [sequence] and returns the rest.
 */
class TakeSequence<T>(private val sequence: Sequence<T>, private val count: Int) : Sequence<T>, DroppableSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // Nested drops merge into one layer, e.g. count 5 then drop(3) gives count 8 over the same
        // source; if the sum overflows to negative, a new layer is stacked instead.
        return if (newCount < 0) TakeSequence(this, n) else TakeSequence(sequence, newCount)
    }

    override fun iterator(): Iterator<T> {
        return TakeIterator()
    }

    /**
     * An [Iterator] over [sequence] that skips the first [count] elements before returning any.
     */
    private inner class TakeIterator : Iterator<T> {

        /**
         * Each iterator has its own source iterator and counter, so every pass skips again.
         */
        private val iterator = sequence.iterator()

        private var remaining: Int = count

        /**
         * Skipping is lazy; it stops early if the source runs out, leaving hasNext false.
         */
        private fun skipElements() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                --remaining
            }
        }

        override fun hasNext(): Boolean {
            skipElements()
            return iterator.hasNext()
        }

        override fun next(): T {
            skipElements()
            return iterator.next()
        }
    }
}
