package app.coroutine

import kotlin.coroutines.CoroutineContext

internal class HandledErrorContinuation(
    parentContext: CoroutineContext,
    active: Boolean
) : ContinuationBase<Unit>(parentContext, true, active) {
    /**
     * Reports the error to the uncaught exception handlers, then returns true so it counts as
     * handled.
     */
    override fun handleException(e: Throwable): Boolean {
        UncaughtExceptionHandlers.reportException(context, e)

        return true
    }
}
