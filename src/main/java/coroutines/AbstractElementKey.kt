/*
 * Key for a subtype element that matches itself or the root base key, with safeCast confirming the
 * element's type.
 */
package coroutines

abstract class AbstractElementKey<B : CoroutineContext.Element, E : B>(baseKey: CoroutineContext.Key2<B>, private val safeCast: (element: CoroutineContext.Element) -> E?) : CoroutineContext.Key2<E> {
  /**
   * Nested keys are followed, so topKey is the root key.
   */
  val topKey: CoroutineContext.Key2<*> = if (baseKey is AbstractElementKey<*, *>) {
    (baseKey as AbstractElementKey<*, *>).topKey
  } else baseKey

  fun matches(key: CoroutineContext.Key2<*>): Boolean {
    return key === this || topKey === key
  }

  fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
