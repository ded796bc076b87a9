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

/** 选择项目类型: the store's project categories; the tapped one goes back to the project form. */
@RunWith(RobolectricTestRunner::class)
class SelectProjectTypeActivityTest : testutil.ServerTest() {
    @Test
    fun theTappedCategoryGoesBack() {
        login()
        val activity = Robolectric.buildActivity(SelectProjectTypeActivity::class.java).setup().get()
        settle()
        val list = activity.viewBinding.list
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("保养", "维修"), rows.map { it.findViewById<TextView>(R.id.tvLabel).text.toString() })
        rows[1].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("2", shadowOf(activity).resultIntent.getStringExtra("id"))
        assertEquals("维修", shadowOf(activity).resultIntent.getStringExtra("label"))
    }
}
