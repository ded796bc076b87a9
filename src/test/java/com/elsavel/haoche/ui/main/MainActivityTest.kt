/*
 * Starts the workbench after login() and checks three things. The scan button must open
 * ScanningActivity. A recreate must leave exactly one HomeFragment. A nickname changed in the
 * server's staff data must show on the MyFragment tab. Every step that may reach the server is
 * followed by settle() before anything is read.
 */
package com.elsavel.haoche.ui.main

import android.view.View
import android.widget.TextView
import app.home.HomeFragment
import app.home.MyFragment
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.scan.ScanningActivity
import com.elsavel.widget.bottomnavigation.view.NavigationBottomView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : testutil.ServerTest() {

    @Test
    fun theScanButtonOpensTheScanner() {
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Clears the activities recorded as started while the screen opened, so
        // nextStartedActivity below returns the one started by the scan tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        activity.findViewById<View>(R.id.btvScan).performClick()
        settle()
        assertEquals(ScanningActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** After the screen is recreated (rotation), the restored workbench is reused, not stacked with a new one. */
    @Test
    fun aRecreatedScreenKeepsOneWorkbench() {
        login()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.recreate()
        settle()
        // A count of exactly 1 fails both when the restored fragment is lost and when a second one
        // is stacked on it.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is HomeFragment })
    }

    /** The account is fetched again on start: a nickname changed elsewhere shows on the "我的" tab. */
    @Test
    fun theAccountIsRefreshedFromTheServer() {
        login()
        server.find("staff", "phone", "13800000000").addProperty("nickName", "李店长")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // itemList index 2 is expected to be the tab that shows MyFragment, which the lookup below
        // relies on.
        activity.findViewById<NavigationBottomView>(R.id.navigationBottomView).itemList[2].performClick()
        settle()
        val my = activity.supportFragmentManager.fragments.first { it is MyFragment }.requireView()
        assertEquals("李店长", my.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
