/*
 * Lets a developer edit nine service URLs and apply them by restarting the app. Tapping save opens
 * a confirm dialog, and only its confirm button calls saveSettings. That method writes every field
 * into ConfigStore under a fixed key, then schedules an app relaunch. All writes finish before the
 * relaunch is posted, so the new values are already stored when the app starts again. A second
 * button just opens MainActivity.
 */
package com.elsavel.haoche.ui.dev

import android.os.Handler
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityDevSettingBinding
import com.elsavel.haoche.ui.main.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import app.config.ConfigStore
import app.media.toNonEmptyString

class DevSettingActivity : BaseViewBindingActivity<ActivityDevSettingBinding>() {

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        viewBinding.save.click {
            showRestartConfirm()
        }
        viewBinding.btnTUICall.click {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
    }


    /**
     * Each field is written under its own _DEV key, and an empty string is stored when
     * toNonEmptyString gives null, so all nine keys are overwritten on every save.
     */
    private fun saveSettings() {
        ConfigStore.getInstance().put(
            "API_URL_DEV", viewBinding.pevBaseApiUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "H5_URL_DEV", viewBinding.pevBaseH5Url.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "CONTRACT_CAR_SERVICE_ADMIN_URL_DEV",
            viewBinding.pevContractCarServiceAdminUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "TIRE_H5_SERVICE_ADMIN_URL_DEV",
            viewBinding.pevTireH5ServiceAdminUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "MARKET_SERVICE_ADMIN_URL_DEV",
            viewBinding.pevMarketServiceAdminUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "GIFT_COUPONS_ADMIN_URL_DEV",
            viewBinding.pevGiftCouponsAdminUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "ONEOPEN_URL_DEV",
            viewBinding.pevOneOpenUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "ORDERING_URL_DEV",
            viewBinding.pevOrderingSystemUrl.text.toNonEmptyString() ?: ""
        )
        ConfigStore.getInstance().put(
            "HUIXIU_URL_DEV",
            viewBinding.pevWisdomRepairSystemUrl.text.toNonEmptyString() ?: ""
        )
        // The relaunch runs 1000 ms later on the looper of the calling thread, after all nine puts
        // have returned.
        Handler().postDelayed({
            AppUtils.relaunchApp(true)
        }, 1000)
    }


    private fun showRestartConfirm() {
        // Confirm (the fourth text) calls saveSettings; the empty cancel callback leaves the
        // config untouched and does not restart.
        XPopup.Builder(context).asConfirm(
            "修改提示",
            "重启app后修改生效",
            "取消",
            "重启",
            {
                saveSettings()
            },
            {

            }, false
        ).show()
    }


}
