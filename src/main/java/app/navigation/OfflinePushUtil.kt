/*
 * Keeps the business id and token for IM offline push and passes them to V2TIMManager's offline
 * push manager, logging whether that worked. setOfflinePushConfig2 stores both values and tries at
 * once. updateOfflinePushConfig does nothing until both values are set and the user is logged in,
 * so it can be called again after login to apply the stored values.
 */
package app.navigation

import app.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tuicore.TUILogin

object OfflinePushUtil {
    private var businessId: Long = 0L
    var token = ""
        private set

    class OfflinePushCallback : V2TIMCallback {
        override fun onError(code: Int, desc: String) {
            LogUtils.logVerboseWithTag(
                "V2TIMOfflinePushUtil",
                "setOfflinePushToken err code = $code"
            )
        }

        override fun onSuccess() {
            LogUtils.logVerboseWithTag(
                "V2TIMOfflinePushUtil",
                "setOfflinePushToken success"
            )
        }
    }

    /**
     * 更新离线推送配置
     */
    fun updateOfflinePushConfig() {
        // A zero id or an empty token means nothing has been configured yet.
        if (businessId == 0L || token.isEmpty()) {
            return
        }
        if (!TUILogin.isUserLogined()) {
            return
        }
        val config = V2TIMOfflinePushConfig(businessId, token)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, OfflinePushCallback())
    }

    /**
     * 设置离线推送配置
     */
    fun setOfflinePushConfig2(businessId: Long, token: String?) {
        this.businessId = businessId
        // A null token is stored as empty, which makes the update call return early.
        this.token = token ?: ""
        updateOfflinePushConfig()
    }

}
