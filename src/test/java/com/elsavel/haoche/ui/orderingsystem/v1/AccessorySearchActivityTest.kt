/*
 * Checks the accessory search screen. A typed keyword is handed to the next screen under "keyWord"
 * and added to the saved history, which shows as tags after the screen resumes; tapping a tag puts
 * its text back in the input. An empty input only shows a toast and starts nothing.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.widget.TextView
import com.elsavel.haoche.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessorySearchActivityTest : testutil.ServerTest() {

    @Test
    fun searchesTheKeywordAndKeepsItInTheHistory() {
        // The history is seeded as a JSON array before the screen is built, so 雨刷 is the first
        // tag.
        AccountManager.getInstance().saveAsh("[\"雨刷\"]")
        // As the mall home's search bar opens it.
        val controller = Robolectric.buildActivity(AccessorySearchActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.etInput.setText("机油")
        screen.binding.tvSearchBtn.performClick()
        assertEquals("机油", shadowOf(screen).nextStartedActivity.getStringExtra("keyWord"))
        // The tags are read only after a pause and resume, by which point they list the new
        // keyword after the seeded one.
        controller.pause().resume()
        val tags = screen.binding.flowLayout
        assertEquals(listOf("雨刷", "机油"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        tags.getChildAt(0).performClick()
        assertEquals("雨刷", screen.binding.etInput.text.toString())
    }

    @Test
    fun anEmptyKeywordIsNotSearched() {
        val screen = Robolectric.buildActivity(AccessorySearchActivity::class.java).setup().get()
        screen.binding.tvSearchBtn.performClick()
        // The toast text is read from the toast's own view through app.bootstrap.Ids.toastText. If
        // there is no toast, toString() turns the null into "null", so the assertion fails instead
        // of crashing.
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(app.bootstrap.Ids.toastText)?.text
        assertEquals("请输入关键词！", toast.toString())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
