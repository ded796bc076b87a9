/*
 * Settles a set of credit orders: it reads the selected records and the credit record from the
 * intent, sums their man-hour and unpaid amounts, and prefills the settlement amount with the
 * unpaid total. Two text watchers keep the discount, the actual received amount and the
 * offline-pay label in step. Payment goes through one shared popup. Its first callback fills
 * settlementParams and opens ScanPayCodeActivity. Its second callback only records the chosen
 * method and reveals the proof fields and the online button, whose click fills the rest of
 * settlementParams and calls submitSettlement. settlementParams is shared mutable state, so values
 * set on one path stay in place for the next.
 */
package com.elsavel.haoche.ui.credit

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.filter.DecimalInputFilter
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import app.model.UiHelper
import app.model.maskPhoneIfEnabled
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.CreditRecord
import com.elsavel.haoche.bean.OpenAccountRecord
import com.elsavel.haoche.bean.params.CreditSettlementParams
import com.elsavel.haoche.databinding.ActivitySettlementBinding
import com.elsavel.haoche.ui.scan.pay.ScanPayCodeActivity
import com.elsavel.haoche.widget.popup.OfflinePayPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.util.ArrayList

class SettlementActivity : BaseViewBindingActivity<ActivitySettlementBinding>() {

    /**
     * Nullable when the extra is absent. Every use goes through safe calls, so a missing list
     * counts as zero records and gives null totals.
     */
    val selectList by lazy { intent.getParcelableArrayListExtra<OpenAccountRecord>("selectList") }

    /**
     * Used only for the account-holder name and phone label.
     */
    private val creditRecord by lazy { intent.getParcelableExtra<CreditRecord>("creditRecord") }

    /**
     * Filled in pieces by both popup callbacks and the online-pay click. payee and paymentType set
     * by the popup's second callback are still present when the online click submits.
     */
    val settlementParams = CreditSettlementParams()
    /**
     * The current discount, rewritten by both watchers and sent as a string in favorableAmount.
     */
    var favorableAmount = BigDecimal("0")
    /**
     * actualAmount is written only by the editMoney watcher, and offlineAmount only by the
     * discount watcher. Both are only displayed.
     */
    var actualAmount = BigDecimal("0")
    var offlineAmount = BigDecimal("0")


    /**
     * Lazy, so the payment-method row and the offline-pay button open the same popup instance.
     */
    private val offlinePayPopup by lazy {
        OfflinePayPopup(mContext, { boxPayResp, userInfo ->
            settlementParams.tenantId = AccountManager.getInstance().getEnterpriseProfile()?.tenantId
            settlementParams.merchantCode = boxPayResp.merchantCode
            settlementParams.terminalCode = boxPayResp.terminalCode
            settlementParams.terminalName = boxPayResp.name
            settlementParams.payee = userInfo?.userId
            settlementParams.paymentType = boxPayResp.paymentType
            settlementParams.orderIds = selectList?.map { it.orderId }?.toMutableList()
            // This is the raw settlement-amount text, not the amount after discount. The discount
            // travels separately as favorableAmount.
            settlementParams.paymentAmount = viewBinding.editMoney.text?.toString()
            settlementParams.remark = viewBinding.pevRemark.getText()?.toString()
            settlementParams.favorableAmount = favorableAmount.toString()

            LogUtils.logVerboseWithTag(
                TAG,
                "paymentType = ${settlementParams.paymentType}" +
                        "   params = ${settlementParams}"
            )
            ScanPayCodeActivity.start(this, null, 100, settlementParams)
        }, { dictInfo, userInfo ->
            settlementParams.payee = userInfo?.userId
            settlementParams.paymentType = UiHelper.dictValueOf(dictInfo)
            viewBinding.pevPaymentMethods.setText(dictInfo.dictLabel)
            viewBinding.pevPaymentMethods.visibility = View.VISIBLE
            viewBinding.pevMakeASerialNumber.visibility = View.VISIBLE
            viewBinding.addImageView.visibility = View.VISIBLE
            viewBinding.tvOnLinePay.visibility = View.VISIBLE
            viewBinding.tvOfflinePay.visibility = View.GONE
        })
    }

