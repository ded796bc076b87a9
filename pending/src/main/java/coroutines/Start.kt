package coroutines

import intrinsics.createCoroutine
import intrinsics.intercepted

fun <R, T> (suspend R.() -> T).startCoroutine(
  receiver: R,
  completion: Continuation<T>,
) {
  // Intercepted before the first resume, so the body starts through the interceptor; Unit begins
  // it.
  createCoroutine(receiver, completion)
    .intercepted()
    .resumeWith(Result.success(Unit))
}
