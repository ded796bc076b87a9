/*
 * Gives public access to the internal ArrayIterator through a factory.
 */
package runtime

fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)
