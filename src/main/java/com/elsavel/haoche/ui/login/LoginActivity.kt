/*
 * Shows the login screen, or goes straight to the main screen when an account is already logged
 * in. initView builds the password/code tab switcher, restores the saved phone and password, and
 * builds the tappable agreement text. It then asks for privacy consent. afterViewInit wires the
 * buttons. Login only proceeds once the agreement checkbox is selected, and the view model's login
 * callback picks the next screen from the account's identity before this one finishes. Refusing
 * privacy consent opens a dialog that either shows the consent prompt again or finishes every
 * tracked activity.
 */
package com.elsavel.haoche.ui.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import cn.jiguang.api.utils.JCollectionAuth

import com.elsavel.ext.click
import com.elsavel.ext.setPasswordVisible
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.App
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.enumbean.Protocol
import com.elsavel.haoche.databinding.ActivityLoginBinding
import com.elsavel.haoche.ui.dev.DevSettingActivity
import com.elsavel.haoche.ui.main.MainActivity
import com.elsavel.haoche.ui.maincontract.MainContractActivity
import com.elsavel.haoche.ui.maingiftcoupons.GiftCouponsActivity
import com.elsavel.haoche.ui.mainmarket.MarketAdminActivity
import com.flyco.tablayout.listener.OnTabSelectListener

import com.blankj.utilcode.util.ActivityUtils

import me.jessyan.autosize.AutoSizeCompat

import app.api.ApiManager
import app.bootstrap.ActivityTracker
import app.base.BaseMvvmActivity
import app.media.openActivityAndFinish
import app.navigation.NavigationHelper
import androidx.core.content.ContextCompat
import app.util.LogUtils
import app.util.PrivacyDialog
import app.util.PrivacyPrefs

import kotlin.math.abs

