/*
 * Runs the settlement screen for one work order: it reads the order passed in by start, fetches
 * its settlement detail, and lets the user toggle on-account settlement, points deduction and
 * stored-balance deduction and enter a discount. Every toggle and each discount edit calls
 * refreshOfflinePayText, which recomputes the amount still to pay into remainingAmount and the pay
 * button label. The shared settlementParams object is filled in stages. Order id and customer type
 * are set at load time. Payee and payment details come from the pay button or the offline-pay
 * popup. Toggles, remark and discount are copied just before the params are sent. A zero remainder
 * or on-account settlement submits at once; otherwise the popup chooses between scanning a pay
 * code and recording an offline payment.
 */
package com.elsavel.haoche.ui.workorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.bootstrap.AppInitializer
import app.filter.DecimalInputFilter
import app.util.LogUtils
import app.model.UiHelper
import app.media.ConvertUtils2.doubleToDecimal
import app.media.ConvertUtils2.toDecimalOrZero
import app.media.ConvertUtils2.toNonEmptyString
import app.media.ConvertUtils2.toScaledStringOrDefault
import app.net.error.ResultCodes
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderSettlementParams
import com.elsavel.haoche.bean.response.SettlementDetailResponse
import com.elsavel.haoche.databinding.ActivityWorkOrderSettlementBinding
import com.elsavel.haoche.ui.scan.pay.ScanPayCodeActivity
import com.elsavel.haoche.widget.popup.OfflinePayPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 工单结算
 */
