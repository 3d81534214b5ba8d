package app.sequence

/**
 * A [Sequence] that can skip its first [n] elements itself, so stacked drops merge into one.
 */
interface DroppableSequence<T> : Sequence<T> {

    fun drop(n: Int): Sequence<T>
}
