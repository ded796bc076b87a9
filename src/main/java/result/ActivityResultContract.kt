/*
 * Defines how a typed input turns into a launch Intent and how a result code plus returned Intent
 * turn into a typed output.
 */
package result

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
    /**
     * Subclasses may override this to give a result directly; by default there is none.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I,
    ): SyncResult<O>? = null

    class SyncResult<T>(
        val value: T,
    )
}
