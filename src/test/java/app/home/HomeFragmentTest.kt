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

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : testutil.ServerTest() {

    @Test
    fun workbenchShowsTheStaffMenuAndUnreadCount() {
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val menu = ArrayList<View>()
        activity.window.decorView.findViewsWithText(menu, "客户", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(menu.isNotEmpty())
        assertEquals("2", activity.findViewById<TextView>(R.id.messageNum).text.toString())
        activity.findViewById<TextView>(R.id.topbar_right_text).apply { assertEquals("消息", text.toString()) }.performClick()
        settle()
        assertEquals(MessageCenterActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
