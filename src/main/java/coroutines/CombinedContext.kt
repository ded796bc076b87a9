/*
 * A linked chain of context elements, with the newest on the right and the earlier ones nested in
 * left.
 */
package coroutines

/**
 * A context of two or more elements: left holds the earlier ones, element the last one added.
 */
internal class CombinedContext(
  private val left: CoroutineContext,
  private val element: CoroutineContext.Element,
) : CoroutineContext {
  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? {
    // Walks left in a loop and checks each newer element first, so a key added later shadows an
    // earlier one and a deep chain needs no recursion.
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  /**
   * Folds the left part first, so operation sees the elements from oldest to newest.
   */
  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext {
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      // An identity check returns this same instance when nothing was removed. A removal that
      // leaves only element returns that element alone.
      newLeft === left -> this
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(newLeft, element)
    }
  }
}
