/*
 * Writes off a single use of a processing-activity code: JGHD0001 goes in as "productOrderId" with
 * "where" "1", the open-order button and the popup confirm are clicked, and the plan order's
 * remaining count is checked.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.jghd.JghdDiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 加工活动核销: each write-off of the scanned code uses one of its times. */
@RunWith(RobolectricTestRunner::class)
class JghdDiscountActivityTest : testutil.ServerTest() {
    @Test
    fun writesOffOneUse() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), JghdDiscountActivity::class.java).putExtra("productOrderId", "JGHD0001").putExtra("where", "1")
        val activity = Robolectric.buildActivity(JghdDiscountActivity::class.java, intent).setup().get()
        settle()
        activity.binding.btOpenOrder.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        // The scanned code JGHD0001 and the plan order JG001 differ; the test expects one
        // write-off to leave surplusNum on JG001 at 2, read as an Int.
        assertEquals(2, server.find("planOrders", "productOrderId", "JG001").get("surplusNum").asInt)
    }
}
