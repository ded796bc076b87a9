/*
 * Extends ContextStateElement with hooks that copy an element for a child coroutine or merge it
 * with another element.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

interface MergeableContextElement<S> : ContextStateElement<S> {
    fun copyForChild(): MergeableContextElement<S>

    fun mergeForChild(other: CoroutineContext.Element): CoroutineContext
}
