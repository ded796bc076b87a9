/*
 * Opens the driver picker for fleet 1 after login and checks the server's two drivers appear in
 * order. It ticks the second row, confirms through the top bar, and expects RESULT_OK with that
 * driver's DriverInfo under driverInfo.
 */
package com.elsavel.haoche.ui.fleet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.DriverInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 选择驾驶员 (work order): the fleet's drivers as the server holds them; the ticked one goes back. */
@RunWith(RobolectricTestRunner::class)
class SelectFleetDriverActivityTest : testutil.ServerTest() {
    @Test
    fun theTickedDriverGoesBack() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectFleetDriverActivity::class.java).putExtra("fleetId", "1")
        val activity = Robolectric.buildActivity(SelectFleetDriverActivity::class.java, intent).setup().get()
        settle()
        val list = activity.binding.layoutRv.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only children holding lcd_driver are kept, so index 1 is the second driver and not some
        // other view.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.lcd_driver) != null }
        assertEquals(listOf("刘洋", "陈刚"), rows.map { it.findViewById<TextView>(R.id.lcd_driver).text.toString() })
        rows[1].performClick()
        // A row click only ticks it. The result is set by calling onTopBarSecondClick, the top
        // bar's second action, directly.
        activity.onTopBarSecondClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // "402" is the id of the second listed driver in the server data.
        assertEquals("402", shadowOf(activity).resultIntent.getParcelableExtra<DriverInfo>("driverInfo")!!.driverId)
    }
}
