/*
 * Drives the staff picker through Robolectric in its multiple-choice and single-choice modes, then
 * reads back the result intent the screen sets on confirm. Each test first calls open(), which
 * logs in, starts the activity with the choice-mode, preselected-ids and title extras, and runs
 * settle(). Each test then calls rows(), which forces a layout so that the list has child rows to
 * click.
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectUserActivityTest : testutil.ServerTest() {

    /**
     * The vararg ids become the "selectUserIds" array list, so open(true, "1") preselects the user
     * with id "1" and open(false) passes an empty list.
     */
    private fun open(multiple: Boolean, vararg ids: String): SelectUserActivity {
        login()
        val screen = Robolectric.buildActivity(SelectUserActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelectUserActivity::class.java)
                .putExtra("isMultipleChoice", multiple).putStringArrayListExtra("selectUserIds", arrayListOf(*ids))
                .putExtra("title", "选择施工人员")).setup().get()
        settle()
        return screen
    }

    /**
     * Robolectric does not lay views out by itself, so without measure and layout the RecyclerView
     * has no children and getChildAt returns null. A value of 0 is an UNSPECIFIED measure spec,
     * and the 1920-pixel height limits how many rows get bound.
     */
    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.list).apply {
        measure(0, 0); layout(0, 0, 1080, 1920)
    }

    @Test
    fun picksAStaffMemberBesidesThePreselectedOne() {
        val screen = open(true, "1")
        val list = rows(screen)
        assertEquals("选择施工人员", screen.findViewById<TextView>(R.id.topbar_title).text.toString())
        assertEquals("王店长", list.getChildAt(0).findViewById<TextView>(R.id.tvUserName).text.toString())
        // Row 0 is the preselected user, so its check mark is selected before any click.
        assertEquals(true, list.getChildAt(0).findViewById<android.view.View>(R.id.ivCheck).isSelected)
        list.getChildAt(1).performClick()
        val confirm = screen.findViewById<TextView>(R.id.topbar_right_text)
        // In multiple-choice mode the confirm text must be visible after a pick before it can be
        // clicked.
        assertEquals(true, confirm.isShown)
        confirm.performClick()
        val picked = shadowOf(screen).resultIntent.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")!!
        // The returned list keeps the preselected user first and the newly picked one second.
        assertEquals(listOf("王店长", "张师傅"), picked.map { it.nickName })
    }

    @Test
    fun singleChoiceKeepsOnlyTheLastPick() {
        val screen = open(false)
        val list = rows(screen)
        // In single-choice mode the second click replaces the first, so only row 1's user comes
        // back, under "selectUserInfo" rather than under the list key.
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        screen.findViewById<TextView>(R.id.topbar_right_text).performClick()
        assertEquals("张师傅", shadowOf(screen).resultIntent.getParcelableExtra<UserInfo>("selectUserInfo")!!.nickName)
    }
}
