/*
 * Walks the health-check screen for one plate. The test marks one checklist item abnormal, enters
 * a mileage and confirms, then checks the list handed to the next screen. It also checks the
 * history-report button, and that the screen finishes once a written checklist is announced
 * through EventNotifier. The linkage view holds two lists, and its child 1 is the item list, which
 * must itself be measured and laid out before its rows exist.
 */
package com.elsavel.haoche.ui.billing.health22

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.kunminx.linkage.LinkageRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Health22ActivityTest : testutil.ServerTest() {

    @Test
    fun markingAnItemAbnormalCarriesItToTheReport() {
        login()
        val screen = Robolectric.buildActivity(Health22Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), Health22Activity::class.java).putExtra("carNumber", "浙A12345")).setup().get()
        settle()
        assertEquals("张伟", screen.findViewById<TextView>(R.id.tvNickName).text.toString())
        val linkage = screen.findViewById<LinkageRecyclerView>(R.id.linkage).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        val items = linkage.getChildAt(1) as RecyclerView
        items.measure(0, 0); items.layout(0, 0, 800, 4000)
        // Row 0 is the first group's header, row 1 its first item.
        items.getChildAt(1).findViewById<View>(R.id.tvBad).performClick()
        screen.findViewById<EditText>(R.id.tvKM).setText("36500")
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        val next = shadowOf(screen).nextStartedActivity
        val list = next.getParcelableArrayListExtra<CtProjectChecklistSon>("list")!!
        // All 7 checklist items are passed on, not only the abnormal one, and only the item
        // clicked bad carries status "2".
        assertEquals(7, list.size)
        assertEquals(listOf("机油液位"), list.filter { it.status == "2" }.map { it.projectName })
        // 车辆历史报告 lists the car's reports; the check screen closes once its report is submitted.
        screen.findViewById<com.elsavel.widget.TopBar>(R.id.topbar).topBarRightTitle.apply { assertEquals("车辆历史报告", text.toString()) }.performClick()
        assertEquals(HistoryReportActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The event payload is null, and the assertion needs only that the screen reacts by
        // finishing.
        com.elsavel.haoche.EventNotifier.notifyProjectChecklistWrote(null)
        assertTrue(screen.isFinishing)
    }
}
