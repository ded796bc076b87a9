/*
 * Covers the second health-check step. The screen gets the checked items and the car's basic info
 * through its intent, and posts a report to the test server after a proposal is entered and a
 * dialog is confirmed. open() builds two items, both with status "1", plus a
 * Health22BasicInfoParams for car "201", and the report counts follow from those two rows. The
 * test reads the server's "healthChecks" list afterwards to see what was posted.
 */
package com.elsavel.haoche.ui.billing.health22

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.Health22BasicInfoParams
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Health22IIActivityTest : testutil.ServerTest() {

    private fun open(): Health22IIActivity {
        login()
        // Both items carry status "1", and the posted report counts no errors for them.
        val items = arrayListOf(CtProjectChecklistSon(1, null, "HG1-1", "机油液位", null, "1", "MIN-MAX 之间"),
            CtProjectChecklistSon(2, null, "HG1-2", "冷却液", null, "1", "无渗漏"))
        val info = Health22BasicInfoParams().apply {
            carId = "201"; carNumber = "浙A12345"; name = "张伟"; phone = "13900001001"; mileage = "36500"; orderType = "2"
        }
        return Robolectric.buildActivity(Health22IIActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), Health22IIActivity::class.java)
                .putParcelableArrayListExtra("list", items).putExtra("params", info)).setup().get()
    }

    @Test
    fun allNormalReportIsSubmitted() {
        val screen = open()
        assertEquals("车牌号：浙A12345", screen.findViewById<TextView>(R.id.tvCarNum).text.toString())
        screen.findViewById<EditText>(R.id.instrII).setText("车况良好，按期保养")
        screen.findViewById<TextView>(R.id.tvSure).performClick()
        // Submitting goes through a confirmation dialog, and the report is posted only after the
        // dialog's tv_confirm is clicked and settle() runs.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        settle()
        val report = server.list("healthChecks").last().asJsonObject
        assertEquals("201", report.get("vehicleInfoId").asString)
        // The report shows 0 errors out of 2 checked because both items have status "1" and the
        // list has two entries.
        assertEquals("0", report.get("errorProjectNum").asString)
        assertEquals("2", report.get("checkProjectNum").asString)
        assertEquals("车况良好，按期保养", report.get("proposal").asString)
    }

    @Test
    fun aReportNeedsAProposal() {
        val screen = open()
        screen.findViewById<TextView>(R.id.tvSure).performClick()
        // Without a proposal the click ends in this toast instead of a submission.
        assertEquals("请填写维修建议", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text.toString())
        // One health check is already in the server data, so a size of 1 shows that nothing was
        // posted.
        assertEquals(1, server.list("healthChecks").size())
    }
}