class WorkOrderSettlementActivity : BaseViewBindingActivity<ActivityWorkOrderSettlementBinding>() {
    companion object {
        /**
         * @param openWorkerOrder 结算所需工单的参数
         */
        fun start(context: Context, openWorkerOrder: OpenWorkerOrder) {
            // The extra key must match the one openWorkerOrder reads back.
            val intent = Intent(context, WorkOrderSettlementActivity::class.java)
            intent.putExtra("openWorkerOrderParams", openWorkerOrder)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until getSettlementDetail succeeds; the amount computations read it afresh each
     * time they run.
     */
    var settlementDetail: SettlementDetailResponse? = null

    /**
     * Built on first show. The first callback fills the tenant, merchant, terminal and payee
     * fields from the chosen payment box, copies the current toggles, remark and discount, and
     * hands the params to ScanPayCodeActivity instead of submitting here. The second callback
     * records an offline payment type and submits through submitSettlement.
     */
    private val offlinePayPopup by lazy {
        OfflinePayPopup(mContext, { boxPayResp, userInfo ->

            val enterpriseDetailInfo = AccountManager.getInstance().enterpriseProfile

            settlementParams.tenantId = enterpriseDetailInfo?.tenantId
            settlementParams.merchantCode = boxPayResp.merchantCode
            settlementParams.terminalCode = boxPayResp.terminalCode
            settlementParams.terminalName = boxPayResp.name
            settlementParams.payee = userInfo?.userId

            settlementParams.paymentType = boxPayResp.paymentType

            // Same status, points, balance, remark and coupon mapping as submitSettlement,
            // repeated because the scan path never calls that method.
            settlementParams.status = if (viewBinding.tvOpenAccountSettlement.isSelected) {
                WorkOrder.PENDING
            } else {
                WorkOrder.SETTLED
            }

            //是否使用积分：1是 0否
            settlementParams.useIntegral = if (viewBinding.tvUsePoints.isSelected) {
                1
            } else {
                0
            }

            //是否使用储值：1是 2否
            settlementParams.useBalanceAmount = if (viewBinding.tvUseBalance.isSelected) {
                1
            } else {
                2
            }

            settlementParams.remark = viewBinding.pevRemark.getText()?.toString()

            settlementParams.favorableAmount = viewBinding.pevDiscountedPrice.getText()?.toString()

            settlementParams.couponAmount = "0.00"

            LogUtils.logVerboseWithTag(TAG, "params = $settlementParams")
            ScanPayCodeActivity.start(this@WorkOrderSettlementActivity, null, 100, settlementParams)

        }, { payType, userInfo ->

            settlementParams.payee = userInfo?.userId
            // Converts the popup's pay type to its dictionary value before submission.
            settlementParams.paymentType = UiHelper.dictValueOf(payType)

            submitSettlement()
        })
    }

    /**
     * One instance is reused across attempts, so fields set on an earlier path, such as terminal
     * codes from a scan attempt, stay set if the user later pays offline.
     */
    val settlementParams = OrderSettlementParams()
    // 剩余额度
    var remainingAmount: BigDecimal = BigDecimal.ZERO
    // 优惠金额
    var discountedPriceText: String = "0.0"

    /**
     * Null when the extra is missing or not an OpenWorkerOrder, because of the safe cast;
     * loadOrderSettlement then fetches nothing and only logs.
     */
    private val openWorkerOrder by lazy {
        intent.getParcelableExtra<Parcelable>("openWorkerOrderParams") as? OpenWorkerOrder
    }

    // 实收
    private val actualAmount : BigDecimal
        get() = doubleToDecimal(settlementDetail?.actualAmount)

    /**
     * Subtracts the discount and each selected deduction, taken at its full maximum, from the
     * actual amount. Example: actual 100, discount 10, balance 30 and points 5 both selected gives
     * 55. With discount authority on and status 2 (approved), the discount is not subtracted,
     * giving 65. A result at or below zero becomes zero. The result is kept in remainingAmount for
     * the pay button.
     */
    private fun refreshOfflinePayText() {
        val isUseBalance = viewBinding.tvUseBalance.isSelected
        val isUsePoints = viewBinding.tvUsePoints.isSelected
        val isOpenAccountSettlement = viewBinding.tvOpenAccountSettlement.isSelected

        // 抵扣后支付金额 = 实付－积分抵现－储值卡使用－优惠后金额
        val maxConsumeStoredCard = doubleToDecimal(settlementDetail?.storedCardMaxConsumeAmount)
        val maxIntegralDeductionAmount = doubleToDecimal(settlementDetail?.maxIntegralDeductionAmount)
        var deductionPayMent = BigDecimal.ZERO
        if (isUseBalance) {
            deductionPayMent = deductionPayMent.add(maxConsumeStoredCard)
        }
        if (isUsePoints) {
            deductionPayMent = deductionPayMent.add(maxIntegralDeductionAmount)
        }

        val actualAmount = toDecimalOrZero(settlementDetail?.actualAmount?.toString())
        val discountedPrice = toDecimalOrZero(discountedPriceText)

        val remainingAmount = actualAmount.subtract(discountedPrice).subtract(deductionPayMent)

        var finalRemainingAmount = if (AccountManager.getInstance().isDiscountAuthorized()) {
            if (settlementDetail?.discountAuthorityStatus == 2) {
                // 同意了优惠授权
                actualAmount.subtract(deductionPayMent)
            } else {
                actualAmount.subtract(discountedPrice).subtract(deductionPayMent)
            }
        } else {
            actualAmount.subtract(discountedPrice).subtract(deductionPayMent)
        }

        if (finalRemainingAmount <= BigDecimal.ZERO) {
            finalRemainingAmount = BigDecimal.ZERO
        }
        // Qualified with the activity so the field, not the local of the same name, is written.
        this@WorkOrderSettlementActivity.remainingAmount = finalRemainingAmount

        // On-account settlement shows only the label, with no amount.
        viewBinding.offlinePayments.text = if (!isOpenAccountSettlement) {
            "线下支付(¥${toScaledStringOrDefault(finalRemainingAmount)})"
        } else {
            "挂账"
        }

    }

    /**
     * Acts only when discount authority is off. On-account settlement clears and locks the
     * discount field. Any other state clears and unlocks the input, which fires the text watcher,
     * so each toggle wipes a typed discount.
     */
    private fun refreshDiscountInput() {
        if (!AccountManager.getInstance().isDiscountAuthorized()) {
            if (viewBinding.tvOpenAccountSettlement.isSelected) {
                viewBinding.pevDiscountedPrice.setText("")
                viewBinding.pevDiscountedPrice.inflate.editInput.isEnabled = false // 禁止输入
            } else {
                viewBinding.pevDiscountedPrice.inflate.editInput.also {
                    it.setText("")
                    it.isEnabled = true // 解禁
                }
            }
        }
    }

    private fun loadOrderSettlement() {

        // customerType is "2" for fleet orders and "1" otherwise. Order style 2 hides the points,
        // balance, consumption-details and on-account controls, and the balance preselection below
        // also skips this style.
        openWorkerOrder?.let { wo ->
            settlementParams.customerType = if (wo.orderItem?.isFleetOpen() == true) { "2" } else { "1" }

            if (wo.orderStyle == 2) {
                viewBinding.pevPointsDeductedAmount.visibility = View.GONE
                viewBinding.pevMaximumUsePoints.visibility = View.GONE
                viewBinding.pevBalanceCardBalance.visibility = View.GONE
                viewBinding.pevUsableBalance.visibility = View.GONE

                viewBinding.tvWorkOrderConsumptionDetails.visibility = View.GONE

                viewBinding.tvOpenAccountSettlement.visibility = View.GONE
                viewBinding.tvUsePoints.visibility = View.GONE
                viewBinding.tvUseBalance.visibility = View.GONE
            }

            // 工时费
            viewBinding.pevDiscountedPrice.setSubTitleText("工时费：" + wo.showWorkingHoursPrice())
        }

        // The order id goes into the params before the fetch; with no id nothing is fetched and a
        // log line is written.
        openWorkerOrder?.orderId?.let {
            settlementParams.orderId = it
            ApiManager.getMainService().getSettlementDetail(it).compose(RxUtil.normalSchedulers(this@WorkOrderSettlementActivity)).subscribe(object : ResultBaseObservable<SettlementDetailResponse>() {
                override fun onSuccess(data: SettlementDetailResponse?) {
                    // Assigned before any UI work because actualAmount and refreshOfflinePayText
                    // read this field.
                    settlementDetail = data
                    data?.let { detail ->
                        viewBinding.tvPaid.text = "实收：${detail.actualAmount}元"
                        viewBinding.tvOriginalPrice.text = "原价：${detail.amount}元"
                        viewBinding.tvTitle.text = "${detail.carNumber}  ${detail.name}  ${detail.phone}"

                        // 积分抵现金额
                        viewBinding.pevPointsDeductedAmount.setText("¥${detail.maxIntegralDeductionAmount}")
                        // 最大使用积分
                        viewBinding.pevMaximumUsePoints.setText(detail.maxConsumeIntegral?.toString() ?: "0")
                        // 优惠券抵扣
                        viewBinding.pevCouponDeduction.setText("0.00")
                        // 储值卡余额
                        viewBinding.pevBalanceCardBalance.setText("¥${detail.storedCardAmount}")
                        // 可用于本单抵扣
                        viewBinding.pevUsableBalance.setText("¥${detail.storedCardMaxConsumeAmount}")
                        // 优惠金额

                        val format = DecimalInputFilter()
                        // By default the typed discount is capped at the whole actual amount; the
                        // consultant branch below replaces this filter with a tighter cap.
                        format.maxValue = detail.actualAmount ?: 0.0
                        viewBinding.pevDiscountedPrice.inflate.editInput.filters = arrayOf(format)

                        // Each deduction toggle is enabled only when its maximum is above zero.
                        val isCanUseBalance = (detail.storedCardMaxConsumeAmount ?: 0.0) > 0.0
                        viewBinding.tvUseBalance.isEnabled = isCanUseBalance
                        viewBinding.tvUsePoints.isEnabled = (detail.maxConsumeIntegral ?: 0) > 0
                        // Stored balance is preselected whenever some of it can be used on this
                        // order and its toggle is shown.
                        viewBinding.tvUseBalance.isSelected = isCanUseBalance && openWorkerOrder?.orderStyle != 2

                        // With discount authority on, the controls follow the detail's status.
                        // Statuses 0 and 3 let a consultant type a discount, while others lose the
                        // discount and remark fields. Status 1 changes nothing. Status 2 shows the
                        // approved ratio, amount and remark.
                        AccountManager.getInstance().let { userSession ->
                            if (userSession.isDiscountAuthorized) {
                                detail.discountAuthorityStatus.let { its ->
                                    when (its) {
                                        0, 3 -> {
                                            if (userSession.isConsultant) {
                                                viewBinding.pevPreferentialDiscounts.visibility = View.VISIBLE
                                                viewBinding.pevPreferentialDiscounts.setText("10") // 默认十折

                                                val format = DecimalInputFilter()
                                                // The consultant cap is 15% of the actual amount, so
                                                // 200 allows at most 30. It reads actualAmount and
                                                // so relies on settlementDetail being assigned
                                                // above.
                                                format.maxValue = toScaledStringOrDefault(actualAmount.multiply(BigDecimal("0.15"))).toDouble()
                                                viewBinding.pevDiscountedPrice.inflate.editInput.filters = arrayOf(format)
                                                // Starts with no discount, matching the default
                                                // ratio of 10.
                                                viewBinding.pevDiscountedPrice.setText("0.00")

                                            } else {
                                                viewBinding.pevDiscountedPrice.visibility = View.GONE
                                                viewBinding.pevRemark.visibility = View.GONE
                                            }
                                        }
                                        1 -> {
                                        }
                                        2 -> {
                                            // 同意
                                            viewBinding.pevPreferentialDiscounts.visibility = View.VISIBLE
                                            // 优惠折扣
                                            viewBinding.pevPreferentialDiscounts.setText(detail.discountAuthorityRatio)
                                            // Locks the ratio field so the approved ratio is shown
                                            // but not editable here.
                                            viewBinding.pevPreferentialDiscounts.setEditEnableExceptImage(false)
                                            // 优惠金额
                                            viewBinding.pevDiscountedPrice.setText(
                                                toScaledStringOrDefault(toDecimalOrZero(detail.discountAuthorityPrice))
                                            )
                                            viewBinding.pevDiscountedPrice.setEditEnableExceptImage(false)
                                            // 备注
                                            viewBinding.pevRemark.setText("申请优惠通过")
                                        }
                                        else -> {}
                                    }

                                }
                            }
                        }

                        // 实际应付金额
                        refreshOfflinePayText()
                    }
                }

                // Logs and shows the server message, or a fixed text when there is none;
                // settlementDetail keeps its previous value, so the amounts do not change.
                override fun onFail(errorCode: Int, errorMsg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, errorMsg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "获取结算信息失败: errorCode = [$errorCode], msg = [$errorMsg], errorResult = [$errorResult]")
                    showLongToast(errorMsg ?: "获取结算信息失败")
                }

            })
        } ?: LogUtils.logVerbose("workerOrder?.orderId 为空")
    }

    /**
     * Copies the toggles, remark and discount into settlementParams and posts them. Payee and
     * paymentType must already be set by the caller, either the pay button or the popup's offline
     * callback. Status is PENDING for on-account settlement and SETTLED otherwise.
     */
    private fun submitSettlement() {

        settlementParams.status = if (viewBinding.tvOpenAccountSettlement.isSelected) {
            WorkOrder.PENDING
        } else {
            WorkOrder.SETTLED
        }

        //是否使用积分：1是 0否
        settlementParams.useIntegral = if (viewBinding.tvUsePoints.isSelected) {
            1
        } else {
            0
        }

        //是否使用储值：1是 2否
        settlementParams.useBalanceAmount = if (viewBinding.tvUseBalance.isSelected) {
            1
        } else {
            2
        }

        settlementParams.remark = viewBinding.pevRemark.getText()?.toString()

        // Sends the field's raw text, which may be empty, not the "0.00" fallback kept in
        // discountedPriceText.
        settlementParams.favorableAmount = viewBinding.pevDiscountedPrice.getText()?.toString()

        settlementParams.couponAmount = "0.00"

        LogUtils.logVerboseWithTag(TAG, "params = $settlementParams")

        ApiManager.getMainService().settleOrder(this.settlementParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onFail(errorCode: Int, errorMsg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, errorMsg, errorResult)
                        LogUtils.logVerboseWithTag(TAG, "结算失败: errorCode = [$errorCode], msg = [$errorMsg], errorResult = [$errorResult]")
                        showLongToast(errorMsg ?: "结算失败")
                    }

                    // A global response listener may claim the code first, and then nothing else
                    // here runs. On success the toast follows the status chosen above, and
                    // onSuccess is called directly with the result.
                    override fun onResponse(data: ResultBase<Any>?): Boolean {
                        if (AppInitializer.responseListener?.onResponse(data?.code ?: 0) == true) {
                            return true
                        }
                        // Any other code than success goes on to onFail.
                        if (data?.code != ResultCodes.successCode) {
                            return false
                        }

                        // Uses the status set at the top of submitSettlement to choose the
                        // on-account or normal success message.
                        val isRestoreBooks = settlementParams.status == WorkOrder.PENDING
                        if (isRestoreBooks) {
                            showLongToast(data?.msg ?: "挂账结算成功")
                        } else {
                            showLongToast(data?.msg ?: "结算成功")
                        }
                        onSuccess(data?.result)
                        return true
                    }

                    // Asks the order list and order detail to refresh, then closes the screen.
                    override fun onSuccess(data: Any?) {
                        EventNotifier.refreshOrderList()
                        EventNotifier.refreshOrderDetail()
                        finish()
                    }

                })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        viewBinding.tvWorkOrderConsumptionDetails.clickWithTrigger {
            // Opens consumption details only when the order has an id.
            openWorkerOrder?.orderId?.let{
                WorkOrderVipCardConsumerDetailsActivity.start(mContext, it)
            }
        }
        // A zero remainder or on-account settlement skips the popup and submits with the logged-in
        // user as payee. Otherwise a non-zero discount needs a remark before the popup opens.
        viewBinding.offlinePayments.clickWithTrigger {
            if (remainingAmount == BigDecimal.ZERO || viewBinding.tvOpenAccountSettlement.isSelected) {
                settlementParams.payee = AccountManager.getInstance().loginUserInfo?.user?.userId
                submitSettlement()
            } else {
                val discountedPrice = toDecimalOrZero(viewBinding.pevDiscountedPrice.getText()?.toString())
                // compareTo rather than equals, so 0 and 0.00 both count as no discount.
                if (viewBinding.pevRemark.getText()?.toString().isNullOrEmpty() && discountedPrice.compareTo(BigDecimal.ZERO) != 0) {
                    showLongToast("请输入备注")
                    return@clickWithTrigger
                }

                XPopup.Builder(mContext)
                        .autoFocusEditText(false)
                        .autoOpenSoftInput(false)
                        .asCustom(offlinePayPopup)
                        .show()
            }
        }

