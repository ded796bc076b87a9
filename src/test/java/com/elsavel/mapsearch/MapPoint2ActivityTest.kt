/*
 * Tests the point-picking map screen against the shared LocationService singleton: a stored fix is
 * returned on confirm as a ChoicePointInfo, an empty fix keeps the screen open with a toast, and
 * the location-provider receiver lives only between setup and destroy. The singleton outlives each
 * test, so forgetFix resets it afterwards.
 */
package com.elsavel.mapsearch

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import app.location.LocationService
import com.elsavel.haoche.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.ServerTest

@RunWith(RobolectricTestRunner::class)
class MapPoint2ActivityTest : ServerTest() {

    @After fun forgetFix() {
        // Only address and the coordinates are reset; province, city and district keep whatever
        // the last test set.
        LocationService.getInstance().apply { address = ""; latitude = "0"; longitude = "0" }
    }

    // As the address form and the JS bridge open it.
    private fun open() = Robolectric.buildActivity(MapPoint2Activity::class.java,
        Intent().putExtra("select_point_explanation", "选择收货地址")).setup().get()

    @Test
    fun confirmReturnsTheLocatedPoint() {
        LocationService.getInstance().apply {
            // Both the full address and its parts are set, since poiAddress and poiCity are read
            // back from the result.
            address = "安徽省合肥市蜀山区长江西路100号"; province = "安徽省"; city = "合肥市"; district = "蜀山区"
            latitude = "31.85"; longitude = "117.25"
        }
        val activity = open()
        assertEquals("选择收货地址", activity.findViewById<TextView>(R.id.tv_point_explanation).text.toString())
        activity.findViewById<TextView>(R.id.confirm_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The !! fails the test if the result carries no choice_point_info.
        val point = shadowOf(activity).resultIntent.getParcelableExtra<ChoicePointInfo>("choice_point_info")!!
        assertEquals("安徽省合肥市蜀山区长江西路100号", point.poiAddress)
        assertEquals("合肥市", point.poiCity)
        // The latitude set as the string "31.85" is expected back as a Double, compared within
        // 1e-9.
        assertEquals(31.85, point.latitude, 1e-9)
    }

    @Test
    fun withoutAFixConfirmAsksAgainAndStays() {
        // Relies on forgetFix having cleared any fix left by an earlier test, since nothing resets
        // the singleton before a test.
        val activity = open()
        activity.findViewById<TextView>(R.id.confirm_button).performClick()
        assertFalse(activity.isFinishing)
        assertEquals("信息不完整，请重新选择", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun watchesTheLocationSwitchOnlyWhileOpen() {
        // Recomputed on each call, so the two checks see the registered receivers before and after
        // destroy.
        fun watching() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .any { it.intentFilter.hasAction(LocationManager.PROVIDERS_CHANGED_ACTION) }
        // Built without the explanation extra that open() adds.
        val screen = Robolectric.buildActivity(MapPoint2Activity::class.java).setup()
        assertTrue(watching())
        screen.destroy()
        assertFalse(watching())
    }
}
