/*
 * Drives the log-in screen against the test server with seeded staff phones and password 123456.
 * Each test opens a logged-out screen through open(), types and taps by view id, and waits with
 * settle(). It then reads which activity the screen started and whether the server handed out a
 * token. Password and SMS-code log-in, the home screen for each identity, a wrong password and a
 * missing agreement tick are covered.
 */
package com.elsavel.haoche.ui.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.flyco.tablayout.CommonTabLayout
import com.elsavel.haoche.ui.main.MainActivity
import com.elsavel.haoche.ui.maincontract.MainContractActivity
import com.elsavel.haoche.ui.maingiftcoupons.GiftCouponsActivity
import com.elsavel.haoche.ui.mainmarket.MarketAdminActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : testutil.ServerTest() {

    private fun open(): LoginActivity {
        // Logged out, as App's 401 handler leaves it: the account object outlives one test.
        AccountManager.getInstance().saveLoginToken(null)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // settle() runs before the screen is returned, so every test starts typing into a screen
        // that has finished opening.
        settle()
        return activity
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)


    private fun LoginActivity.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun passwordLoginOpensTheWorkbench() {
        val activity = open()
        activity.type(R.id.et_login_phone, "13800000000")
        activity.type(R.id.et_password, "123456")
        // The checkAgreement tick comes before tv_login; withoutConsentNothingIsSent shows the
        // refusal when it is left out.
        activity.tap(R.id.checkAgreement)
        activity.tap(R.id.tv_login)
        settle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The token the app saved must be a key in the server's tokens, which ties the stored
        // log-in to this request.
        assertTrue(server.tokens.containsKey(AccountManager.getInstance().getLoginToken()))
    }

    @Test
    fun eachSeededIdentityReachesItsHome() {
        // Each pair maps a seeded phone to the home activity expected for it; open() on each pass
        // clears the token the previous pass saved.
        for ((phone, home) in listOf("13800000002" to MainContractActivity::class, "13800000003" to GiftCouponsActivity::class, "13800000004" to MarketAdminActivity::class)) {
            val activity = open()
            activity.type(R.id.et_login_phone, phone)
            activity.type(R.id.et_password, "123456")
            activity.tap(R.id.checkAgreement)
            activity.tap(R.id.tv_login)
            settle()
            // The phone is the assert message, so a failure names the identity that went to the
            // wrong home.
            assertEquals(phone, home.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun codeLoginWithTheCodeTheServerSent() {
        val activity = open()
        // CommonTabLayout listens on each tab's view, a child of its tabs' row (its first child), not on the title.
        ((activity.findViewById<CommonTabLayout>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        activity.type(R.id.et_login_phone, "13800000000")
        activity.tap(R.id.getVerificationCode)
        settle()
        // The !! fails the test at once if the server recorded no code for this phone.
        activity.type(R.id.editverificationCode, server.smsCodes["13800000000"]!!)
        activity.tap(R.id.checkAgreement)
        activity.tap(R.id.tv_login)
        settle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(server.tokens.containsKey(AccountManager.getInstance().getLoginToken()))
    }

    @Test
    fun wrongPasswordStaysLoggedOut() {
        val activity = open()
        activity.type(R.id.et_login_phone, "13800000000")
        activity.type(R.id.et_password, "654321")
        activity.tap(R.id.checkAgreement)
        activity.tap(R.id.tv_login)
        settle()
        // No started activity and an empty token map mean the failed attempt neither moved on nor
        // logged in.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(server.tokens.isEmpty())
        // The view model tells the server's message with blankj's ToastUtils (android's message view).
        assertEquals("账号或密码错误", toast())
    }

    @Test
    fun withoutConsentNothingIsSent() {
        val activity = open()
        activity.type(R.id.et_login_phone, "13800000000")
        activity.type(R.id.et_password, "123456")
        activity.tap(R.id.tv_login)
        settle()
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast())
        assertTrue(server.tokens.isEmpty())
    }
}
