/*
 * Launches an Intent the caller has already built and wraps the returned result code and data
 * Intent in an ActivityResult.
 */
package result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class IntentPassthroughContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        // The input goes out unchanged, so every flag and extra the caller set on it is kept.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object {
    }
}
