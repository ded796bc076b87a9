/*
 * Settles an order from the OrderModel in the launch intent. The screen shows the actual amount
 * and lets the user pick WeChat, Alipay or another method, stored as payType 1, 2 or 3; method 3
 * also needs an uploaded proof image. Pressing pay sends an OrderPay to settleOrder, and the
 * response picks the next step: an Alipay body goes to PayManager.payByAlipay with this activity
 * as PayCallback, and an appId goes to payByWeChat, whose result comes back later as a BaseResp on
 * the EventBus. Launch through start so the "orderModel" extra is present.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.databinding.ActivityPayBinding
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.haoche.ui.orderingsystem.model.OrderPay
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.WeiXinAliPayInfo
import com.elsavel.util.RxUtil
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.ypx.imagepicker.widget.AddImageView
import app.permission.PermissionInterceptor
import app.media.loadImageWithPlaceholder
import app.media.pickMedia
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.PermissionList
import app.util.LogUtils
import app.util.PayManager

/**支付
 */
class PayActivity : BaseViewBindingActivity<ActivityPayBinding>(), PayManager.PayCallback {

    /**
     * Read lazily from the extra written by start; if it is absent this is null and the OrderPay
     * fields fall back to empty strings or null.
     */
    val orderModel: OrderModel? by lazy { intent.getParcelableExtra<OrderModel>("orderModel") }

    val payHelper by lazy { PayManager(this) }

    /**
     * Set by the picker callback; checked only when payType is 3.
     */
    var proofPath: String? = null
    /**
     * Defaults to WeChat, though no button is marked selected until one is clicked.
     */
    var payType: Int = 1

    override fun initView() {
        super.initView()

        // Shows "0" when the order or its amount is null.
        binding.tvPrice.text = "实付金额：¥${orderModel?.actualAmount ?: "0"}"

        // 三个支付按钮
        binding.tvPayWechat.click(clickListener)
        binding.tvPayAliPay.click(clickListener)
        binding.tvPayOther.click(clickListener)

        // 选择支付凭证
        binding.imageViewPayRecord.clickWithTrigger {
            // The picker opens only when every requested permission is granted; otherwise a toast
            // is shown and proofPath is unchanged.
            val permissions = XXPermissions.with(this)
                .permission(PermissionList.getCameraPermissions())
                .interceptor(PermissionInterceptor("用于上传支付凭证的图片"))
            permissions.request { _, allGranted ->
                if (allGranted) {
                    pickMedia(showCamera = false, uploadCallback = object : AddImageView.Callback {
                        override fun uploadComplete(imageList: List<String>) {
                            // Only the first uploaded image is kept; an empty list resets
                            // proofPath to null, so method 3 is blocked again.
                            val imageUrl = imageList.firstOrNull()
                            binding.imageViewPayRecord.loadImageWithPlaceholder(imageUrl)
                            proofPath = imageUrl
                        }
                    })
                } else {
                    showLongToast("部分权限未授予，功能无法使用！请授予权限后使用")
                }
            }
        }

        // 下单
        binding.payMoney.clickWithTrigger {
            if (payType == 3 && proofPath.isNullOrEmpty()) {
                showLongToast("请上传支付凭证")
                return@clickWithTrigger
            }

            // Missing amounts, order number and id are sent as empty strings, while receiptId,
            // remark and proof may stay null.
            val orderPay = OrderPay(
                orderModel?.receiptId,
                orderModel?.orderAmount ?: "",
                orderModel?.discountAmount ?: "",
                orderModel?.actualAmount ?: "",
                orderModel?.orderRemark,
                "1",
                orderModel?.orderNo ?: "",
                orderModel?.orderId ?: "",
                proofPath,
                payType
            )

            ApiManager.getPartsService()
                .settleOrder(orderPay)
                .compose(RxUtil.normalSchedulers(this))
                .subscribe(object : ResultBaseObservable<WeiXinAliPayInfo>() {
                    override fun onSuccess(result: WeiXinAliPayInfo) {
                        LogUtils.logVerboseWithTag(TAG, "result = $result")
                        // A non-empty body is checked before appId, so a response carrying both
                        // goes to Alipay.
                        val body = result.body
                        if (!body.isNullOrEmpty()) {
                            payHelper.payByAlipay(this@PayActivity, body, this@PayActivity)
                        } else {
                            val appId = result.appId
                            if (!appId.isNullOrEmpty()) {
                                payHelper.payByWeChat(result)
                            } else {
                                // With neither field returned, only method 3 counts as paid; for
                                // example, choosing WeChat and getting no appId shows failure and
                                // keeps the screen open.
                                if (payType == 3) {
                                    showLongToast("支付成功")
                                    finish()
                                } else {
                                    showLongToast("支付失败")
                                }
                            }
                        }
                    }

                    override fun onFail(
                        status: Int,
                        msg: String?,
                        base: ResultBase<*>?
                    ) {
                        super.onFail(status, msg, base)
                        showLongToast(msg ?: "支付失败")
                    }
                })
        }
    }

    override fun onCancel() {

    }

    /**
     * Alipay result callback: only success closes the screen, while cancel and fail leave it open
     * with no message.
     */
    override fun onSuccess() {
        finish()
    }

    override fun onFail(error: String?) {

    }

    /**
     * Keeps the three buttons mutually exclusive, shows the proof area llPic only for the other
     * method and maps the clicked view to payType.
     */
    private val clickListener: (View) -> Unit = { v ->
        binding.tvPayWechat.isSelected = binding.tvPayWechat == v
        binding.tvPayAliPay.isSelected = binding.tvPayAliPay == v
        binding.tvPayOther.isSelected = binding.tvPayOther == v
        binding.llPic.visibility = if (binding.tvPayOther == v) View.VISIBLE else View.GONE
        payType = when (v) {
            binding.tvPayWechat -> {
                1
            }
            binding.tvPayAliPay -> {
                2
            }
            binding.tvPayOther -> {
                3
            }
            else -> 1
        }
    }

    /**
     * Subscribes this screen so eventBus receives WeChat results.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(baseResp: BaseResp) {
        // Any other errCode is ignored.
        when (baseResp.errCode) {
            0 -> {//支付成功
                showLongToast("支付成功")
                finish()
            }
            -1 -> {//支付失败
                showLongToast("支付失败")
            }
            -2 -> {//取消支付
                showLongToast("取消支付")
            }
        }
    }

    companion object {
        /**
         * Uses the same key that orderModel reads.
         */
        fun start(
            context: Context,
            orderModel: OrderModel
        ) {
            val intent = Intent(context, PayActivity::class.java).apply {
                putExtra("orderModel", orderModel)
            }
            context.startActivity(intent)
        }
    }
}
