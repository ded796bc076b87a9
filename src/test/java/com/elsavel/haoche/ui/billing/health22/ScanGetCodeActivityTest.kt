/*
 * Follows the manual-plate path out of the scan screen. Tapping manual input finishes the scan
 * screen and starts the manual input screen, and that screen's save button then starts the health
 * check. The second activity is built from the intent the first one started, so the extras under
 * test are exactly the ones it sent.
 */
package com.elsavel.haoche.ui.billing.health22

import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.scan.ManualInputActivity
import com.elsavel.haoche.widget.ChePaiCheJiaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanGetCodeActivityTest : testutil.ServerTest() {

    @Test
    fun aPlateTypedByHandStartsTheHealthCheck() {
        login()
        val scan = Robolectric.buildActivity(ScanGetCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanGetCodeActivity::class.java)).setup().get()
        scan.findViewById<View>(R.id.manual_input).performClick()
        // isFinishing is checked right after the click, before the started screen is created.
        assertTrue(scan.isFinishing)
        val manual = Robolectric.buildActivity(ManualInputActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        // The plate is typed in lower case, and the carNumber extra must carry it upper-cased as
        // "浙A12345".
        manual.findViewById<ChePaiCheJiaView>(R.id.llcheliang).editNumberPlate.setText("浙a12345")
        manual.findViewById<View>(R.id.tvSave).performClick()
        val next = shadowOf(manual).nextStartedActivity
        assertEquals(Health22Activity::class.java.name, next.component!!.className)
        assertEquals("浙A12345", next.getStringExtra("carNumber"))
    }
}
