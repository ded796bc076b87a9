/*
 * Confirms an order built from either a goods list or one combo, passed in as intent extras, and
 * shows the total price. The user picks a delivery address and a coupon in other screens; both
 * come back through onActivityResult, and the coupon discount is taken off the displayed price.
 * The nested ConfirmOrderViewModel holds the chosen address in LiveData, which both the fetched
 * default and the user's pick can fill. Submitting copies the items into an OpenOrder and sends
 * it; a returned OrderModel opens PayActivity and closes this screen.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ListAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.combo.ComboCommodityAdapter
import app.media.doubleToDecimal
import app.media.loadImageWithPlaceholder
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import app.recycler.HeaderItem
import app.model.substringAfterSeparator
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OfferHistory
import com.elsavel.haoche.databinding.ActivityConfirmOrderBinding
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.orderingsystem.model.ComboCommodity
import com.elsavel.haoche.ui.orderingsystem.model.ComboCommodityType
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.OpenOrder
import com.elsavel.haoche.ui.orderingsystem.model.OpenOrderCommodity
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

//确认订单
class ConfirmOrderActivity : BaseViewBindingActivity<ActivityConfirmOrderBinding>() {

    /**
     * Created lazily, so the ViewModel is first obtained when afterViewInit or onActivityResult
     * first touches it.
     */
    private val viewModel by lazy { getViewModel(ConfirmOrderViewModel::class.java) }

    private val goodsAdapter by lazy {
        CommodityAdapter()
    }

    private val comboAdapter by lazy {
        ComboCommodityAdapter()
    }

    /**
     * Holds the coupon amount. It is taken off only the displayed total; totalPrice keeps the
     * pre-discount amount, and the discount is sent to submitOrder separately.
     */
    var discount: BigDecimal = BigDecimal(0)
    /**
     * Stays empty until a coupon comes back. It is passed as-is to the coupon screen and to
     * submitOrder.
     */
    var couponId: String = ""
    private var number: Int = 1
    var totalPrice = "0"

    //商品下单参数
    private val goodsList by lazy { intent?.getParcelableArrayListExtra<CommodityResp>("goodsList") }
    //套餐下单参数
    private val comboResp by lazy { intent?.getParcelableExtra<ComboResp>("comboResp") }

    /**
     * Reads the stepper amount; intValueExact throws if that amount has a fractional part or does
     * not fit in an Int.
     */
    val comboNum: Int
        get() {
            return viewBinding.pevNum.amount.intValueExact()
        }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The goods and combo branches are not exclusive. If both extras are present, the combo
        // branch runs second and replaces the adapter and totalPrice.
        if (goodsList != null) {
            viewBinding.cardNumberOfPackages.setVisibility(View.GONE)
            viewBinding.goodsList.layoutManager = LinearLayoutManager(mContext)
            viewBinding.goodsList.adapter = goodsAdapter
            goodsAdapter.setList(goodsList)
            // Sums each item's goodsTatolPrice; for example, items of 10.00 and 5.50 give 15.50.
            var price = BigDecimal.valueOf(0)
            goodsList?.forEach {
                price = price.add(it.goodsTatolPrice())
            }
            totalPrice = price.toScaledStringOrDefault()
            viewBinding.tvTotalPrice.text = "¥$totalPrice"
        }
        if (comboResp != null) {
            viewBinding.cardNumberOfPackages.setVisibility(View.VISIBLE)
            viewBinding.goodsList.layoutManager = LinearLayoutManager(mContext)
            viewBinding.goodsList.adapter = comboAdapter
            // Flattens the combo into header rows, each type followed by its commodities. Type A
            // with a1 and a2, then type B with b1, gives [A, a1, a2, B, b1].
            val list = arrayListOf<HeaderItem>()
            comboResp?.comboCommodityTypeList?.forEach { type ->
                list.add(type) // 添加父类列表项
                type.comboCommodityList.orEmpty().let {
                    list.addAll(it) // 添加子列表项
                }
            }
            comboAdapter.setList(list)

            // Sets the minimum and starting amount to 1 before comboNum is read below, so the
            // first total is one combo's price.
            viewBinding.pevNum.mMinValue = BigDecimal.ONE
            viewBinding.pevNum.setAmount("1")
            // No discount is subtracted here, because no coupon has been chosen yet when initView
            // runs.
            totalPrice =
                ((comboResp?.comboPrice ?: 0.0) * comboNum).doubleToDecimal().toScaledStringOrDefault()
            viewBinding.tvTotalPrice.text = "¥$totalPrice"
            // Recomputes the pre-discount total for the new amount, then shows it minus any
            // current discount. For example, comboPrice 99.0 and amount 3 give 297, and a 20
            // discount shows 277.
            viewBinding.pevNum.setOnAmountChangeListener { _, amount ->
                totalPrice =
                    ((comboResp?.comboPrice ?: 0.0) * amount.toDouble()).doubleToDecimal().toScaledStringOrDefault()
                viewBinding.tvTotalPrice.text = "¥${totalPrice.toDecimalOrZero().minus(discount)}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1100 is the request code that the address row passes to AddressListActivity.start.
            if (requestCode == 1100) {
                val addressInfo =
                    data?.getParcelableExtra<AddressInfo>("ADDRESS_INFO")
                addressInfo?.let {
                    viewModel.saveAddress(it)
                }
            }
            // 10001 is the request code that the coupon row passes to ChooseCouponActivity.
            if (requestCode == 10001) {
                //从优惠券返回
                val youHui = data?.getParcelableExtra<OfferHistory>("YouHui")
                // A missing coupon or missing discountedPrice resets the discount to 0 and
                // couponId to empty.
                discount = youHui?.discountedPrice?.let { BigDecimal(it) } ?: BigDecimal(0)
                couponId = youHui?.tireCouponId?.toString() ?: ""

                viewBinding.tvChooseCoupon.setTextColor(resources.getColor(R.color.colorGreen4F))
                viewBinding.tvChooseCoupon.text = "优惠 $discount 元  "
                // Subtracts from the stored pre-discount total, so picking another coupon replaces
                // the earlier discount instead of stacking with it.
                val price = totalPrice.toDecimalOrZero()
                val newPrice = price.minus(discount)
                viewBinding.tvTotalPrice.text = "¥${newPrice.toString()}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun afterViewInit() {
        super.afterViewInit()
        viewBinding.tvSubmit.click {
            val remark = viewBinding.tvRemark.text?.toString()
            // Stops when neither extra was supplied, so submitOrder never gets an order with
            // nothing in it.
            if (goodsList == null && comboResp == null) {
                showLongToast("没有商品或套餐，请先选择商品或套餐")
                return@click
            }
            // Writes the stepper's current count into the combo before it is wrapped into a
            // one-element list. With no combo, the list stays empty.
            comboResp?.comboNum = comboNum
            val list = comboResp?.let { arrayListOf(it) } ?: arrayListOf()
            viewModel.submitOrder(
                this@ConfirmOrderActivity,
                goodsList,
                list,
                totalPrice,
                remark,
                couponId,
                discount.toString()
            )
        }
        // Each OrderModel the ViewModel posts opens the payment screen and ends this one.
        viewModel.orderLiveData.observe(this) {
            //跳转到支付页面
            PayActivity.start(context, it)
            finish()
        }
        // The `true` argument and 1100 go to the address list; the result returns through
        // onActivityResult.
        viewBinding.llAddress.click {
            AddressListActivity.start(this, true, 1100)
        }
        // Fires for both the fetched default address and an address picked by the user.
        viewModel.addressLiveData.observe(this) {
            viewBinding.tvName.text = "${it.name}            ${it.phone}"
            viewBinding.tvAddress.text = "${it.address}${it.addressDetail}"
        }
        // Called after the observer above is registered, so the default address is shown as soon
        // as it arrives.
        viewModel.fetchDefaultAddress()
        viewBinding.tvChooseCoupon.click {
            // Sends the pre-discount total and the current couponId, which may be empty.
            ChooseCouponActivity.startForResult(
                mContext,
                requestCode = 10001,
                allPrice = totalPrice,
                tireCouponIds = couponId
            )
        }
    }

    companion object {

        /**
         * Either argument may be null; initView decides the mode by which extra is non-null.
         */
        fun start(
            context: Context,
            goodsList: ArrayList<CommodityResp>?,
            comboResp: ComboResp?
        ) {
            val starter = Intent(context, ConfirmOrderActivity::class.java)
                .putParcelableArrayListExtra("goodsList", goodsList)
                .putExtra("comboResp", comboResp)
            context.startActivity(starter)
        }

    }

    /**
     * addressLiveData holds the user's pick, or the fetched default when nothing was set before
     * it arrived.
     */
    class ConfirmOrderViewModel : ViewModel() {

        // 定义一个 LiveData，用于存储地址信息
        private val _addressLiveData = MutableLiveData<AddressInfo>()
        val addressLiveData: LiveData<AddressInfo> get() = _addressLiveData

        // 定义一个 LiveData，用于存储订单模型数据
        private val _orderLiveData = MutableLiveData<OrderModel>()
        val orderLiveData: LiveData<OrderModel> get() = _orderLiveData

        // 保存地址信息到 LiveData 中
        fun saveAddress(addressInfo: AddressInfo) {
            _addressLiveData.value = addressInfo
        }

        // 获取默认地址
        fun fetchDefaultAddress() {
            // The default only fills the LiveData when it is still empty, so an address picked
            // before this response arrives is not overwritten.
            ApiManager.getPartsService().getDefalutAddress()
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<AddressInfo>() {
                    override fun onSuccess(response: AddressInfo?) {
                        response?.let {
                            // 将默认地址信息保存到 LiveData 中
                            if (_addressLiveData.value == null) _addressLiveData.value = it
                        }
                    }

                    // On failure the address stays unset, and a later submit shows the prompt to
                    // choose an address.
                    override fun onFail(code: Int, msg: String?, base: ResultBase<*>?) {
                        super.onFail(code, msg, base)
                    }
                })
        }

        // 提交订单
        fun submitOrder(
            context: Context,
            goodsList: ArrayList<CommodityResp>?,
            comboResp: ArrayList<ComboResp>?,
            price: String,
            remark: String?,
            couponId: String?,
            discountedPrice: String
        ) {
            // An order can be sent only once an address with a receiptId is set; otherwise the
            // user is prompted and nothing is sent.
            val receiptId = _addressLiveData.value?.receiptId
            if (receiptId != null) {
                // Maps each CommodityResp to an OpenOrderCommodity. A null storePrice becomes "0",
                // commodityNumber is turned into an Int through a decimal ("2" gives 2), and the
                // model is the part of productType after "-".
                val goodsListCopy = goodsList?.let {
                    it.map { type ->
                        OpenOrderCommodity(
                            type.commodityId,
                            type.poolId,
                            type.commodityName.orEmpty(),
                            type.storePrice ?: "0",
                            (type.commodityNumber ?: "0").toString().toDecimalOrZero().toInt(),
                            type.commodityImg,
                            substringAfterSeparator(type.productType ?: "", "-")
                        )
                    }
                }
                // Rebuilds each combo field by field, including its nested types and commodities.
                // The copy's comboNum is the count written at submit time.
                val comboRespCopy = comboResp?.let {
                    it.map { type ->
                        // 处理 comboCommodityType列表
                        val comboCommodityTypeCopy = type.comboCommodityTypeList?.map { comboType ->
                            // 处理 comboCommodity列表
                            val comboCommodityListCopy =
                                comboType.comboCommodityList?.map { comboCommodity ->
                                    ComboCommodity(
                                        comboCommodity.comboId,
                                        comboCommodity.comboPrice,
                                        comboCommodity.commodityAliasName,
                                        comboCommodity.commodityCount,
                                        comboCommodity.commodityId,
                                        comboCommodity.commodityName,
                                        comboCommodity.commodityImg,
                                        comboCommodity.commodityTypeId,
                                        storePrice = comboCommodity.storePrice
                                    )
                                }
                            ComboCommodityType(
                                comboCommodityListCopy,
                                comboType.comboId,
                                comboType.commodityTypeId,
                                comboType.commodityTypeName
                            )
                        }
                        ComboResp(
                            comboCommodityTypeCopy,
                            type.comboId,
                            type.comboName,
                            type.comboPrice,
                            type.comboNum,
                            type.commodityImg,
                            detail = type.detail,
                            logo = type.logo,
                            originalPrice = type.originalPrice,
                            purchaseLimit = type.purchaseLimit
                        )
                    }
                }
                // Combines the receipt, the pre-discount price, both item lists, the remark, the
                // coupon id and the discount into the request body.
                val openOrder = OpenOrder(
                    receiptId,
                    price,
                    goodsListCopy,
                    comboRespCopy,
                    remark,
                    "1",
                    couponId,
                    discountedPrice
                )
                ApiManager.getPartsService().workOrder(openOrder)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<OrderModel>() {
                        // A null response is ignored. Otherwise the order is posted, which
                        // triggers navigation, and the shopping cart is told to refresh.
                        override fun onSuccess(response: OrderModel?) {
                            response?.let {
                                // 将订单信息保存到 LiveData 中
                                _orderLiveData.value = it
                                // 更新购物车
                                EventNotifier.updateShoppingCart()
                            }
                        }

                        // Shows the server's message, or a default text when the message is null.
                        override fun onFail(code: Int, msg: String?, base: ResultBase<*>?) {
                            super.onFail(code, msg, base)
                            showToast(context, msg ?: "提交订单失败")
                        }
                    })
            } else {
                showToast(context, "请选择收货地址")
            }
        }
    }

    /**
     * 商品适配器
     */
    class CommodityAdapter :
        ListAdapter<CommodityResp, BaseViewHolder>(R.layout.item_shopping_cart_new) {
        /**
         * Binds one cart row: image, name, unit price, quantity as "x" followed by the count, and
         * the model taken after "-" in productType. The title view id comes from the xpopup
         * library's R class.
         */
        override fun convert(holder: BaseViewHolder, item: CommodityResp) {
            holder.getView<ImageView>(R.id.iv_logo).loadImageWithPlaceholder(item.commodityImg)
            holder.setText(com.lxj.xpopup.R.id.title, item.commodityName)
            holder.setText(R.id.tv_price, "¥${item.storePrice}")
            holder.setText(R.id.tv_discount_price, "x${item.commodityNumber}")
            holder.setText(
                R.id.tv_order_number,
                "型号：${substringAfterSeparator(item.productType ?: "", "-")}"
            )
        }
    }

}
