/*
 * Hosts the market admin web page and hands it the login token plus an order type, joined as
 * "token,orderType" and sent through the "getLogin" JS handler. This happens on two paths. Two
 * seconds after initData, a logistics-type request resolves in LogisticsTypeObserver, which maps
 * the reply to 7 or 8. Each finished page load sends the account identity instead, until loginSent
 * is set. initData also requests push permissions, starts SDKs and binds the push alias to the
 * user id, checking once more after a second. Push-click events forward a stored order id to
 * "getLoginOrderId2" and then clear it.
 */
package com.elsavel.haoche.ui.mainmarket

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import cn.jpush.android.api.JPushInterface
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.App
import com.elsavel.haoche.bean.response.LogisticsTypeResponse
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.ui.webview.BaseDWebActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import android.webkit.WebViewClient
import app.media.dismissLoading
import app.media.showConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.CommonUtils
import app.util.JPushAliasUtils
import app.util.LogUtils
import app.web.ContractWebViewClient

class MarketAdminActivity : BaseDWebActivity() {
    /**
     * Sent after the token; 7 unless the server reports logistics type "2", or the page-finished
     * hook replaces it with the identity.
     */
    var orderType = 7
    /**
     * Becomes true only when the page answers a getLogin call from the page-finished hook, so
     * later loads stop resending.
     */
    var loginSent = false
    private var pushOrderId = ""

    /**
     * Read from AccountManager on every access, so it reflects the value cleared by
     * sendOrderIdToWeb.
     */
    val orderId: String?
        get() = AccountManager.factory.getInstance().tuiSongOrderId

    override fun initData() {
        // Runs two seconds later on the web view's thread; its observer sends getLogin regardless
        // of loginSent.
        webView?.postDelayed({
            LogUtils.logVerboseWithTag(TAG, "延时调用---》")
            ApiManager.getMainService()
                .getSupermarketLogisticsType()
                .compose(RxUtil.normalSchedulers())
                .subscribe(LogisticsTypeObserver(this))
        }, /* delayMillis = */ 2000)
        // 调用后系统会弹出要求用户授予权限的对话框
        JPushInterface.requestRequiredPermission(this)
        // 初始化三方 SDK
        (application as App).initTripartiteSDK()
        (application as App).initKey()

        val info = AccountManager.factory.getInstance().loginUserInfo
        if (info != null) {
            JPushAliasUtils.setAlias(info.user?.userId)
        } else {
            // Login info may not be ready yet, so it is read once more after one second; if still
            // null, the error dialog shows it.
            webView?.postDelayed({
                val userInfo = AccountManager.factory.getInstance().loginUserInfo
                if (userInfo != null) {
                    JPushAliasUtils.setAlias(userInfo.user?.userId)
                } else {
                    showLoginInfoError(AccountManager.factory.getInstance().loginUserInfo)
                }
            }, /* delayMillis = */ 1000)
        }

    }


    /**
     * Writes orderType on the activity it holds, so later sends from the page-finished hook can
     * overwrite it.
     */
    class LogisticsTypeObserver(private val activity: MarketAdminActivity) :
        ResultBaseObservable<LogisticsTypeResponse>() {

        override fun onSuccess(response: LogisticsTypeResponse?) {
            val token = AccountManager.factory.getInstance().loginToken
            val identity = AccountManager.factory.getInstance().identity
            // A reply of "2" gives 8; "1", a null response or any other value gives 7.
            activity.orderType = when (response?.logisticsType) {
                "1" -> 7
                "2" -> 8
                else -> 7
            }
            LogUtils.logVerboseWithTag(activity.TAG, "token  ->   " + token)
            activity.webView?.callHandler("getLogin", arrayOf("$token,${activity.orderType}")) {
                LogUtils.logVerboseWithTag(activity.TAG, "callHandler-> $it")
            }
        }

        override fun onFail(code: Int, message: String?, base: ResultBase<*>?) {
            super.onFail(code, message, base)
            LogUtils.logDebug(message ?: "请求失败")
        }
    }


    override fun createWebViewClient(): WebViewClient = ContractWebViewClient(this).apply {

        setOnPageFinished { view, url ->
            if (!loginSent) {

                val token = AccountManager.factory.getInstance().loginToken
                val toInteger = AccountManager.factory.getInstance().identity
                // toOrderType passes the identity through unchanged, so an identity of 3 sends 3,
                // while null sends 7.
                orderType = toOrderType(toInteger)

                LogUtils.logVerboseWithTag(TAG, "token  ->   " + token)
                webView?.callHandler("getLogin", arrayOf("$token,${orderType}")) {
                    LogUtils.logVerboseWithTag(TAG, "callHandler-> $it")
                    // Set only inside the page's reply, so if the page never answers, every
                    // finished load sends again.
                    loginSent = true
                }
            }
        }

    }

    fun toOrderType(integer: Int?) = integer ?: 7

    override fun getIntentUrl(): String = ApiManager.DEV_MARKET_SERVICE_ADMIN_URL

    /**
     * 接收推送的订单id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        // Only this key triggers a send; every other Event<String> is ignored.
        if ("TUISONG_HEYUECHE_CLICK" == event.key) {
            sendOrderIdToWeb()
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    fun sendOrderIdToWeb() {
        // A null or empty id logs and returns, so nothing is sent and nothing is cleared.
        if (orderId.isNullOrEmpty()) {
            LogUtils.logDebugWithTag(TAG, "没获取到 通知的订单id ------------------------>>>>")
            return
        }
        val token = AccountManager.factory.getInstance().loginToken
        // The page receives one comma-joined string, for example "abc,42", as the single array
        // element.
        val s = "$token,${orderId}"
        LogUtils.logVerboseWithTag(TAG, "token  ->   " + s)
        webView?.callHandler("getLoginOrderId2", arrayOf(s)) {
            LogUtils.logVerboseWithTag(TAG, "调用 js 的  getLoginOrderId2  方法  callHandler-> $it")
        }

        // Cleared as soon as the call is issued, not when the page replies, so a repeated click
        // event finds no id.
        AccountManager.factory.getInstance().saveTuiSongOrderId("")
    }

    /**
     * 登录用户信息错误
     */
    fun showLoginInfoError(info: LoginUserInfo?) {
        // Embeds the toString of info between markers, so a null info is copied as
        // "LoginUserInfo==>>null<<".
        val error = "LoginUserInfo==>>" + info + "<<"
        showConfirmDialog(
            "推送消息设置错误，请复制错误信息并联系开发者",
            "复制错误信息",
            "关闭",
            {
                CommonUtils.copyToClipboard(mContext, error)
            },
            {
                dismissLoading()
            })

    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String = "") {
            val starter = Intent(context, MarketAdminActivity::class.java)
                .putExtra("TITLE", title)
            // An Application context has no task of its own, so the activity needs a new task to
            // start.
            if (context is Application) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }
}
