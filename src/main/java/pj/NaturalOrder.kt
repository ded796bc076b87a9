/*
 * Comparator that sorts Comparable values in ascending order; reversed() returns ReverseOrder.
 */
package pj

/**
 * 自然顺序排列
 */
object NaturalOrder: Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
