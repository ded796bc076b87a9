/*
 * Covers the wash order screen opened from a scan with "where" "1". XC001 is written off through
 * the button and the popup confirm and must end with status "4" and the button hidden; XC002 must
 * open with its whole write-off area gone.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.xmdd.WashingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 洗车订单核销: a scanned unused order is written off after the confirm; a used one offers no write-off. */
@RunWith(RobolectricTestRunner::class)
class WashingActivityTest : testutil.ServerTest() {
    private fun open(id: String): WashingActivity {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), WashingActivity::class.java).putExtra("dingdanid", id).putExtra("where", "1")
        val activity = Robolectric.buildActivity(WashingActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun writesOffTheScannedOrder() {
        val activity = open("XC001")
        assertEquals("标准洗车", activity.binding.tvName.text.toString())
        activity.binding.btHexiao.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("4", server.find("washOrders", "washOrderId", "XC001").get("status").asString)
        // Checked with isShown, so hiding either the button or any container above it satisfies
        // this assertion.
        assertFalse(activity.binding.btHexiao.isShown)
    }

    @Test
    fun usedOrderOffersNoWriteOff() {
        val activity = open("XC002")
        // Checked as exactly View.GONE, so an area that is only INVISIBLE would fail here.
        assertEquals(View.GONE, activity.binding.LHexiao.visibility)
    }
}
