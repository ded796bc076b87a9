package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Abstract with no body, so implementers still supply every CoroutineScope member.
 */
abstract class LifecycleScopeBase : CoroutineScope
