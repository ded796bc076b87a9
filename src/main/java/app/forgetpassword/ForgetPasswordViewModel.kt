/*
 * Drives a password reset. The phone, code and password fields are held as LiveData and checked
 * locally, with a toast shown for the first problem found, before anything is sent to the API
 * service. sendMessage1 checks the phone format before sendMessage requests a code, and submit
 * checks all four fields before resetPassword sends them. Each request is composed with the
 * activity-bound schedulers and subscribed with a callback object that hands the result to
 * caller-supplied lambdas.
 */
package app.forgetpassword

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewModel
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.params.LoginParams
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class ForgetPasswordViewModel : BaseViewModel() {

    /**
     * Resolved on first access, so the service is only fetched once a request is actually made.
     */
    val api: HaocheApi by lazy { ApiManager.getMainService() }


    /**
     * Bound to the form inputs; each may be null until the user types, which the checks in submit
     * and sendMessage1 handle.
     */
    val phone: MutableLiveData<String> = MutableLiveData<String>()
    val code: MutableLiveData<String> = MutableLiveData<String>()
    val password: MutableLiveData<String> = MutableLiveData<String>()
    val confirmPassword: MutableLiveData<String> = MutableLiveData<String>()


    /**
     * 提交修改
     */
    fun submit(
        context: FragmentActivity,
        successCallback: (String) -> Unit,
        failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // Checks run in field order and stop at the first failure, so only one toast appears; for
        // example, a filled phone with an empty code shows only the code prompt.
        if (TextUtils.isEmpty(phone.value)) {
            showToast.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code.value)) {
            showToast.show("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            showToast.show("请输入密码")
            return
        }
        if (TextUtils.isEmpty(confirmPassword.value)) {
            showToast.show("请再次输入密码")
            return
        }
        // TextUtils.equals compares content, so two separately typed but identical passwords pass
        // this check.
        if (!TextUtils.equals(password.value, confirmPassword.value)) {
            showToast.show("2次密码输入不一致")
            return
        }
        // The non-null assertions hold because each value passed the emptiness check above; the
        // arguments go in the order code, phone, password.
        resetPassword(
            context,
            code.value!!,
            phone.value!!,
            password.value!!,
            successCallback,
            failCallback
        )
    }


    /**
     * 申请验证码
     */
    fun sendMessage1(
        context: FragmentActivity,
        successCallback: (String) -> Unit,
        failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // A null phone becomes an empty string so the format check always receives a String.
        val phoneNo = phone.value ?: ""
        if (CommonUtils.isNotPhoneNumber(phoneNo)) {
            showToast.show("请输入正确的手机号")
            return
        }
        sendMessage(
            context, phoneNo,
            successCallback = successCallback,
            failCallback = failCallback
        )
    }


    /**
     * 发送验证码
     */
    fun sendMessage(
        context: FragmentActivity,
        phone: String,
        successCallback: (String) -> Unit,
        failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // There is no local validation here, so a caller that skips sendMessage1 must pass a valid
        // phone itself.
        api.forgetPassword(LoginParams(phone))
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(SendSmsCallback(successCallback, failCallback))
    }


    /**
     * 修改密码
     */
    fun resetPassword(
        context: FragmentActivity,
        code: String,
        phone: String,
        password: String,
        successCallback: (String) -> Unit,
        failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) {
        // LoginParams takes phone, password and code in that order, which differs from this
        // method's parameter order.
        val params = LoginParams(phone, password, code)
        api.resetPassword(params)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(ResetPasswordCallback(successCallback, failCallback))
    }


    /**
     * Adapts ResultBaseObservable to the lambda pair. On success the returned string is passed
     * through. On failure the base handling runs first, then the caller's callback, then a verbose
     * log.
     */
    class SendSmsCallback(
        private val successCallback: (String) -> Unit,
        private val failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) : ResultBaseObservable<String>() {
        override fun onSuccess(any: String) {
            this.successCallback(any)
        }

        override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            failCallback(errorCode, msg, errorResult)
            LogUtils.logVerboseWithTag(
                "TAG", "发送短信失败: errorCode = [$errorCode], " +
                        "msg = [$msg], errorResult = [$errorResult]"
            )
        }
    }

    /**
     * Forwards results the same way as SendSmsCallback and differs only in its log message.
     */
    class ResetPasswordCallback(
        private val successCallback: (String) -> Unit,
        private val failCallback: (errorCode: Int, msg: String, errorResult: ResultBase<*>?) -> Unit
    ) : ResultBaseObservable<String>() {
        override fun onSuccess(any: String) {
            this.successCallback(any)
        }

        override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            failCallback(errorCode, msg, errorResult)
            LogUtils.logVerboseWithTag(
                "TAG", "忘记密码修改失败: errorCode = [$errorCode], " +
                        "msg = [$msg], errorResult = [$errorResult]"
            )
        }
    }
}
