/*
 * Settings screen linking to account security, the privacy and user agreements, cache clearing,
 * the app version and a manual update check. The cache-size label is computed once in initView and
 * recomputed only when the EventBus string "CLEAR_FINISH" arrives. UpdateChecker is initialised on
 * each update tap and released in onDestroy.
 */
package com.elsavel.haoche.ui.my

import android.content.Context
import android.content.Intent
import app.base.BaseViewBindingActivity
import app.model.showConfirmPopup
import app.navigation.NavigationHelper
import app.navigation.UpdateChecker
import app.util.AppUtils
import app.util.CacheUtils
import com.elsavel.ext.click
import com.elsavel.haoche.bean.enumbean.Protocol
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置界面
 *
 */
class SetUpActivity : BaseViewBindingActivity<com.elsavel.haoche.databinding.ActivitySetUpBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SetUpActivity::class.java))
        }
    }

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: String) {
        // Any other string event is ignored; it is handled on the main thread because it writes a
        // TextView.
        if ("CLEAR_FINISH" == event) {
            viewBinding.tvCacheSize.text = CacheUtils.getTotalCacheSize(application)
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.run {
            tvAccountSecurity.click {
                AccountSecurityActivity.launch(mContext)
            }
            tvPrivacyAgreement.click {
                //隐私协议
                NavigationHelper.openProtocol(this@SetUpActivity, Protocol.privacy)
            }
            tvUserAgreement.click {
                //用户协议
                NavigationHelper.openProtocol(this@SetUpActivity, Protocol.agreement)
            }
            //清理缓存
            tvCacheSize.text = CacheUtils.getTotalCacheSize(application)
            rlClearCache.click {
                // Confirming only calls clearCache and does not touch the size label here, so the
                // label changes only when the CLEAR_FINISH event is received.
                this@SetUpActivity.showConfirmPopup(
                    content = "是否要清除缓存？",
                    onConfirm = {
                        CacheUtils.clearCache()
                    }
                )
            }
            //软件版本更新
            tvVersionNumber.text = AppUtils.getVersionNameWithPrefix(this@SetUpActivity)
            rlNewVersionUpdate.click {
                // init is called again on every tap with this activity before the manual check
                // runs.
                UpdateChecker.init(this@SetUpActivity)
                    .manualCheckUpdate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //生命周期结束释放相关资源
        UpdateChecker.release()
    }
}
