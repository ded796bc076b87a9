/*
 * Drives the two-level project type picker. The test reads the category rows and taps one, which
 * adds its sub-types to the same list. It then taps a sub-type, which finishes the screen with
 * that sub-type's id and label, with no confirm button.
 */
package com.elsavel.haoche.ui.project

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 选择项目类型: the store's project categories; a tapped category shows its sub-types, and the tapped sub-type goes back to the project form. */
@RunWith(RobolectricTestRunner::class)
class SelectProjectTypeActivityTest : testutil.ServerTest() {
    /**
     * Measures and lays out again on each call. After a category is expanded the list holds more
     * rows, and the new child views only appear after another layout.
     */
    private fun rows(list: View): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until (list as ViewGroup).childCount).map { list.getChildAt(it) }
    }

    /**
     * Category rows and sub-type rows use different layouts, and findViewById returns null when an
     * id is absent. So the label comes from if_des on a category row and from tvLabel otherwise.
     */
    private fun View.label() = (findViewById<TextView>(R.id.if_des) ?: findViewById(R.id.tvLabel)).text.toString()

    @Test
    fun theTappedSubTypeGoesBack() {
        login()
        val activity = Robolectric.buildActivity(SelectProjectTypeActivity::class.java).setup().get()
        settle()
        val list = activity.viewBinding.list
        assertEquals(listOf("保养", "维修"), rows(list).map { it.label() })
        // Row 1 is 维修. After it is tapped, its one sub-type joins the list as row 2.
        rows(list)[1].performClick()
        settle(300)
        assertEquals(listOf("保养", "维修", "底盘维修"), rows(list).map { it.label() })
        rows(list)[2].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("21", shadowOf(activity).resultIntent.getStringExtra("id"))
        assertEquals("底盘维修", shadowOf(activity).resultIntent.getStringExtra("label"))
    }
}
