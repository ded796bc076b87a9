/*
 * Shows the result of a payment. The launchSuccess and launchFail starters put a result string
 * plus extras into the intent. onBeforeInitView copies those into fields, and initView branches on
 * resultStr to fill the shared layout one of two ways. The success path also lists the earned
 * coupons through the inner adapter and wires "view order" and "home" actions. A resultStr that is
 * neither "Success" nor "Fail" leaves the layout untouched.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.base.BaseViewBindingActivity
import app.bootstrap.ActivityTracker
import app.media.loadImageWithPlaceholder
import app.media.toJson2
import com.blankj.utilcode.util.ColorUtils
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityPayResultV2Binding
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCoupon
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.csdn.roundview.RoundImageView
import com.lxj.xpopup.XPopup

class PayResultV2Activity : BaseViewBindingActivity<ActivityPayResultV2Binding>() {

    companion object {
        /**
         * dhOrderId is kept so the success screen's left button can open that order's details.
         */
        fun launchSuccess(context: Context, params: String? = null, listOfCoupons: ArrayList<DhCoupon>, dhOrderId: String) {
            Intent(context, PayResultV2Activity::class.java).apply {
                putExtra("params", params)
                putExtra("resultStr", "Success")
                putExtra("listOfCoupons", listOfCoupons)
                putExtra("dhOrderId", dhOrderId)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * No coupons or order id are sent, so coupons stays null and dhOrderId becomes "".
         */
        fun launchFail(context: Context, params: String? = null) {
            Intent(context, PayResultV2Activity::class.java).apply {
                putExtra("params", params)
                putExtra("resultStr", "Fail")
            }.also {
                context.startActivity(it)
            }
        }
    }

    private var params: String? = null
    private var resultStr: String? = null
    private var coupons: ArrayList<DhCoupon>? = null
    var dhOrderId: String = ""

    /**
     * The extras are read here, before initView, so the branch in initView sees them.
     */
    override fun onBeforeInitView(savedInstanceState: Bundle?) {
        super.onBeforeInitView(savedInstanceState)
        params = intent.getStringExtra("params")
        resultStr = intent.getStringExtra("resultStr")
        coupons = intent.getParcelableArrayListExtra("listOfCoupons")
        dhOrderId = intent.getStringExtra("dhOrderId") ?: ""
        Log.d(TAG, "beforeInitView: params $params \n  ${params?.toJson2()} \n resultStr= $resultStr ")
    }

    override fun initView() {
        super.initView()

        // For example, "Fail" shows the failure layout, while null matches neither branch and
        // nothing is changed.
        when (resultStr) {
            "Fail" -> showPayFailed()
            "Success" -> {
                // Null coupons count as empty. That hides llCouponList and gives the adapter an
                // empty list.
                val list = coupons ?: emptyList()
                val showCoupon = list.isNotEmpty()
                viewBinding.llCouponList.isVisible = showCoupon
                if (showCoupon) {
                    with(viewBinding.tvCouponTips) {
                        text = buildSpannedString {
                            append("恭喜您获得")
                            color(ColorUtils.getColor(R.color.color_00C25B)) {
                                // With 3 coupons, the green part reads "3张优惠券".
                                append("${list.size}张优惠券")
                            }
                        }
                    }
                }
                // The adapter is set on every success, even when the list is empty and hidden.
                viewBinding.couponList.adapter = CouponAdapter(mContext).apply { setData(list) }

                // The left button opens the details for dhOrderId and closes this screen.
                showPaySuccess {
                    OrderingWebActivity.openOrderDetails(mContext, dhOrderId)
                    finish()
                }
            }
        }
    }

    /**
     * The failure layout hides the left button. The right button opens the order list at index 0
     * and closes this screen.
     */
    private fun showPayFailed() = with(viewBinding) {
        container.isGone = true
        imageTips.setImageResource(R.drawable.ic_fail)
        tvTipTitle.text = "支付失败！"
        tvTips.text = "请尝试重新支付"
        tvLeft.text = ""
        tvLeft.isGone = true
        tvRight.text = "返回订单列表"
        tvRight.clickWithTrigger {
            OrderingWebActivity.openMyOrder(mContext, 0)
            finish()
        }
    }

    private fun showPaySuccess(onLeft: () -> Unit) = with(viewBinding) {
        container.isGone = true
        imageTips.setImageResource(R.drawable.ic_success)
        tvTipTitle.text = "支付成功！"
        tvTips.text = "您已完成支付"
        tvLeft.text = "查看订单"
        tvRight.text = "返回首页"
        tvLeft.clickWithTrigger {
            onLeft.invoke()
        }
        tvRight.clickWithTrigger {
            // "返回首页" finishes every activity except the root one.
            ActivityTracker.finishAllExceptRoot()
        }
    }

    /**
     * Binds one DhCoupon per row. A null model or null fields become empty strings rather than
     * skipping the row.
     */
    inner class CouponAdapter(context: Context) :
        BaseRecyclerAdapter<DhCoupon>(context, R.layout.item_sc_coupon_list, mutableListOf()) {
        override fun convert(holder: BaseViewHolder2?, model: DhCoupon?, position: Int) {
            // The im_item view is hidden on every row.
            holder?.getView<ImageView>(R.id.im_item)?.isVisible = false
            holder?.setText(R.id.sc_coupon_name, model?.couponName ?: "")
            // If startTime or endTime is missing, that side of "至" is left blank.
            holder?.setText(R.id.sc_coupon_veluetm, "有效期: ${model?.startTime ?: ""}至${model?.endTime ?: ""} ")
            holder?.getView<RoundImageView>(R.id.iv_coupon_logo)?.let {
                it.loadImageWithPlaceholder(model?.couponLogo)
            }
            holder?.getView<TextView>(R.id.tv_coupon_rule)?.let {
                // Tapping the rule text opens a centered popup titled "使用规则" with the coupon's
                // rulesForUse, or empty text when that is null. Auto focus and the soft keyboard
                // are turned off.
                it.clickWithTrigger {
                    val builder = XPopup.Builder(mContext).autoFocusEditText(false).autoOpenSoftInput(false)
                    val popup = mContext?.let { context ->
                        CenterTecParamsPopup(
                            context,
                            model?.rulesForUse ?: "",
                            "使用规则"
                        )
                    }
                    builder.asCustom(popup).show()
                }
            }
        }

    }

}
