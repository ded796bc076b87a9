/*
 * Edits the user's nickname. The input starts out holding the current nickname from
 * AccountManager. On submit, an empty value is rejected with a toast; otherwise the text goes to
 * updateNickName as a single-entry map. On success ApiManager.refreshAccount is called before the
 * screen closes, and on failure the error is logged and shown.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.databinding.ActivityChangeUsernameBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.util.LogUtils

class ChangeUsernameActivity : BaseViewBindingActivity<ActivityChangeUsernameBinding>() {
    override fun initView() {
        super.initView()
        // When login info or the nickname is missing, setText receives null and the field starts
        // empty.
        binding.editInput.setText(AccountManager.factory.instance.loginUserInfo?.user?.nickName)
        binding.tvLogin.click {
            val nickName = binding.editInput.text?.toString()
            // Checks only for null or empty, so a value made of spaces passes and is sent as it
            // is.
            if (nickName.isNullOrEmpty()) {
                showLongToast("请输入昵称")
                return@click
            }

            ApiManager.getMainService()
                .updateNickName(HashMap<String, String>().apply {
                    // The new name goes under the "nickName" key, and nickName is smart-cast to
                    // non-null after the check above.
                    put("nickName", nickName)
                })
                .compose(RxUtil.normalSchedulers(this))
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(result: String?) {
                        // The account refresh is started with this activity before finish() closes
                        // the screen.
                        ApiManager.refreshAccount(this@ChangeUsernameActivity)
                        this@ChangeUsernameActivity.finish()
                    }

                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            this@ChangeUsernameActivity.TAG,
                            "修改昵称失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                        )
                        // The server message is preferred, and the fixed text appears only when
                        // msg is null.
                        this@ChangeUsernameActivity.showLongToast(msg ?: "修改昵称失败")
                    }
                })
        }
    }

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChangeUsernameActivity::class.java))
        }
    }
}
