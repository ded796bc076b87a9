/*
 * Lets the user change the login password. A tap on the submit view reads the three password
 * fields and stops with a toast when the new and confirmed values differ. Otherwise it sends the
 * old and new passwords through updatePass. On success it clears the saved login token, opens
 * LoginActivity from the top and finishes the tracked activities, so the user has to log in again.
 * On failure it logs the error and shows it as a toast.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.databinding.ActivityChangePasswordBinding
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.bootstrap.ActivityTracker
import app.util.LogUtils

class ChangePasswordActivity : BaseViewBindingActivity<ActivityChangePasswordBinding>() {

    override fun initView() {
        super.initView()
        binding.tvLogin.click {
            val oldPwd = binding.editOldPassword.text?.toString()
            val newPwd = binding.editNewPassword.text?.toString()
            val confirmPwd = binding.editConfirmTheNewPassword.text?.toString()

            // Only agreement is checked. "abc" against "abd" stops here with a toast, while two
            // empty fields match and go on to the request.
            if (newPwd != confirmPwd) {
                showLongToast("两次密码输入不一致！")
                return@click
            }

            // orEmpty turns a null field text into "", so updatePass always gets non-null strings.
            ApiManager.getMainService()
                .updatePass(oldPwd.orEmpty(), newPwd.orEmpty())
                .compose(RxUtil.normalSchedulers(this))
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(result: String?) {
                        this@ChangePasswordActivity.showLongToast("密码修改成功，请重新登陆！")

                        AccountManager.factory.instance.saveLoginToken(null)

                        // LoginActivity is started before finishAll runs, so a new screen is
                        // already on its way when the others close.
                        ActivityTracker.run {
                            startFromTop(LoginActivity::class.java)
                            finishAll()
                        }
                    }

                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            this@ChangePasswordActivity.TAG,
                            "修改密码失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                        )
                        // The server message is preferred, and the fixed text appears only when
                        // msg is null.
                        this@ChangePasswordActivity.showLongToast(msg ?: "修改密码失败")
                    }
                })
        }
    }

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
