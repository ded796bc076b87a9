/*
 * Entry points that open in-app web pages. Most of them append a page path to a base address from
 * ApiManager and start one of several web-view activities with the result. The statistics pages
 * add the current login token as a query parameter. openProtocol first fetches the page address
 * over the network, then opens it, or a bundled asset page when the reply has no value.
 */
package app.navigation

import android.content.Context
import app.api.ApiManager
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.base.NoX5WebViewActivity
import com.elsavel.base.WebViewActivity
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.bean.enumbean.Protocol
import com.elsavel.haoche.bean.response.AppPolicyResponse
import com.elsavel.haoche.ui.mainoneopen.OneOpenActivity
import com.elsavel.haoche.ui.orderingsystem.v2.OrderingWebActivity
import com.elsavel.haoche.ui.webview.WebActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

object NavigationHelper {


    /**
     * 打开商家赋能页面
     */
    fun openBusinessEmpowerment(context: Context) {
        // The path is appended with no separator, so the base address must end with a slash for
        // the page to resolve.
        val url = ApiManager.getProdHuixiuUrl() + "pages/businessEmpowerment/index"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开车辆统计
     */
    fun openCarStatistics(context: Context) {
        val h5Fix = "carT"
        // The token is read at call time. For example, token abc gives the backstage base followed
        // by "carT?token=abc".
        val url = ApiManager.getBackstageUrl() + h5Fix +
                "?token=" + AccountManager.getFactory().loginToken
        WebViewActivity.start(context, url, "车辆统计")
    }

    /**
     * 打开客户统计
     */
    fun openCustomerStatistics(context: Context) {
        // Same construction as the car statistics page, only with the "customerT" path.
        val h5Fix = "customerT"
        val url = ApiManager.getBackstageUrl() + h5Fix +
                "?token=" + AccountManager.getFactory().loginToken
        WebViewActivity.start(context, url, "客户统计")
    }

    /**
     * 打开评价
     */
    fun openEvaluate(context: Context) {
        val url = ApiManager.getProdHuixiuUrl() + "pages/evaluate/index"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开首页
     */
    fun openHome(context: Context) {
        val url = ApiManager.getProdHuixiuUrl() + "pages/index/index"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开消息通知
     */
    fun openMessageNotice(context: Context, url: String?, title: String?) {
        // url and title pass through unchecked, and the third argument is a fixed header text.
        WebActivity.start(context, url, "消息通知", title)
    }

    /**
     * 打开小程序首页
     */
    fun openMiniProgramHome(context: Context) {
        // This opens the base address itself, with no page path appended.
        val url = ApiManager.getProdOneOpenUrl()
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开商家赋能平台
     */
    fun openBusinessPlatform(context: Context) {
        val url = ApiManager.getProdHuixiuUrl() + "pages/businessEmpowerment/platform"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开预约
     */
    fun openReservation(context: Context) {
        val url = ApiManager.getProdHuixiuUrl() + "pages/reservation/index"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开在线点餐
     */
    fun openOrdering(context: Context) {
        // This activity chooses its own address; nothing is built here.
        OrderingWebActivity.start(context)
    }

    /**
     * 打开门店装修
     */
    fun openStoreEditor(context: Context) {
        val url = ApiManager.getProdHuixiuUrl() + "pages/StoreEditor/index"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开升级
     */
    fun openUpgrade(context: Context) {
        val url = ApiManager.getProdHuixiuUrl() + "pages/upgrade/index"
        OneOpenActivity.start(context, url)
    }

    /**
     * 打开banner
     */
    fun openBanner(context: Context, x: BannerResponse) {
        // clickType 1：网页链接  2：富文本
        when (x.clickType) {
            "1" -> WebViewActivity.start(context, x.url, "详情")
            "2" -> WebViewActivity.start(context, x.adsenseDesc, "详情")
        }
    }

    /**
     * 打开协议
     */
    fun openProtocol(context: Context, protocol: Protocol) {
        // The subscriber keeps the context until the request finishes. A page opens only from
        // onSuccess.
        ApiManager
            .getMainService()
            .getAppPolicy(protocol)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<AppPolicyResponse>() {
                override fun onSuccess(data: AppPolicyResponse?) {
                    val value = data?.value
                    // A null response, a null value and an empty value all fall back to the
                    // bundled empty page.
                    val url = if (value.isNullOrEmpty()) {
                        "file:///android_asset/CarDoctorStoreEmpty.html"
                    } else {
                        value
                    }
                    // The protocol's desc serves as the page title.
                    NoX5WebViewActivity.start(context, url, protocol.desc)
                }

                override fun onFail(
                    errorCode: Int,
                    msg: String?,
                    errorResult: ResultBase<*>?
                ) {
                    // The base failure handling runs first. After that the failure is only logged
                    // and no page is opened.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        "TAG",
                        "获取协议失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                }
            })
    }
}
