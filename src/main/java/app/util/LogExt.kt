package app.util

/**
 * Verbose log under the given tag, through LogUtils.
 */
fun logVerboseWithTag(tag: String, msg: String) = LogUtils.logVerboseWithTag(tag, msg)
