/*
 * Comparator that sorts in descending order by swapping its arguments; reversed() returns
 * NaturalOrder.
 */
package pj

/**
 * 逆向顺序排列
 */
object ReverseOrder: Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
