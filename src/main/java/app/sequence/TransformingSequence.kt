/*
 * Lazily maps each element of a sequence through a function, and every iterator() call starts a
 * fresh pass over the source.
 */
package app.sequence

class TransformingSequence<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {

    override fun iterator(): Iterator<R> {
        return TransformingIterator()
    }

    private inner class TransformingIterator : Iterator<R> {

        private val iterator = sequence.iterator()

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override fun next(): R {
            // The function runs once per next() call and never during hasNext().
            return transformer.invoke(iterator.next())
        }
    }
}
