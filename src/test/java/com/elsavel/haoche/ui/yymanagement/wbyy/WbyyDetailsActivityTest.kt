/*
 * Confirms a maintenance appointment from its detail screen: YY001 is opened as "dingdanhao", the
 * 确认预约 text view is clicked, and both the server record and that view's own label are checked
 * afterwards.
 */
package com.elsavel.haoche.ui.yymanagement.wbyy

import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 维保预约 detail: an appointment still to confirm is confirmed by the store. */
@RunWith(RobolectricTestRunner::class)
class WbyyDetailsActivityTest : testutil.ServerTest() {
    @Test
    fun confirmingAnAppointmentMarksItConfirmed() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), WbyyDetailsActivity::class.java).putExtra("dingdanhao", "YY001")
        val activity = Robolectric.buildActivity(WbyyDetailsActivity::class.java, intent).setup().get()
        settle()
        val confirm = activity.findViewById<TextView>(R.id.tv_isconfirm)
        assertEquals("确认预约", confirm.text.toString())
        confirm.performClick()
        settle()
        // isConfirm is read as an Int and expected to be 2 after the click; the label on the same
        // view must switch to 已确认预约 in place.
        assertEquals(2, server.find("appointments", "appointmentId", "YY001").get("isConfirm").asInt)
        assertEquals("已确认预约", confirm.text.toString())
    }
}
