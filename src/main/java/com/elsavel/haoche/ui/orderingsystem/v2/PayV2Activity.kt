/*
 * Lets the user pay for the order passed in the intent by WeChat, Alipay, credit deduction or
 * another method backed by an uploaded voucher and trade number. initView loads credit through the
 * view model, shows the price and wires the pay-type buttons that set payType. It also makes the
 * pay button submit DHOrderPayV2Params. The response picks the path: an Alipay body goes to
 * PayManager with this activity as callback, and a WeChat appId goes to PayManager, with the
 * result coming back as an EventBus BaseResp. Types 3 and 4 go straight to the result screen. The
 * order id and coupons from the response are kept so that the later success callbacks can forward
 * them.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.permission.PermissionInterceptor
import app.media.loadImageWithPlaceholder
import app.media.pickMedia
import app.media.toDecimalOrZero
import app.media.toNonEmptyString
import app.media.formatScaled
import app.navigation.PermissionList
import app.permission.ConfirmOrderV2ViewModel
import app.util.LogUtils
import app.util.PayManager
import com.elsavel.ext.click
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.databinding.ActivityPayV2Binding
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsWaitPay
import com.elsavel.haoche.ui.orderingsystem.model.param.DHOrderPayV2Params
import com.elsavel.haoche.ui.orderingsystem.model.resp.DHOrderPayResp
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCoupon
import com.elsavel.api.ResultBaseObservable
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.ypx.imagepicker.widget.AddImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayV2Activity : BaseViewBindingActivity<ActivityPayV2Binding>(), PayManager.PayCallback {

    private val viewModel: ConfirmOrderV2ViewModel by viewModels()

    /**
     * Read lazily from the "orderModel" extra that start writes; it can be null if the extra is
     * absent, and the safe calls below then pass null along.
     */
    private val goodsWaitPay by lazy { intent.getParcelableExtra<JsGoodsWaitPay>("orderModel") }

    //TODO 1-微信支付、2-支付宝支付、3-其它支付 4-授信抵扣
    private var payType = 1

    /**
     * Holds the first uploaded image; the pay button insists on it only when payType is 3.
     */
    private var payVoucher: String? = null

    private val payManager by lazy {
        PayManager(this)
    }

    var dhOrderId: String? = null
    /**
     * Both fields are filled from the pay response and read when launching the success screen,
     * whether that happens directly or from a payment callback.
     */
    var coupons = arrayListOf<DhCoupon>()

    override fun initView() {
        super.initView()
        // The second if/else overwrites isEnabled in every case, so only hasCreditFor decides
        // whether credit can be chosen; the null check matters only for the amount text.
        viewModel.getCredit().observe(this) {
            if (it != null) {
                viewBinding.tvCreditPay.isEnabled = true
                viewBinding.tvCreditAmount.text = "授信金额：¥" + it.residueQuotaPrice.formatScaled()
            } else {
                viewBinding.tvCreditPay.isEnabled = false
            }

            if (!viewModel.hasCreditFor(goodsWaitPay?.price.toDecimalOrZero()))
                viewBinding.tvCreditPay.isEnabled = false
            else
                viewBinding.tvCreditPay.isEnabled = true
        }
        // The observer is registered first, so the value this load produces reaches it.
        viewModel.loadCredit()

        // Arguments are evaluated left to right: start is the length before appending (0) and end
        // is the length after appending "¥" (1), so only the currency sign is drawn at half size.
        viewBinding.tvPrice.text = SpannableStringBuilder().let {
            it.setSpan(
                RelativeSizeSpan(0.5f),
                it.length,
                it.append("¥").length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.append(goodsWaitPay?.price.formatScaled())
            SpannedString(it)
        }

        viewBinding.tvPayWechat.click(payTypeClickListener)
        viewBinding.tvPayAliPay.click(payTypeClickListener)
        viewBinding.tvCreditPay.click(payTypeClickListener)
        viewBinding.tvPayOther.click(payTypeClickListener)
        // Simulating a WeChat click makes payType, the selection state and the voucher area start
        // out consistent.
        viewBinding.tvPayWechat.performClick()

        // 支付凭证
        viewBinding.imageViewPayRecord.clickWithTrigger {
            val permissionList = PermissionList.getCameraPermissions()
            // The picker opens only when every listed permission is granted; any refusal just
            // shows a toast.
            XXPermissions.with(this)
                .permission(permissionList)
                .interceptor(PermissionInterceptor("用于上传支付凭证图片"))
                .request { permissions, allGranted ->
                    if (allGranted) {
                        pickMedia(showCamera = false, uploadCallback = object : AddImageView.Callback {
                            override fun uploadComplete(imageList: List<String>) {
                                // Only the first uploaded image is used; an empty list yields
                                // null, which also clears payVoucher.
                                val image = imageList.firstOrNull()
                                viewBinding.imageViewPayRecord.loadImageWithPlaceholder(image)
                                payVoucher = image
                            }
                        })
                    } else {
                        showLongToast("部分权限未授予，功能无法使用！请授予权限后使用")
                    }
                }
        }
        viewBinding.payMoney.clickWithTrigger {
            val payTradeNum = viewBinding.editInput.text.toNonEmptyString()
            // Only the other-payment type requires the voucher and trade number, and a missing one
            // stops before any request is sent; the other types send whatever the two values hold.
            if (payType == 3) {
                if (payVoucher.isNullOrEmpty()) {
                    showLongToast("请上传支付凭证")
                    return@clickWithTrigger
                }
                if (payTradeNum.isNullOrEmpty()) {
                    showLongToast("请输入支付单号")
                    return@clickWithTrigger
                }
            }
            val params = DHOrderPayV2Params(
                goodsWaitPay?.dhOrderId,
                payType,
                payTradeNum,
                payVoucher
            )
            ApiManager.getWorkerService()
                .dhOrderPay(params)
                .compose(RxUtil.normalSchedulers(this))
                .subscribe(object : ResultBaseObservable<DHOrderPayResp>() {
                    override fun onSuccess(dhOrderPayResp: DHOrderPayResp) {
                        LogUtils.logVerboseWithTag(TAG, "result = $dhOrderPayResp")
                        dhOrderId = dhOrderPayResp.dhOrderId
                        coupons.clear()
                        coupons.addAll(dhOrderPayResp.dhCouponList.orEmpty())
                        val payReturn = dhOrderPayResp.payReturn
                        // An Alipay body is checked before a WeChat appId. With neither present,
                        // types 3 and 4 count as paid right away, while types 1 and 2 count as
                        // failed.
                        if (!payReturn?.body.isNullOrEmpty()) {
                            payManager.payByAlipay(this@PayV2Activity, payReturn?.body, this@PayV2Activity)
                        } else if (!payReturn?.appId.isNullOrEmpty()) {
                            payManager.payByWeChat(payReturn)
                        } else if (payType == 3 || payType == 4) {
                            // The activity finishes only on success; failure paths keep it open
                            // for another try.
                            PayResultV2Activity.launchSuccess(mContext, listOfCoupons = coupons, dhOrderId = dhOrderId.orEmpty())
                            finish()
                        } else {
                            PayResultV2Activity.launchFail(mContext)
                        }
                    }

                    // On a request failure the base handling runs first, then the fail screen
                    // opens.
                    override fun onFail(code: Int, msg: String?, info: ResultBase<*>?) {
                        super.onFail(code, msg, info)
                        PayResultV2Activity.launchFail(mContext)
                    }
                })
        }
    }

    /**
     * Turning on EventBus is what lets eventBus below receive WeChat payment results.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onCancel() {
        showLongToast("取消支付")
    }

    /**
     * Reached from the Alipay callback or a WeChat ERR_OK event, and it uses the order id and
     * coupons stored from the pay response.
     */
    override fun onSuccess() {
        PayResultV2Activity.launchSuccess(mContext, listOfCoupons = coupons, dhOrderId = dhOrderId.orEmpty())
        finish()
    }

    override fun onFail(msg: String?) {
        PayResultV2Activity.launchFail(mContext)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BaseResp) {
        // Error codes other than these three are ignored.
        when (event.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                onCancel()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                onFail("支付失败")
            }
            BaseResp.ErrCode.ERR_OK -> {
                onSuccess()
            }
        }
    }

    /**
     * Marks only the clicked view as selected and shows the voucher area only for other payment.
     * It maps WeChat to 1, Alipay to 2, other to 3 and credit to 4, falling back to 1.
     */
    private val payTypeClickListener: (View) -> Unit = { view ->
        viewBinding.tvPayWechat.isSelected = viewBinding.tvPayWechat == view
        viewBinding.tvPayAliPay.isSelected = viewBinding.tvPayAliPay == view
        viewBinding.tvCreditPay.isSelected = viewBinding.tvCreditPay == view
        viewBinding.tvPayOther.isSelected = viewBinding.tvPayOther == view
        viewBinding.llPic.isVisible = viewBinding.tvPayOther == view
        payType = when (view) {
            viewBinding.tvPayWechat -> {
                1
            }
            viewBinding.tvPayAliPay -> {
                2
            }
            viewBinding.tvCreditPay -> {
                4
            }
            viewBinding.tvPayOther -> {
                3
            }
            else -> 1
        }
    }

    companion object {

        fun start(context: Context, jsGoodsWaitPay: JsGoodsWaitPay) {
            val intent = Intent(context, PayV2Activity::class.java)
            // The key must match the one goodsWaitPay reads.
            intent.putExtra("orderModel", jsGoodsWaitPay)
            context.startActivity(intent)
        }
    }
}
