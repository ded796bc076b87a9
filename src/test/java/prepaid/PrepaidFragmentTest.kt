/*
 * Hosts the car-wash order page alone in a bare FragmentActivity after logging in against the stub
 * server, and checks that it lists the server's one matching order.
 */
package prepaid

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 下单洗车 tab, 待使用 page: the unused car-wash orders. */
@RunWith(RobolectricTestRunner::class)
class PrepaidFragmentTest : testutil.ServerTest() {
    @Test
    fun listsWhatTheServerHolds() {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // "3" selects the status whose orders the page requests.
        val page = PrepaidFragment.newInstance("3")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        // The inner adapter is counted so that header rows are left out.
        val shown = page.binding.iclu.recyclerView.adapter.let { if (it is app.adapter.HeaderAdapter<*>) it.innerAdapter else it }!!
        assertEquals(1, shown.itemCount)
    }
}
