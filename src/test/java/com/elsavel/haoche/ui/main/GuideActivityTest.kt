/*
 * Sets the guide pager straight to page index 2, expects btnGoto to be visible there, and checks
 * that tapping it starts the log-in screen.
 */
package com.elsavel.haoche.ui.main

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest : testutil.ServerTest() {

    @Test
    fun theLastPageLeadsToLogin() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val go = activity.findViewById<View>(R.id.btnGoto)
        // Setting currentItem directly stands in for the swipes; the button's visibility is read
        // right after.
        activity.findViewById<ViewPager>(R.id.guide_vp).currentItem = 2
        assertEquals(View.VISIBLE, go.visibility)
        go.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