class LoginActivity : BaseMvvmActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Returned from getViewModel, so the base class is handed this same instance.
     */
    val loginViewModel: LoginViewModel by viewModels()

    /**
     * Created lazily on the first refusal in onDisagree, and it cancels AutoSize adaptation on
     * resources before building. It is not cancelable, so the user must choose: the positive
     * button re-enters showPrivacyDialog and the negative one finishes all activities
     * ActivityTracker holds.
     */
    val exitDialog by lazy {
        AutoSizeCompat.cancelAdapt(resources)
        AlertDialog.Builder(mContext)
            .setCancelable(false)
            .setTitle("退出提醒")
            .setMessage("使用应用前需要您确认同意《用户协议》和《隐私政策》")
            .setPositiveButton("去同意") { _, _ ->
                showPrivacyDialog()
            }
            .setNegativeButton("退出") { _, _ ->
                ActivityTracker.finishAll()
            }.create()
    }

    override fun getViewModel(): LoginViewModel = loginViewModel
    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        super.initView()

        // Returns before any view setup, so a logged-in user never gets the tabs or the privacy
        // prompt from this screen.
        if (AccountManager.instance.isLoggedIn) {
            openActivityAndFinish(MainActivity::class.java)
            return
        }
        viewBinding.tabLayout.setTabData(
            arrayListOf(
                Tab("密码登录"), Tab("验证码登录")
            )
        )
        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 is password login and any other position is code login. isCode in the
                // view model tracks which panel is visible.
                when (position) {
                    0 -> {
                        viewBinding.rlPwd.setVisibility(View.VISIBLE)
                        viewBinding.rlCode.setVisibility(View.GONE)
                        mViewModel.isCode.value = false
                    }
                    else -> {
                        viewBinding.rlPwd.setVisibility(View.GONE)
                        viewBinding.rlCode.setVisibility(View.VISIBLE)
                        mViewModel.isCode.value = true
                    }
                }

            }

            override fun onTabReselect(position: Int) {

            }
        })
        // A null saved value skips the restore. Otherwise the cursor is placed after the restored
        // text.
        AccountManager.instance.loginNum?.let {
            viewBinding.etLoginPhone.setText(it)
            viewBinding.etLoginPhone.setSelection(viewBinding.etLoginPhone.length())
        }

        AccountManager.instance.loginPsw?.let {
            viewBinding.etPassword.setText(it)
            viewBinding.etPassword.setSelection(viewBinding.etPassword.length())
        }

        viewBinding.tvForgetPassword.click {
            ForgetPwdActivity.start(this)
        }

        // Runs after the direct restore from AccountManager above, so anything it writes lands on
        // top of those values.
        mViewModel.autoFillAccountPassword()

        ////用户协议
        val color = ContextCompat.getColor(mContext, R.color.colorWhite)
        viewBinding.tvProtocol.apply {
            // Each span's range is taken from length just before and after its append. With the
            // 9-character prefix, the agreement span covers 9 to 15. After the single joining
            // character, the privacy span covers 16 to 22.
            val text = SpannableStringBuilder().apply {
                append("我已认真阅读并同意")
                val agreementStart = length
                append("《用户协议》")
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            NavigationHelper.openProtocol(
                                this@LoginActivity,
                                Protocol.agreement
                            )
                        }

                        // Replaces the default link styling with the white resource colour and no
                        // underline. The same is done for both spans.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.apply {
                                this.color = color
                                isUnderlineText = false
                            }
                        }

                    },
                    agreementStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("和")

                val privacyStart = length
                append("《隐私政策》")
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            NavigationHelper.openProtocol(
                                this@LoginActivity,
                                Protocol.privacy
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.apply {
                                this.color = color
                                isUnderlineText = false
                            }

                        }

                    },
                    privacyStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The builder is copied into an immutable SpannedString before it is shown.
            viewBinding.tvProtocol.text = SpannedString(text)
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()

        // Called on every initView for a logged-out user. The prefs check inside decides whether
        // the dialog actually appears.
        showPrivacyDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1001 closes this screen. Any other result leaves it
        // open.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            finish()
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        viewBinding.tvForgetPassword.click { ForgetPwdActivity.start(this) }
        viewBinding.tvLogin.click {
            if (!viewBinding.checkAgreement.isSelected) {
                showLongToast("请先阅读并同意《用户协议》和《隐私政策》")
                return@click
            }
            viewBinding.etLoginPhone.clearFocus()
            viewBinding.etPassword.clearFocus()
            // The callback checks identities in a fixed order: agency, then identity78, then
            // special, otherwise the main screen. The first match wins, and login then finishes in
            // every case.
            mViewModel.login1(this) {
                when {
                    AccountManager.instance.isAgencyIdentity() -> {
                        ActivityUtils.startActivity(GiftCouponsActivity::class.java)
                    }
                    AccountManager.instance.isIdentity78() -> {
                        MarketAdminActivity.start(mContext)
                    }
                    AccountManager.instance.isSpecialIdentity() -> {
                        MainContractActivity.start(mContext, null)
                    }
                    else -> {
                        MainActivity.start(mContext)
                    }
                }
                finish()
            }
        }

        // The countdown starts only in the success callback. On failure the server message is
        // shown, or a fallback text when that message is null.
        viewBinding.getVerificationCode.click { validCodeButton ->
            mViewModel.sendMessage1(this, {
                validCodeButton.startCountDown()
            }, { _, msg, _ ->
                showLongToast(msg ?: "发送验证码失败")
            })
        }
        viewBinding.checkAgreement.click {
            it.isSelected = !it.isSelected
        }
        // The eye's selected flag also serves as the password-visibility flag, so both always
        // toggle together.
        viewBinding.imageViewEye.click {
            it.isSelected = !it.isSelected
            viewBinding.etPassword.setPasswordVisible(it.isSelected)
        }
        showServerUrl()
        showServerUrl()
    }

    /**
     * The label is hidden right after its text is set. Two taps within 800 ms open developer
     * settings. lastTime is local and captured by the listener, so each call installs a new
     * listener with a fresh counter.
     */
    fun showServerUrl() {
        viewBinding.tvurl.text = "访问地址：  ${ApiManager.getApiBaseUrl()} \n类型： release"
        viewBinding.tvurl.visibility = View.GONE

        var lastTime = 0L
        viewBinding.tvurl.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1500 ms give a diff of 500, which opens settings and
            // resets lastTime to 0, so a third tap only starts a new pair. Taps at 1000 ms and
            // 2000 ms just record 2000. A first tap is compared against 0, so it never triggers.
            val diff = abs(currentTime - lastTime);
            if (diff < 800) {
                Log.d(TAG, "clickEvent: 小于800毫秒")
                lastTime = 0
                ActivityUtils.startActivity(DevSettingActivity::class.java)
            } else {
                lastTime = currentTime
            }
        }
    }

    fun showPrivacyDialog() {
        // 隐私政策
        if (PrivacyPrefs.shouldShowPrivacyAgreement()) {
            // Nothing is shown unless PrivacyPrefs says the agreement is still needed.
            PrivacyDialog.show(
                this,
                PrivacyDialog.privacyContent,
                PrivacyDialog.privacyTitle,
                object : PrivacyDialog.PrivacyDialogListener {
                    override fun onAgree() {
                        LogUtils.logVerbose("同意用户协议 ------ okClick() called-------------->")
                        // Grants collection consent and then starts the third-party SDKs. The cast
                        // requires the application object to be App.
                        JCollectionAuth.setAuth(application, true)
                        (application as App).initTripartiteSDK()
                    }

                    override fun onDisagree() {
                        LogUtils.logVerbose("同意用户协议 ------ okClick() called-------------->")
                        // Refusal shows the exit dialog and revokes collection consent.
                        exitDialog.show()
                        JCollectionAuth.setAuth(application, false)
                    }
                    override fun onLinkClicked(context: Context,linkType: Int) {
                        NavigationHelper.openProtocol(context,if (linkType == 1) Protocol.agreement else Protocol.privacy) // linkType 为 1 时是用户协议，否则是隐私政策
                    }
            })
        }
    }


    companion object {
        /**
         * Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
         * flag is added only when the context is the Application.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
