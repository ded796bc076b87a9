/*
 * Tests the FAQ list. Typing in the search field narrows the rows to matching questions, and
 * tapping a row starts the detail screen with that problem as its parcelable resp extra.
 */
package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CommonProblemResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonProblemListActivityTest : testutil.ServerTest() {

    /**
     * Collects every view under the window's decor view whose text contains the given string, so
     * rows are found wherever they sit in the layout.
     */
    private fun CommonProblemListActivity.shown(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun searchNarrowsTheListAndARowOpensItsAnswer() {
        login()
        val activity = Robolectric.buildActivity(CommonProblemListActivity::class.java).setup().get()
        settle()
        assertEquals(1, activity.shown("忘记密码怎么办？").size)
        activity.findViewById<EditText>(R.id.searchText).setText("手机号")
        settle()
        assertTrue(activity.shown("忘记密码怎么办？").isEmpty())
        var row = activity.shown("如何修改绑定的手机号？").single()
        // Climbs from the matched text view up to the row, the direct child of the RecyclerView,
        // which is the view tapped here.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CommonProblemDetailActivity::class.java.name, opened.component!!.className)
        // Problem 2 is the phone-number question, the same one the detail test reads from the
        // server.
        assertEquals(2, opened.getParcelableExtra<CommonProblemResp>("resp")!!.problemId)
    }
}
