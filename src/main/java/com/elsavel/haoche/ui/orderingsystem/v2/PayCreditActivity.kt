/*
 * Lets the user repay a credit bill. It shows the amount, lets the user choose WeChat or Alipay,
 * and posts the repayment request. The returned payment info then goes to PayManager. The selector
 * clicks write payType, and the pay button reads it. Outcomes reach onSuccess, onFail or onCancel,
 * either through the PayCallback passed to the Alipay call or through the EventBus subscriber for
 * WeChat BaseResp events. Only onSuccess closes the screen.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.formatScaled
import app.util.LogUtils
import app.util.PayManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.databinding.ActivityPayCreditBinding
import com.elsavel.haoche.ui.orderingsystem.model.js.JsCreditWaitPay
import com.elsavel.haoche.ui.orderingsystem.model.resp.HuanKuanResp
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.WeiXinAliPayInfo
import com.elsavel.util.RxUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayCreditActivity : BaseViewBindingActivity<ActivityPayCreditBinding>(), PayManager.PayCallback {

    companion object {
        fun start(context: Context, jsGoodsWaitPay: JsCreditWaitPay) {
            Intent(context, PayCreditActivity::class.java).let {
                it.putExtra("orderModel", jsGoodsWaitPay)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Lazy, so the intent is read on first use. A missing extra gives an empty JsCreditWaitPay,
     * which keeps the later field writes non-null.
     */
    private val jsCreditWaitPay by lazy {
        intent.getParcelableExtra<JsCreditWaitPay>("orderModel") ?: JsCreditWaitPay()
    }

    /**
     * Set to 1 (WeChat) or 2 (Alipay) by paymentTypeClick, and sent as a string with the request.
     */
    private var payType = 1

    val payHelper: PayManager by lazy { PayManager(this) }

    override fun onCancel() = showLongToast("取消支付")

    override fun onSuccess() {
        showLongToast("支付成功")
        finish()
    }

    override fun onFail(s: String?) = showLongToast("支付失败")

    override fun initView() {
        super.initView()
        // The currency sign is drawn at half size ahead of the formatted price.
        viewBinding.tvPrice.text = buildSpannedString {
            scale(0.5f) {
                append("¥")
            }
            append(jsCreditWaitPay.price.formatScaled())
        }

        viewBinding.tvPayWechat.click { paymentTypeClick.invoke(it) }
        viewBinding.tvPayAliPay.click { paymentTypeClick.invoke(it) }
        // Selects WeChat at start, so payType (1) and the highlighted view agree before the first
        // payment. It must run after the listeners are attached, or the click would do nothing.
        viewBinding.tvPayWechat.performClick()

        viewBinding.payMoney.clickWithTrigger {
            // The request object is changed in place before sending, so repeated taps resend the
            // same object with the latest payType.
            jsCreditWaitPay.payType = payType.toString()
            jsCreditWaitPay.sxCreditCycleBillId = jsCreditWaitPay.creditCycleBillId

            ApiManager.getMainService().sxRepayment(jsCreditWaitPay)
                .compose(RxUtil.normalSchedulers(this@PayCreditActivity))
                .subscribe(object : ResultBaseObservable<HuanKuanResp>() {

                    override fun onSuccess(huanKuanResp: HuanKuanResp) {
                        LogUtils.logVerboseWithTag(TAG, "result = $huanKuanResp")
                        val weiXinAliPayInfo = huanKuanResp.payReturn ?: WeiXinAliPayInfo()
                        // The SDK is chosen from the response, not from payType. A non-empty body
                        // goes to Alipay, otherwise a non-empty appId goes to WeChat, and with
                        // neither the user sees a failure toast.
                        if (!weiXinAliPayInfo.body.isNullOrEmpty()) {
                            payHelper.payByAlipay(this@PayCreditActivity, weiXinAliPayInfo.body, this@PayCreditActivity)
                        } else if (!weiXinAliPayInfo.appId.isNullOrEmpty()) {
                            payHelper.payByWeChat(weiXinAliPayInfo)
                        } else {
                            showLongToast("支付失败")
                        }
                    }

                    override fun onFail(code: Int, msg: String?, data: ResultBase<*>?) {
                        super.onFail(code, msg, data)
                        showLongToast(msg ?: "支付失败")
                    }
                })
        }
    }

    /**
     * Exactly one of the two views ends up selected. Any other view falls back to payType 1.
     */
    private val paymentTypeClick: (View) -> Unit = {
        with(viewBinding) {
            tvPayWechat.isSelected = it == tvPayWechat
            tvPayAliPay.isSelected = it == tvPayAliPay

            payType = when (it) {
                tvPayWechat -> 1
                tvPayAliPay -> 2
                else -> 1
            }
        }
    }

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BaseResp) {
        // Only the three listed codes react; any other errCode is ignored.
        when (event.errCode) {
            BaseResp.ErrCode.ERR_COMM -> onFail("支付失败")
            BaseResp.ErrCode.ERR_OK -> onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> onCancel()
        }
    }
}
