package runtime

internal object CollectionToArray {

    /**
     * Shared zero-length result, returned for every empty collection.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun toArray(collection: MutableCollection<*>): Array<Any?> {
        // Estimate the expected size of the array to return
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val it = collection.iterator()
        // Size and iterator can disagree, so the loop trusts the iterator, growing or trimming the
        // array.
        if (!it.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            // check if there are more elements expected
            if (i >= result.size) {
                // check if collection is exhausted
                if (!it.hasNext()) return result
                // grow array
                var newSize = i * 3 + 1 ushr 1 // about 1.5 times the current size
                // For example, i = 10 grows to 15. Near i = 1.5 billion the product wraps past 32
                // bits and newSize falls to i or below, so it is capped at Int.MAX_VALUE - 2.
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize) // may fail with OOME
            } else if (!it.hasNext()) {
                return result.copyOf(i)
            }
        }
    }

    /**
     * Fills the given array when it is large enough, else allocates one with the same component
     * type.
     */
    @JvmStatic
    fun toArray(collection: MutableCollection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // A null written right after the last element marks the end, as
            // Collection.toArray(T[]) specifies.
            if (array.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<Any?>)[0] = null
            }
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<Any?>)[0] = null
            }
            return array
        }
        // a new array keeps the component type of the given one
        @Suppress("UNCHECKED_CAST")
        var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = it.next()
            // check if there are more elements expected
            if (i >= result.size) {
                // check if collection is exhausted
                if (!it.hasNext()) return result
                // grow array
                var newSize = i * 3 + 1 ushr 1 // about 1.5 times the current size
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize) // may fail with OOME
            } else if (!it.hasNext()) {
                // In the caller's array a null marks the end; a grown copy is trimmed to i
                // instead.
                if (result === array) {
                    @Suppress("UNCHECKED_CAST")
                    (result as Array<Any?>)[i] = null
                    return result
                }
                return result.copyOf(i)
            }
        }
    }
}
