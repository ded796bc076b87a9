/*
 * Shows a confirm-order screen for the goods passed in the "goodsList" extra, lists them with
 * section headers and asks ConfirmOrderV2ViewModel for a settlement, credit quota and default
 * address. The address and coupon pickers return through onActivityResult under request codes 1100
 * and 10001, and a coupon choice rebuilds the settlement. Pay-type clicks, the coupon result, the
 * address observer and the voucher upload fill the fields that the submit handler packs into a
 * ComformV2Req. The submit response routes to Alipay or WeChat through PayManager, or straight to
 * the result page. WeChat results come back as BaseResp over EventBus and reuse the same
 * PayCallback methods.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityConfirmOrderV2Binding
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.orderingsystem.model.BuyGoodsVo
import com.elsavel.haoche.ui.orderingsystem.model.ComformV2Req
import com.elsavel.haoche.ui.orderingsystem.model.Header
import com.elsavel.haoche.ui.orderingsystem.model.event.OfferHistoryV2
import com.elsavel.haoche.ui.orderingsystem.model.js.Good
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsPay
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCoupon
import app.adapter.MultiItemAdapter
import app.recycler.HeaderItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mm.opensdk.modelbase.BaseResp
import app.permission.ConfirmOrderV2ViewModel
import app.util.PayManager
import app.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.media.pickMedia
import app.media.toDecimalOrZero
import app.media.toJson2
import app.media.formatScaled
import app.media.trimmedStringFromDouble
import app.media.toNonEmptyString
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import app.permission.PermissionInterceptor
import java.math.BigDecimal
import kotlin.math.min
import app.navigation.PermissionList
import com.elsavel.haoche.ui.orderingsystem.v2.PayResultV2Activity
import com.elsavel.haoche.ui.orderingsystem.v2.ChooseCouponV2Activity
import com.ypx.imagepicker.widget.AddImageView
import com.hjq.permissions.XXPermissions

class ConfirmOrderV2Activity : BaseViewBindingActivity<ActivityConfirmOrderV2Binding>(), PayManager.PayCallback {
    companion object LAUNCHER {
        /**
         * goodsList may be null; initView then only logs, and a later tap on submit is stopped by
         * its goods check.
         */
        fun start(context: Context, goodsList: JsGoodsPay?) {
            val intent = Intent(context, ConfirmOrderV2Activity::class.java)
            intent.putExtra("goodsList", goodsList)
            context.startActivity(intent)
        }
    }

    private val goodsAdapter by lazy { GoodsAdapter() }
    /**
     * Read lazily on first use; this is null when the activity was started without the extra.
     */
    private val goodsPay by lazy { intent?.getParcelableExtra<JsGoodsPay>("goodsList") }
    var orderId: String? = null
    var sourceType: String? = null
    private val paymentHelper: PayManager by lazy { PayManager(this) }

    private var discountAmount = BigDecimal(0)
    private var totalDiscount = "0"
    /**
     * Replaced by each coupon result, then sent to the settlement rebuild, to the coupon chooser
     * and in the order request.
     */
    var couponIds = arrayListOf<CouponIdVo>()
    /**
     * Starts empty, so submission is blocked until the address observer stores a receiptId.
     */
    var receiptId: String? = ""
    var payRecordImage: String? = null
    /**
     * Codes from payTypeClickListener: 1 WeChat, 2 Alipay, 3 tvPayOther (needs transaction number
     * and voucher), 4 credit.
     */
    var payType = 1
    /**
     * Filled from the submit response and forwarded to the success page.
     */
    var dhCoupons = arrayListOf<DhCoupon>()

    private val viewModel: ConfirmOrderV2ViewModel by viewModels()

    override fun initView() {
        super.initView()
        goodsPay?.apply {
            // Copied into the activity field because the order request reads sourceType from
            // there.
            this@ConfirmOrderV2Activity.sourceType = this.sourceType
            viewBinding.goodsListView.layoutManager = LinearLayoutManager(mContext)
            viewBinding.goodsListView.adapter = goodsAdapter
            // Header items and Good items are mixed in one list; GoodsAdapter picks the layout for
            // each.
            goodsAdapter.setList(getGoodsListWithHeader())
            viewBinding.pevPrice.setTitle(
                "商品总价（共${getGoodsList().size}件）"
            )
            // Initial price from the payload; the settlement observer later overwrites it with
            // goodTotalPrice.
            viewBinding.pevPrice.setText(
                "¥$TotalPrice"
            )
        } ?: run {
            Log.d(TAG, "initView: goodsList == null")
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onCancel() {
        showLongToast("取消支付")
    }

    override fun onSuccess() {
        // Reached from PayManager callbacks and from the EventBus handler; a missing order id is
        // sent as an empty string.
        PayResultV2Activity.launchSuccess(mContext, listOfCoupons = dhCoupons, dhOrderId = orderId ?: "")
        finish()
    }

    override fun onFail(error: String?) {
        // Does not finish, so the user stays on this screen after the fail page.
        PayResultV2Activity.launchFail(mContext)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(resp: BaseResp) {
        // Only OK, user-cancel and ERR_COMM are handled; other error codes are ignored.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> onCancel()
            BaseResp.ErrCode.ERR_COMM -> onFail("支付失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
//            选择地址
            if (requestCode == 1100) {
                // Matches request code 1100 used by the llAddress click.
                val addressInfo = data?.getParcelableExtra<AddressInfo>("ADDRESS_INFO")
                addressInfo?.let {
                    viewModel.setAddress(it)
                }
            }
//            选择优惠券
            if (requestCode == 10001) {
                val selectedCoupon = data?.getParcelableExtra<OfferHistoryV2>("YouHui")

                // An empty result resets both the discount and the coupon list, so clearing a
                // coupon removes it from the next settlement.
                this.discountAmount = selectedCoupon?.discountedPrice ?: BigDecimal.ZERO
                this.couponIds = selectedCoupon?.tireCouponId ?: arrayListOf()

                val maxPreferentialPrice = viewModel.getSettlement().value?.maxPreferentialPrice

                // Shown discount is capped by the settlement's maxPreferentialPrice. With a
                // discount of 50 and a cap of 30, min gives 30.0, which is formatted by
                // trimmedStringFromDouble(3) after "-¥". Without a cap the full discount is shown.
                this.viewBinding.pevChooseCoupon.setText("-¥${
                    (maxPreferentialPrice?.let { min(
                        discountAmount.toDouble(),
                        BigDecimal(it).toDouble()
                    ) } ?: discountAmount.toDouble()).trimmedStringFromDouble(3)
                }")
                // Settlement is rebuilt with the coupons, so payPrice and the credit-button check
                // follow the new total.
                this.viewModel.buildSettlement(this.goodsPay, this.couponIds)
            }
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        this.viewModel.getCredit().observe(this){credit ->
            if(credit != null){
                this.viewBinding.tvCreditPay.isEnabled = true
                this.viewBinding.tvCreditAmount.text = "授信金额：¥${credit.residueQuotaPrice.formatScaled()}"
            }else{
                this.viewBinding.tvCreditPay.isEnabled = false
            }
            // Overrides the null check above: the button's state comes from hasCreditFor on the
            // current payPrice, or on 0.00 while no settlement exists yet.
            this.viewBinding.tvCreditPay.isEnabled = viewModel.hasCreditFor((viewModel.getSettlement().value?.payPrice ?: "0.00").toDecimalOrZero())
        }
        // The observer is registered before loading, so the first result reaches it.
        this.viewModel.loadCredit()
        this.viewModel.getSettlement().observe(this){resp ->
            this.viewBinding.pevPrice.setText("¥${resp?.goodTotalPrice ?: 0.0}")
            this.viewBinding.pevTotalPrice.setText("¥${resp?.payPrice ?: 0.0}")
            // Re-checked on every settlement change, since a coupon changes payPrice.
            this.viewBinding.tvCreditPay.isEnabled = viewModel.hasCreditFor((viewModel.getSettlement().value?.payPrice ?: "0.00").toDecimalOrZero())
        }
        // First settlement is built without coupons.
        this.viewModel.buildSettlement(this.goodsPay)
        this.viewBinding.llAddress.click {
            AddressListActivity.start(this, true, 1100, 1)
        }
        this.viewModel.getAddress().observe(this){
            receiptId = it.receiptId
            this.viewBinding.tvName.text = it.name + "            " + it.phone
            this.viewBinding.tvAddress.text = it.address + it.addressDetail
        }
        this.viewModel.loadAddress()
        // Only orders whose sourceType is "1" get a clickable coupon row.
        if(this.goodsPay?.sourceType == "1"){
            // sourceType 为 1 的订单可选择优惠券
            this.viewBinding.pevChooseCoupon.isEnabled = true
            this.viewBinding.pevChooseCoupon.setBackgroundColor(ColorUtils.getColor(R.color.white))
            this.viewBinding.pevChooseCoupon.setContentClickListener {
                val maxPreferentialPrice = viewModel.getSettlement().value?.maxPreferentialPrice
                // Result returns under 10001, and the current settlement cap is passed on.
                ChooseCouponV2Activity.start(mContext, 10001, maxPreferentialPrice, couponIds)
            }
        }else{
            // 其他订单 置灰优惠券
            this.viewBinding.pevChooseCoupon.isEnabled = false
            this.viewBinding.pevChooseCoupon.setBackgroundColor(ColorUtils.getColor(R.color.dgBgColor))
        }
        viewBinding.tvPayWechat.click(payTypeClickListener)
        viewBinding.tvPayAliPay.click(payTypeClickListener)
        viewBinding.tvCreditPay.click(payTypeClickListener)
        viewBinding.tvPayOther.click(payTypeClickListener)
        // Selects WeChat by default and runs the listener, which also hides the voucher area.
        viewBinding.tvPayWechat.performClick()
        viewBinding.imageViewPayRecord.click {
            // Media permissions are requested first; the picker opens only if all are granted.
            XXPermissions.with(this)
                .permission(PermissionList.getMediaPermissions())
                .interceptor(PermissionInterceptor("用于上传支付凭证图片"))
                .request { _, allGranted ->
                    if (allGranted) {
                        pickMedia(uploadCallback = object : AddImageView.Callback {
                            override fun uploadComplete(imageList: List<String>) {
                                // Only the first uploaded image is kept as the voucher.
                                payRecordImage = imageList.firstOrNull()
                                viewBinding.imageViewPayRecord.loadImageWithPlaceholder(payRecordImage)
                            }
                        })
                    } else {
                        showLongToast("部分权限未授予，功能无法使用！请授予权限后使用")
                    }
                }
        }
        this.viewBinding.tvSubmit.click {
            // Only a null goods list is rejected; an empty list goes on to submission.
            if (this.goodsPay?.getGoodsList() == null) {
                showLongToast("没有商品，请先选择商品")
                return@click
            }
            val transactionNo = viewBinding.editTransactionNo.text.toNonEmptyString()
            // Offline payment (3) needs both a transaction number and a voucher image; other types
            // skip these checks.
            if(payType == 3){
                if (transactionNo.isNullOrEmpty() || transactionNo.isBlank()) {
                    showLongToast("请输入支付单号并上传凭证")
                    return@click
                }
                if (payRecordImage.isNullOrBlank() || payRecordImage.isNullOrEmpty()) {
                    showLongToast("请输入支付单号并上传凭证")
                    return@click
                }
            }
            // A delivery address is required for every pay type.
            if(receiptId.isNullOrBlank() || receiptId.isNullOrEmpty()) {
                showLongToast("请选择收货地址")
                return@click
            }
            val remark = viewBinding.tvRemark.text?.toString()
            val confirmOrderReq = ComformV2Req(
                addressId = receiptId,
                buyGoodsList = this.goodsPay?.getGoodsList()?.map { BuyGoodsVo(it.buyNum ?: 0, it.cartId, it.goodsId) },
                couponIds = couponIds,
                payType = payType,
                remarks = remark,
                sourceType = sourceType,
                transactionNo = transactionNo,
                voucher = payRecordImage
            )
            LogUtils.logVerboseWithTag(this.TAG, "提交确认订单-> ${confirmOrderReq.toJson2()}")
            this.viewModel.submitOrder(
                this@ConfirmOrderV2Activity,
                openOrder = confirmOrderReq,
                onSuccess = {resp ->
                    this.orderId = resp?.dhOrderId
                    this.dhCoupons.clear()
                    this.dhCoupons.addAll(resp?.dhCouponList ?: arrayListOf())
                    val payReturn = resp?.payReturn
                    when {
                        // Checked in order: an Alipay body wins, then a WeChat appId, then offline
                        // or credit go straight to the success page. For example, payType 1 with
                        // an empty appId and no body falls to the fail page.
                        !payReturn?.body.isNullOrEmpty() -> paymentHelper.payByAlipay(
                            this@ConfirmOrderV2Activity,
                            payReturn?.body,
                            this
                        )
                        !payReturn?.appId.isNullOrEmpty() -> paymentHelper.payByWeChat(payReturn)
                        payType == 3 || payType == 4 -> {
                            // 线下支付或授信支付直接进入结果页
                            PayResultV2Activity.launchSuccess(mContext, listOfCoupons = dhCoupons, dhOrderId = orderId ?: "")
                            finish()
                        }
                        else -> PayResultV2Activity.launchFail(mContext)
                    }
                },
                onFail = {errCode, errMsg ->
                    PayResultV2Activity.launchFail(mContext)
                })
        }
    }

    /**
     * Exactly the clicked view is marked selected, and the voucher area llPic is visible only for
     * tvPayOther. An unknown view falls back to code 1.
     */
    private val payTypeClickListener: (View) -> Unit = {
        viewBinding.tvPayWechat.isSelected = viewBinding.tvPayWechat == it
        viewBinding.tvPayAliPay.isSelected = viewBinding.tvPayAliPay == it
        viewBinding.tvCreditPay.isSelected = viewBinding.tvCreditPay == it
        viewBinding.tvPayOther.isSelected = viewBinding.tvPayOther == it
        viewBinding.llPic.visibility = if (viewBinding.tvPayOther == it) View.VISIBLE else View.GONE
        this.payType = when (it) {
            viewBinding.tvPayWechat -> 1
            viewBinding.tvPayAliPay -> 2
            viewBinding.tvPayOther -> 3
            viewBinding.tvCreditPay -> 4
            else -> 1
        }
    }

    /**
     * Binds Header items with item_settlement_header and Good items with item_settlement_goods.
     */
    class GoodsAdapter :
        MultiItemAdapter<HeaderItem, BaseViewHolder>(R.layout.item_settlement_goods, R.layout.item_settlement_header, arrayListOf()) {

        override fun convertHeader(helper: BaseViewHolder, item: HeaderItem) {
            // Header rows must hold Header instances, or this cast throws.
            helper.setText(R.id.vTitle, (item as Header).title)
            helper.getView<TextView>(R.id.vTitle).let {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.vector_ic_fire),
                    null,
                    null,
                    null
                )
                it.setBackgroundResource(R.color.white)
                val layoutParams = it.layoutParams as RecyclerView.LayoutParams
                // Adds an 8dp top gap above each header; the params are set back so the change
                // takes effect.
                layoutParams.setMargins(0, SizeUtils.dp2px(8f), 0, 0)
                it.layoutParams = layoutParams
            }
        }

        override fun convert(helper: BaseViewHolder, item: HeaderItem) {
            (item as Good).apply {
                helper.getView<ImageView>(R.id.ivIcon).loadImageWithPlaceholder(logo)
                helper.setText(R.id.title, goodsName)
                helper.setText(R.id.tvPrice, "¥$salePrice")
                helper.setText(R.id.tvCount, "x$buyNum")
            }
        }

    }

}
