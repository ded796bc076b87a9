/*
 * Walks account cancellation end to end. The security screen shows the masked phone and the logout
 * tap raises a confirm dialog. Confirming then disables the staff record on the server, empties
 * the server's token store and starts the login screen.
 */
package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountSecurityActivityTest : testutil.ServerTest() {

    @Test
    fun cancellingTheAccountDisablesItAndReturnsToLogin() {
        login()
        val activity = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // 13800000000 is masked to its first three and last three digits, with five stars standing
        // in for the five digits between them.
        assertEquals("手机号：138*****000", activity.findViewById<TextView>(R.id.tv_phone).text.toString())
        activity.findViewById<View>(R.id.tvLogout).performClick()
        // The dialog comes from the XPopup library, so its confirm button is found by that
        // library's id.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        // Status "1" is what the server records for the cancelled account.
        assertEquals("1", server.find("staff", "phone", "13800000000").get("status").asString)
        assertTrue(server.tokens.isEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
