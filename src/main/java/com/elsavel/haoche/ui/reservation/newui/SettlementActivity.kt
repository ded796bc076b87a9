/*
 * Shows a maintenance order's settlement sheet either read-only or for owner signature and
 * accident settlement entry, then hands the edited order back to the caller. The order arrives as
 * a parcelable extra and is read lazily. initView hides the accident-only views and sets up the
 * view-or-edit layout. initData reveals those views for accident repairs and fills them from the
 * first entry of ctOrderBillList. The signature comes back from SignNameActivity through
 * onActivityResult and is stored on the same model, which the OK button fills from the inputs,
 * validates and returns with RESULT_OK; Cancel returns RESULT_CANCELED with no data.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivitySettlement3Binding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.workorder.SignNameActivity
import com.elsavel.widget.viewer.ImageViewerHelper
import app.filter.DecimalInputFilter
import app.media.ConvertUtils2
import app.media.loadImageWithOptions
import app.media.loadImageWithPlaceholder
import app.util.LogUtils

/**
 * SettlementActivity
 *
 * @Description: 签字结算
 */
class SettlementActivity : BaseViewBindingActivity<ActivitySettlement3Binding>() {

    /**
     * Only the exact value "View" selects read-only mode in initView; null or any other string
     * gives the editable layout.
     */
    private val viewOrEdit: String? by lazy { intent.getStringExtra("viewOrEdit") }
    /**
     * Single model shared by every method here; all edits are written into it and this object is
     * what goes into the result intent. It is null when the extra is absent, and the safe calls
     * then skip every write.
     */
    private val maintenanceModel: MaintenanceModel? by lazy {
        intent.getParcelableExtra<MaintenanceModel>("maintenanceModel")
    }

    /**
     * Working copies of the first bill's values, refreshed from the views when OK is tapped and
     * then written back into the model. repairImg is only copied from the model and back, never
     * edited here.
     */
    var repairImg: String? = null
    var damageImg: String? = null
    var settleImg: String? = null
    /**
     * Holds "1" when tvYou is selected and "2" when tvWu is selected; "2" shows the amount-due
     * field and makes contractAmount required.
     */
    var settlementMethod: String? = null
    var contractAmount: String? = null
    var claimsSettlement: String? = null

    companion object Launcher {
        /**
         * 启动活动
         *
         * @param viewOrEdit 为 "View" 时该界面作为预览功能使用
         * @param requestCode 请求码
         */
        fun launch(
            context: Context,
            viewOrEdit: String?,
            maintenanceModel: MaintenanceModel?,
            requestCode: Int = 1021
        ) {
            // The model extra is added only when non-null, so the receiver's lazy lookup yields
            // null in that case.
            val intent = Intent(context, SettlementActivity::class.java)
                .putExtra("viewOrEdit", viewOrEdit)
                .apply {
                    if (maintenanceModel != null)
                        putExtra("maintenanceModel", maintenanceModel)
                }
            // An Application context has no task of its own, so the new-task flag is needed to
            // start the activity from it.
            if (context is Application)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Activity callers get the result under requestCode (1021 by default); the plain
            // startActivity at the end returns no result.
            if (context is Activity)
                context.startActivityForResult(intent, requestCode)
            else if ((context as Any) is Fragment)
                (context as Any as Fragment).startActivityForResult(intent, requestCode)
            else
                context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        repairImg = maintenanceModel?.repairImg
        //事故维修时显示定损相关信息
        if (maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
            viewBinding.imageCertificateOfInsurance.isVisible = true
            viewBinding.llType.isVisible = true
            viewBinding.amountDue.isVisible = true
            viewBinding.imageLossOrder.isVisible = true
            viewBinding.pevAccidentSpread.isVisible = true
            //图片选择及水印设置
            viewBinding.imageLossOrder.takeOrSelect = false
            viewBinding.imageCertificateOfInsurance.takeOrSelect = false
            viewBinding.imageLossOrder.addWaterMark = true
            viewBinding.imageCertificateOfInsurance.addWaterMark = true
        }
        LogUtils.logInfoWithTag(TAG, "====>>>>" + maintenanceModel?.ctOrderBillList.toString())

        // Only the first bill is used, and getOrNull(0) keeps each read null-safe. Fields are
        // filled for any maintenance type; only the accident-repair branch above sets them
        // visible.
        if (maintenanceModel?.ctOrderBillList.isNullOrEmpty().not()) {
            damageImg = maintenanceModel?.ctOrderBillList?.getOrNull(0)?.damageImg
            settleImg = maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settleImg
            settlementMethod = maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod
            contractAmount = maintenanceModel?.ctOrderBillList?.getOrNull(0)?.contractAmount
            claimsSettlement = maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement

            viewBinding.pevAccidentSpread.setText(maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentDifferencePrice)
            viewBinding.imageLossOrder.setImageStr(maintenanceModel?.ctOrderBillList?.getOrNull(0)?.damageImg)
            viewBinding.imageCertificateOfInsurance.setImageStr(maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settleImg)
            // Restores the saved selection: "1" selects tvYou and hides the amount due, "2"
            // selects tvWu and shows it, and any other value leaves both unselected. The views are
            // set directly, without calling clickView.
            if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod == "1") {
                viewBinding.tvYou.isSelected = true
                viewBinding.tvWu.isSelected = false
                viewBinding.lLiPei.isVisible = true
                viewBinding.amountDue.isVisible = false
            } else if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod == "2") {
                viewBinding.tvYou.isSelected = false
                viewBinding.tvWu.isSelected = true
                viewBinding.lLiPei.isVisible = true
                viewBinding.amountDue.isVisible = true
            } else {
                viewBinding.tvWu.isSelected = false
                viewBinding.tvYou.isSelected = false
            }
            viewBinding.etLiPei.setText(maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement)
            viewBinding.etYingFu.setText(maintenanceModel?.ctOrderBillList?.getOrNull(0)?.contractAmount)
        }

