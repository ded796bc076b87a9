/*
 * Tests the agency web screen as identity 2, with ApiManager's URL pointed at the test server
 * before the activity is built. One test finishes the page load by hand and expects CouponToken
 * with the token. The other saves a pushed order id, raises the contract-car click through
 * EventNotifier and expects getLoginOrderId2 with token and id. Afterwards the saved push id must
 * be empty.
 */
package com.elsavel.haoche.ui.maingiftcoupons

import app.api.ApiManager
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class GiftCouponsActivityTest : ServerTest() {
    @Before fun start() {
        login()
        AccountManager.getInstance().saveIdentity(2)
        ApiManager.DEV_GIFT_COUPONS_ADMIN_URL = server.baseUrl() + "h5/giveCoupon"
    }

    // As the splash and log-in open it for the agency (identity 2).
    private fun web() = Robolectric.buildActivity(GiftCouponsActivity::class.java).setup().get().findViewById<DWebView>(R.id.webView)

    @Test
    fun pageOfTheSettingGetsTheToken() {
        val web = web()
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "h5/giveCoupon", url)
        web.webViewClient.onPageFinished(web, url)
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("CouponToken") && js.contains(AccountManager.getInstance().loginToken))
    }

    @Test
    fun pushedOrderIsHandedToThePageOnce() {
        val web = web()
        // As a tap on a contract-car push does.
        AccountManager.getInstance().saveTuiSongOrderId("9001")
        // The JavaScript is read straight after the notify with no settle, so the screen must
        // evaluate it synchronously.
        EventNotifier.notifyHeyuecheClick("9001")
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("getLoginOrderId2") && js.contains(AccountManager.getInstance().loginToken + ",9001"))
        // The emptied push id is what keeps the same order from being handed to the page again.
        assertEquals("", AccountManager.getInstance().tuiSongOrderId)
    }
}
