/*
 * Collects accident-claim photos and a responsibility choice for one order, then posts them to the
 * shop service. initView wires the views. Each single-photo view stores the value returned by
 * pickImage in a field and previews it. The two multi-image widgets are read only when OK is
 * tapped. The two option texts set responsibilityType through clickView. submitCertificate checks
 * the required values in a fixed order and stops at the first missing one with a toast. Otherwise
 * it builds a string map and subscribes; on success the screen finishes and
 * EventNotifier.updateCtOrderDetail is called.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.media.pickImage
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityCertificateOfAccidentBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import java.util.HashMap

class CertificateOfAccidentActivity : BaseViewBindingActivity<ActivityCertificateOfAccidentBinding>() {

    /**
     * Read lazily from the "ctOrderId" extra that start puts in the intent; it is null if the
     * activity was launched without it.
     */
    private val orderId by lazy { intent.getStringExtra("ctOrderId") }

    /**
     * These fields are shared between the pick callbacks, clickView and the OK handler; null means
     * the value has not been provided yet.
     */
    var repairImg: String? = null
    var damageImg: String? = null
    var settleImg: String? = null
    var accidentConfirmationLetter: String? = null
    var depreciationVoucher: String? = null
    var responsibilityType: String? = null

    override fun initView() {
        super.initView()
        binding.apply {
            tvYou.click { clickView(it) }
            tvWu.click { clickView(it) }

            imageMaintenanceList.click { view ->
                activityContext.pickImage {
                    repairImg = it
                    view.loadImageWithPlaceholder(it)
                }
            }
            // These two widgets get no click handler here; their content is read through imageStr
            // only when OK is tapped.
            imageLossOrder.count = 3
            imageCertificateOfInsurance.count = 3
            imageCertOfAccident.click { view ->
                activityContext.pickImage {
                    accidentConfirmationLetter = it
                    view.loadImageWithPlaceholder(it)
                }
            }
            imageDeptionVouchers.click { view ->
                activityContext.pickImage {
                    depreciationVoucher = it
                    view.loadImageWithPlaceholder(it)
                }
            }

            btnOK.click {
                // Both values are read again on every OK tap, so edits made after a rejected or
                // failed submission are picked up.
                damageImg = imageLossOrder.imageStr()
                settleImg = imageCertificateOfInsurance.imageStr()

                // The fields are passed as arguments, and submitCertificate's parameters shadow
                // them.
                submitCertificate(
                        repairImg,
                        damageImg,
                        settleImg,
                        accidentConfirmationLetter,
                        depreciationVoucher,
                        responsibilityType)
            }
            btnCancel.click { finish() }
        }
    }

    /**
     * Keeps the two responsibility options mutually exclusive: tvYou sets "1" and tvWu sets "2".
     * The depreciation voucher row is shown only for "1". A voucher picked before switching to "2"
     * stays in depreciationVoucher but is submitted only for "1".
     */
    private fun clickView(view: View) {
        binding.apply {
            tvYou.isSelected = false
            tvWu.isSelected = false
            view.isSelected = true
            if (view === tvYou) {
                responsibilityType = "1"
            } else if (view === tvWu) {
                responsibilityType = "2"
            }
            deptionVouchers.visibility = if (view === tvYou) View.VISIBLE else View.GONE
            imageDeptionVouchers.visibility = if (view === tvYou) View.VISIBLE else View.GONE
        }
    }

    fun submitCertificate(
        repairImg: String?,
        damageImg: String?,
        settleImg: String?,
        accidentConfirmationLetter: String?,
        depreciationVoucher: String?,
        responsibilityType: String?
    ) {
        // Checks run top to bottom and only the first failure is reported. For example, with
        // repairImg and damageImg set but settleImg null, the third check shows a toast and no
        // request is sent.
        if (repairImg == null) {
            showLongToast("请先拍照")
            return
        }
        if (damageImg == null) {
            showShortToast("请先拍照")
            return
        }
        if (settleImg == null) {
            showShortToast("请先拍照")
            return
        }
        if (accidentConfirmationLetter == null) {
            showShortToast("请先拍照")
            return
        }
        if (responsibilityType == null) {
            showShortToast("请选择责任类型")
            return
        }

        // responsibility type "1" also requires the depreciation voucher photo
        if (responsibilityType == "1" && depreciationVoucher == null) {
            showShortToast("请先拍照")
            return
        }

        val map: MutableMap<String, String> = HashMap()
        map["repairImg"] = repairImg
        map["damageImg"] = damageImg
        map["settleImg"] = settleImg
        map["accidentConfirmationLetter"] = accidentConfirmationLetter
        // The map holds non-null Strings, so the elvis fallback fills the slot. Under "1" the
        // earlier check guarantees a voucher; under "2" an empty string is sent.
        map["depreciationVoucher"] = if (responsibilityType == "1") depreciationVoucher ?: "" else ""
        map["responsibilityType"] = responsibilityType
        // A missing order id is sent as an empty string rather than leaving the key out.
        map["orderId"] = if (orderId == null) "" else orderId!!
        // The request passes through RxUtil.normalSchedulers with this activity before
        // ResultBaseObservable routes the result to onSuccess or onFail.
        ApiManager.getShopService()
                .submitAccidentCertificate(map)
                .compose(RxUtil.normalSchedulers(activityContext))
                .subscribe(object : ResultBaseObservable<String?>() {
                    override fun onSuccess(t: String?) {
                        // The screen is closed first, then the order-detail update is triggered.
                        finish()
                        EventNotifier.updateCtOrderDetail()
                    }
    
                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        // The base handling runs before the call is logged and the server message,
                        // or a fallback text, is shown.
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                                TAG,
                                "onFail() called with: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                                                  )
                        showLongToast(msg ?: "请求失败")
                    }
                })
    }

    companion object {
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, CertificateOfAccidentActivity::class.java)
            intent.putExtra("ctOrderId", orderId)
            // Starting an activity from a non-Activity context such as Application requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
