/*
 * Runs the payment screen for one tire order, using the order id and price passed in as intent
 * extras. The user picks WeChat, Alipay or credit, and the pay button sends the order id and
 * chosen type to the server. PayResultObserver reads the reply and either finishes at once for
 * credit, or hands the order to the Alipay or WeChat SDK through PayManager. Alipay reports back
 * through the PayCallback methods, while WeChat results arrive as EventBus BaseResp events that
 * lead to the same methods. On success the order change is announced and the screen closes.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.ConvertUtils2
import app.permission.ConfirmOrderV2ViewModel
import app.util.LogUtils
import app.util.PayManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.params.TirePayParams
import com.elsavel.haoche.bean.response.PayInfo
import com.elsavel.haoche.databinding.ActivityTirePayBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.WeiXinAliPayInfo
import com.elsavel.util.RxUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TirePayActivity : BaseViewBindingActivity<ActivityTirePayBinding>(), PayManager.PayCallback {
    companion object {
        /**
         * The extra keys written here must match the ones read lazily by orderId and price.
         */
        fun start(context: Context, id: String, price: String) {
            context.startActivity(Intent(context, TirePayActivity::class.java).also {
                it.putExtra("orderId", id).putExtra("price", price)
            })
        }
    }

    // 授信额度相关的 ViewModel
    private val viewModel: ConfirmOrderV2ViewModel by viewModels()

    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val price by lazy { intent.getStringExtra("price") }

    /**
     * Created on first use; the activity itself is passed as the Alipay callback, so results come
     * back to onSuccess, onFail or onCancel.
     */
    private val payHelper by lazy { PayManager(this) }

    // 3-微信 2-支付宝 4-授信支付
    var payType = 3

    override fun onCancel() {
        showLongToast("支付取消")
    }

    override fun onSuccess() {
        showLongToast("支付成功")
        EventNotifier.notifySubmissionNotes()
        finish()
    }

    override fun onFail(msg: String?) {
        showLongToast("支付失败")
    }


    /**
     * Receives WeChat pay results on the main thread and only works because usesEventBus returns
     * true; error codes other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> onSuccess()
            BaseResp.ErrCode.ERR_COMM -> onFail("支付失败")
            BaseResp.ErrCode.ERR_USER_CANCEL -> onCancel()
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        binding.tvPrice.text = "¥$price"
        // One shared listener keeps the three options mutually exclusive. For example, tapping
        // tvPayAliPay selects only that view and sets payType to 2.
        val payTypeClickListener: (View) -> Unit = {
            binding.tvPayWechat.isSelected = it == binding.tvPayWechat
            binding.tvPayAliPay.isSelected = it == binding.tvPayAliPay
            binding.tvCreditPay.isSelected = it == binding.tvCreditPay
            payType = when (it) {
                binding.tvPayWechat -> 3
                binding.tvPayAliPay -> 2
                binding.tvCreditPay -> 4
                else -> 3
            }
        }
        binding.tvPayWechat.click(payTypeClickListener)
        binding.tvPayAliPay.click(payTypeClickListener)
        binding.tvCreditPay.click(payTypeClickListener)

        // Selects WeChat at startup so the highlighted option and payType agree before the user
        // taps anything.
        binding.tvPayWechat.performClick()
        // Sends whatever payType is current at the moment of the tap.
        binding.payMoney.clickWithTrigger {
            ApiManager.getMainService()
                .payTireOrder(TirePayParams(orderId, payType.toString()))
                .compose(RxUtil.normalSchedulers(this))
                .subscribe(PayResultObserver(this))
        }

        // The check below runs after the null branch and replaces its result. Credit stays enabled
        // only when hasCreditFor accepts the price, and a missing price is treated as 0.00.
        viewModel.getCredit().observe(this) {
            it?.run {
                binding.tvCreditPay.isEnabled = true
                binding.tvCreditAmount.text = "授信金额：¥${ConvertUtils2.formatScaledOrDefault(it.residueQuotaPrice)}"
            } ?: run {
                binding.tvCreditPay.isEnabled = false
            }

            if (!viewModel.hasCreditFor(ConvertUtils2.toDecimalOrZero(price ?: "0.00"))) {
                binding.tvCreditPay.isEnabled = false
            } else {
                binding.tvCreditPay.isEnabled = true
            }
        }
        viewModel.loadCredit()
    }

    /**
     * Branches are tried in order: a credit payment is complete once the server replies; otherwise
     * a non-empty body goes to Alipay, and a non-empty appid goes to WeChat.
     */
    private class PayResultObserver(private val activity: TirePayActivity) : ResultBaseObservable<PayInfo>() {
        override fun onSuccess(result: PayInfo) {
            LogUtils.logVerboseWithTag(activity.TAG, "result = $result")
            if (activity.payType == 4) {
                activity.onSuccess()
            } else if (!result.body.isNullOrEmpty()) {
                activity.payHelper.payByAlipay(activity, result.body, activity)
            } else if (!result.appid.isNullOrEmpty()) {
                WeiXinAliPayInfo().also {
                    it.appId = result.appid
                    it.partnerId = result.partnerid
                    it.prepayId = result.prepayid
                    it.nonceStr = result.noncestr
                    it.timestamp = result.timestamp
                    it.packageValue = result.packageValue
                    it.sign = result.sign
                }.run {
                    activity.payHelper.payByWeChat(this)
                }
            } else {
                activity.showLongToast("支付失败")
            }
        }

        /**
         * Shows the server's message, or the generic failure text when there is none.
         */
        override fun onFail(code: Int, msg: String?, body: ResultBase<*>?) {
            super.onFail(code, msg, body)
            activity.showLongToast(msg ?: "支付失败")
        }
    }
}
