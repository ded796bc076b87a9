/*
 * Context with no elements: lookups return null, removal and fold leave things as they are, and
 * adding a context returns that context unchanged.
 */
package coroutines

import java.io.Serializable

internal object EmptyCoroutineContext : CoroutineContext, Serializable {
  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? = null

  override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext = this

  override fun hashCode(): Int = 0

  override operator fun plus(context: CoroutineContext): CoroutineContext = context

  override fun toString(): String = "EmptyCoroutineContext"
}
