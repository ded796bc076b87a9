/*
 * Keeps one shared call observer that turns call engine events into a saved call record for an
 * order. An incoming call's userData JSON fills the order and store fields, and one second later
 * an OrderIdEvent is posted on EventBus. Call begin and end each stamp a time string. When a call
 * ends on a special-identity account, a popup opens after one second, and its callback runs
 * saveCallRecord. That method computes the duration, uploads the record and clears the order and
 * store fields on success. Callers must register getObserver() with the call engine, or none of
 * these events arrive.
 */
package app.callrecord

import android.os.Handler
import android.text.TextUtils
import app.api.ApiManager
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.TimeUtils
import org.greenrobot.eventbus.EventBus
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.CtOrderCallRecordParams
import com.elsavel.haoche.ui.maincontract.OrderIdEvent
import com.elsavel.haoche.widget.popup.CenterAddCallLogsPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver

class CallRecordManager {

    private val tag = "ConstractCallUtil"

    /**
     * Timestamps come from TimeUtils.getNowString and are parsed back with TimeUtils.string2Millis
     * in saveCallRecord, so both must use the same default format. They are not reset after an
     * upload; the next call overwrites them.
     */
    private var callBeginTime: String? = null
    private var callEndTime: String? = null

    /**
     * These three fields are filled from an incoming call's userData and are cleared only after a
     * successful upload.
     */
    private var orderId: String? = null
    private var storeUserId: String? = null
    private var storeUserName: String? = null

    fun getOrderId() = orderId

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    fun setStoreUserId(storeUserId: String?) {
        this.storeUserId = storeUserId
    }

    fun setStoreUserName(storeUserName: String?) {
        this.storeUserName = storeUserName
    }

    /**
     * This single observer instance is shared through getObserver; most callbacks only log, while
     * received, begin, end and line-busy also change state or the UI.
     */
    private val observer: TUICallObserver = object : TUICallObserver() {
        /**
         * Callback of the call received
         *
         * @param callerId 主叫用户
         * @param calleeIdList 被叫用户列表
         * @param group 群id
         * @param callMediaType 通话类型
         *
         */
        override fun onCallReceived(
            callerId: String?,
            calleeIdList: MutableList<String>?,
            group: String?,
            callMediaType: TUICallDefine.MediaType?,
            userData: String?
        ) {
            LogUtils.logInfoWithTag(
                tag, "onCallReceived -> " +
                        "{callerId: $callerId, calleeIdList: $calleeIdList, group: $group," +
                        "callMediaType: $callMediaType, userData:$userData}"
            )
            // With empty userData, the previous order and store fields stay unchanged.
            if (!TextUtils.isEmpty(userData)) {
                setOrderId(JsonUtils.getString(userData, "orderId"))
                setStoreUserId(JsonUtils.getString(userData, "userId"))
                setStoreUserName(JsonUtils.getString(userData, "userName"))
                // The event reads getOrderId() when it fires, not when the call arrives, so any
                // change within that second is what subscribers receive.
                ThreadUtils.runOnUiThreadDelayed({
                    postOrderIdEvent()
                }, 1000)
            }
        }

        /**
         * 对方拒绝通话请求回调
         * Callback when other party rejects the call
         *
         * @param userId 用户id
         */
        override fun onUserReject(userId: String?) {
            LogUtils.logInfoWithTag(tag, "onUserReject -> {userId: $userId}")
        }

        override fun onUserNoResponse(userId: String?) {
            LogUtils.logInfoWithTag(tag, "onUserNoResponse -> {userId: $userId}")
        }

        /**
         * 被叫用户占线，通话不能被建立
         */
        override fun onUserLineBusy(userId: String?) {
            LogUtils.logInfoWithTag(tag, "onUserLineBusy -> {userId: $userId}")
            // 没有用户 id 时不提示
            if (userId.isNullOrEmpty()) {
                return
            }
            ToastUtil.toastShortMessage(TUIConfig.getAppContext().getString(R.string.tuicallkit_toast_user_linebusy));
        }

        override fun onCallCancelled(callerId: String?) {
            LogUtils.logInfoWithTag(tag, "onCallCancelled -> {callerId: $callerId}")
        }

        override fun onUserSigExpired() {
            LogUtils.logVerboseWithTag(tag, "onUserSigExpired() called")
        }

        override fun onCallBegin(
            roomId: TUICommonDefine.RoomId?,
            callMediaType: TUICallDefine.MediaType?,
            role: TUICallDefine.Role?
        ) {
            LogUtils.logInfoWithTag(
                tag, "onCallBegin -> " +
                        "{room: $roomId, callMediaType: $callMediaType, callRole: $role}"
            )
            // The begin time is stamped for every role, whether this side placed or received the
            // call.
            callBeginTime = TimeUtils.getNowString()
        }

        override fun onCallEnd(
            roomId: TUICommonDefine.RoomId?,
            callMediaType: TUICallDefine.MediaType?,
            role: TUICallDefine.Role?,
            totalTime: Long
        ) {
            LogUtils.logInfoWithTag(
                tag, "onCallEnd -> " +
                        "{room: $roomId, callMediaType: $callMediaType, callRole: $role"
            )
            callEndTime = TimeUtils.getNowString()
            // Only special-identity accounts get the popup, so for all others no record is
            // uploaded from here.
            if (AccountManager.factory.getInstance().isSpecialIdentity()) {
                // The popup is shown one second after the end time is stamped, on the looper of
                // the thread that delivered onCallEnd.
                Handler().postDelayed({
                    showAddCallLogsPopup()
                }, 1000)
            }
        }

        override fun onUserJoin(userId: String?) {
            LogUtils.logInfoWithTag(tag, "onUserJoin -> {userId: $userId}")
        }

        override fun onUserLeave(userId: String?) {
            LogUtils.logInfoWithTag(tag, "onUserLeave -> {userId: $userId}")
        }

        override fun onUserAudioAvailable(userId: String?, isAudioAvailable: Boolean) {
            LogUtils.logInfoWithTag(
                tag, "onUserAudioAvailable -> " +
                        "{userId: $userId, isAudioAvailable: $isAudioAvailable}"
            )
        }

        override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
            LogUtils.logInfoWithTag(
                tag, "onUserVideoAvailable -> " +
                        "{userId: $userId, isVideoAvailable: $isVideoAvailable}"
            )
        }

