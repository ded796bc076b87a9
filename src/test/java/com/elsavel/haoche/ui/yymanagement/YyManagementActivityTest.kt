/*
 * Tests the appointment management home screen against the test server: a tab badge and the read
 * flag it clears, the counts in the appointment and activity tab headers, the activity tab's order
 * list, and the routing of scanned codes. Scans are fed through the screen's own onActivityResult
 * with the "RESULT" extra that ScanCaptureActivity returns, so no scanning screen is started.
 */
package com.elsavel.haoche.ui.yymanagement

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.ui.yymanagement.xmdd.WashingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.graphics.Rect
import android.view.View
import com.elsavel.haoche.ui.yymanagement.fwhd.HuoDongActivity

/** 预约管理: the order-type tabs with their badges, and the write-off codes it scans. */
@RunWith(RobolectricTestRunner::class)
class YyManagementActivityTest : testutil.ServerTest() {
    private fun open(): YyManagementActivity {
        testutil.initBareApp()
        login()
        val activity = Robolectric.buildActivity(YyManagementActivity::class.java).setup().get()
        settle()
        return activity
    }

    private fun scanned(activity: YyManagementActivity, code: String) {
        // onActivityResult is protected, so it is reached by reflection; getDeclaredMethod finds
        // it only while YyManagementActivity itself declares the override. The test passes request
        // code 1010 with RESULT_OK.
        YyManagementActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 1010, Activity.RESULT_OK, Intent().putExtra("RESULT", code))
        settle()
    }

    @Test
    fun openingATabMarksItsOrdersRead() {
        val activity = open()
        // The wash-order tab badge reads "1" before that tab is opened.
        assertEquals("1", activity.binding.mbvxmdd.mark)
        activity.binding.mbvxmdd.performClick()
        settle()
        // A record without a read field counts as unread; all() is true on an empty list, so this
        // also passes if washOrders holds nothing.
        assertTrue(server.where("washOrders", null, null).all { it.get("read")?.asBoolean == true })
    }

    @Test
    fun aWashCodeOpensItsOrder() {
        val activity = open()
        // The code carries an XC- prefix; the test expects only the rest, XC001, to reach
        // WashingActivity as "dingdanid".
        scanned(activity, "XC-XC001")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WashingActivity::class.java.name, next.component!!.className)
        assertEquals("XC001", next.getStringExtra("dingdanid"))
    }

    @Test
    fun anUnknownCodeIsRefused() {
        val activity = open()
        scanned(activity, "ABC")
        assertEquals("二维码无效，请核实", ShadowDialog.getLatestDialog().findViewById<TextView>(com.lxj.xpopup.R.id.tv_content).text.toString())
        // nextStartedActivity is null when nothing was started, so a refused code must not open
        // any screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theAppointmentTabCountsTodaysAppointments() {
        val activity = open()
        // Both the mjds and mwjz headers are expected to read 1单; the !! fails if either view is
        // absent.
        assertEquals("1单", activity.binding.yyManaDisplayView.mjds!!.title.text.toString())
        assertEquals("1单", activity.binding.yyManaDisplayView.mwjz!!.title.text.toString())
    }

    @Test
    fun theActivityTabCountsTheActivitiesProjects() {
        val activity = open()
        activity.binding.mbvfwhd.performClick()
        settle()
        assertEquals("2次", activity.binding.yyManaHdView.mjds!!.tvMoney.text.toString())
        assertEquals("¥168.0", activity.binding.yyManaHdView.wjz_money!!.title.text.toString())
    }

    /** The start command's screen: the activity tab's statistics leave its order list room to show a row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theActivityTabListsItsOrdersAndOpensOne() {
        // Under the w360dp-h640dp-xhdpi qualifier the window is 720 by 1280 pixels, so a row must
        // still fit on screen at that size.
        val activity = open()
        activity.binding.mbvfwhd.performClick()
        settle()
        // findViewsWithText collects every view whose text contains the activity name, including
        // rows scrolled off or covered, hence the filter below.
        val rows = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "冬季养护活动", View.FIND_VIEWS_WITH_TEXT) }
        val shown = rows.filter { it.getGlobalVisibleRect(Rect()) }
        // Only views with a non-empty visible rectangle count, and the click goes to the text
        // view's parent, which is expected to open the order.
        assertTrue(shown.isNotEmpty())
        (shown.first().parent as View).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HuoDongActivity::class.java.name, next.component!!.className)
        assertEquals("HD001", next.getStringExtra("dingdanhao"))
    }
}
