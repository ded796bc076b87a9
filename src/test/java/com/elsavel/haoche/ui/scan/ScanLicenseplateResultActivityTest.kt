/*
 * Checks the plate-recognition result screen when it is opened with no extras. The screen is
 * titled for plate recognition, hides its tab layout, and its manual-input button finishes it with
 * RESULT_CANCELED, so the caller gets no plate back.
 */
package com.elsavel.haoche.ui.scan

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import com.elsavel.widget.TopBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanLicenseplateResultActivityTest : testutil.ServerTest() {

    @Test
    fun manualInputGoesBackWithoutAPlate() {
        login()
        val screen = Robolectric.buildActivity(ScanLicenseplateResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanLicenseplateResultActivity::class.java)).setup().get()
        assertEquals("识别车牌", screen.findViewById<TopBar>(R.id.topbar).topBarTitle.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tabLayout).visibility)
        screen.findViewById<View>(R.id.manual_input).performClick()
        // The button finishes this screen rather than starting ManualInputActivity itself, and the
        // cancelled result is all the caller receives.
        assertEquals(true, screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
