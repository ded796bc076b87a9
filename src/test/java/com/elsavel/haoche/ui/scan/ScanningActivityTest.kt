/*
 * Exercises the combined scanner screen with the camera permission granted. One test switches to
 * the second tab and taps manual input, and expects ManualInputActivity with identifyType 1 while
 * this screen finishes. The other picks a photo from the album, returns a three-byte file as the
 * result, and expects the scanner to stay open with nothing started. Both tests call settle(500)
 * after setup or clicks before they look at results.
 */
package com.elsavel.haoche.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.elsavel.haoche.R
import com.flyco.tablayout.CommonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanningActivityTest : testutil.ServerTest() {

    @Test
    fun theVinTabHandsManualInputTheVinField() {
        login()
        // The permission is granted before the activity is built, so the screen already holds it
        // when it sets up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(ScanningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java)).setup().get()
        settle(500)
        // CommonTabLayout keeps its tab views inside its first child; index 1 is the second tab,
        // which the test name calls the VIN tab.
        val tabs = screen.findViewById<CommonTabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        screen.findViewById<View>(R.id.manual_input).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ManualInputActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("identifyType", -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPhotoTheRecognitionCannotReadKeepsTheScannerOpen() {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val screen = Robolectric.buildActivity(ScanningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.album_button).performClick()
        settle(500)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).nextStartedActivity.action)
        // The bytes 1, 2, 3 do not form a valid JPEG, so recognition of this photo cannot succeed.
        val photo = File.createTempFile("plate", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // receiveResult delivers the pick as if the gallery had returned this file's URI with
        // RESULT_OK.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle(500)
        assertFalse(screen.isFinishing)
        // A null here means no result screen was started after the failed recognition.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
