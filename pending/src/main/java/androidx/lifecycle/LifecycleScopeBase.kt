package androidx.lifecycle

import app.coroutine.LifecycleScope

/**
 * Abstract with no body, so implementers still supply every LifecycleScope member.
 */
abstract class LifecycleScopeBase : LifecycleScope
