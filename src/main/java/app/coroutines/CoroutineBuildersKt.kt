/*
 * Wraps a suspending lambda with a receiver in a continuation that has not started yet, using the
 * standard library's internal continuation classes; the suppressions permit that access. A
 * compiled lambda that extends BaseContinuationImpl is built directly. Any other function type
 * gets a small state machine that runs the block on the first resume and returns its result on the
 * second. intercepted() lets a caller attach the context's interceptor afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a coroutine for this suspending block without intercepting it.
 */
fun <R, T> (suspend R.() -> T).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // The debug-probe hook may return a different completion, and every branch below resumes the
    // returned one instead of the original.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl) {
        // This makes a fresh instance with the receiver bound, so one lambda can start several
        // independent coroutines.
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // With an empty context, the restricted base class is used because ContinuationImpl needs
        // a real context for interception.
        if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                // 0: not started, 1: block running, 2: completed
                private var state = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (state) {
                        0 -> {
                            // The state is set before the block runs. If the block suspends, the
                            // later resume lands in state 1.
                            state = 1
                            // If the first resume carries a failure, it is rethrown here and the
                            // block never runs.
                            result.getOrThrow()
                            (this@createCoroutine as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            // Returning the block's resumed result here completes the coroutine.
                            // Any further resume reaches the error branch.
                            state = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                // 0: not started, 1: block running, 2: completed
                private var state = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (state) {
                        0 -> {
                            state = 1
                            result.getOrThrow()
                            (this@createCoroutine as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            state = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        }
    }
}

/**
 * Only ContinuationImpl can look up an interceptor; any other continuation is returned unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> = (this as? ContinuationImpl)?.intercepted() ?: this
