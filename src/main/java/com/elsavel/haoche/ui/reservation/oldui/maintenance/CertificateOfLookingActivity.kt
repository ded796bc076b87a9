/*
 * Shows a submitted accident certificate read-only, reusing the layout of the capture screen.
 * start copies each image value and the responsibility type into intent extras, and lazy
 * properties read them back in initView. initView loads the single images and passes the two
 * multi-image values to setImageStr. Tapping a single image opens the image viewer only when that
 * value is non-null. The responsibility type selects the matching option, and the action buttons
 * are hidden so nothing can be submitted.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityCertificateOfAccidentBinding
import com.elsavel.widget.viewer.ImageViewerHelper

class CertificateOfLookingActivity : BaseViewBindingActivity<ActivityCertificateOfAccidentBinding>() {

    /**
     * The extra keys must match the ones start writes; a missing extra gives null here.
     */
    private val repairImage by lazy { intent.getStringExtra("repairImg") }
    private val damageImage by lazy { intent.getStringExtra("damageImg") }
    private val settleImage by lazy { intent.getStringExtra("settleImg") }
    private val accidentLetter by lazy { intent.getStringExtra("accidentConfirmationLetter") }
    private val depreciationVoucher by lazy { intent.getStringExtra("depreciationVoucher") }
    private val responsibilityType by lazy { intent.getStringExtra("responsibilityType") }


    override fun initView() {
        super.initView()

        binding.imageMaintenanceList.loadImageWithPlaceholder(repairImage)
        binding.imageMaintenanceList.click {
            // The null check guards the !! below; tapping a view with no image does nothing.
            if (repairImage != null) {
                ImageViewerHelper.showEditableImage(activityContext, it, repairImage!!)
            }
        }

        binding.imageLossOrder.setIVShow(true)
        // The multi-image widgets receive the stored strings as they are, possibly null.
        binding.imageLossOrder.setImageStr(damageImage)
        binding.imageCertificateOfInsurance.setIVShow(true)
        binding.imageCertificateOfInsurance.setImageStr(settleImage)
        binding.imageCertOfAccident.loadImageWithPlaceholder(accidentLetter)
        binding.imageCertOfAccident.click {
            if (accidentLetter != null) {
                ImageViewerHelper.showEditableImage(activityContext, it, accidentLetter!!)
            }
        }

        // Only "1" and "2" are handled. Any other value, including null, leaves both options
        // unselected and the voucher views with the visibility set in the layout.
        when (responsibilityType) {
            "1" -> {
                binding.tvYou.isSelected = true
                binding.tvWu.isSelected = false
                // The voucher image is loaded and made tappable only for type "1", the only type
                // for which the capture screen sends a voucher.
                binding.imageDeptionVouchers.loadImageWithPlaceholder(depreciationVoucher)
                binding.imageDeptionVouchers.click {
                    if (depreciationVoucher != null) {
                        ImageViewerHelper.showEditableImage(activityContext, it, depreciationVoucher!!)
                    }
                }
            }
            "2" -> {
                binding.tvWu.isSelected = true
                binding.tvYou.isSelected = false
                // For type "2" both the voucher label and the image are hidden, matching what
                // clickView does on the capture screen.
                binding.deptionVouchers.visibility = View.GONE
                binding.imageDeptionVouchers.visibility = View.GONE
            }
        }

        // Hiding both buttons removes the submit and cancel actions, leaving system back
        // navigation as the way out.
        binding.btnOK.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
    }

    companion object {
        fun start(context: Context, repairImg: String?,
                  damageImg: String?,
                  settleImg: String?,
                  accidentConfirmationLetter: String?,
                  depreciationVoucher: String?,
                  responsibilityType: String?) {
            val intent = Intent(context, CertificateOfLookingActivity::class.java)
            intent
                .putExtra("repairImg", repairImg)
                .putExtra("damageImg", damageImg)
                .putExtra("settleImg", settleImg)
                .putExtra("accidentConfirmationLetter", accidentConfirmationLetter)
                .putExtra("depreciationVoucher", depreciationVoucher)
                .putExtra("responsibilityType", responsibilityType)
            // Starting from an Application context requires FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
