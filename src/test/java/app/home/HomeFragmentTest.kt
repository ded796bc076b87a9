/*
 * Robolectric tests of the main screen after log-in against the stub server. workbench logs in,
 * starts MainActivity and collects the views whose text contains a given string. The tests then
 * click through tabs, menus and dialogs and check which activity was started next.
 */
package app.home

import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.main.MainActivity
import com.elsavel.haoche.ui.message.MessageCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.ui.scan.ScanningActivity

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : testutil.ServerTest() {

    @Test
    fun workbenchShowsTheStaffMenuAndUnreadCount() {
        val (activity, menu) = workbench("客户")
        assertTrue(menu.isNotEmpty())
        // The message badge must show the unread count the stub server holds, as text.
        assertEquals("2", activity.findViewById<TextView>(R.id.messageNum).text.toString())
        // The statistics open on 今日; the third tab (营业统计) shows the card amount beside the achievement.
        assertEquals("今日", activity.findViewById<TextView>(R.id.spinner).text.toString())
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // Each click is followed by settle before its outcome is read.
        settle()
        // The amount and the card value are joined by a slash, so a "/" is enough to show both are
        // there.
        assertTrue(activity.findViewById<View>(R.id.mdtskyj).findViewById<TextView>(R.id.tvMoney).text.contains("/"))
        activity.findViewById<TextView>(R.id.topbar_right_text).apply { assertEquals("消息", text.toString()) }.performClick()
        settle()
        assertEquals(MessageCenterActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun oneKeyBillingOffersTheStoresProjects() {
        val (activity, menu) = workbench("一键开单")
        // The matched view is a label; this walks up from it through its parents to the first
        // clickable one and clicks that.
        generateSequence(menu[0]) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
        val rows = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.findViewById<RecyclerView>(R.id.recyclerView)
            .apply { measure(0, 0); layout(0, 0, 1080, 1000) }
        // Picks the first row named 洗车 and fails if the dialog offers none.
        val wash = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text == "洗车" }
        wash.performClick()
        assertEquals(ScanningActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The logged-in store manager's workbench and its shown views with [text]. */
    private fun workbench(text: String): Pair<MainActivity, List<View>> {
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val views = ArrayList<View>()
        // Collects every view under the window whose text contains text, ignoring case.
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        return activity to views
    }
}
