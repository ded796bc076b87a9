/*
 * Runs coroutine blocks directly on the calling thread until their first suspension, without
 * dispatching. startCoroutineUndispatched installs the completion's thread context around the
 * start, then resumes the completion itself with the immediate result or exception.
 * runUndispatched instead finishes a ScopeCoroutine's own state and hands the outcome back as a
 * return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 不经调度、直接在当前线程中启动给定的块作为 [completion] 协程，
 * 直到它第一次挂起为止；执行期间当前线程使用 [completion] 的协程上下文。
 */
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // From here on the probed continuation is used in place of completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Restored in finally, so the thread gets its previous context values back even when
            // the block throws.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        // Returning here keeps the completion from also being resumed with a value below.
        return
    }
    // COROUTINE_SUSPENDED means the block will resume actualCompletion itself later, so only a
    // direct result is delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resume(value as T)
    }
}

/**
 * 在当前线程中直接执行 [block]；若挂起或仍在等待子协程，则返回 [COROUTINE_SUSPENDED]，
 * 否则返回完成后的状态，异常完成时抛出其原因。
 */
internal fun <T, R> ScopeCoroutine<T>.runUndispatched(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception lets a failure go through makeCompletingOnce just like a normal
        // result.
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = makeCompletingOnce(result)
        // While children are still running, the caller is told to suspend, and the scope completes
        // once they finish.
        if (state === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else {
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            state.unboxState()
        }
    }
}
