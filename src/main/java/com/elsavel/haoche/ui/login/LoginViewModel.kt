/*
 * Drives the login screen. The screen fills phone, password, verification code and the isCode mode
 * flag as LiveData, and login1 checks them, picks password or code login, and sends one request
 * through the shared HaocheApi. Both private login paths post LoginParams to the same api.login
 * call, differing only in whether password or code is set, and report back through callbacks. On
 * success the token, user signature and contract-admin flag are stored in AccountManager before
 * the caller's onSuccess runs. Only the password path also stores the phone and password that
 * autoFillAccountPassword reads back.
 */
package com.elsavel.haoche.ui.login

import android.util.Log
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.api.HaocheApi
import app.util.LogUtils
import app.base.BaseViewModel
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.params.LoginParams
import com.elsavel.haoche.bean.response.NewLoginResponse
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

@Keep
class LoginViewModel : BaseViewModel() {
    private val TAG = "LoginViewModel"
    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val verificationCode = MutableLiveData<String>()
    /**
     * Selects the login mode: false means password login and true means code login. login1 reads
     * it with !!, so it must not be set to null.
     */
    var isCode = MutableLiveData(false)

    /**
     * Fetched on first access and then reused for every request from this view model.
     */
    val api: HaocheApi by lazy { ApiManager.getMainService() }

    /**
     * 登陆
     */
    private fun login(
        activity: FragmentActivity,
        mobphone: String?,
        password: String?,
        successCallback: (NewLoginResponse?) -> Unit,
        failCallback: (errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit
    ) {
        Log.d(TAG, "login: $mobphone")
        // Password login: the params carry phone and password with no code, on the same endpoint
        // loginByVCode uses.
        api.login(
            params = LoginParams(
                phone = mobphone,
                password = password
            )
        )
            .compose(RxUtil.normalSchedulers(activity))
            .subscribe(object : ResultBaseObservable<NewLoginResponse>() {
                override fun onSuccess(obj: NewLoginResponse?) {
                    successCallback(obj)
                }

                // The base handler runs first, then the caller's callback, and then the failure is
                // logged with its code, message and raw result.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    failCallback(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "账号密码登录失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                    )
                }
            })
    }

    /**
     * Same request and callback flow as login, but LoginParams carries the SMS code instead of a
     * password.
     */
    private fun loginByVCode(
        activity: FragmentActivity,
        mobphone: String?,
        code: String?,
        successCallback: (NewLoginResponse?) -> Unit,
        failCallback: (errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit
    ) {
        api.login(params = LoginParams(phone = mobphone, code = code))
            .compose(RxUtil.normalSchedulers(activity))
            .subscribe(object : ResultBaseObservable<NewLoginResponse>() {
                override fun onSuccess(obj: NewLoginResponse?) {
                    successCallback(obj)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    failCallback(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "验证码登录失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                    )
                }
            })
    }

    /**
     * 发送短信
     */
    private fun sendMessage(
        activity: FragmentActivity,
        phoneStr: String,
        successCallback: (String) -> Unit,
        failCallback: (errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit
    ) {
        // A null success value becomes an empty string, so successCallback always gets a non-null
        // String; errors go straight to failCallback.
        ApiManager
            .queryPhoneNumber(
                lifecycle = activity,
                phone = phoneStr,
                onSuccess = { successCallback(it.orEmpty()) },
                onError = failCallback
            )
    }

    /**
     * Restores the phone and password saved by a successful password login. A null stored value
     * leaves the current field as it is instead of clearing it.
     */
    fun autoFillAccountPassword() {
        AccountManager.getInstance().getLoginNum().let {
            if (it != null) {
                phone.value = it
            }
        }
        AccountManager.getInstance().getLoginPsw().let {
            if (it != null) {
                password.value = it
            }
        }
    }


    /**
     * Checks the phone first, then the code or the password depending on isCode, and shows a toast
     * for the first empty field without sending anything. For example, isCode true with a phone
     * and an empty code shows the code prompt and makes no request. On failure it shows the server
     * message, or a default text when that is null, and does not call onSuccess.
     */
    fun login1(context: FragmentActivity, onSuccess: (NewLoginResponse?) -> Unit) {
        if (phone.value.isNullOrEmpty()) {
            showToast.show("请输入手机号")
        } else {
            if (isCode.value!!) {
                // 验证码登录
                if (verificationCode.value.isNullOrEmpty()) {
                    showToast.show("请输入验证码")
                } else {
                    loginByVCode(
                        activity = context,
                        mobphone = phone.value,
                        code = verificationCode.value,
                        successCallback = {
                            LogUtils.logVerboseWithTag(TAG, "result = $it")

                            AccountManager.getInstance().apply {
                                // 保存token
                                saveLoginToken(it?.access_token)
                                saveUserSig(it?.userSig)
                                // 保存账单合同权限
                                saveIdentity(it?.isContractAdmin)
                            }

                            onSuccess(it)
                        },
                        failCallback = { errorCode, msg, errorResult ->
                            showToast.show(msg ?: "登录失败")
                        }
                    )
                }
            } else {
                // 账号密码登录
                // 登陆
                if (password.value.isNullOrEmpty()) {
                    showToast.show("请输入密码")
                } else {
                    login(
                        activity = context,
                        mobphone = phone.value,
                        password = password.value,
                        successCallback = { result ->
                            LogUtils.logVerboseWithTag(TAG, "result = $result")
                            AccountManager.getInstance().apply {
                                // Only this path stores phone and password; code login leaves the
                                // saved values as they were.
                                saveLoginNum(phone.value)
                                saveLoginPsw(password.value)
                                // 保存token
                                saveLoginToken(result?.access_token)
                                saveUserSig(result?.userSig)
                                // 保存账单合同权限
                                saveIdentity(result?.isContractAdmin)
                            }

                            onSuccess(result)
                        },
                        failCallback = { errorCode, msg, errorResult ->

                            showToast.show(msg ?: "登录失败")
                        }
                    )
                }
            }
        }
    }

    /**
     * Copying the phone into a local lets the null check smart-cast it to String. An empty phone
     * only shows a toast, and onFail is not called.
     */
    fun sendMessage1(
        context: FragmentActivity,
        onSuccess: (String) -> Unit,
        onFail: (errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit
    ) {
        val phoneStr = phone.value
        if (phoneStr.isNullOrEmpty()) {
            showToast.show("请输入手机号")
        } else {
            sendMessage(
                activity = context, phoneStr = phoneStr,
                successCallback = onSuccess,
                failCallback = onFail
            )
        }
    }

}