        // Inputs are read back from the views and written into the model before any check, so a
        // rejected tap still leaves those edits on the model; each tap rereads the views.
        viewBinding.btnOK.click {
            contractAmount = viewBinding.etYingFu.text.toString()
            claimsSettlement = viewBinding.etLiPei.text.toString()
            damageImg = viewBinding.imageLossOrder.imageStr()
            settleImg = viewBinding.imageCertificateOfInsurance.imageStr()
            // When present, the accident difference must parse as a float: "12.5" passes, "12.5.1"
            // throws and ends the tap with a toast before the model is touched.
            val pevAccidentSpread = ConvertUtils2.toNonEmptyString(viewBinding.pevAccidentSpread.getText())
            pevAccidentSpread?.let {
                try {
                    it.toFloat()
                } catch (e: Exception) {
                    Log.e(TAG, "转数字错误！", e)
                    showLongToast("请输入正确的事故差价")
                    return@click
                }
            }
            maintenanceModel?.repairImg = repairImg
            // Bill fields are written only for accident repairs that have a first bill; otherwise
            // the checks below see the bill's old values.
            if (maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                maintenanceModel?.ctOrderBillList?.getOrNull(0)?.let {
                    it.accidentDifferencePrice = pevAccidentSpread
                    it.damageImg = damageImg
                    it.settleImg = settleImg
                    it.settlementMethod = settlementMethod
                    it.contractAmount = contractAmount
                    it.claimsSettlement = claimsSettlement
                }
            }
            // A signature is required for every maintenance type; it may already be on the
            // incoming model or come from onActivityResult.
            if (maintenanceModel?.signature.isNullOrEmpty()) {
                showLongToast("请先车主签字")
                return@click
            }
            //检测是否有必填
            if (maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                // Checks run in order and stop at the first failure, each with its own toast. For
                // example, method "2" with claims "1500" but an empty contract amount fails only
                // at the last branch.
                if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.damageImg.isNullOrEmpty()) {
                    showLongToast("请上传定损单")
                    return@click
                } else if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settleImg.isNullOrEmpty()) {
                    showLongToast("请上传保险公司转账凭证")
                    return@click
                } else if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod.isNullOrEmpty()) {
                    showLongToast("请选择结算方式")
                    return@click
                } else if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement.isNullOrEmpty()) {
                    showLongToast("请输入理赔款到账金额")
                    return@click
                } else if (maintenanceModel?.ctOrderBillList?.get(0)?.claimsSettlement == "0.00") {
                    showLongToast("请输入理赔款到账金额")
                    return@click
                } else if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod == "2" && maintenanceModel?.ctOrderBillList?.getOrNull(
                        0
                    )?.contractAmount.isNullOrEmpty()
                ) {
                    showLongToast("请输入应付金额")
                    return@click
                }
            }

            // The mutated model is returned under the same key used for the incoming extra.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("maintenanceModel", maintenanceModel)
            )
            this.finish()
        }
        //默认选中
        if (settlementMethod == null) {
            // Runs when no bill was loaded or its method was null; a value other than "1" or "2"
            // skips it. It only has an effect once the edit-mode listener from initView is
            // attached, which then runs clickView and sets "1".
            viewBinding.tvYou.performClick()
        }
    }

    /**
     * Hides every accident-only view so that initData can reveal them by maintenance type, then
     * configures the settlement image, inputs and listeners for the mode.
     */
    override fun initView() {
        super.initView()
        viewBinding.pevAccidentSpread.isVisible = false
        viewBinding.imageLossOrder.isVisible = false
        viewBinding.imageCertificateOfInsurance.isVisible = false
        viewBinding.llType.isVisible = false
        viewBinding.imageCertificateOfInsurance.isVisible = false
        viewBinding.amountDue.isVisible = false
        // View mode shows repairImg with enlargement on tap; edit mode shows the current signature
        // and opens SignNameActivity on tap to capture a new one.
        if (viewOrEdit == "View") {//查看
            viewBinding.imageSettlementList.loadImageWithOptions(
                maintenanceModel?.repairImg,
                R.drawable.default_placeholder_2
            )
            viewBinding.tvSignTitle.text = "结算清单"

            viewBinding.imageSettlementList.click {
                maintenanceModel?.repairImg?.let { url ->
                    ImageViewerHelper.showEditableImage(context, it, url)
                }
            }
            //设置属性
            viewBinding.imageLossOrder.count = 9
            viewBinding.imageLossOrder.setIVShow(true)
            viewBinding.imageCertificateOfInsurance.count = 9
            viewBinding.imageCertificateOfInsurance.setIVShow(true)

            // Amounts cannot be edited here and l1 is hidden; tvYou and tvWu get no listeners in
            // this mode.
            viewBinding.etLiPei.isEnabled = false
            viewBinding.etYingFu.isEnabled = false
            viewBinding.l1.isVisible = false
        } else {//编辑
            viewBinding.imageSettlementList.loadImageWithOptions(
                maintenanceModel?.signature,
                R.drawable.default_placeholder_2
            )
            viewBinding.tvSignTitle.text = "车主签字"

            // Both options go through clickView, so at most one is selected at a time.
            viewBinding.tvYou.click {
                clickView(it)
            }

            viewBinding.tvWu.click {
                clickView(it)
            }

            viewBinding.imageSettlementList.click {
                SignNameActivity.startForResult(this)
            }

            //限制输入
            viewBinding.pevAccidentSpread.setInputFilters(arrayOf<InputFilter>(DecimalInputFilter()))
            //设置属性
            viewBinding.imageLossOrder.count = 9
            viewBinding.imageLossOrder.setIVShow(false)
            viewBinding.imageCertificateOfInsurance.count = 9
            viewBinding.imageCertificateOfInsurance.setIVShow(false)

            viewBinding.etLiPei.isEnabled = true
            viewBinding.etYingFu.isEnabled = true
            viewBinding.l1.isVisible = true
        }
        // Cancel sends no intent, so the caller receives no model, even if edits were written into
        // it by earlier OK taps.
        viewBinding.btnCancel.click {
            setResult(Activity.RESULT_CANCELED)
            this.finish()
        }
    }

    /**
     * Clears both selections before marking the tapped view, so the pair acts like radio buttons
     * and settlementMethod follows the choice.
     */
    private fun clickView(view: View) {
        viewBinding.tvYou.isSelected = false
        viewBinding.tvWu.isSelected = false
        view.isSelected = true
        if (view == viewBinding.tvYou) {
            settlementMethod = "1"
            viewBinding.amountDue.isVisible = false
        } else if (view == viewBinding.tvWu) {
            settlementMethod = "2"
            viewBinding.amountDue.isVisible = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2990 is handled as the signature result. The returned "signNameImg" string
        // is shown and stored on the model, where the OK check reads it; a cancelled signing keeps
        // the previous signature.
        if (requestCode == 2990 && resultCode == Activity.RESULT_OK) {
            val signNameImg = data?.getStringExtra("signNameImg")
            viewBinding.imageSettlementList.loadImageWithPlaceholder(signNameImg)
            maintenanceModel?.signature = signNameImg
        }
    }
}
