/*
 * Checks the VIN-recognition result screen with the extra hiddenCode set to "1": the title is for
 * VIN recognition and the manual-input button is gone, so scanning is the only way forward.
 */
package com.elsavel.haoche.ui.scan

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

@RunWith(RobolectricTestRunner::class)
class ScanVINCodeResultActivityTest : testutil.ServerTest() {

    @Test
    fun aNewCarsVinScanHasNoManualWayOut() {
        login()
        // As BookATicketListFragment's scan button opens it.
        val screen = Robolectric.buildActivity(ScanVINCodeResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanVINCodeResultActivity::class.java).putExtra("hiddenCode", "1")).setup().get()
        assertEquals("识别VIN码", screen.findViewById<TopBar>(R.id.topbar).topBarTitle.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.manual_input).visibility)
    }
}
