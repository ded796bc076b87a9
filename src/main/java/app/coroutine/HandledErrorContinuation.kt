/*
 * A Unit coroutine, started active or not according to the flag, whose failed job passes its
 * exception to handleCoroutineException with this coroutine's context; returning true marks the
 * exception as handled.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

internal class HandledErrorContinuation(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, true, active) {
    override fun handleJobException(e: Throwable): Boolean {
        handleCoroutineException(context, e)

        return true
    }
}
