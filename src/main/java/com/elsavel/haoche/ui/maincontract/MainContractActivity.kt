/*
 * Hosts a contract web page in a bridged WebView and pushes the stored login token and identity
 * into it through the "getLogin" handler. It does this after each page load until the page
 * answers, and once more two seconds after initData. A pending push order id from AccountManager
 * is version-checked, sent to "getLoginOrderId2" or "getLoginOrderId", then cleared so it is
 * delivered once. EventBus subscribers relay user-info changes, UI refreshes, order-detail jumps
 * and push clicks into the same bridge.
 */
package com.elsavel.haoche.ui.maincontract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.ApiManager
import app.callrecord.CallRecordManager
import cn.jpush.android.api.JPushInterface
import com.elsavel.haoche.App
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.ui.reservation.model.VersionModel
import com.elsavel.haoche.ui.webview.BaseDWebActivity
import com.elsavel.model.entity.Event
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import android.webkit.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.JPushAliasUtils
import app.util.LogUtils
import app.web.ContractWebViewClient

class MainContractActivity : BaseDWebActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, title: String?) {
            Intent(context, MainContractActivity::class.java).apply {
                putExtra("TITLE", title)
                if (context is Application) {
                    // 需要打开另外一个任务栈
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(this)
            }
        }
    }

    /**
     * Holds the AccountManager identity, staying 1 until the first login push overwrites it; a
     * null identity becomes 0.
     */
    var userType: Int = 1

    private var title2: String = ""

    // 网页端已回调 getLogin 后不再重复登录
    var loginHandled = false

    override fun getIntentUrl(): String {
        return ApiManager.DEV_CONTRACT_CAR_SERVICE_ADMIN_URL
    }

    override fun createWebViewClient(): WebViewClient {
        return ContractWebViewClient(this).apply {
            setShowProgress(false)
            // The login push repeats on every finished page until the page's callback sets
            // loginHandled, while requestLoginOrderId runs on every finish regardless.
            setOnPageFinished { _, _ ->
                if (!loginHandled) {
                    val accountManager = AccountManager.instance
                    val token = accountManager.getLoginToken()
                    userType = accountManager.getIdentity().toIntOrZero()
                    LogUtils.logInfoWithTag(TAG, "token  ====>>>>   ***," + userType)
                    LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
                    webView?.callHandler(
                        "getLogin",
                        arrayOf("$token,$userType")
                    ) { value ->
                        LogUtils.logVerboseWithTag(TAG, "callHandler-> $value")
                        loginHandled = true
                    }
                }
                requestLoginOrderId()
            }
        }
    }

    override fun initData() {
        // This runs 2000 ms later and never sets loginHandled, so a later page-finish push can
        // still follow it; the permission request and SDK and key setup below run immediately.
        webView?.postDelayed({
            LogUtils.logVerboseWithTag(TAG, "延时调用---》")
            val accountManager = AccountManager.instance
            val token = accountManager.getLoginToken()
            val identity: Int? = accountManager.getIdentity()
            userType = identity.toIntOrZero()
            LogUtils.logInfoWithTag(TAG, "token  ====>>>>   ***," + userType)
            LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
            webView?.callHandler("getLogin", arrayOf("$token,$userType")) { value ->
                LogUtils.logVerboseWithTag(TAG, "callHandler-> $value")
            }
            LogUtils.logVerboseWithTag(TAG, "MainContractActivity  eventBus: ")
            (application as App).autoLogin()
            requestLoginOrderId()
        }, 2000)
        //开启消息推送权限
        JPushInterface.requestRequiredPermission(this)

        //初始化三方SDK
        (application as App).initTripartiteSDK()
        //初始化 KEY
        (application as App).initKey()
        val loginUserInfo = AccountManager.instance.getLoginUserInfo()
        JPushAliasUtils.setAlias(loginUserInfo?.user?.userId ?: "")
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onBeforeInitView(savedInstanceState: Bundle?) {
        super.onBeforeInitView(savedInstanceState)
        // Registers CallRecordManager's observer on the call engine before the view is
        // initialized.
        TUICallEngine.createInstance(this).addObserver(CallRecordManager.getInstance().getObserver())
    }

    /**
     * A member extension that maps null to 0, so a null identity becomes 0.
     */
    fun Int?.toIntOrZero(): Int {
        return this ?: 0
    }

    /**
     * This returns early with no order id. Otherwise checkVersion runs with an ignored error
     * callback, and versionNum "2" selects getLoginOrderId2 over getLoginOrderId. The payload is
     * "token,orderId", and the stored id is cleared in both branches so later page loads don't
     * resend it.
     */
    private fun requestLoginOrderId() {
        //如果推送信息为空
        if (pendingOrderId.isNullOrEmpty()) {
            LogUtils.logDebugWithTag(TAG, "没获取到 通知的订单id ------------------------>>>>")
            return
        }

        ApiManager.checkVersion(pendingOrderId, { _, _ -> }) { result: VersionModel ->
            val token = AccountManager.instance.getLoginToken() + "," + pendingOrderId
            LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
            if (result.versionNum=="2"){
                webView?.callHandler("getLoginOrderId2", arrayOf(token)) { value ->
                    LogUtils.logVerboseWithTag(TAG, "调用 js 的  getLoginOrderId2  方法  callHandler-> $value")
                }
                AccountManager.instance.saveTuiSongOrderId("")
            }else{
                webView?.callHandler("getLoginOrderId", arrayOf(token)) { value ->
                    LogUtils.logVerboseWithTag(TAG, "调用 js 的  getLoginOrderId  方法  callHandler-> $value")
                }
                AccountManager.instance.saveTuiSongOrderId("")
            }
        }

    }

    /**
     * Read from AccountManager on every access, so clearing it with saveTuiSongOrderId takes
     * effect at once.
     */
    val pendingOrderId: String?
        get() = AccountManager.instance.getTuiSongOrderId()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<LoginUserInfo>) {
        // EventBus matches the raw Event class, so both Event subscribers receive every Event; the
        // key comparison is what separates them.
        if ("user_info_change" == event.key) {
            val loginUserInfo = AccountManager.instance.getLoginUserInfo()
            JPushAliasUtils.setAlias(loginUserInfo?.user?.userId ?: "")
            LogUtils.logVerboseWithTag(TAG, "MainContractActivity  eventBus: ")
            (application as App).autoLogin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusRefreshUI(event: Event<String>) {
        if ("refreshUI" == event.key) {
            webView?.callHandler("refreshUI", arrayOf<Any>()) { value ->
                LogUtils.logVerboseWithTag(TAG, "callHandler-> $value")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventOrderId(event: OrderIdEvent) {
        if (!event.orderId.isNullOrEmpty()) {
            webView?.callHandler("gotoOrderDetail", arrayOf(event.orderId)) { value ->
                LogUtils.logVerboseWithTag(TAG, "callHandler-> $value")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        // A push-notification click triggers delivery of the saved order id.
        if ("TUISONG_HEYUECHE_CLICK" == event.key) {
            requestLoginOrderId()
        }
    }


}
