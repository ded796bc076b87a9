/*
 * Opens the all-orders page of the service orders after logging in against the stub server. It
 * checks the row count against the server's whole mall order table and the goods names shown on
 * each card. The open helper holds the shared steps: bare app start, log-in, hosting and settling.
 */
package serviceorder.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 服务订单 tab, 全部 page: every mall order. */
@RunWith(RobolectricTestRunner::class)
class ServiceOrderFragmentTest : testutil.ServerTest() {
    private fun open(): ServiceOrderFragment {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // "-1" is the status argument of the page that lists every order.
        val page = ServiceOrderFragment.newInstance("-1")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        return page
    }

    @Test
    fun listsWhatTheServerHolds() {
        val page = open()
        val shown = page.binding.iclu.recyclerView.adapter.let { if (it is app.adapter.HeaderAdapter<*>) it.innerAdapter else it }!!
        // The expected count is read from the server's mallOrders table with no filter, so it
        // follows the seeded data.
        assertEquals(server.where("mallOrders", null, null).size, shown.itemCount)
    }

    @Test
    fun eachCardShowsItsOwnGoods() {
        val page = open()
        val list = page.binding.iclu.recyclerView
        // The list is made 6000 pixels tall so that every card is laid out and its goods strip has
        // child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Each card's goods names are joined with ", ", so a card showing two goods would yield
        // one combined string and fail the match.
        val goods = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<RecyclerView>(R.id.piclv) }.map { strip ->
            (0 until strip.childCount).joinToString { strip.getChildAt(it).findViewById<TextView>(R.id.mTvGoodsName).text }
        }
        // Sorting makes the check independent of card order, but each card must show exactly one
        // of the three goods.
        assertEquals(listOf("机油滤芯", "空气滤芯", "雨刮片"), goods.sorted())
    }
}
