/*
 * Base context element whose key comes from the constructor.
 */
package coroutines

abstract class AbstractContextElement(
  override val key: CoroutineContext.Key2<*>,
) : CoroutineContext.Element
