/*
 * Callback that receives a coroutine's result, success or failure, along with its context.
 */
package coroutines

interface Continuation<in T> {
  val context: CoroutineContext


  fun resumeWith(result: Result<T>)
}
