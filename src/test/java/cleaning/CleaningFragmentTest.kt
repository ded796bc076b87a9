/*
 * Logs in, attaches CleaningFragment with status "1" to a bare activity, waits for the first load
 * and checks the row count against the stub server's data.
 */
package cleaning

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 下单保养 tab, 全部 page: every maintenance-package order. */
@RunWith(RobolectricTestRunner::class)
class CleaningFragmentTest : testutil.ServerTest() {
    @Test
    fun listsWhatTheServerHolds() {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CleaningFragment.newInstance("1")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        // When the list sits inside a HeaderAdapter the inner adapter is used, keeping header rows
        // out of the count.
        val shown = page.binding.iclu.recyclerView.adapter.let { if (it is app.adapter.HeaderAdapter<*>) it.innerAdapter else it }!!
        // The stub server holds a single order for this page.
        assertEquals(1, shown.itemCount)
    }
}
