/*
 * Shows the splash layout for two seconds, then routes the user by stored account state. Logged-in
 * users go to one of four main screens chosen by identity, and everyone else goes to login.
 */
package com.elsavel.haoche.ui.main

import android.os.Handler
import app.base.BaseActivity
import app.media.openActivityAndFinish
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.maincontract.MainContractActivity
import com.elsavel.haoche.ui.maingiftcoupons.GiftCouponsActivity
import com.elsavel.haoche.ui.mainmarket.MarketAdminActivity

class SplashActivity : BaseActivity() {
    private val handler by lazy { Handler() }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // The identity checks run in order and the first true one wins; for example, a user with
        // both the agency and 78 identities goes to GiftCouponsActivity.
        handler.postDelayed({
            val accountManager = AccountManager.getInstance()
            when {
                //是否登录
                accountManager.isLoggedIn -> {
                    if (accountManager.isAgencyIdentity) {
                        openActivityAndFinish(GiftCouponsActivity::class.java)
                    } else if (accountManager.isIdentity78) {
                        openActivityAndFinish(MarketAdminActivity::class.java)
                    } else if (accountManager.isSpecialIdentity) {
                        openActivityAndFinish(MainContractActivity::class.java)
                    } else {
                        openActivityAndFinish(MainActivity::class.java)
                    }
                }
                else -> openActivityAndFinish(LoginActivity::class.java)
            }
        }, 2000)
    }

    override fun onDestroy() {
        // Dropping all pending callbacks stops the delayed routing from opening a screen after
        // this activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
