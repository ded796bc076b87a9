/*
 * Runs the shared scanning screen in plate-only mode and hands the recognized plate back to the
 * calling activity as an activity result.
 */
package com.elsavel.haoche.ui.scan

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.ocr.LicensePlateResponse
import com.elsavel.haoche.databinding.ActivityScanningBinding

/**
 * 车牌识别结果
 */
class ScanLicenseplateResultActivity : ScanningActivity<ActivityScanningBinding>() {

    /**
     * The plate goes back under the key "number" with RESULT_OK; a null response or a missing
     * field sends a null extra.
     */
    override fun onLicensePlateRecognized(response: LicensePlateResponse?) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "number",
                response?.words_result?.number
            )
        )
        finish()
    }

    override fun initView() {
        super.initView()
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.topbar.setTitle("识别车牌")
        // Manual input finishes without setResult, so the caller receives RESULT_CANCELED and no
        // number.
        viewBinding.manualInput.clickWithTrigger(1000L) {
            finish()
        }
    }

    companion object {
        /**
         * The caller must match request code 1100 in its onActivityResult.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(
                    context,
                    ScanLicenseplateResultActivity::class.java
                ), 1100
            )
        }
    }
}
