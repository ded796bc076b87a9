/*
 * Runs the login requests: login and loginByVCode build LoginParams with either the password or
 * the code filled in and send both through api.login. sendMessage hands the phone to
 * ApiManager.queryPhoneNumber. Both login calls schedule on RxUtil.normalSchedulers for the given
 * activity and subscribe a callback that passes the NewLoginResponse or the failure to the
 * caller's lambdas. The callbacks keep a reference to this presenter only to log under its TAG.
 * Lifecycle events are logged at error level and otherwise do nothing.
 */
package com.elsavel.haoche.ui.login

import app.util.LogUtils
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.params.LoginParams
import com.elsavel.haoche.bean.response.NewLoginResponse
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.api.ApiManager
import app.api.HaocheApi

@Keep
class LoginPresenter(
    val api: HaocheApi
) : LifecycleEventObserver {

    val TAG = "LoginPresenter"
    fun login(
        context: FragmentActivity,
        phone: String?,
        password: String?,
        onSuccess: (NewLoginResponse) -> Unit,
        onFail: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // Only the phone and password are set; the code is left at the constructor's default, and
        // that is the only difference from loginByVCode.
        LoginParams(phone, password = password).apply {
            api
                .login(this)
                .compose(RxUtil.normalSchedulers(context))
                .subscribe(PasswordLoginCallback(
                    onSuccess,
                    onFail,
                    this@LoginPresenter
                ))
        }
    }

    fun loginByVCode(
        context: FragmentActivity,
        phone: String?,
        code: String?,
        onSuccess: (NewLoginResponse) -> Unit,
        onFail: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // Mirrors login with the code in place of the password; both calls hit the same api.login
        // request.
        LoginParams(phone, code = code).apply {
            api
                .login(this)
                .compose(RxUtil.normalSchedulers(context))
                .subscribe(VCodeLoginCallback(
                    onSuccess,
                    onFail,
                    this@LoginPresenter
                ))
        }
    }

    fun sendMessage(
        context: FragmentActivity,
        phone: String,
        onSuccess: (String) -> Unit,
        onFail: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // Null results and messages are turned into empty strings so the caller's non-null lambdas
        // can be used directly.
        ApiManager.queryPhoneNumber(
            context,
            phone,
            { onSuccess(it.orEmpty()) },
            { code, msg, result -> onFail(code, msg.orEmpty(), result) }
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Logs every lifecycle event through the error channel, for tracing only.
        LogUtils.logError(TAG, "onStateChanged() called with: source = [${source}], event = [${event}]", null)
    }

    class VCodeLoginCallback(
        private val successCallback: (NewLoginResponse) -> Unit,
        private val failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit,
        private val presenter: LoginPresenter
    ): ResultBaseObservable<NewLoginResponse>() {
        override fun onSuccess(result: NewLoginResponse) {
            successCallback(result)
        }

        override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
            // Same order as in the other callbacks: base handling, then the caller's handler, then
            // a log line tagged with the presenter's TAG.
            super.onFail(errorCode, msg, errorResult)
            failCallback(errorCode, msg, errorResult)
            LogUtils.logError(presenter.TAG, "验证码登录失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]", null)
        }
    }

    class PasswordLoginCallback(
        private val successCallback: (NewLoginResponse) -> Unit,
        private val failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit,
        private val presenter: LoginPresenter
    ): ResultBaseObservable<NewLoginResponse>() {
        override fun onSuccess(result: NewLoginResponse) {
            successCallback(result)
        }

        override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
            // Runs the base handling before the caller's handler, so a handler that throws also
            // skips the log line below.
            super.onFail(errorCode, msg, errorResult)
            failCallback(errorCode, msg, errorResult)
            LogUtils.logError(presenter.TAG, "账号密码登录失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]", null)

        }
    }
}
