/*
 * Starts the receiver-bound suspend block by creating a coroutine, calling intercepted on it and
 * resuming it with Unit.
 */
package coroutines

import app.coroutines.createCoroutine
import app.coroutines.intercepted
import kotlin.coroutines.Continuation

fun <R, T> (suspend R.() -> T).startCoroutine(
  receiver: R,
  completion: Continuation<T>,
) {
  createCoroutine(receiver, completion)
    .intercepted()
    .resumeWith(Result.success(Unit))
}
