/*
 * Sends the forgot-password requests: resetPassword posts the phone, new password and code, and
 * sendSmsCode posts params holding only the phone. Both go through the main service's
 * forgetPassword call. Each request is scheduled with RxUtil.normalSchedulers, bound to the
 * calling activity, and subscribed with a callback object that forwards the outcome to the
 * caller's lambdas. The nested callbacks run the base class's failure handling before the caller's
 * onFail, and then log the error.
 */
package com.elsavel.haoche.ui.login

import app.util.LogUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.params.LoginParams
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.api.ApiManager
import app.api.HaocheApi

class ForgetPwdPresenter(
    private val api: HaocheApi
): LifecycleEventObserver {


    /**
     * Nothing is returned, so results arrive only through onSuccess or onFail.
     */
    fun resetPassword (
        context: FragmentActivity,
        code: String,
        phone: String,
        password: String,
        onSuccess: (String) -> Unit,
        onFail: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // apply is enough here because the request is subscribed inside the block; the block's
        // return value is discarded.
        LoginParams(phone, password, code).apply {
            ApiManager.getMainService().forgetPassword(this)
                .compose(RxUtil.normalSchedulers(context))
                .subscribe(ResetPwdCallback(onSuccess, onFail))
        }
    }

    fun sendSmsCode(
        context: FragmentActivity,
        phone: String,
        onSuccess:(String) -> Unit,
        onFail:(errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // run returns the Observable from forgetPassword, so compose and subscribe apply to the request.
        // With apply, as in resetPassword, the block would return the params instead.
        LoginParams(phone)
            .run {
                ApiManager.getMainService().forgetPassword(this)
            }
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(SmsCodeCallback(onSuccess, onFail))
    }

    /**
     * Adapts the two lambdas to ResultBaseObservable and hands the String result over unchanged.
     */
    class ResetPwdCallback(
        private val successCallback: (String) -> Unit,
        private val failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) : ResultBaseObservable<String>() {
        override fun onSuccess(result: String) {
            successCallback(result)
        }

        override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
            // Base failure handling runs first, then the caller's handler, then the log line, so a
            // handler that throws skips the log.
            super.onFail(errorCode, msg, errorResult)
            failCallback(errorCode, msg, errorResult)
            LogUtils.logError("TAG", "忘记密码修改失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]", null)

        }
    }

    class SmsCodeCallback(
        private val successCallback: (String) -> Unit,
        private val failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) : ResultBaseObservable<String>() {
        override fun onSuccess(result: String) {
            successCallback(result)
        }

        override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            failCallback(errorCode, msg, errorResult)
            LogUtils.logError("TAG", "发送短信失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]", null)
        }
    }

    /**
     * Registered as a lifecycle observer but ignores every event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
