/*
 * Immutable context indexed by key, where a single Element is itself a one-entry context.
 */
package coroutines

interface CoroutineContext {
  operator fun <E : Element> get(key: Key2<E>): E?

  fun <R> fold(initial: R, operation: (R, Element) -> R): R

  fun minusKey(key: Key2<*>): CoroutineContext
  operator fun plus(context: CoroutineContext): CoroutineContext =
		if (context !== EmptyCoroutineContext) {
			// Each right-hand element first removes any entry with the same key from the
			// accumulator and is then appended. An interceptor is pulled out and reattached
			// outermost, so (A + I) + B becomes CombinedContext(CombinedContext(A, B), I).
			context.fold(this) { acc, element ->
				val removed = acc.minusKey(element.key)
				// An empty result means the accumulator held only the same-key element, so the new
				// element replaces it alone.
				if (removed === EmptyCoroutineContext) {
					element
				} else {
					// make sure interceptor is always last in the context
					val interceptor = removed[ContinuationInterceptor]
					if (interceptor == null) {
						CombinedContext(removed, element)
					} else {
						val left = removed.minusKey(ContinuationInterceptor)
						if (left === EmptyCoroutineContext) {
							CombinedContext(element, interceptor)
						} else {
							CombinedContext(CombinedContext(left, element), interceptor)
						}
					}
				}
			}
		} else {
			this
		}

  interface Key2<E : Element>
	/**
	 * Element's own get and minusKey compare against its key, and fold visits it once.
	 */
	interface Element : CoroutineContext {
		val key: Key2<*>

		override operator fun <E : Element> get(key: Key2<E>): E? =
			@Suppress("UNCHECKED_CAST")
			if (this.key == key) this as E else null

		override fun minusKey(key: Key2<*>): CoroutineContext =
			if (this.key == key) EmptyCoroutineContext else this

		override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
			operation(initial, this)
	}
}
