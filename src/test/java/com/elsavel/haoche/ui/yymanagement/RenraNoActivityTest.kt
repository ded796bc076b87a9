/*
 * Writes off an air-conditioner cleaning volume: order KT0001 is opened with "where" "1", written
 * off through the button and the popup confirm, and the test checks that a use record was stored
 * and that the screen closed.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.ktqx.RenraNoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 空调清洗核销: the scanned volume becomes a use record and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class RenraNoActivityTest : testutil.ServerTest() {
    @Test
    fun writesOffTheVolume() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), RenraNoActivity::class.java).putExtra("orderId", "KT0001").putExtra("where", "1")
        val activity = Robolectric.buildActivity(RenraNoActivity::class.java, intent).setup().get()
        settle()
        activity.binding.btOpenOrder.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        // Counts every record in airRecords, not only those of KT0001, so adding fixture records
        // to that collection changes the expected 2.
        assertEquals(2, server.list("airRecords").size())
        assertTrue(activity.isFinishing)
    }
}