        override fun onUserVoiceVolumeChanged(volumeMap: MutableMap<String, Int>?) {
            LogUtils.logVerboseWithTag(tag, "onUserVoiceVolumeChanged() called with: volumeMap = $volumeMap")
        }

        override fun onUserNetworkQualityChanged(networkQualityList: MutableList<out TUICommonDefine.NetworkQualityInfo>?) {
            LogUtils.logVerboseWithTag(
                tag,
                "onUserNetworkQualityChanged() called with: networkQualityList = $networkQualityList"
            )
        }

        override fun onKickedOffline() {
            LogUtils.logVerboseWithTag(tag, "onKickedOffline() called")
        }

        override fun onCallMediaTypeChanged(
            oldCallMediaType: TUICallDefine.MediaType?,
            newCallMediaType: TUICallDefine.MediaType?
        ) {
            LogUtils.logInfoWithTag(
                tag, "onCallMediaTypeChanged -> " +
                        "{oldCallMediaType: $oldCallMediaType, newCallMediaType: $newCallMediaType}"
            )
        }

        override fun onError(code: Int, msg: String?) {
            LogUtils.logVerboseWithTag(tag, "onError() called with: code = $code, msg = $msg")
        }

        // The popup ignores the back key and outside touches, so only its own controls close it.
        // Its callback passes a video URL and status to saveCallRecord on the manager.
        private fun showAddCallLogsPopup() {
            val activity = ActivityUtils.getTopActivity()
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CenterAddCallLogsPopup(activity) { videoUrl, status ->
                    saveCallRecord(videoUrl, status)
                })
                .show()
        }
        // The posted order id may be null when no userData was received.
        private fun postOrderIdEvent() {
            EventBus.getDefault().post(OrderIdEvent(getOrderId()))
        }
    }

    fun getObserver(): TUICallObserver {
        return observer
    }

    /**
     * Builds the record from the stored times, order and store fields, plus the current account's
     * user id and nickname, then sends it to the shop service.
     */
    fun saveCallRecord(videoUrl: String?, status: Int) {
        val params = CtOrderCallRecordParams()
        params.callBeginTime = callBeginTime
        params.callEndTime = callEndTime
        // This gives end minus begin in whole seconds (unit 1000 ms). For example, a begin of
        // 10:00:00 and an end of 11:02:05 yields 3725.
        val seconds =
            TimeUtils.getTimeSpan(TimeUtils.string2Millis(this.callEndTime), TimeUtils.string2Millis(this.callBeginTime), 1000)
        // 3725 s formats as 01:02:05 (3725/3600 = 1, 125/60 = 2, 3725%60 = 5). The %02d format
        // pads to two digits but does not cap hours above 99.
        val callTimeStr = String.format("%02d", seconds / 3600) +
                ":" + String.format("%02d", (seconds % 3600) / 60) + ":" +
                String.format("%02d", seconds % 60)
        params.callTimeStr = callTimeStr
        params.orderId = orderId
        params.regionUserId = AccountManager.factory.getInstance().getUserId()
        params.regionUserName = AccountManager.factory.getInstance().getNickName()
        params.storeUserId = storeUserId
        params.storeUserName = storeUserName
        params.videoUrl = videoUrl
        // The status is sent as its decimal string, for example 2 becomes "2".
        params.status = status.toString()
        ApiManager.getShopService()
            .addCtOrderCallRecord(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                // Clearing the order and store fields keeps a later call without userData from
                // reusing this order's values.
                override fun onSuccess(apiResult: Any?) {
                    super.onSuccess(apiResult)
                    EventNotifier.refreshUi()
                    setOrderId(null)
                    setStoreUserId(null)
                    setStoreUserName(null)
                }

                // On failure, the fields and times are kept and the error is only logged, so a
                // later saveCallRecord can resend the same data.
                override fun onFail(code: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(code, msg, errorResult)
                    LogUtils.logVerboseWithTag(tag,"onFail() called with: errorCode = $code, msg = $msg, errorResult = $errorResult")
                }
            })
    }

    companion object {
        /**
         * The instance is created eagerly when the companion loads, and every getInstance call
         * returns the same one.
         */
        private val instance = CallRecordManager()
        fun getInstance(): CallRecordManager {
            return instance
        }
    }
}
