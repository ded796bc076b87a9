/*
 * Lets the user send feedback. submit reads the trimmed content and contact fields and checks that
 * both are non-empty. It then posts them as FeedbackParams to addFeedback on the main service,
 * using the normal schedulers. On success it shows a toast and closes the screen. On failure it
 * logs the error and shows the server message, or a default text.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.getTrimmedText
import com.elsavel.haoche.bean.params.FeedbackParams
import com.elsavel.haoche.databinding.ActivityFeedBackBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

/**
 * 意见反馈
 */
class FeedBackActivity : BaseViewBindingActivity<ActivityFeedBackBinding>() {

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }

    }

    override fun initView() {
        super.initView()
        viewBinding.commit.click {
            submit()
        }
    }

    /**
     * 提交反馈
     */
    fun submit() {
        // Content is checked before contact, so only the first missing field is reported. Each
        // getter reads the view again at the moment it is called.
        if (getContent().isEmpty()) {
            showLongToast("请输入反馈内容")
            return
        }
        if (getEmail().isEmpty()) {
            showLongToast("请输入联系方式")
            return
        }
        with(ApiManager) {
            // The arguments are positional: content comes first, contact comes last, and the five
            // fields between them are sent as null.
            getMainService().addFeedback(
                FeedbackParams(
                    getContent(), null, null, null,
                    null, null, getEmail()
                )
            ).compose(RxUtil.normalSchedulers()).subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(data: Any?) {
                    showLongToast("反馈成功！")
                    // The screen closes only on success. On failure it stays open with the input
                    // kept, so the user can submit again.
                    finish()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "反馈失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]"
                    )
                    showLongToast(msg ?: "反馈失败")
                }
            })
        }
    }

    /**
     * Because the text is trimmed, whitespace-only input counts as empty and fails the checks in
     * submit.
     */
    fun getContent(): String = viewBinding.etMFeedbackContent.getTrimmedText()

    fun getEmail(): String = viewBinding.etMFeedbackEmail.getTrimmedText()

}
