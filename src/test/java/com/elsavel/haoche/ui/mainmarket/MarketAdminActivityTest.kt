/*
 * Checks the value the market admin page receives after the token. The seeded store's
 * logisticsType gives 8. Once that field is removed from store 1's storeSettings, the value falls
 * back to 7. Both tests read the last JavaScript the screen evaluated, through pageGetsLogin.
 */
package com.elsavel.haoche.ui.mainmarket

import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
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
class MarketAdminActivityTest : ServerTest() {
    @Before fun start() { login() }

    private fun pageGetsLogin(): String {
        // As log-in opens it for identity 78; the logistics type is asked 2 s after start.
        val activity = Robolectric.buildActivity(MarketAdminActivity::class.java).setup().get()
        // settle(3000) leaves room for the 2 s delay named above before the evaluated JavaScript
        // is read.
        settle(3000)
        return shadowOf(activity.findViewById<DWebView>(R.id.webView)).lastEvaluatedJavascript
    }

    @Test
    fun storeShippingByExpressGivesThePageOrderType8() {
        val js = pageGetsLogin()
        assertTrue(js, js.contains("getLogin") && js.contains(AccountManager.getInstance().loginToken + ",8"))
    }

    @Test
    fun storeWithoutLogisticsTypeFallsBackTo7() {
        server.find("storeSettings", "storeId", "1").remove("logisticsType")
        val js = pageGetsLogin()
        assertTrue(js, js.contains(AccountManager.getInstance().loginToken + ",7"))
    }
}
