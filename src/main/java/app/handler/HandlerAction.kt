/*
 * A coroutine dispatcher that runs blocks on the given Handler's looper thread. When the caller is
 * already on that thread, blocks run inline; otherwise they are posted. A delay posts a resume to
 * the handler, and that post is removed if the coroutine is cancelled.
 */
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable

/** Runs coroutines on the handler's thread; delays are posted to the handler. */
class HandlerAction(private val handler: Handler) : BaseAction() {
    /**
     * Returning itself is enough, because isDispatchNeeded already skips posting on the handler's
     * thread.
     */
    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The block is already on the handler's thread, so it resumes without dispatching a second
        // time.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis)
        // Removing the post on cancellation keeps a cancelled delay from resuming later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun toString(): String = "HandlerAction($handler)"
}
