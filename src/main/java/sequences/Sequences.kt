/*
 * Iterator and sequence wrappers limited to one pass, which never wrap an OnceSequence twice.
 */
package sequences

fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is OnceSequence<*>) this else OnceSequence(this)
}
