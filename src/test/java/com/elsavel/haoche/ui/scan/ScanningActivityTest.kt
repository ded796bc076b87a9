package com.elsavel.haoche.ui.scan

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.elsavel.haoche.R
import com.flyco.tablayout.CommonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanningActivityTest : testutil.ServerTest() {

    @Test
    fun theVinTabHandsManualInputTheVinField() {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(ScanningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java)).setup().get()
        settle(500)
        val tabs = screen.findViewById<CommonTabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        screen.findViewById<View>(R.id.manual_input).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ManualInputActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("identifyType", -1))
        assertTrue(screen.isFinishing)
    }
}
