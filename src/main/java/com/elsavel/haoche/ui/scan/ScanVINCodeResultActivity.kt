/*
 * Runs the shared scanning screen for VIN codes only and returns the first recognized text line to
 * the caller, which is either an activity or a fragment.
 */
package com.elsavel.haoche.ui.scan

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.ocr.VINCodeResponse
import com.elsavel.haoche.databinding.ActivityScanningBinding

/**
 * VIN码识别结果
 */
class ScanVINCodeResultActivity : ScanningActivity<ActivityScanningBinding>() {

    /**
     * initView overwrites this with the intent extra, so it becomes null when the screen is
     * launched through start.
     */
    var hiddenCode: String? = "0"

    override fun onVinCodeRecognized(response: VINCodeResponse?) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "number",
                response?.words_result?.firstOrNull()?.words
            )
        )
        finish()
    }

    override fun initView() {
        super.initView()
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.topbar.setTitle("识别VIN码")
        onTabSelect(1)
        hiddenCode = intent.getStringExtra("hiddenCode")
        // A value of "1" hides manual input, so the user can only scan or go back.
        if (hiddenCode == "1") {
            viewBinding.manualInput.visibility = View.GONE
        }
        // Manual input just finishes without a result, which gives the caller RESULT_CANCELED.
        viewBinding.manualInput.clickWithTrigger(1000L) {
            finish()
        }
    }

    companion object {
        /**
         * Both launchers use request code 1101. startForNewCar delivers the result to the
         * fragment's onActivityResult instead of an activity's.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(
                    context,
                    ScanVINCodeResultActivity::class.java
                ), 1101
            )
        }

        fun startForNewCar(fragment: Fragment, hiddenCode: String?) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    ScanVINCodeResultActivity::class.java
                ).putExtra("hiddenCode", hiddenCode), 1101
            )

        }
    }
}
