/*
 * Drives the package-order write-off screen end to end: order BY001 goes in as "dingdanid" with
 * "where" set to "1", the write-off button is clicked, and the confirm popup is accepted. The
 * order's status is then read back from the packageOrders store of the test server.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.bydd.BaoYangActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 保养订单核销: the scanned package order is written off after the confirm. */
@RunWith(RobolectricTestRunner::class)
class BaoYangActivityTest : testutil.ServerTest() {
    @Test
    fun writesOffThePackageOrder() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), BaoYangActivity::class.java).putExtra("dingdanid", "BY001").putExtra("where", "1")
        val activity = Robolectric.buildActivity(BaoYangActivity::class.java, intent).setup().get()
        settle()
        activity.binding.btHexiao.performClick()
        // The confirm popup exists only once the button has been clicked, so this lookup must
        // follow the click; before it, getLatestDialog would return no popup to search.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        // Read only after the second settle(), so the check follows whatever the confirm sent; the
        // test expects the status string "4".
        assertEquals("4", server.find("packageOrders", "maintenancePackageOrderId", "BY001").get("status").asString)
    }
}
