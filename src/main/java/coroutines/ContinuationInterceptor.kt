/*
 * Context element that can wrap continuations, with lookup and removal that also accept
 * polymorphic keys.
 */
package coroutines

interface ContinuationInterceptor : CoroutineContext.Element {
  fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
  fun releaseInterceptedContinuation(continuation: Continuation<*>) {}

  override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? {
    // a polymorphic key matches through its top-level key and its cast
    if (key is AbstractElementKey<*, *>) {
      // The key must match Key, itself or through its root, and tryCast then decides whether this
      // interceptor fits E.
      @Suppress("UNCHECKED_CAST")
      return if (key.matches(this.key)) key.tryCast(this) as? E else null
    }
    @Suppress("UNCHECKED_CAST")
    return if (ContinuationInterceptor === key) this as E else null
  }

  override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext {
    if (key is AbstractElementKey<*, *>) {
      // Removal needs both a key match and a successful cast; otherwise the context is returned
      // unchanged.
      return if (key.matches(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
    }
    return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
  }

  /**
   * The companion serves as the key, so ContinuationInterceptor itself can be passed to get and
   * minusKey.
   */
  companion object Key : CoroutineContext.Key2<ContinuationInterceptor>
}
