/*
 * Account and security menu that shows the logged-in user's masked phone number and sends taps on
 * to the personal info, password and mobile-number screens. initView draws the phone line once
 * from AccountManager. It is drawn again whenever a "user_info_change" event arrives on the event
 * bus, so edits made elsewhere appear without reopening the screen. The logout entry asks for
 * confirmation, then sends changeUserStatus for the current user. On success it clears the stored
 * login token and leaves only the login screen open.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.params.ChangUserParams
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.databinding.ActivityAccountSecurityBinding
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model.showConfirmPopup
import app.bootstrap.ActivityTracker
import app.util.CommonUtils

class AccountSecurityActivity : BaseViewBindingActivity<ActivityAccountSecurityBinding>() {
    private fun showPhone(loginUserInfo: LoginUserInfo?) {
        // Only the masked form is shown, and a null user info passes null to maskPhoneNumber.
        binding.tvPhone.text = "手机号：" + CommonUtils.maskPhoneNumber(loginUserInfo?.user?.phone)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<LoginUserInfo>) {
        // Only the "user_info_change" key is acted on, and events with any other key are ignored.
        when (event.key) {
            "user_info_change" -> {
                showPhone(event.value)
            }
        }
    }

    override fun initView() {
        super.initView()
        showPhone(AccountManager.factory.instance.loginUserInfo)
        binding.tvPersonalInfo.click {
            PersonalInfoActivity.launch(mContext)
        }
        binding.tvLoginPassword.click {
            ChangePasswordActivity.launch(mContext)
        }
        binding.tvPhone.click {
            ModifyMobileActivity.start(mContext)
        }
        binding.tvLogout.click {
            // The status request is sent only from onConfirm.
            showConfirmPopup("注销账号", "注销账号后，您将不能使用本应用！请谨慎操作!!", "继续使用", "注销账号", onConfirm = {
                AccountManager.factory.instance.loginUserInfo?.user?.userId.let { userId ->
                    ApiManager.getMainService().changeUserStatus(ChangUserParams(userId, "1"))
                        .compose(RxUtil.normalSchedulers(this))
                        .subscribe(object : ResultBaseObservable<Any>() {
                            override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                super.onFail(errorCode, msg, errorResult)
                                // The server message is preferred, and the fixed text appears only
                                // when msg is null.
                                this@AccountSecurityActivity.showLongToast(msg ?: "注销失败！")
                            }

                            override fun onSuccess(obj: Any?) {
                                // The token is cleared before LoginActivity starts. Then every
                                // tracked activity except LoginActivity is finished, so the login
                                // screen is what remains.
                                AccountManager.factory.instance.saveLoginToken(null)
                                LoginActivity.start(this@AccountSecurityActivity.mContext)
                                ActivityTracker.finishAllExcept(LoginActivity::class.java)
                            }
                        })
                }
            })
        }
    }

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }
}