        // 挂账结算
        viewBinding.tvOpenAccountSettlement.clickWithTrigger {
            // Selecting on-account clears both deduction toggles; deselecting it leaves them as
            // they are.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewBinding.tvUsePoints.isSelected = false
                viewBinding.tvUseBalance.isSelected = false
            }
            refreshOfflinePayText()
            refreshDiscountInput()
        }
        // 积分抵现
        viewBinding.tvUsePoints.clickWithTrigger {
            // Selecting a deduction clears on-account, so on-account and deductions are never
            // selected together.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewBinding.tvOpenAccountSettlement.isSelected = false
            }
            refreshOfflinePayText()
            refreshDiscountInput()
        }
        // 使用储值金额
        viewBinding.tvUseBalance.clickWithTrigger {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewBinding.tvOpenAccountSettlement.isSelected = false
            }
            refreshOfflinePayText()
            refreshDiscountInput()
        }

        viewBinding.pevDiscountedPrice.inflate.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty or blank text counts as "0.00". With discount authority on, the ratio field
            // shows 10 minus the discount expressed in tenths of the actual amount. For example,
            // 30 off 200 is 0.150, moved one place to 1.50, giving 8.5. An actual amount of zero
            // shows 10, which avoids dividing by zero.
            override fun afterTextChanged(s: Editable?) {
                discountedPriceText = if(toNonEmptyString(s)?.let { it1 -> it1.isBlank() } == false) {
                    s.toString()
                } else {
                    "0.00"
                }
                if (AccountManager.getInstance().isDiscountAuthorized()) {
                    viewBinding.pevPreferentialDiscounts.setText(
                        toScaledStringOrDefault(
                            BigDecimal.TEN.subtract(
                                if (actualAmount.toFloat() == 0f) {
                                    BigDecimal.ZERO
                                } else {
                                    toDecimalOrZero(discountedPriceText).divide(actualAmount, 3, RoundingMode.HALF_UP).movePointRight(1)
                                }
                            ))
                    )
                }
                refreshOfflinePayText()
            }
        })

        // Started last, after every listener is attached, so toggles and the discount watcher are
        // ready when the response fills the screen.
        loadOrderSettlement()
    }

}
