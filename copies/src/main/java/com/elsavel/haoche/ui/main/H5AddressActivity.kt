/*
 * Hosts a web page in a DSBridge WebView and links it to native features: payment, sharing,
 * address picking, VIN scanning and closing the screen. Page calls land in the nested JsApi, which
 * only posts objects or keyed Event values to EventBus. The activity's main-thread subscribers
 * then start payments, launch other activities or finish. Results return through onActivityResult,
 * the BaseResp subscriber and the WeChatPayManager callbacks, and each reports to the page by
 * querying a named JavaScript method with a callback object. H5WebViewClient decides which URLs
 * stay in the WebView and logs load errors.
 */
package com.elsavel.haoche.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import com.elsavel.app.web.bridge.InstallPayAppListener
import com.elsavel.app.web.bridge.LoadPageRunnable
import com.elsavel.app.web.bridge.LocationCallback
import com.elsavel.app.web.bridge.PayCancelCallback
import com.elsavel.app.web.bridge.PayCompletedCallback
import com.elsavel.app.web.bridge.PayErrorCallback
import com.elsavel.app.web.bridge.PayFailedCallback
import com.elsavel.app.web.bridge.PaySucceededCallback
import com.elsavel.app.web.bridge.PayUserCancelCallback
import com.elsavel.app.web.bridge.QrVinCallback
import com.elsavel.app.web.bridge.TokenCallback
import com.elsavel.base.BaseActivity
import com.elsavel.common.LogUtils
import com.elsavel.common.UserSession
import com.elsavel.common.WeChatPayManager
import com.elsavel.haoche.App
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.orderingsystem.WeChatSharingActivity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.WeiXinAliPayInfo
import com.elsavel.storage.SpUtils
import com.elsavel.util.JsonUtils
import com.elsavel.util.MessageUtils
import com.elsavel.widget.TopBar
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class H5AddressActivity : BaseActivity(), TopBar.TopBarClickListener, WeChatPayManager.PayCallback {

    /**
     * 为 false 时，页面加载完成后调用 H5 的 ltToken
     */
    var tokenLoaded = false

    var topBar: TopBar? = null

    var webView: DWebView? = null
    var url: String = ""
    var pageTitle = ""


    /**
     * Created on first use and shared by the WeChat request path and the PayTask path in
     * eventBus(Any).
     */
    val payManager: WeChatPayManager by lazy { WeChatPayManager(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_address
    }

    override fun initView() {
        url = "https://mall.example/tire/#/"
        // 获取传递的值
        pageTitle = intent.getStringExtra("TITLE") ?: ""

        topBar = findViewById(R.id.topbar)
        webView = findViewById(R.id.dwebview)

        DWebView.setWebContentsDebuggingEnabled(false)

        if (pageTitle.isEmpty()) {
            topBar?.visibility = View.GONE
        } else {
            topBar?.visibility = View.VISIBLE
            topBar?.let {
                it.setTitle(pageTitle)
                it.showTopBar(true)
                // Only clicks on the bar's left image are handled, in onTopBarViewClick.
                it.setTopBarClickListener(this)
            }
        }

        // The empty namespace lets the page call ltPay, backPage and the others by bare name.
        // Registration happens before loadUrl.
        webView?.addJavascriptObject(JsApi(), "")
        webView?.setWebViewClient(H5WebViewClient())

        webView?.isVerticalScrollBarEnabled = false
        webView?.loadUrl(url)

        // Runs once, 2000 ms after loading starts, and receives this activity.
        webView?.postDelayed(LoadPageRunnable(this), 2000)


        JPushInterface.requestRequiredPermission(this)
        (application as App).initConfig()

        // 读取本地保存的登录用户
        val userInfo =
            SpUtils.fromJson(SpUtils.getString("pref_login_user_info", ""), LoginUserInfo::class.java)
        if (userInfo != null) {
            UserSession.setUserId(userInfo.user?.userId)
        } else {
            UserSession.setUserId("")
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                webView?.hasJavascriptMethod("letLtPay", PaySucceededCallback(this))
                ToastUtils.showShort("支付成功")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                webView?.hasJavascriptMethod("letLtPay", PayUserCancelCallback(this))
                LogUtils.d(LogUtils.TAG, "!!!!event.errCode=>" + baseResp.errCode)
                MessageUtils.show(this, "取消支付")

            }
            BaseResp.ErrCode.ERR_COMM -> {
                webView?.hasJavascriptMethod("letLtPay", PayErrorCallback(this))
                ToastUtils.showShort("支付失败")
            }
            else -> {

            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(o: Any) {
        val json = JSONObject(JsonUtils.toJson(o))
        // Only payloads whose serialised text contains nameValuePairs are acted on. The inner
        // value is then routed by the first match: appid means a WeChat order, title means a
        // share, and anything else must carry body.
        if (JsonUtils.toJson(o).contains("nameValuePairs")) {
            val json1 = json.getString("nameValuePairs")
            LogUtils.d("支付参数", JsonUtils.toJson(json1))
            if (JsonUtils.toJson(json1).contains("appid")) {
                var weiXinAliPayInfo: WeiXinAliPayInfo?
                val weChatPayModel = JSONObject(json1)
                weiXinAliPayInfo = WeiXinAliPayInfo()
                // getString throws if a field is absent, so an order missing, for example, sign
                // never reaches sendPayReqWx.
                weiXinAliPayInfo!!.appId = weChatPayModel.getString("appid")
                weiXinAliPayInfo.partnerId = weChatPayModel.getString("partnerid")
                weiXinAliPayInfo.prepayId = weChatPayModel.getString("prepayid")
                weiXinAliPayInfo.nonceStr = weChatPayModel.getString("noncestr")
                weiXinAliPayInfo.timestamp = weChatPayModel.getString("timestamp")
                weiXinAliPayInfo.packageValue = weChatPayModel.getString("package")
                weiXinAliPayInfo.sign = weChatPayModel.getString("sign")

                payManager.sendPayReqWx(weiXinAliPayInfo)
            } else if (JsonUtils.toJson(json1).contains("title")) {
                val title = JSONObject(json1).getString("title")
                val img = JSONObject(json1).getString("img")
                val money = JSONObject(json1).getString("price")
                // For example, {"title":"A","img":"x.png","price":"9"} opens WeChatSharingActivity
                // with extras title=A, img=x.png and price=9.
                val intent = Intent(mContext, WeChatSharingActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("img", img)
                intent.putExtra("price", money)
                mContext.startActivity(intent)
            } else {
                var payInfo = JSONObject(json1).getString("body")
                // The listener is set before the thread starts, so onPayCancel, onPayFailed and
                // onPaySuccess below receive the PayTask outcome. The task runs on a new thread,
                // off the main thread.
                payManager.resultListener = this
                var payRunnable = WeChatPayManager.PayTask(payManager, this, payInfo)
                Thread(payRunnable).start()

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if ("H5_ACTIVITY_GET_ADDRESS" == event.key) {
            startActivityForResult(
                Intent(this, ScanVINCodeResultActivity::class.java),
                1101
            )
        }

        if ("H5_ACTIVITY_SELECT_THE_ADDRESS" == event.key) {
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtra("IS_SELECT_TYPE", true)
            startActivityForResult(intent, 1100)
        }

        if ("H5_ACTIVITY_BACK_KEY" == event.key) {
            // Posted by the page's backPage call and closes the screen without checking WebView
            // history.
            finish()
        }
    }

    /**
     * The three WeChatPayManager callbacks report to the page through letLtPay, each with its own
     * callback type.
     */
    override fun onPayCancel() {
        webView?.hasJavascriptMethod("letLtPay", PayCancelCallback(this))
        ToastUtils.showShort("取消支付")
    }

    override fun onPayFailed(m: String) {
        webView?.hasJavascriptMethod("letLtPay", PayFailedCallback(this))
        ToastUtils.showShort("支付失败")
    }

    override fun onPaySuccess() {
        webView?.hasJavascriptMethod("letLtPay", PayCompletedCallback(this))
        ToastUtils.showShort("支付成功")
    }

    inner class H5WebViewClient : WebViewClient() {

        /**
         * URL of the page load most recently started, used to tell a failing main page from a
         * failing sub-resource.
         */
        var lastUrl: String = ""

        override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
            LogUtils.i(TAG, "shouldOverrideUrlLoading() called with: webView = [$webView], s = [$s]")
            // Alipay links go to an external app, and this screen then finishes. If no app handles
            // the intent, the exception opens an install dialog instead, and the screen stays
            // open.
            if (s.startsWith("alipays:") || s.startsWith("alipay")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
                    finish()
                } catch (e: Exception) {
                    AlertDialog.Builder(this@H5AddressActivity).run {
                        setMessage("未检测到支付宝客户端，请安装后重试。")
                        setPositiveButton("立即安装", InstallPayAppListener(this@H5AddressActivity))
                        setNegativeButton("取消", null)
                        show()
                    }
                }
                return true
            }
            // Any URL starting with http, which covers https, stays in the WebView by returning
            // false. Every other scheme, such as tel:123, returns true and is dropped without
            // opening anything.
            if (s.startsWith("http") || s.startsWith("https")) {
                return false
            }
            return true
        }

        override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(webView, url, favicon)
            lastUrl = url
        }

        override fun onPageFinished(view: WebView, s: String) {
            LogUtils.i(TAG, "onPageFinished() called with:  s = [$s]")
            super.onPageFinished(view, s)
            // The query is only made through the activity's webView field, not the view passed in.
            if (!tokenLoaded) {
                webView?.hasJavascriptMethod(
                    "ltToken",
                    TokenCallback(this@H5AddressActivity)
                )
            }
        }

        override fun onReceivedError(
            webView: WebView,
            i: Int,
            s: String,
            s1: String
        ) {
            LogUtils.e(
                TAG,
                "onReceivedError() called with:  i = [$i], s = [$s], s1 = [$s1]"
            )
            super.onReceivedError(webView, i, s, s1)
        }

        override fun onReceivedHttpError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)

            var failingUrl = webResourceRequest.url.toString()
            val message: String
            // Example: lastUrl is a page and that same URL returns 404, which logs the page
            // message with 404. If an image on it fails with 500, the resource message is logged.
            // Nothing is shown to the user.
            message = if (lastUrl == failingUrl) {
                String.format(
                    "页面出错 错误码 %s",
                    webResourceResponse.statusCode
                )
            } else {
                String.format(
                    "页面资源文件出错 错误码 %s",
                    webResourceResponse.statusCode
                )
            }
            LogUtils.i(TAG, message)


        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned number may be null if the result carries no number extra. It is handed to
        // the page through letQrVin.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            val barcodeDatas = data?.getStringExtra("number")
            webView?.hasJavascriptMethod(
                "letQrVin",
                QrVinCallback(this@H5AddressActivity, barcodeDatas)
            )
        }
        if (requestCode == 1100 && resultCode == Activity.RESULT_OK) {
            val addressInfo = data?.getParcelableExtra<AddressInfo>("ADDRESS_INFO")
            // The chosen AddressInfo is serialised to JSON and re-parsed into a JSONObject, which
            // is passed to the page through letLocation.
            val location = JSONObject(if (addressInfo != null) JsonUtils.toJson(addressInfo) else null)
            LogUtils.d(
                TAG,
                "address====>>>>" + JsonUtils.toJson(location)
            )
            webView?.hasJavascriptMethod(
                "letLocation",
                LocationCallback(this@H5AddressActivity, location)
            )
        }
    }

    override fun onBackPressed() {
        // Back steps through WebView history first and leaves the screen only when none is left.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base class teardown, and EventBus registration is not
        // handled here.
        webView?.destroy()
    }

    override fun onTopBarViewClick(view: View) {
        when (view.id) {
            R.id.topbar_left_img -> if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                // Calls the base back handling directly, because WebView history was already
                // checked just above.
                super.onBackPressed()
            }
        }
    }

    override fun useTopBar(): Boolean {
        return true
    }

    /**
     * Methods are called from page JavaScript, which Android runs off the main thread. Posting to
     * EventBus hands the work to the MAIN-mode subscribers. Keep stops shrinking from stripping
     * these names, which the page calls by string.
     */
    class JsApi {

        @JavascriptInterface
        @Keep
        fun ltPay(
            msg: Any,
            handler: CompletionHandler<String>
        ) {
            LogUtils.d("H5AddressActivity", "obj:" + JsonUtils.toJson(msg))
            // The page's payment argument is posted as-is and parsed only in eventBus(Any).
            EventBus.getDefault().post(msg)
        }

        // 关闭页面
        @JavascriptInterface
        @Keep
        fun backPage(
            msg: Any,
            handler: CompletionHandler<String>
        ) {
            EventBus.getDefault().post(Event("H5_ACTIVITY_BACK_KEY", "H5_ACTIVITY_BACK_KEY"))
        }

        @JavascriptInterface
        @Keep
        fun shareMessage(
            msg: Any,
            handler: CompletionHandler<String>
        ) {
            LogUtils.d(
                "H5AddressActivity",
                "分享obj:" + JsonUtils.toJson(msg)
            )
            // Share requests reach the same subscriber as payments; the title key routes them to
            // the share screen.
            EventBus.getDefault().post(msg)
        }

        @JavascriptInterface
        @Keep
        fun selectLocation(
            msg: Any,
            handler: CompletionHandler<String>
        ) {

            // The keyed Event makes updateUserInfo open the address list for selection.
            EventBus.getDefault().post(Event("H5_ACTIVITY_SELECT_THE_ADDRESS", "H5_ACTIVITY_SELECT_THE_ADDRESS"))
        }

        // Vin码扫一扫
        @JavascriptInterface
        @Keep
        fun ltQr(
            msg: Any,
            handler: CompletionHandler<String>
        ) {
            // Despite its key name, this Event makes updateUserInfo start the VIN scan screen,
            // with request code 1101.
            EventBus.getDefault().post(Event("H5_ACTIVITY_GET_ADDRESS", "H5_ACTIVITY_GET_ADDRESS"))

        }

    }

    companion object
}
