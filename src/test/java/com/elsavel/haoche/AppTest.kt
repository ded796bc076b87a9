/*
 * Checks, under Robolectric against the test server, that a request made after the server has
 * dropped the session ends in a dialog whose confirm button clears the stored token and opens the
 * login screen.
 */
package com.elsavel.haoche

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.my.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest : testutil.ServerTest() {

    /** App's answer to 401: any screen whose call finds the session gone asks to log in again. */
    @Test
    fun anEndedSessionAsksToLogInAgain() {
        login()
        // Emptying the server's tokens after login leaves the app holding a token the server no
        // longer accepts, which is what makes the feedback commit fail.
        server.tokens.clear()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_m_feedback_content).setText("扫码很慢")
        activity.findViewById<EditText>(R.id.et_m_feedback_email).setText("13800000000")
        activity.findViewById<View>(R.id.commit).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("登录状态失效，请重新登录", dialog.findViewById<TextView>(com.lxj.xpopup.R.id.tv_content).text.toString())
        // Confirming is what drops the token and starts LoginActivity; the two assertions after it
        // read the account store and the application's next started activity.
        dialog.findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        assertNull(AccountManager.getInstance().getLoginToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
