/*
 * Checks where the splash screen sends the user: after login() it must start MainActivity, and
 * with the saved token cleared it must start LoginActivity.
 */
package com.elsavel.haoche.ui.main

import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : testutil.ServerTest() {

    private fun next(): String {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // settle(2500) runs before the started activity is read; the !! fails the test if the
        // splash has started nothing by then.
        settle(2500)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun aLoggedInStaffMemberGoesToTheWorkbench() {
        login()
        assertEquals(MainActivity::class.java.name, next())
    }

    @Test
    fun noOneLoggedInGoesToLogin() {
        AccountManager.getInstance().saveLoginToken(null)
        assertEquals(LoginActivity::class.java.name, next())
    }
}
