package sequences

class TakeSequence<T>(
    private val source: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Lazily skips the first count elements on the first hasNext or next, then yields all
     * remaining elements.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        var remaining = count

        fun skipElements() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun hasNext(): Boolean {
            skipElements()
            return iterator.hasNext()
        }

        override operator fun next(): T {
            skipElements()
            return iterator.next()
        }
    }

    override fun take(n: Int): Sequence<T> {
        val newCount = count + n
        // The first count + n elements of source, less the count skipped. When count + n comes
        // out negative, for example through Int overflow, the n are taken after the skip instead.
        return if (newCount < 0) source.drop(count).take(n) else source.take(newCount).drop(count)
    }
}
