/*
 * Exercises the bridge methods the app exposes to web pages, hosted in a GiftCouponsActivity.
 * pageCalls invokes the DWebView's Bridge.call as a page would, with "cb" as the callback name.
 * For methods that open a screen for a result, screenAnswers checks which activity was asked for
 * and delivers a RESULT_OK Intent back to the shell as that screen would. It then returns the last
 * JavaScript the web view evaluated, which is what the page is handed. Other tests read the next
 * started activity or the AccountManager token instead.
 */
package com.elsavel.haoche.ui.webview

import android.app.Activity
import android.content.Intent
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsWaitPay
import com.elsavel.haoche.ui.orderingsystem.v2.PayV2Activity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.maingiftcoupons.GiftCouponsActivity
import com.elsavel.haoche.ui.mainluntai.WeChatSharingActivity
import com.elsavel.haoche.ui.mainoneopen.AgentViewActivity
import com.elsavel.mapsearch.MapPoint2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import testutil.initBareApp
import wendu.dsbridge.DWebView

/** The page calls the bridge as DSBridge does: _dsbridge.call(method, JSON argument, callback name). */
@RunWith(RobolectricTestRunner::class)
class JsApiTest : ServerTest() {
    /**
     * initBareApp runs before login. Because the shell is lazy, it is built only after both, when
     * a test first touches it.
     */
    @Before fun start() { initBareApp(); login() }

    /**
     * JUnit makes a new test instance for each test method, so each test builds its own activity.
     */
    private val shell by lazy { Robolectric.buildActivity(GiftCouponsActivity::class.java).setup().get() }

    private fun pageCalls(method: String, arg: String): String? {
        // The return value is whatever the bridge returns synchronously; the tests here do not
        // check it.
        val result = shell.findViewById<DWebView>(R.id.webView).Bridge().call(method, arg, "cb")
        settle(300)
        return result
    }

    private fun opened() = shadowOf(shell).nextStartedActivity.component!!.className

    /** The screen the page opened answers as the user's pick there would; returns what the page is then handed. */
    private fun screenAnswers(screen: Class<*>, data: Intent): String {
        // nextStartedActivityForResult takes the next recorded start-for-result, so each call
        // consumes one. receiveResult then delivers the data to the shell's onActivityResult with
        // the request code that start used.
        val asked = shadowOf(shell).nextStartedActivityForResult
        assertEquals(screen.name, asked.intent.component!!.className)
        shadowOf(shell).receiveResult(asked.intent, Activity.RESULT_OK, data)
        return shadowOf(shell.findViewById<DWebView>(R.id.webView)).lastEvaluatedJavascript
    }

    @Test
    fun pickedMapPointComesBackToThePage() {
        pageCalls("selectMapPoint", "{}")
        val point = ChoicePointInfo().apply { poiAddress = "长江西路100号"; latitude = 31.85; longitude = 117.25 }
        screenAnswers(MapPoint2Activity::class.java, Intent().putExtra("choice_point_info", point))
        // The page says it has the handler.
        shadowOf(shell.findViewById<DWebView>(R.id.webView)).lastEvaluatedJavascriptCallback.onReceiveValue("true")
        // js is read again after the callback answers "true", because the value screenAnswers
        // returned here came before that answer.
        val js = shadowOf(shell.findViewById<DWebView>(R.id.webView)).lastEvaluatedJavascript
        assertTrue(js, js.contains("selectMapPointHandler") && js.contains("长江西路100号"))
    }

    @Test
    fun pickedAddressComesBackToThePage() {
        pageCalls("selectLocation", "{}")
        // peek leaves the request queued for screenAnswers to take. The address list must be asked
        // for in select mode through IS_SELECT_TYPE.
        assertTrue(shadowOf(shell).peekNextStartedActivityForResult().intent.getBooleanExtra("IS_SELECT_TYPE", false))
        val js = screenAnswers(AddressListActivity::class.java, Intent().putExtra("ADDRESS_INFO", AddressInfo(name = "王店长", address = "江南大道100号")))
        assertTrue(js, js.contains("letLocation") && js.contains("江南大道100号"))
    }

    @Test
    fun scannedVinComesBackToThePage() {
        pageCalls("ltQr", "{}")
        val js = screenAnswers(ScanVINCodeResultActivity::class.java, Intent().putExtra("number", "LSVAM4187C2184847"))
        assertTrue(js, js.contains("letQrVin") && js.contains("LSVAM4187C2184847"))
    }

    @Test
    fun waitingOrderThePageAsksToPayOpensThePayScreen() {
        // The JSON argument must reach PayV2Activity as an orderModel JsGoodsWaitPay with its
        // dhOrderId intact.
        pageCalls("orderPay", """{"dhOrderId":"D1001","price":"399.00"}""")
        val next = shadowOf(shell).nextStartedActivity
        assertEquals(PayV2Activity::class.java.name, next.component!!.className)
        assertEquals("D1001", next.getParcelableExtra<JsGoodsWaitPay>("orderModel")!!.dhOrderId)
    }

    @Test
    fun previewAndShareOpenTheirScreens() {
        // The file URL is built on the test server's base URL. opened() consumes the next recorded
        // start, so each check must follow its own call.
        pageCalls("handlePreviewFile", """{"url":"${server.baseUrl()}h5/file","title":"合同"}""")
        assertEquals(AgentViewActivity::class.java.name, opened())
        pageCalls("shareMessage", """{"title":"马牌轮胎","img":"","price":"399"}""")
        assertEquals(WeChatSharingActivity::class.java.name, opened())
    }

    @Test
    fun logOutForgetsTheTokenAndGoesToLogIn() {
        // unLogin must clear the AccountManager token to null and start LoginActivity.
        pageCalls("unLogin", "{}")
        assertNull(AccountManager.getInstance().loginToken)
        assertEquals(LoginActivity::class.java.name, opened())
    }
}
