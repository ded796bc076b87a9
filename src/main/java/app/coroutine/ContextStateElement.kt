/*
 * A coroutine context element whose updateThreadContext returns a state value that
 * restoreThreadContext later gets back as oldState.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

interface ContextStateElement<S> : CoroutineContext.Element {
    fun updateThreadContext(context: CoroutineContext): S
    fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
