package logging

import app.util.LogUtils

/**
 * Error log under LogUtils' default tag.
 */
object LogX {
    fun e(msg: String) = LogUtils.logError(LogUtils.tag, msg, null)
}
