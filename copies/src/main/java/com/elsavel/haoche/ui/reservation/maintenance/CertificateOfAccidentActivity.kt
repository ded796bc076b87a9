/*
 * Collects the photos and the responsibility choice for an accident claim on one order, checks
 * that every required one is present, and submits them as a single string map. The damage and
 * insurance image paths are read from their grid views only when OK is tapped. The repair,
 * accident-letter and depreciation paths are public fields that are read here but not assigned in
 * these listeners. The responsibility choice made in clickView also decides whether the
 * depreciation voucher is shown and whether it is required.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.view.View
import api.ApiClient
import base.BaseActivity
import com.elsavel.ext.onClick
import com.elsavel.haoche.databinding.ActivityCertificateOfAccidentBinding
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewer
import observer.SubmitResultSubscriber
import com.elsavel.ext.showToast

class CertificateOfAccidentActivity : BaseActivity<ActivityCertificateOfAccidentBinding>() {

    /**
     * Read once on first use; a missing extra is sent as an empty orderId.
     */
    private val orderIdLazy by lazy { intent.getStringExtra("ctOrderId") }

    //修理照片
    var repairImagePath: String? = null
    //受损照片
    var damageImagePath: String? = null
    //事故认定书
    var accidentLetterPath: String? = null
    //折旧凭证
    var depreciationVoucherPath: String? = null

    /**
     * Stays null until one of the two responsibility options is tapped, and while null it blocks
     * submission.
     */
    var responsibilityType: String? = null //无责:2, 有责: 1

    override fun bindListeners() {
        // Both options share clickView, which keeps only one of them selected.
        viewBinding.tvYou.onClick(::clickView)

        viewBinding.tvWu.onClick(::clickView)

        //修理照片
        viewBinding.imageMaintenanceList.onClick {
            // The viewer is given this activity and the tapped view; the repair path field is not
            // set in this handler.
            ImageViewer.selectImage(this, MaintenanceListImageViewer(this, it))
        }

        //受损照片
        viewBinding.imageLossOrder.count = 3
        viewBinding.imageCertificateOfInsurance.count = 3

        //事故认定书
        viewBinding.imageCertOfAccident.onClick {
            ImageViewer.selectImage(this, AccidentImageViewer(this, it))
        }

        //折旧凭证
        viewBinding.imageDeptionVouchers.onClick {
            ImageViewer.selectImage(this, DeptionVouchersImageViewer(this, it))
        }

        // Checks run in order and stop at the first failure: the repair photo, then the damage,
        // insurance and accident-letter images, then the responsibility, then the voucher only
        // when responsibility is 1.
        viewBinding.btnOK.onClick {

            //受损照片
            this.damageImagePath = viewBinding.imageLossOrder.imageStr()

            //保险赔付凭证
            val claimImagePath = viewBinding.imageCertificateOfInsurance.imageStr()

            if (repairImagePath == null) {
                showToast(this, "请先拍照")
                return@onClick
            }

            if (damageImagePath == null || claimImagePath == null || accidentLetterPath == null) {
                showToast(this, "请先拍照", 1)
                return@onClick
            }

            if (responsibilityType == null) {
                showToast(this, "请选择责任类型", 1)
                return@onClick
            }
            // With responsibility 2 the voucher is not checked and is sent below as an empty
            // string.
            if (responsibilityType == "1" && depreciationVoucherPath == null) {
                showToast(this, "请先拍照", 1)
                return@onClick
            }


            val map = hashMapOf<String, String>()
            // Each !! here follows a null check above in this same handler.
            map["repairImg"] = repairImagePath!!
            map["damageImg"] = damageImagePath!!
            map["settleImg"] = claimImagePath
            map["accidentConfirmationLetter"] = accidentLetterPath!! //事故认定书
            map["depreciationVoucher"] = if (responsibilityType == "1") depreciationVoucherPath ?: "" else "" //折旧凭证
            map["responsibilityType"] = responsibilityType!! //责任类型
            map["orderId"] = orderIdLazy ?: ""
            // The request goes through RxUtil.normalSchedulers bound to this activity, and its
            // result is handled by SubmitResultSubscriber.
            ApiClient.getApiService().submitAccidentCertificate(map).compose(RxUtil.normalSchedulers(this))
                    .subscribe(SubmitResultSubscriber(this))
        }

        viewBinding.btnCancel.onClick {
            finish()
        }

    }

    /**
     * Clears both options before selecting the tapped view, so only one stays selected. For
     * example, tapping tvWu sets responsibilityType to 2 and hides the voucher label and picker.
     */
    fun clickView(v: View) {
        viewBinding.tvYou.isSelected = false
        viewBinding.tvWu.isSelected = false
        v.isSelected = true
        when (v) {
            viewBinding.tvYou -> {
                //有责
                responsibilityType = "1"
            }
            viewBinding.tvWu -> {
                //无责
                responsibilityType = "2"
            }
        }
        //折旧凭证只在有责时显示
        viewBinding.deptionVouchers.visibility = (if (v == viewBinding.tvYou) 0 else 8)
        viewBinding.imageDeptionVouchers.visibility = (if (v == viewBinding.tvYou) 0 else 8)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
