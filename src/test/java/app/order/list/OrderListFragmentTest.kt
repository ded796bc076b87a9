/*
 * Logs in, adds OrderListFragment with a null status to a bare activity, lets its first load
 * finish and checks how many rows the stub server's orders produced.
 */
package app.order.list

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 加工活动 tab, 全部 page: every price-activity order. */
@RunWith(RobolectricTestRunner::class)
class OrderListFragmentTest : testutil.ServerTest() {
    @Test
    fun listsWhatTheServerHolds() {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = OrderListFragment.newInstance(null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        // The list is wrapped in a HeaderAdapter, so the inner adapter is counted and header rows
        // are left out.
        val shown = page.binding.iclu.recyclerView.adapter.let { if (it is app.adapter.HeaderAdapter<*>) it.innerAdapter else it }!!
        // The stub server holds exactly one such order.
        assertEquals(1, shown.itemCount)
    }
}
