/*
 * Converts between Result values and the states kotlinx.coroutines stores for finished coroutines.
 * A failure becomes CompletedExceptionally, and a success becomes its plain value, which can be
 * wrapped together with a cancellation handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation

/**
 * A CompletedExceptionally value becomes a failure with its cause; any other value, null included,
 * is cast to T without a check.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> recoverResult(value: Any?, continuation: Continuation<T>): Result<T> =
    if (value is CompletedExceptionally) Result.failure(value.cause) else Result.success(value as T)

internal fun <T> toCompletedState(value: Result<T>, k: CancellableContinuation<*>): Any? =
    value.exceptionOrNull()?.let { CompletedExceptionally(it) } ?: value.getOrNull()

/**
 * Failure wins over the handler: a failed Result yields CompletedExceptionally even when
 * onCancellation is given.
 */
internal fun <T> toCompletedStateWithHandler(
    value: Result<T>,
    onCancellation: ((Throwable) -> Unit)? = null
): Any? =
    value.exceptionOrNull()?.let {
        CompletedExceptionally(it)
    } ?: if (onCancellation != null) {
        CompletedWithCancellation(value.getOrNull(), onCancellation)
    } else {
        value.getOrNull()
    }
