/*
 * Password-reset screen: the user enters a phone number, a verification code and a new password
 * twice, then submits through ForgetPasswordViewModel. Each action button calls the view model
 * with a success callback and a failure callback. Failures toast the server message or a fallback
 * text. Two eye icons use their own selected state to toggle password visibility.
 */
package com.elsavel.haoche.ui.login

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.elsavel.ext.click
import com.elsavel.ext.setPasswordVisible
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityForgetpwdBinding
import app.forgetpassword.ForgetPasswordViewModel
import app.base.BaseMvvmActivity

class ForgetPwdActivity : BaseMvvmActivity<ForgetPasswordViewModel, ActivityForgetpwdBinding>() {

    /**
     * Activity-scoped instance, handed to the base class through getViewModel.
     */
    private val forgetPasswordViewModel: ForgetPasswordViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ForgetPwdActivity::class.java))
        }
    }

    override fun getViewModel(): ForgetPasswordViewModel {
        return forgetPasswordViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgetpwd
    }

    override fun initView() {
        super.initView()

        // Focus is dropped from all four inputs before submit runs. Success toasts and closes the
        // screen; failure keeps it open and shows a toast.
        viewBinding.btnOk.click {
            viewBinding.editphoneNumber.clearFocus()
            viewBinding.editverificationCode.clearFocus()
            viewBinding.editpassword.clearFocus()
            viewBinding.editpasswordAgain.clearFocus()

            mViewModel.submit(this, {
                showLongToast("修改密码成功")
                finish()
            }) { errorCode, msg, errorResult ->
                showLongToast(msg ?: "修改密码失败")
            }
        }

        // The countdown on the clicked view starts only in the success callback, so a failed
        // request starts no countdown.
        viewBinding.getVerificationCode.click { v ->
            mViewModel.sendMessage1(
                this,
                {
                    v.startCountDown()
                }) { errorCode, msg, errorResult ->
                showLongToast(msg ?: "获取验证码失败")
            }
        }

        // The icon's selected state is the only record of visibility: each tap inverts it and
        // applies the new value to the password field.
        viewBinding.imageShowPassword.click {
            val isSelected = !it.isSelected
            it.isSelected = isSelected
            viewBinding.editpassword.setPasswordVisible(isSelected)
        }

        viewBinding.imageShowPasswordAgain.click {
            val isSelected = !it.isSelected
            it.isSelected = isSelected
            viewBinding.editpasswordAgain.setPasswordVisible(isSelected)
        }
    }

    /**
     * Adds nothing beyond the base class's behaviour.
     */
    override fun afterViewInit() {
        super.afterViewInit()
    }
}
