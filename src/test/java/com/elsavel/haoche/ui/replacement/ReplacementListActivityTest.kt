/*
 * Opens the parts list after login and reads its rows from the list fragment the activity hosts.
 * One test taps a row's switch and checks the status stored on the server. The other types into
 * the search field and checks which rows are left.
 */
package com.elsavel.haoche.ui.replacement

import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 备件管理: the store's parts with their on/off switch, which the server keeps; typing narrows the list. */
@RunWith(RobolectricTestRunner::class)
class ReplacementListActivityTest : testutil.ServerTest() {
    private fun open(): ReplacementListActivity {
        login()
        return Robolectric.buildActivity(ReplacementListActivity::class.java).setup().get().also { settle() }
    }

    private fun rows(activity: ReplacementListActivity): List<View> {
        // single() fails unless exactly one ReplacementListFragment is attached, so the rows come
        // from that fragment's recycler view.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<replacement.ReplacementListFragment>().single().binding.layoutRv.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only children holding a tv_tv_title view count as part rows, and any other child in the
        // list is dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_tv_title) != null }
    }

    private fun titles(activity: ReplacementListActivity) = rows(activity).map { it.findViewById<TextView>(R.id.tv_tv_title).text.toString() }

    @Test
    fun switchingAPartOffIsStored() {
        val activity = open()
        assertEquals(listOf("全合成机油 5W-30 4L", "机油滤清器", "前刹车片"), titles(activity))
        rows(activity)[0].findViewById<View>(R.id.iv_switch).performClick()
        settle()
        // Switching part 1 off stores status "1" for it.
        assertEquals("1", server.find("parts", "id", "1")!!.get("status").asString)
    }

    @Test
    fun typingNarrowsTheList() {
        val activity = open()
        // Setting the text alone narrows the list; no search button is pressed.
        activity.viewBinding.searchText.setText("刹车")
        settle()
        assertEquals(listOf("前刹车片"), titles(activity))
    }
}