    override fun initView() {
        super.initView()
        // 户名
        viewBinding.pevOpenAccountUnit.setText("${
            creditRecord?.displayName()
        }   ${maskPhoneIfEnabled(creditRecord?.displayPhone().toString())}")

        // Adds manHourAmount across all records, with unparsable values counted as zero. For
        // example, "100.5" and "20" give 120.5, which is passed to toScaledStringOrDefault with a
        // scale argument of 2.
        var totalManHourAmount: BigDecimal? = selectList?.run {
            var acc = 0.toBigDecimal()
            forEach { record ->
                acc = acc.add(record.manHourAmount().toDecimalOrZero())
            }
            acc
        }

        // 工时费
        viewBinding.tvManHour.text = "工时费：${totalManHourAmount.toScaledStringOrDefault(2)}元"

        // Same fold over noPayAmount. This total is the amount being settled and the cap for both
        // inputs.
        var totalManHourAmountUnpaid: BigDecimal? = selectList?.run {
            var acc = 0.toBigDecimal()
            forEach { record ->
                acc = acc.add(record.noPayAmount().toDecimalOrZero())
            }
            acc
        }


        // 未结款 - 是结算的金额
        val totalAmountUnpaid = totalManHourAmountUnpaid.toScaledStringOrDefault()
        // 权限代金券
        viewBinding.isNeedHide.visibility =
            if (selectList?.size ?: 0 == 1 && !AccountManager.getInstance().isDiscountAuthorized())
                View.VISIBLE
            else View.GONE
        // 优惠金额
        viewBinding.pevChargeOffOffers.setText(favorableAmount.toString())
        // 结算金额
        viewBinding.editMoney.isEnabled = (selectList?.size ?: 0) <= 1
        // Fixed at the unpaid total here. paymentAmount may later differ from it.
        settlementParams.calculateAmount = totalAmountUnpaid
        viewBinding.tvUnsettledAmount.text = "未结款金额：¥$totalAmountUnpaid"
        // The watchers are added below, so this setText fires none of them. That is why the actual
        // amount and the offline label are set directly next.
        viewBinding.editMoney.setText(totalAmountUnpaid)
        // 实收金额：-  结算金额 - 优惠金额
        viewBinding.pevActualAmount.setText("¥$totalAmountUnpaid")
        viewBinding.tvOfflinePay.text = "线下支付(¥$totalAmountUnpaid)"

        // 过滤 editMoney,  pevChargeOffOffers
        viewBinding.editMoney.filters = arrayOf<InputFilter>(DecimalInputFilter().apply {
            // When selectList is null, both caps become 0.0.
            maxValue = totalManHourAmountUnpaid?.toDouble() ?: 0.0
        })
        viewBinding.pevChargeOffOffers.filters = arrayOf<InputFilter>(DecimalInputFilter().apply {
            maxValue = totalManHourAmountUnpaid?.toDouble() ?: 0.0
        })

        viewBinding.editMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Replaces the discount cap with the amount typed so far. Empty or unparsable text
            // gives 0.0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var enterAmount = 0.0
                if (null != s && s.isNotEmpty()) {
                    enterAmount = s.toString().toDoubleOrNull() ?: 0.0
                }
                // 过滤 pevChargeOffOffers
                viewBinding.pevChargeOffOffers.filters =
                    arrayOf<InputFilter>(DecimalInputFilter().apply {
                        // Each edit replaces the discount cap with the amount just
                        // typed, so "120" limits the discount to 120.0.
                        maxValue = enterAmount
                    })
            }

            // Resetting the discount to "0" fires the discount watcher synchronously before the
            // next lines run. Any edit of the settlement amount therefore clears the discount. For
            // example, typing 120 gives a discount of 0 and an actual amount of ¥120.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.pevChargeOffOffers.setText("0")
                favorableAmount = viewBinding.pevChargeOffOffers.text.toString().toDecimalOrZero()
                actualAmount = s.toString().toDecimalOrZero().subtract(favorableAmount)
                // Keeps the shown amount at zero or above.
                actualAmount = if (actualAmount < BigDecimal(0)) BigDecimal(0) else actualAmount
                viewBinding.pevActualAmount.setText("¥$actualAmount")
                viewBinding.tvOfflinePay.text = "线下支付(¥$actualAmount)"
            }
        })
        // 优惠金额 - 文本
        viewBinding.pevChargeOffOffers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Recomputes the actual amount as settlement amount minus discount, clamped at zero.
            // For example, 120 − 20 shows ¥100, and 120 − 150 shows ¥0.
            override fun afterTextChanged(s: Editable?) {
                favorableAmount = s.toString().toDecimalOrZero()
                offlineAmount = viewBinding.editMoney.text.toString().toDecimalOrZero()
                    .subtract(favorableAmount)
                offlineAmount = if (offlineAmount < BigDecimal(0)) BigDecimal(0) else offlineAmount
                viewBinding.pevActualAmount.setText("¥$offlineAmount")
                viewBinding.tvOfflinePay.text = "线下支付(¥$offlineAmount)"
            }
        })
        // 选择支付方式
        viewBinding.pevPaymentMethods.setContentClickListener {
            XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .asCustom(offlinePayPopup)
                .show()
        }
        // 上传支付凭证
        viewBinding.addImageView.count = 1
        // 线上支付
        viewBinding.tvOnLinePay.clickWithTrigger {
            // Collects the current form values, including the proof image and serial number. The
            // payee and method come from the earlier popup selection.
            settlementParams.orderIds = selectList?.map { it.orderId }?.toMutableList()
            settlementParams.paymentAmount = viewBinding.editMoney.text?.toString()
            settlementParams.remark = viewBinding.pevRemark.getText()?.toString()
            settlementParams.favorableAmount = favorableAmount.toString()
            settlementParams.paymentEvidence = viewBinding.addImageView.imageStr()
            settlementParams.paymentSerialNumber = viewBinding.pevMakeASerialNumber.getText()?.toString()
            LogUtils.logVerboseWithTag(TAG, "params = ${settlementParams}")
            submitSettlement()
        }
        // 线下支付
        viewBinding.tvOfflinePay.clickWithTrigger {
            XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .asCustom(offlinePayPopup)
                .show()
        }
    }

    /**
     * Sends settlementParams. On success it shows a toast, asks the open-account list to refresh
     * and closes the screen. On failure it runs the base handling, logs the error and shows the
     * server message or a fallback.
     */
    private fun submitSettlement() {
        ApiManager.getMainService().creditSettlement(settlementParams)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(t: Any?) {
                    showLongToast("结算成功")
                    EventNotifier.refreshOpenAccountList()
                    finish()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "结算失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                    showLongToast(msg ?: "结算失败")
                }
            })
    }

    companion object {
        /**
         * The extra keys must match the ones read by the lazy properties above. creditRecord may
         * be null.
         */
        fun start(
            context: Context, selectList: ArrayList<OpenAccountRecord>, creditRecord: CreditRecord?
        ) {
            val intent = Intent(context, SettlementActivity::class.java)
            intent.putParcelableArrayListExtra("selectList", selectList)
            intent.putExtra("creditRecord", creditRecord)
            context.startActivity(intent)
        }
    }

}
