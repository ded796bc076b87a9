/*
 * Exposes native features to pages in a DSBridge DWebView. Each @JavascriptInterface method takes
 * the page's argument and a CompletionHandler, parses the argument (mostly with Gson from its
 * string form), and then either acts directly (dialing, calls, navigation, logout, update checks)
 * or opens another screen. When a screen's result must come back to the page, the method first
 * stores its handler in a callback field and starts one of the launchers registered at
 * construction. That launcher's result lambda completes the stored handler and also pushes the
 * same value to a named JavaScript handler on webView. Bridge calls can arrive off the main
 * thread, so UI work is wrapped in ThreadUtils.runOnUiThread.
 */
package com.elsavel.haoche.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import com.elsavel.haoche.AccountManager
import app.util.AppConstants
import com.elsavel.haoche.bean.FileItem
import com.elsavel.haoche.bean.SelectImage
import com.elsavel.haoche.bean.VideoItem
import com.elsavel.haoche.bean.js.MapNavigation
import com.elsavel.haoche.databinding.WatermarkBinding
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.mainluntai.WeChatSharingActivity
import com.elsavel.haoche.ui.mainoneopen.AgentViewActivity
import com.elsavel.haoche.ui.orderingsystem.model.js.JsCreditWaitPay
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsPay
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsWaitPay
import com.elsavel.haoche.ui.orderingsystem.tireorder.TireOrderDetailsActivity
import com.elsavel.haoche.ui.orderingsystem.v2.ConfirmOrderV2Activity
import com.elsavel.haoche.ui.orderingsystem.v2.PayCreditActivity
import com.elsavel.haoche.ui.orderingsystem.v2.PayV2Activity
import com.elsavel.haoche.ui.orderingsystem.v2.VideoExplainActivity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.haoche.widget.videoviewer.VideoViewerPopupView
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPoint2Activity
import com.elsavel.model.entity.WeiXinAliPayInfo
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParser
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import app.permission.PermissionInterceptor
import app.base.BaseActivity
import app.bootstrap.ActivityTracker
import app.callrecord.CallRecordManager
import app.location.LocationService
import app.media.pickMedia
import app.media.pickVideos
import app.media.takePhotoWithOverlay
import app.media.toJson2
import constant.Constants
import app.download.openAttachmentUrl
import app.navigation.PermissionList
import app.navigation.UpdateChecker
import app.util.AppUtils
import app.util.CommonUtils
import app.util.GsonUtils
import app.util.LogUtils
import app.util.PayManager
import ext.ViewCaptureUtils
import org.json.JSONObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * The three launcher fields call registerForActivityResult while the object is being built, so
 * construct it before mContext reaches STARTED. webView may be null, and then results reach the
 * page only through the stored CompletionHandlers.
 */
