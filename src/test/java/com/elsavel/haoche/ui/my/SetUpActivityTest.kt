package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SetUpActivityTest : testutil.ServerTest() {

    @Test
    fun clearingTheCacheEmptiesIt() {
        login()
        File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "picture.0").writeBytes(ByteArray(2048))
        val activity = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        val size = activity.findViewById<TextView>(R.id.tvCacheSize)
        assertEquals("2.00KB", size.text.toString())
        activity.findViewById<View>(R.id.rlClearCache).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("0.0B", size.text.toString())
    }
}
