/*
 * A popup for picking and uploading settlement vouchers for one order. Tapping an image view runs
 * pickImage, stores the result in the matching field and shows it in that view. OK passes the
 * three stored values to submitVouchers, which checks them against the maintenance type, builds a
 * request map and posts it through submitSettlement. The caller learns the outcome through block:
 * 0 after a successful dismiss, and -1 on cancel, failed validation or a failed request. The popup
 * stays open on any failure, so the user can retry.
 */
package com.elsavel.haoche.ui.reservation.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import app.media.loadImageWithPlaceholder
import app.media.pickImage
import app.util.LogUtils

class SettlementVoucherPopup(
    context: Context,
    val orderId: String,
    val model: MaintenanceModel?,
    val block: (Int) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_settlement_voucher
    }

    private val tag = "SettlementVoucherPopup"

    /**
     * These fields stay null until a pick completes, and submitVouchers treats null as "not yet
     * taken".
     */
    var repairImg: String? = null
    var damageImg: String? = null
    var settleImg: String? = null

    override fun onCreate() {
        super.onCreate()
        // Cancel reports -1 to the caller before dismissing.
        findViewById<Button>(R.id.btnCancel).click {
            block(-1)
            dismiss()
        }
        findViewById<Button>(R.id.btnOK).click {
            submitVouchers(repairImg, damageImg, settleImg)
        }
        findViewById<ImageView>(R.id.imageMaintenanceList).click {
            // `it` is the tapped ImageView; the picked value is stored first and then loaded into
            // that view.
            pickImage(context) { it1 ->
                repairImg = it1
                it.loadImageWithPlaceholder(repairImg)
            }
        }
        val imgLossOrder = findViewById<ImageView>(R.id.imageLossOrder)
        imgLossOrder.click {
            pickImage(context) { it1 ->
                damageImg = it1
                it.loadImageWithPlaceholder(damageImg)
            }
        }
        val imgCertificateOfInsurance = findViewById<ImageView>(R.id.imageCertificateOfInsurance)
        imgCertificateOfInsurance.click {
            pickImage(context) { it1 ->
                settleImg = it1
                it.loadImageWithPlaceholder(settleImg)
            }
        }
        val tipLossOrder = findViewById<TextView>(R.id.tipLossOrder)
        val tipCertificateOfInsurance = findViewById<TextView>(R.id.tipCertificateOfInsurance)
        // With a null model both comparisons are false, so the damage and settlement pickers and
        // their tips are hidden.
        if (model?.maintenanceType() == MAINTENANCETYPE.ROUTINE_MAINTENANCE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
            imgLossOrder.visibility = View.VISIBLE
            imgCertificateOfInsurance.visibility = View.VISIBLE
            tipLossOrder.visibility = View.VISIBLE
            tipCertificateOfInsurance.visibility = View.VISIBLE
        } else {
            imgLossOrder.visibility = View.GONE
            imgCertificateOfInsurance.visibility = View.GONE
            tipLossOrder.visibility = View.GONE
            tipCertificateOfInsurance.visibility = View.GONE
        }
    }

    /**
     * repairImg is always required. damageImg and settleImg are required only for ACCIDENT_REPAIR;
     * for routine maintenance their pickers show but they are optional. Each failed check shows a
     * short toast, reports -1 and returns without sending a request. Example: an accident repair
     * with repair and damage images but no settlement image stops at the settleImg check.
     */
    fun submitVouchers(repairImg: String?, damageImg: String?, settleImg: String?) {
        val failCode = -1
        if (repairImg == null) {
            ToastUtils.showShort("请先拍照")
            block(failCode)
            return
        }
        if (model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
            if (damageImg == null) {
                ToastUtils.showShort("请先拍照")
                block(failCode)
                return
            }
            if (settleImg == null) {
                ToastUtils.showShort("请先拍照")
                block(failCode)
                return
            }
        }
        // repairImg and orderId are always present, and the other two keys are added only when
        // set, so the map holds 2 to 4 entries. Example: repair only gives {repairImg, orderId}.
        val map = HashMap<String, String>()
        map["repairImg"] = repairImg
        if (damageImg != null) {
            map["damageImg"] = damageImg
        }
        if (settleImg != null) {
            map["settleImg"] = settleImg
        }
        map["orderId"] = orderId
        // The outcome of the request arrives through the ResultBaseObservable callbacks below.
        ApiManager.getShopService().submitSettlement(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String?) {
                    // dismissWith runs block(0) only after the dismiss completes, so the caller
                    // sees success once the popup is gone.
                    dismissWith { block(0) }
                }

                override fun onFail(
                    errorCode: Int,
                    msg: String?,
                    errorResult: ResultBase<*>?
                ) {
                    // The base failure handling runs first; then the error is logged under tag and
                    // -1 is reported without dismissing.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        tag,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    block(failCode)
                }
            })
    }
}
