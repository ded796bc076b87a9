/*
 * Tests the scan screen's manual-entry path: the caller's "title" extra sets the header, a code
 * typed into et_code and decoded with tv_decode comes back under "RESULT" with RESULT_OK, and an
 * empty title falls back to 扫一扫.
 */
package com.mimedex.zxinglib.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanCaptureActivityTest : testutil.ServerTest() {

    private fun open(title: String) = Robolectric.buildActivity(
        ScanCaptureActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScanCaptureActivity::class.java).putExtra("title", title)
    ).setup().get()

    @Test
    fun scannedCodeGoesBackToTheCaller() {
        val screen = open("扫码核销")
        assertEquals("扫码核销", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        // The typed code has spaces on both ends, and the returned value is expected without them.
        screen.findViewById<EditText>(R.id.et_code).setText(" JGHD20261201 ")
        screen.findViewById<TextView>(R.id.tv_decode).performClick()
        settle(200)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // RESULT is the same extra that YyManagementActivityTest feeds into onActivityResult.
        assertEquals("JGHD20261201", shadowOf(screen).resultIntent.getStringExtra("RESULT"))
    }

    @Test
    fun noTitleShowsScan() {
        // The extra is present but empty, and the header is still expected to fall back to the
        // default.
        val screen = open("")
        assertEquals("扫一扫", screen.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
