/*
 * Tests the tyre-mall web screen with its URL pointed at the test server. One test expects the
 * page-finished JavaScript to pass ltToken and the token. The other calls ltPay with WeChat pay
 * fields, then posts a cancelled PayResp on EventBus. The page must then get letLtPay with "2",
 * and a cancel toast must show.
 */
package com.elsavel.haoche.ui.mainluntai

import android.widget.TextView
import app.api.ApiManager
import app.bootstrap.Ids
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.ServerTest
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class H5AddressActivityTest : ServerTest() {
    @Before fun start() {
        login()
        ApiManager.DEV_TIRE_H5_SERVICE_ADMIN_URL = server.baseUrl() + "h5/tire"
    }

    // As the workbench's tyre-mall menu opens it.
    private fun web() = Robolectric.buildActivity(H5AddressActivity::class.java).setup().get().findViewById<DWebView>(R.id.webView)

    @Test
    fun mallOfTheSettingGetsTheToken() {
        val web = web()
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "h5/tire", url)
        web.webViewClient.onPageFinished(web, url)
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("ltToken") && js.contains(AccountManager.getInstance().loginToken))
    }

    @Test
    fun weChatPayThePageAskedForReportsItsOutcome() {
        val web = web()
        // ltPay is called through the view's Bridge, as the page would call it, with the pay
        // request fields as JSON and "cb" as the last argument.
        web.Bridge().call("ltPay", """{"appid":"wx1","partnerid":"p1","prepayid":"pp1","noncestr":"n1","timestamp":"1","package":"Sign=WXPay","sign":"s1"}""", "cb")
        // WeChat's answer, as its pay callback screen posts it: the user cancelled.
        EventBus.getDefault().post(PayResp().apply { errCode = -2 })
        val js = shadowOf(web).lastEvaluatedJavascript
        // A PayResp errCode of -2 must reach the page as the array ["2"].
        assertTrue(js, js.contains("letLtPay") && js.contains("""["2"]"""))
        assertEquals("取消支付", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text)
    }
}
