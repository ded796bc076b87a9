/*
 * Lets the wrapped sequence be iterated once: getAndSet atomically takes the source, so any later
 * iterator call throws IllegalStateException.
 */
package sequences

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sourceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sourceRef.getAndSet(null) ?:
            throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
