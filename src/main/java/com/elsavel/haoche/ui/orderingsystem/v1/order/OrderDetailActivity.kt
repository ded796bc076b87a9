/*
 * Shows one order's details, fetched by the id passed in the launching intent, and offers the
 * actions that fit its status. loadOrder fetches the order and hands it to showOrderDetail, which
 * fills the views and rebinds every button to that order. cancelOrder and confirmReceipt are
 * reached only through a confirm popup from those buttons, and after success they ask
 * EventNotifier to refresh the detail and list screens. The page also reloads on onResume and on
 * an event whose key is "updateOrdeingDetail", so the view follows the server's latest state.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityOrderDetailBinding
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.haoche.ui.orderingsystem.v1.EvaluateActivity
import com.elsavel.haoche.ui.orderingsystem.v1.PayActivity
import com.elsavel.haoche.ui.orderingsystem.v1.RequestARefundActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.model.showConfirmPopup
import orderlist.OrderGoodsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.CommonUtils

class OrderDetailActivity : BaseViewBindingActivity<ActivityOrderDetailBinding>() {

    /**
     * Read lazily from the "orderId" extra that start puts in. It is null when the activity is
     * opened without it, and then loadOrder never sends a request.
     */
    private val orderId: String? by lazy {
        intent.getStringExtra("orderId")
    }

    private val goodsAdapter by lazy {
        OrderGoodsAdapter(true)
    }

    companion object {
        fun start(context: Context, orderId: String) {
            context.startActivity(
                Intent(context, OrderDetailActivity::class.java).putExtra("orderId", orderId)
            )
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.goodsList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.goodsList.adapter = goodsAdapter

        loadOrder()
    }

    /**
     * The elvis return exits the whole method before any request is built when orderId is null, so
     * no subscription is added. Failure goes only to the base handler, so the previous content
     * stays on screen.
     */
    private fun loadOrder() {
        addSubscription(
            ApiManager.getPartsService()
                .getOrderDetailByOrderId(orderId ?: return)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<OrderModel>() {
                    override fun onSuccess(result: OrderModel?) {
                        showOrderDetail(result)
                    }

                    override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                        super.onFail(code, msg, t)
                    }
                })
        )
    }


    /**
     * Tells the server the goods arrived, then shows a toast and fires the refresh notifications
     * so detail and list can reload.
     */
    private fun confirmReceipt(orderId: String) {
        ApiManager.getPartsService().confirmReceipt(orderId)
            .compose(RxUtil.normalSchedulers(mContext))
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String?) {
                    showLongToast("确认收货成功")

                    // 刷新订单详情页面和列表
                    EventNotifier.updateOrderingDetail()
                    EventNotifier.updateOrderingList()
                }

                override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                    super.onFail(code, msg, t)
                    // Prefers the server's message and falls back to the fixed text only when msg
                    // is null.
                    showLongToast(msg ?: "确认收货失败")
                }
            })
    }

    /**
     * Follows the same flow as confirmReceipt. It is only reachable while orderStatus is 1, the
     * only state where its button is visible.
     */
    private fun cancelOrder(orderId: String) {
        ApiManager.getPartsService().cancelOrder(orderId)
            .compose(RxUtil.normalSchedulers(mContext))
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String?) {
                    showLongToast("取消订单成功")

                    // 刷新订单详情页面和列表
                    EventNotifier.updateOrderingDetail()
                    EventNotifier.updateOrderingList()
                }

                override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                    super.onFail(code, msg, t)
                    showLongToast(msg ?: "取消订单失败")
                }
            })
    }

    /**
     * A null result returns early and leaves the previous display. Listeners are reassigned on
     * every call, so they always capture the latest order.
     */
    private fun showOrderDetail(order: OrderModel?) {
        if (order == null) return
        viewBinding.apply {
            order.orderReceipt?.apply {
                // If orderReceipt is null, the name and address views keep whatever they showed
                // before.
                tvName.text = "$name            $phone"
                tvAddress.text = "$address${addressDetail}"
            }
            goodsAdapter.setList(order.displayList())

            tvCopy.click {
                CommonUtils.copyToClipboard(this@OrderDetailActivity, order.orderNo)
            }

            tvStatus.text = order.orderStatusDetailName()
            pevDeliveryMethod.setText("配送")
            tvChooseCoupon.text = "优惠 ${order.discountAmount} 元  "

            // Status 1 is also the only state with pay and cancel buttons, so the amount is titled
            // as still due. Every other status titles it as paid.
            if (order.orderStatus == 1) {
                pevRealPayment.inflate.tvTitle.text = "需付款"
            } else {
                pevRealPayment.inflate.tvTitle.text = "实付款"
            }
            pevRealPayment.setText("¥" + (order.actualAmount ?: "0"))
            tvRemark.text = order.orderRemark
            pevOrderNumber.setText(order.orderNo)
            pevOrderTime.setText(order.createTime)
            pevPayWay.setText(order.paymentTypeStr())

            // The bar is visible exactly when at least one of the buttons below is. That means
            // status 1 (cancel and pay), 5 (receipt), 6 (evaluate), or 7 with whetherAfterSales 1
            // (progress). For example, status 7 with whetherAfterSales 0 hides the whole bar. A
            // button added for another status needs this condition widened.
            llOPtion.visibility =
                if (order.orderStatus == 1 || order.orderStatus == 5 || order.orderStatus == 6) {
                    View.VISIBLE
                } else if (order.orderStatus == 7 && order.whetherAfterSales == 1) { // 售后
                    View.VISIBLE
                } else View.GONE

            tvCancelOrder.visibility =
                if (order.orderStatus == 1) View.VISIBLE else View.GONE
            tvCancelOrder.click {
                context?.let {
                    // The request is sent only after the user confirms, and it is skipped silently
                    // if orderId is null.
                    it.showConfirmPopup(
                        "取消订单？",
                        "确定要取消订单吗？", onConfirm = {
                            order.orderId?.let { it1 -> cancelOrder(it1) }
                        })
                }
            }

            tvConfirmPayment.visibility =
                if (order.orderStatus == 1) View.VISIBLE else View.GONE
            tvConfirmPayment.click {
                PayActivity.start(mContext, order)
            }

            tvConfirmReceiptGoods.visibility =
                if (order.orderStatus == 5) View.VISIBLE else View.GONE
            tvConfirmReceiptGoods.click {
                context?.let {
                    it.showConfirmPopup(
                        "确认收货？",
                        "确定要确认收货吗？", onConfirm = {
                            order.orderId?.let { it1 -> confirmReceipt(it1) }
                        })
                }
            }
            tvToEvaluate.visibility =
                if (order.orderStatus == 6) View.VISIBLE else View.GONE
            tvToEvaluate.click {
                EvaluateActivity.launch(mContext, order)
            }

            tvViewProgress.visibility =
                if (order.orderStatus == 7 && order.whetherAfterSales == 1) View.VISIBLE else View.GONE
            tvViewProgress.click {
                RequestARefundActivity.start(mContext, order)
            }
        }
    }

    override fun usesEventBus() = true

    /**
     * Reloads whenever the screen returns to the front, so results from the pay, evaluate or
     * refund screens started here appear without an event.
     */
    override fun onResume() {
        super.onResume()
        loadOrder()
    }

    /**
     * Only the key "updateOrdeingDetail" triggers a reload, and all other keys are ignored. The
     * spelling must match what the sender posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        when (event.key) {
            "updateOrdeingDetail" -> {
                loadOrder()
            }
        }
    }
}
