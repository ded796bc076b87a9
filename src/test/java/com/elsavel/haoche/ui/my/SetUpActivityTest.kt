/*
 * Tests the settings screen. It reports the size of the image cache and opens the server's user
 * agreement in the plain web view activity.
 */
package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elsavel.base.NoX5WebViewActivity
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SetUpActivityTest : testutil.ServerTest() {

    @Test
    fun showsTheCacheSizeAndOpensTheServersAgreement() {
        login()
        // Writes 2048 bytes into Glide's photo cache directory before the screen is built, so the
        // size it reads is known.
        File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "picture.0").writeBytes(ByteArray(2048))
        val activity = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        // 2048 bytes divided by 1024 gives 2, shown with two decimals and a KB unit.
        assertEquals("2.00KB", activity.findViewById<TextView>(R.id.tvCacheSize).text.toString())
        activity.findViewById<View>(R.id.tvUserAgreement).performClick()
        settle()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(NoX5WebViewActivity::class.java.name, page.component!!.className)
        // The agreement address is built from the server's base URL, so the screen follows
        // whichever server the test runs.
        assertEquals(server.baseUrl() + "policy/agreement", page.getStringExtra("url"))
    }
}
