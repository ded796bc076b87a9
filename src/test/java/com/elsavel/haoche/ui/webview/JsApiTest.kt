package com.elsavel.haoche.ui.webview

import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.maingiftcoupons.GiftCouponsActivity
import com.elsavel.haoche.ui.mainluntai.WeChatSharingActivity
import com.elsavel.haoche.ui.mainoneopen.AgentViewActivity
import com.elsavel.mapsearch.MapPoint2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    @Before fun start() { initBareApp(); login() }

    private val shell by lazy { Robolectric.buildActivity(GiftCouponsActivity::class.java).setup().get() }

    private fun pageCalls(method: String, arg: String): String? {
        val result = shell.findViewById<DWebView>(R.id.webView).Bridge().call(method, arg, "cb")
        settle(300)
        return result
    }

    private fun opened() = shadowOf(shell).nextStartedActivity.component!!.className

    @Test
    fun mapPointOpensThePicker() {
        pageCalls("selectMapPoint", "{}")
        assertEquals(MapPoint2Activity::class.java.name, opened())
    }

    @Test
    fun selectLocationOpensTheAddressListToPick() {
        pageCalls("selectLocation", "{}")
        val next = shadowOf(shell).nextStartedActivity
        assertEquals(AddressListActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("IS_SELECT_TYPE", false))
    }

    @Test
    fun previewAndShareOpenTheirScreens() {
        pageCalls("handlePreviewFile", """{"url":"${server.baseUrl()}h5/file","title":"合同"}""")
        assertEquals(AgentViewActivity::class.java.name, opened())
        pageCalls("shareMessage", """{"title":"马牌轮胎","img":"","price":"399"}""")
        assertEquals(WeChatSharingActivity::class.java.name, opened())
    }

    @Test
    fun logOutForgetsTheTokenAndGoesToLogIn() {
        pageCalls("unLogin", "{}")
        assertNull(AccountManager.getInstance().loginToken)
        assertEquals(LoginActivity::class.java.name, opened())
    }
}
