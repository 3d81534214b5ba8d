package app.sequence

import java.util.concurrent.atomic.AtomicReference

/**
 * A [Sequence] wrapper that ensures that it can only be consumed once.
 */
class ConsumeOnceSequence<T>(
    sequence: Sequence<T>
) : Sequence<T> {

    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet hands the sequence to exactly one caller, even concurrently; every later
        // iterator() call fails the check.
        val sequence = sequenceRef.getAndSet(null)
        check(sequence != null) { "This sequence can be consumed only once." }
        return sequence.iterator()
    }
}
