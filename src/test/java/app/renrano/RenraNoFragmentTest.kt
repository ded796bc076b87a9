/*
 * Logs in, attaches RenraNoFragment with status "1" to a plain activity, waits for its load and
 * counts the records the stub server returned.
 */
package app.renrano

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 空调清洗 tab: the use records. */
@RunWith(RobolectricTestRunner::class)
class RenraNoFragmentTest : testutil.ServerTest() {
    @Test
    fun listsWhatTheServerHolds() {
        testutil.initBareApp()
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = RenraNoFragment.newInstance("1")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        // Unwraps HeaderAdapter when present, so only data rows are counted, not the header.
        val shown = page.binding.iclu.recyclerView.adapter.let { if (it is app.adapter.HeaderAdapter<*>) it.innerAdapter else it }!!
        // One record in the stub data gives one row.
        assertEquals(1, shown.itemCount)
    }
}