class JsApi(
    private val mContext: BaseActivity,
    internal val webView: DWebView?
) {
    /**
     * Internal so the upload callback classes can log under the same tag through their api
     * reference.
     */
    internal val tag = "JsApi"
    /**
     * Lazy, so a PayManager is built only when parsePayment first needs one.
     */
    private val payManager by lazy { PayManager(mContext) }

    // 如果function为js方法，返回值将会传递到js回调方法的第二个参数中, 这里使用CompletionHandler，用于方法的多次返回
    private var mapPointCallback: CompletionHandler<String>? = null
    /**
     * Set by ltQr and completed by vinLauncher. A second ltQr before a result comes back replaces
     * it, so only the latest page request is answered.
     */
    private var qrCallback: CompletionHandler<String>? = null
    /**
     * Set by selectLocation and completed by addressLauncher with the chosen address.
     */
    private var locationCallback: CompletionHandler<String>? = null

    // 选择地理位置启动器
    private var mapPointLauncher: ActivityResultLauncher<Intent>? =
        mContext.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // When the result is not RESULT_OK, mapPointCallback is left uncompleted and no
            // JavaScript handler is called.
            if (it.resultCode == Activity.RESULT_OK) {
                // The chain uses let rather than ?.let, so a missing choice_point_info extra still
                // reaches GsonUtils.toJson as null.
                it.data?.getParcelableExtra<ChoicePointInfo>("choice_point_info")
                    .let { GsonUtils.toJson(it) }.let { content ->
                        LogUtils.logVerboseWithTag(tag, "选择地址 -> $content")
                        // The same content is delivered twice: to the handler saved by
                        // selectMapPoint, and to the page's selectMapPointHandler.
                        mapPointCallback?.complete(content)
                        // callHandler runs inside the answer callback whatever boolean it reports;
                        // the answer is only logged.
                        webView?.hasJavascriptMethod("selectMapPointHandler") { method ->
                            LogUtils.logVerboseWithTag(
                                tag,
                                "hasJavascriptMethod  selectMapPointHandler  $method "
                            )
                            webView?.callHandler(
                                "selectMapPointHandler", arrayOf(content)
                            ) { retValue ->
                                LogUtils.logVerboseWithTag(
                                    tag,
                                    "callHandler-> $retValue"
                                )
                            }
                        }
                    }
            }
        }

    // VIN启动器
    private var vinLauncher: ActivityResultLauncher<Intent>? =
        mContext.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // With let rather than ?.let, a missing number extra still runs this block:
                // qrCallback gets null and letQrVin gets the text "null" from toString().
                it.data?.getStringExtra("number").let { vin ->
                    LogUtils.logVerboseWithTag(tag, "letQrVin  ->   $vin")
                    qrCallback?.complete(vin)
                    webView?.callHandler("letQrVin", arrayOf(vin.toString())) { retValue ->
                        LogUtils.logVerboseWithTag(tag, "callHandler-> $retValue")
                    }
                }
            }
        }

    // 地址列表启动器
    private var addressLauncher: ActivityResultLauncher<Intent>? =
        mContext.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val addressInfo = it.data?.getParcelableExtra<AddressInfo>("ADDRESS_INFO")
                // The AddressInfo is turned into JSON text with toJson2 and rebuilt as a
                // JSONObject. letLocation receives the object, while locationCallback receives its
                // string form.
                val jsonObject = JSONObject(addressInfo?.toJson2())
                LogUtils.logInfoWithTag(tag,"letLocation====>>>>${jsonObject.toJson2()}",)
                locationCallback?.complete(jsonObject.toJson2())
                webView?.callHandler("letLocation", arrayOf(jsonObject)) { retValue ->
                    LogUtils.logVerboseWithTag(tag, "callHandler-> $retValue")
                }
            }
        }

    // 通话参数
    @SuppressLint("LogNotTimber")
    private fun buildCallParams(orderId: String?): TUICallDefine.CallParams? {
        // Any exception while building the params yields null, and callVideo passes that null on
        // to TUICallKit.call.
        return try {
            TUICallDefine.CallParams().apply {
                // 通话超时时间
                timeout = Constants.TIME_OUT_COUNT
                // The order id travels with the call as userData; a null id becomes an empty
                // string.
                userData = orderId ?: ""
            }
        } catch (e: Exception) {
            null
        }
    }

    // 解析付款参数
    @SuppressLint("LogNotTimber")
    fun parsePayment(event: Any) {
        // Works on the toJson2 text of event and acts only when that text contains nameValuePairs.
        // The string stored under that key holds the actual parameters.
        val jsonObject = JSONObject(event.toJson2())
        if (event.toJson2().contains("nameValuePairs")) {
            val jsonObject1 = jsonObject.getString("nameValuePairs")
            LogUtils.logInfoWithTag("支付参数", jsonObject1.toJson2())
            // The branch is chosen by substring search on the parameter text. If appid appears, it
            // is a WeChat pay order; otherwise title means a share card; otherwise the body field
            // goes to Alipay. Example: {"title":"A","img":"u","price":"9"} has no appid, so it
            // opens WeChatSharingActivity.
            if (jsonObject1.toJson2().contains("appid")) {
                val weiXinInfo = WeiXinAliPayInfo().apply {
                    // Each field re-parses jsonObject1, and getString throws JSONException when a
                    // key is missing, so one absent field stops the payment.
                    appId = JSONObject(jsonObject1).getString("appid")
                    partnerId = JSONObject(jsonObject1).getString("partnerid")
                    prepayId = JSONObject(jsonObject1).getString("prepayid")
                    nonceStr = JSONObject(jsonObject1).getString("noncestr")
                    timestamp = JSONObject(jsonObject1).getString("timestamp")
                    packageValue = JSONObject(jsonObject1).getString("package")
                    sign = JSONObject(jsonObject1).getString("sign")
                }
                payManager.payByWeChat(weiXinInfo)
            } else if (jsonObject1.toJson2().contains("title")) {
                val title = JSONObject(jsonObject1).getString("title")
                val img = JSONObject(jsonObject1).getString("img")
                val price = JSONObject(jsonObject1).getString("price")
                WeChatSharingActivity.launch(mContext, title, img, price)
            } else {
                // mContext must implement PayManager.PayCallback, or this cast throws
                // ClassCastException.
                payManager.payByAlipay(
                    mContext,
                    JSONObject(jsonObject1).getString("body"),
                    mContext as PayManager.PayCallback
                )
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun backPage(obj: Any, handler: CompletionHandler<String>) {
        // onBackPressed touches the UI, so it is posted to the main thread.
        ThreadUtils.runOnUiThread { mContext.onBackPressed() }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun call(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logInfo("obj==>>$obj, handler==>>$handler")
        // The string form of obj follows tel:, so the page sends the bare number. ACTION_DIAL only
        // opens the dialer with it filled in and does not place the call.
        ActivityUtils.startActivity(Intent().apply {
            action = Intent.ACTION_DIAL
            data = Uri.parse("tel:$obj")
        })
        handler.complete("")
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun callVideo(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "callVideo() called with: obj = $obj, handler = $handler")
        // Expects a JSON object with string userId, orderId and userName. A missing key makes get
        // return null, and asString then throws.
        val jsonObject = JsonParser.parseString(obj.toString()).asJsonObject
        val customerUserID = jsonObject.get("userId").asString
        val customerOrderId = jsonObject.get("orderId").asString
        val customerUserName = jsonObject.get("userName").asString

        // The callee's id, name and order are stored in CallRecordManager before the call is
        // started.
        CallRecordManager.getInstance().setStoreUserId(customerUserID)
        CallRecordManager.getInstance().setStoreUserName(customerUserName)
        CallRecordManager.getInstance().setOrderId(customerOrderId)
        // Starts a video call to userId; buildCallParams adds the order id to the call.
        TUICallKit.createInstance(mContext)
            .call(customerUserID, TUICallDefine.MediaType.Video, buildCallParams(customerOrderId), null)
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun fetchLocation(obj: Any, handler: CompletionHandler<Any>) {
        LogUtils.logVerboseWithTag(
            tag,
            "fetchLocation() called with: obj = $obj, handler = $handler"
        )
        // 获取位置
        Observable.unsafeCreate<AMapLocation?> {
            // JsApiLocationListener emits one location and then completes, which turns the
            // location request into a single-item Observable.
            LocationService.instance.requestLocation(mContext, JsApiLocationListener(it))
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribe({
            // The emitted AMapLocation itself is not read; every value comes from
            // LocationService.instance.
            val item = ChoicePointInfo().apply {
                poiAddress = LocationService.instance.address
                poiProvince = LocationService.instance.province
                poiCity = LocationService.instance.city
                poiArea = LocationService.instance.district
                latitude = LocationService.instance.latitude.toDouble()
                longitude = LocationService.instance.longitude.toDouble()
            }
            LogUtils.logVerboseWithTag(tag, "fetchLocation-> $item")
            val json = GsonUtils.toJson(item)
            LogUtils.logVerboseWithTag(tag, "fetchLocation-> $json")
            // The page gets ChoicePointInfo JSON on success and an empty string on error; the
            // completion lambda adds nothing.
            handler.complete(json)
        }, {
            LogUtils.logDebugWithTag(tag, "fetchLocation-> $it")
            handler.complete("")
        }, {

        })
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun goOrderDetail(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "goOrderDetail() called with: obj = $obj, handler = $handler")
        // Only a JSONObject argument is handled; any other type is just logged. optString returns
        // an empty string when orderId is absent, and start3 then gets that empty id.
        if (obj is JSONObject) {
            val orderId = obj.optString("orderId")
            TireOrderDetailsActivity.start3(mContext, orderId.toString())
        } else {
            LogUtils.logDebugWithTag(tag, "goOrderDetail: 进轮胎详情 失败 obj = $obj")
        }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun goPay(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "goPay() called with: obj = $obj, handler = $handler")
        // 去支付 确认订单
        val goodsConfirm = GsonUtils.fromJson(obj.toString(), JsGoodsPay::class.java)
        // The Gson parse runs on the bridge thread; only the activity start is posted to the main
        // thread.
        ThreadUtils.runOnUiThread { ConfirmOrderV2Activity.start(mContext, goodsConfirm) }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun handleDownload(obj: Any, handler: CompletionHandler<String>) {
        Log.d(tag, "handleDownload() called with: obj = $obj, handler = $handler")
        // The page sends FileItem JSON; only its url is used.
        val downloadItem = GsonUtils.fromJson(obj.toString(), FileItem::class.java)
        ThreadUtils.runOnUiThread { mContext.openAttachmentUrl(downloadItem.url) }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun handlePreviewFile(obj: Any, handler: CompletionHandler<String>) {
        Log.d(tag, "handlePreviewFile() called with: obj = $obj, handler = $handler")
        val download = GsonUtils.fromJson(obj.toString(), FileItem::class.java)
        ThreadUtils.runOnUiThread {
            mContext?.let {
                AgentViewActivity.start(
                    it,
                    download?.url ?: return@runOnUiThread it.showLongToast("预览地址为空！"),
                    download.title ?: "附件预览"
                )
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun ltPay(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logInfoWithTag("H5AddressActivity", "obj:${obj.toJson2()}")
        // The raw object goes to parsePayment, which chooses WeChat pay, sharing or Alipay from
        // its content.
        parsePayment(obj)
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun ltQr(obj: Any, handler: CompletionHandler<String>) {
        // 倾听二维码
        qrCallback = handler
        // The handler is saved before launching, so vinLauncher can complete it when the scan
        // screen returns.
        ThreadUtils.runOnUiThread {
            // VIN扫码
            vinLauncher?.launch(Intent(mContext, ScanVINCodeResultActivity::class.java))
        }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun mapNavigation(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "playVideo() called with: obj = $obj, handler = $handler")
        // MapNavigation JSON supplies the address and coordinates given to whichever map app the
        // user picks.
        val item = GsonUtils.fromJson(obj.toString(), MapNavigation::class.java)
        ThreadUtils.runOnUiThread {
            XPopup.Builder(mContext)
                .asBottomList(
                    "导航方式", arrayOf("高德地图", "百度地图")
                ) { position, text ->
                    when (position) {
                        0 -> AppUtils.openAmap(
                            mContext,
                            item.address,
                            item.latitude,
                            item.longitude
                        )

                        1 -> AppUtils.openBaiduMap(
                            mContext,
                            item.address,
                            item.latitude,
                            item.longitude
                        )

                        else -> {}
                    }
                }.show()
        }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun orderPay(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "orderPay() called with: obj = $obj, handler = $handler")
        val goodsPay = GsonUtils.fromJson(obj.toString(), JsGoodsWaitPay::class.java)
        // Started directly, not through runOnUiThread.
        PayV2Activity.start(mContext, goodsPay)
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun playVideo(obj: Any, handler: CompletionHandler<String>) {
        Log.d(tag, "playVideo() called with: obj = $obj, handler = $handler")
        // 播放视频
        val urls = listOf(GsonUtils.fromJson(obj.toString(), VideoItem::class.java).url)
        // 视频查看器
        ThreadUtils.runOnUiThread {
            XPopup.Builder(mContext)
                .asCustom(
                    VideoViewerPopupView(mContext).apply {
                        // The viewer takes a list, so the single url is wrapped with listOf.
                        // setSourceImage(null, 0) gives it no source view.
                        setDataList(urls)
                        setSourceImage(null, 0)
                    }
                )
                .show()
        }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun playVideoExplain(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "playVideo() called with: obj = $obj, handler = $handler")
        // 播放视频
        val item = GsonUtils.fromJson(obj.toString(), VideoItem::class.java)
        // VideoExplainActivity receives the whole VideoItem, not just its url.
        ThreadUtils.runOnUiThread { VideoExplainActivity.start(mContext,item) }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun rePayment(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(tag, "rePayment() called with: obj = $obj, handler = $handler")
        val jsWaitPay = GsonUtils.fromJson(obj.toString(), JsCreditWaitPay::class.java)
        // JsCreditWaitPay JSON opens the credit payment screen, started directly.
        PayCreditActivity.start(mContext, jsWaitPay)
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun reqMiniprogram(obj: Any, handler: CompletionHandler<String>) {
        Log.d(tag, "reqMiniprogram() called with: obj = $obj, handler = $handler")
        // 打开小程序
        try {
            // Expects JSON with string userName and path. A parse failure, a missing key or a
            // WeChat error all land in the catch, which shows a short toast.
            val jsonObj = JsonParser.parseString(obj.toString())
            val userName = jsonObj.asJsonObject.get("userName").asString
            val path = jsonObj.asJsonObject.get("path").asString
            // The WeChat API is created with the app id from AppConstants.
            val wxApi = WXAPIFactory.createWXAPI(mContext, AppConstants.appId)
            // miniprogramType picks the release build of the mini program; the comments below list
            // the other type values.
            val req = WXLaunchMiniProgram.Req().apply {
                this.userName = userName
                this.path = path
                // 正式版本_0
                // 测试版本_1
                // 体验版本_2
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            wxApi.sendReq(req)
        } catch (e: Exception) {
            Log.e(tag, "reqMiniprogram: ", e)
            ToastUtils.showShort("跳转失败")
        }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun selectLocation(obj: Any, handler: CompletionHandler<String>) {
        // Saved so addressLauncher can answer with the chosen address when AddressListActivity
        // returns.
        locationCallback = handler
        ThreadUtils.runOnUiThread {
            addressLauncher?.launch(Intent(mContext, AddressListActivity::class.java).apply {
                putExtra("IS_SELECT_TYPE", true)
                putExtra("filterType", -1)
            })
        }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun selectMapPoint(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logVerboseWithTag(
            tag,
            "selectMapPoint() called with: obj = $obj, handler = $handler"
        )
        // 选择地理位置
        mapPointCallback = handler
        // mapPointCallback is set before the launch, so mapPointLauncher finds it when
        // MapPoint2Activity returns.
        ThreadUtils.runOnUiThread {
            mapPointLauncher?.launch(Intent(mContext, MapPoint2Activity::class.java).apply {
                putExtra(
                    "select_point_explanation",
                    "选择地址"
                )
            })
        }
    }

    @JavascriptInterface
    @Keep
    fun shareMessage(obj: Any, handler: CompletionHandler<String>) {
        LogUtils.logInfoWithTag("H5AddressActivity", "分享obj:${obj.toJson2()}")
        // Uses the same parser as ltPay; a payload with title but no appid opens the WeChat
        // sharing screen.
        parsePayment(obj)
    }

    @JavascriptInterface
    @Keep
    fun unLogin(obj: Any, handler: CompletionHandler<String>) {
        // Saving null clears the login token before the login screen opens and the tracked
        // activities are finished.
        AccountManager.UserSession.getInstance().saveLoginToken(null)
        ActivityTracker.startFromTop(LoginActivity::class.java)
        ActivityTracker.finishAll()
        handler.complete("")
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun upFile(obj: Any, handler: CompletionHandler<String>) {
        val selectImage = GsonUtils.fromJson(obj.toString(), SelectImage::class.java)
        // type is 0 when exactly one item is allowed, and 1 for any other maxCount.
        val type = if (selectImage.maxCount == 1) 0 else 1
        // The callback holds handler, this API and selectImage, so the uploaded URLs can answer
        // the page later.
        val callback = JsApiImageUploadCallback(handler, this, selectImage)
        ThreadUtils.runOnUiThread {
            // The permission request and any later picker or camera work start from the main
            // thread.
            requestUploadImagePermissions(selectImage, type, callback)
        }
    }

    // 申请权限后选择图片，需要水印时先定位再拍照
    private fun requestUploadImagePermissions(
        image: SelectImage,
        type: Int,
        callback: JsApiImageUploadCallback
    ) {
        // Location permission is requested when addWatermark is true or null. The watermark photo
        // path below runs only when it is exactly true.
        val permissionList = if (image.addWatermark != false) {
            PermissionList.getCameraLocationPermissions().toMutableList()
        } else {
            PermissionList.getCameraPermissions().toMutableList()
        }
        XXPermissions.with(mContext).permission(permissionList)
            .interceptor(PermissionInterceptor("用于上传文件用于开店材料，定位权限用于给图片添加位置水印"))
            .request { permissions, allGranted ->
                if (allGranted) {
                    if (image.addWatermark == true) {
                        // The watermark photo waits for a location fix. stopLocation is called at
                        // the first callback, before the overlay is built.
                        LocationService.instance.requestLocation(mContext) { location ->
                            LocationService.instance.stopLocation()
                            // The watermark layout is inflated off-screen and filled with the
                            // current time, the full address and a fixed type label. It is then
                            // captured to a bitmap and passed with the upload callback to
                            // takePhotoWithOverlay.
                            val binding = WatermarkBinding.inflate(LayoutInflater.from(mContext))
                            binding.tvTime.text = CommonUtils.getCurrentDateTime()
                            binding.tvAddress.text = LocationService.instance.getFullAddress()
                            binding.tvType.text = "门店自检"
                            val bitmap = ViewCaptureUtils.captureView(binding.root)
                            mContext.takePhotoWithOverlay(bitmap, callback)
                        }
                    } else {
                        // Without a watermark, the picker gets maxCount and the 0/1 type from
                        // upFile, and the same upload callback.
                        mContext.pickMedia(image.maxCount, type, true, false, uploadCallback = callback)
                    }
                } else {
                    // On denial only a toast is shown; nothing is sent back to the page.
                    mContext.showLongToast("部分权限未授予，功能无法使用！请授予权限后使用")
                }
            }
    }

    @SuppressLint("LogNotTimber")
    @JavascriptInterface
    @Keep
    fun upVideo(obj: Any, handler: CompletionHandler<String>) {
        val selectImage = GsonUtils.fromJson(obj.toString(), SelectImage::class.java)
        val type = if (selectImage.maxCount == 1) 0 else 1
        // The video flow mirrors upFile, but its callback reports to upVideoListening.
        val callback = JsApiVideoUploadCallback(handler, this, selectImage)
        ThreadUtils.runOnUiThread {
            requestUploadVideoPermissions(selectImage, type, callback)
        }
    }

    // 申请权限后选择视频
    private fun requestUploadVideoPermissions(
        image: SelectImage,
        type: Int,
        callback: JsApiVideoUploadCallback
    ) {
        // Videos ask only for camera permissions, so there is no location step.
        val permissionList: List<String> = PermissionList.getCameraPermissions()
        XXPermissions.with(mContext).permission(permissionList)
            .interceptor(PermissionInterceptor("用于上传文件用于开店材料，定位权限用于给图片添加位置水印"))
            .request { permissions, allGranted ->
                if (allGranted) {
                    // pickVideos gets maxCount, the 0/1 type from upVideo and the callback that
                    // answers the page.
                    mContext.pickVideos(image.maxCount, type, false, false, callback = callback)
                } else {
                    mContext.showLongToast("部分权限未授予，功能无法使用！请授予权限后使用")
                }
            }
    }

    @JavascriptInterface
    @Keep
    fun updateVersion(obj: Any, handler: CompletionHandler<String>) {
        ThreadUtils.runOnUiThread {
            // UpdateChecker is set up with mContext and manual mode before checkUpdate runs.
            UpdateChecker.init(mContext).setManualCheck(true)
            UpdateChecker.checkUpdate(true)
        }
        // Completes right away, without waiting for the update check to finish.
        handler.complete("")
    }
}
