package push

import com.blankj.utilcode.util.GsonUtils

/** Push messages as JSON for the log. */
object PushMessageUtils {
    @JvmStatic
    fun toLogString(message: Any?): String = GsonUtils.toJson(message)
}
