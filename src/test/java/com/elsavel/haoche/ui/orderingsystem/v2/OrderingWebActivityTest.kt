/*
 * Checks the ordering H5 host. start() from the application context launches it, and its WebView
 * loads the production ordering URL. JavaScript is then pushed into the page at two points: after
 * the page finishes, and after a WeChat pay result arrives on EventBus.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.widget.TextView
import app.api.ApiManager
import app.bootstrap.Ids
import com.elsavel.haoche.AccountManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderingWebActivityTest : testutil.ServerTest() {

    /** As the workbench's 订货系统 opens it: the ordering H5 home; the page gets the token, then a WeChat pay result. */
    @Test
    fun givesThePageTheLoginAndThePayResult() {
        login()
        OrderingWebActivity.start(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(OrderingWebActivity::class.java, intent).setup().get()
        val web = shadowOf(screen.webView)
        assertEquals(ApiManager.getProdOrderingUrl(), web.lastLoadedUrl)
        // Robolectric's WebView does not load pages, so onPageFinished is called by hand to
        // trigger the login hand-off.
        web.webViewClient.onPageFinished(screen.webView, web.lastLoadedUrl)
        // The message argument prints the last evaluated script if the check fails.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("getLogin") && web.lastEvaluatedJavascript.contains(AccountManager.getInstance().loginToken))
        // Posting a PayResp with ERR_OK on the default bus plays the part of WeChat's reply. The
        // screen must show a toast and then call letLtPay in the page.
        EventBus.getDefault().post(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("支付成功", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString())
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("letLtPay"))
    }
}
