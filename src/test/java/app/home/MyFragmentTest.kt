/*
 * Robolectric tests of the "我的" page after log-in against the stub server. openMy logs in, starts
 * MainActivity, switches tabs and returns the root view of the MyFragment it finds. Each test
 * reads values from that view or clicks an entry and then checks what followed: the dial intent,
 * the next activity started or the toast shown.
 */
package app.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.ui.my.CommonProblemListActivity
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.main.MainActivity
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.widget.bottomnavigation.view.NavigationBottomView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest : testutil.ServerTest() {

    /** The main screen after log-in, switched to the "我的" tab by its bottom item. */
    private fun openMy(): View {
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // itemList is indexed from zero, so index 2 is the third bottom item.
        activity.findViewById<NavigationBottomView>(R.id.navigationBottomView).itemList[2].performClick()
        settle()
        // The page is found among the activity's fragments by its type, so the test does not
        // depend on a tag.
        return activity.supportFragmentManager.fragments.first { it is MyFragment }.requireView()
    }

    @Test
    fun showsTheAccountAndDialsTheServiceNumber() {
        val my = openMy()
        assertEquals("王店长", my.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("好车养护中心(滨江店)", my.findViewById<TextView>(R.id.tvDescribe).text.toString())
        // The credit amount is read from the title view inside MoneyDisplayTextView, as the
        // server's value with two decimals.
        assertEquals("38000.00", my.findViewById<MoneyDisplayTextView>(R.id.xingyongjingnum).title.text.toString())
        my.findViewById<View>(R.id.tvkefu).performClick()
        settle()
        // Started activities are read from the application's shadow, where Robolectric records
        // them, and the dial intent must carry the stub's service number as a tel: URI.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.data.toString())
    }

    @Test
    fun theFunctionGridOpensTheFaq() {
        val my = openMy()
        val grid = my.findViewById<RecyclerView>(R.id.list)
        (0 until grid.childCount).map { grid.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_name).text == "常见问题" }.performClick()
        settle()
        assertEquals(CommonProblemListActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aServiceTheServerHoldsForANewerAppAsksToUpdate() {
        val my = openMy()
        // This entry leads to a service the stub server marks as needing a newer app, so the click
        // should end in a toast rather than a new screen.
        my.findViewById<View>(R.id.jifennum).performClick()
        settle()
        // ApiManager tells it with blankj's ToastUtils, whose view holds the text as android's message.
        assertEquals("功能已升级，请更新APP", toast())
    }
}
