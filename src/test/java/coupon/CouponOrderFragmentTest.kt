/*
 * Hosts the member-coupon page alone in a bare FragmentActivity after logging in against the stub
 * server, and checks that it lists the server's two coupons.
 */
package coupon

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 优惠券 tab, 服务券 page: the member coupons. */
@RunWith(RobolectricTestRunner::class)
class CouponOrderFragmentTest : testutil.ServerTest() {
    @Test
    fun listsWhatTheServerHolds() {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CouponOrderFragment.newInstance("2")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        // The header wrapper adds rows of its own, so the inner adapter is the one whose count
        // matches the server's data.
        val shown = page.binding.iclu.recyclerView.adapter.let { if (it is app.adapter.HeaderAdapter<*>) it.innerAdapter else it }!!
        assertEquals(2, shown.itemCount)
    }
}
