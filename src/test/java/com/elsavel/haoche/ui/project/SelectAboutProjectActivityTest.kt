/*
 * Opens the project picker after login and lays its list out so that rows exist. It checks the
 * three projects the server lists, taps two of them and confirms, then reads the result the
 * activity set. The ids and the names go back as two separate extras, in the same order.
 */
package com.elsavel.haoche.ui.project

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 关联保养项目: the maintenance projects the server lists; the tapped ones go back joined by commas. */
@RunWith(RobolectricTestRunner::class)
class SelectAboutProjectActivityTest : testutil.ServerTest() {
    @Test
    fun theTappedProjectsGoBack() {
        login()
        val activity = Robolectric.buildActivity(SelectAboutProjectActivity::class.java).setup().get()
        settle()
        val list = activity.viewBinding.list
        // A RecyclerView creates row views only during layout, and Robolectric lays nothing out
        // unless asked. The exact 1080 by 4000 size is tall enough for all three rows, so
        // childCount is 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName) }
        assertEquals(listOf("更换机油", "更换机滤", "更换刹车片"), names.map { it.text.toString() })
        // Tapping the first and third rows selects ids 1 and 3. The result joins them in list
        // order with a bare comma, giving "1,3", and joins the two names the same way.
        names[0].performClick()
        names[2].performClick()
        // apply returns the same view, so the label is checked and then that same view is clicked.
        activity.findViewById<TextView>(R.id.topbar_right_text).apply { assertEquals("确定", text.toString()) }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1,3", shadowOf(activity).resultIntent.getStringExtra("mProjectIds"))
        assertEquals("更换机油,更换刹车片", shadowOf(activity).resultIntent.getStringExtra("mName"))
    }
}
