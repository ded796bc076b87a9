/*
 * Changes the account's phone number. initView fills the old-number field from the logged-in user.
 * Two countdown buttons each request a code for the old or the new number through
 * ApiManager.queryPhoneNumber. The submit button checks the four fields, puts them in a map and
 * calls updatePhone. On success it clears the login token and opens LoginActivity with all other
 * activities finished. On failure it logs the error and shows a toast. The four getters at the end
 * read the edit texts again on every access, so each check sees the current input.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.bootstrap.ActivityTracker
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.databinding.ActivityModifyMobileBinding
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class ModifyMobileActivity : BaseViewBindingActivity<ActivityModifyMobileBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ModifyMobileActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.editOriginalPhoneNumber.setText(
            AccountManager.factory.instance.loginUserInfo?.user?.phone
        )
        // The countdown starts only when queryPhoneNumber invokes the callback passed to it. A
        // null or empty number shows a toast instead.
        viewBinding.vct1.click { view ->
            oldPhone?.takeIf { it.isNotEmpty() }?.let {
                ApiManager.queryPhoneNumber(this, it, {
                    view.startCountdown()
                })
            } ?: showLongToast("请输入原手机号")
        }
        viewBinding.vct2.click { view ->
            newPhone?.takeIf { it.isNotEmpty() }?.let {
                ApiManager.queryPhoneNumber(this, it, {
                    view.startCountdown()
                })
            } ?: showLongToast("请输入新手机号")
        }
        viewBinding.tvLogin.click {
            // The checks run in order: old phone, old code, new phone, whether the two numbers are
            // equal, then new code. The let block returns Unit, so the ?: branch runs only when
            // takeIf yields null. In that case a toast is shown and return@click leaves the
            // listener before any request is made.
            HashMap<String, String>().apply {
                oldPhone?.takeIf { it.isNotEmpty() }?.let {
                    this["oldPhone"] = it
                } ?: showLongToast("请输入原手机号").also { return@click }

                oldCode?.takeIf { it.isNotEmpty() }?.let {
                    this["oldCode"] = it
                } ?: showLongToast("请输入原手机号接收的验证码").also { return@click }

                newPhone?.takeIf { it.isNotEmpty() }?.let {
                    this["newPhone"] = it
                } ?: showLongToast("请输入新手机号").also { return@click }

                // Both numbers are already known to be non-empty here. The raw texts are compared
                // without trimming, so identical strings block the change.
                if (oldPhone == newPhone) {
                    showLongToast("新手机号与旧手机号相同")
                    return@click
                }

                newCode?.takeIf { it.isNotEmpty() }?.let {
                    this["newCode"] = it
                } ?: showLongToast("请输入新手机号接收的验证码").also { return@click }

                ApiManager.getMainService().updatePhone(this)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<String>() {
                        override fun onSuccess(data: String?) {
                            showLongToast("修改手机号成功,请重新登录")
                            // 清空登录信息,打开登录界面
                            AccountManager.factory.instance.saveLoginToken(null)
                            ActivityTracker.run {
                                startFromTop(LoginActivity::class.java)
                                finishAll()
                            }
                        }

                        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                            super.onFail(errorCode, msg, errorResult)
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "修改手机号失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]"
                            )
                            // The server message is shown when there is one; otherwise the fixed
                            // failure text is shown.
                            showLongToast(msg ?: "修改手机号失败")
                        }

                    })
            }
        }
    }

    /**
     * Returns null when the edit text has no text. The submit checks treat null and empty the same
     * way.
     */
    val oldPhone: String?
        get() = viewBinding.editOriginalPhoneNumber.text?.toString()

    val oldCode: String?
        get() = viewBinding.editVerificationCode1.text?.toString()

    val newPhone: String?
        get() = viewBinding.editNewPhoneNumber.text?.toString()

    val newCode: String?
        get() = viewBinding.editVerificationCode2.text?.toString()
}
