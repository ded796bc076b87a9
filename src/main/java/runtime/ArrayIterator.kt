/*
 * Walks an array once by index, starting at zero.
 */
package runtime

internal class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Restores index to size so that hasNext stays false after the failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
