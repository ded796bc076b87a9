/*
 * Starts coroutines through their interceptor with cancellable resumption. If the start itself
 * throws, a chosen continuation is resumed with the failure and the exception is rethrown to the
 * caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 以可取消的方式恢复 [completion]；若调度时抛出异常，
 * 则以该异常恢复 [caller] 并重新抛出。
 */
fun startCoroutineGuarded(completion: Continuation<Unit>, caller: Continuation<*>) {
    try {
        val d = completion.intercepted()
        d.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure goes to caller rather than completion, so the coroutine that asked for the
        // start sees the error.
        caller.resumeWithFailure(e)
    }
}

/**
 * 以可取消的方式启动以 [receiver] 为接收者的 [block] 协程；
 * 启动失败时以异常恢复 [completion] 并重新抛出。
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithFailure(e)
    }
}

/**
 * 以异常恢复该续体，然后重新抛出该异常。
 */
fun Continuation<*>.resumeWithFailure(exception: Throwable): Unit {
    resumeWith(Result.failure(exception))
    // Resumption happens before the throw, so the continuation sees the failure even as the
    // exception unwinds the starting call.
    throw exception
}
