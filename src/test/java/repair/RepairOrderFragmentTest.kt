/*
 * Adds the pages for two statuses side by side after logging in against the stub server, then
 * checks that each lists only the orders of its own status.
 */
package repair

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 服务活动订单 tab: the "待使用" page lists the activity orders the server holds with that status. */
@RunWith(RobolectricTestRunner::class)
class RepairOrderFragmentTest : testutil.ServerTest() {
    @Test
    fun listsTheOrdersOfItsStatus() {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toUse = RepairOrderFragment.newInstance("3")
        val used = RepairOrderFragment.newInstance("4")
        // Both pages go into one container in a single commit, so they load together and settle
        // once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, toUse).add(android.R.id.content, used).commitNow()
        settle()
        // The cast fails if the list is not wrapped in HeaderAdapter, and the inner count leaves
        // header rows out.
        val rows = { f: RepairOrderFragment -> (f.binding.iclu.recyclerView.adapter as app.adapter.HeaderAdapter<*>).innerAdapter.itemCount }
        assertEquals(1, rows(toUse))
        // The server holds no orders of status "4", so the second page lists nothing.
        assertEquals(0, rows(used))
    }
}
