/*
 * Sends the write-off request for one order and reports the outcome on the given
 * JghdDiscountActivity. A toast is shown either way, and the screen is closed only on success.
 */
package com.elsavel.haoche.ui.yymanagement.jghd

import android.annotation.SuppressLint
import com.elsavel.api.ResultBaseObservable
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.api.ApiManager

/**
 * 核销
 */
@SuppressLint("CheckResult")
fun writeOff(productOrderId: String, activity: JghdDiscountActivity) {
    // Unlike the loaders in the activity, the scheduler transformer here is built without a
    // context.
    ApiManager.getMainService().judgePlanStoreVerification(productOrderId)
        .compose(RxUtil.normalSchedulers())
        .subscribe(WriteOffObserver(activity))
}

class WriteOffObserver(val activity: JghdDiscountActivity) :
    ResultBaseObservable<String>() {

    /**
     * The server message is preferred over the default success text, and finishing the activity
     * returns the user to the previous screen.
     */
    override fun onSuccess(t: String?, msg: String?) {
        activity.showLongToast(msg ?: "核销成功")
        activity.finish()
    }

    override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
        activity.showLongToast(msg ?: "加载失败，请重试")
    }

    override fun showSuccessMsg(): Boolean {
        return true
    }
}
