package app.process

import com.blankj.utilcode.util.ProcessUtils

/** Tells the app's main process from its push/IM service processes. */
object ProcessChecker {
    fun isMainProcess(): Boolean = ProcessUtils.isMainProcess()
}
