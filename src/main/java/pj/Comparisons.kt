package pj

/**
 * 实现"自然顺序"的比较器 [Comparable].
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>

public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0 // 两个参数都为空或者是同一个比较对象
    if (a == null) return -1 // a为空, a视为小
    if (b == null) return 1 // b为空, a视为大
    // The unchecked cast assumes a and b are mutually comparable; otherwise compareTo can throw.
    return (a as Comparable<Any>).compareTo(b) // 自比较
}
