/*
 * Binds each OrderModel to an order-list row that holds two layouts, picked by model.type: type
 * "2" fills the tire-order layout, and any other type fills the general-goods layout. Each branch
 * sets texts, the status label and action buttons from orderStatus and whetherAfterSales. It also
 * builds a nested RecyclerView of the order's goods with a fresh child adapter on every bind.
 * Tire-order actions open activities directly. General-order buttons report a string key and the
 * model through actionListener, which the hosting screen sets in order to react.
 */
package orderlist

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.haoche.ui.orderingsystem.tireorder.TireAppraiseActivity
import com.elsavel.haoche.ui.orderingsystem.tireorder.TireOrderDetailsActivity
import com.elsavel.haoche.ui.orderingsystem.v1.order.OrderDetail2Activity
import com.elsavel.haoche.ui.orderingsystem.v1.order.OrderDetailActivity
import app.util.LogUtils
import app.holder.BaseViewHolder2

/**
 * Starts with an empty mutable list; rows appear only once data is handed to the base adapter.
 */
class OrderListAdapter(context: Context) :
    BaseRecyclerAdapter<OrderModel>(context, R.layout.item_new_order_list, mutableListOf()) {
    /**
     * Receives the action key and the tapped order from the general-order buttons; while it is
     * null, those taps do nothing.
     */
    var actionListener: ((type: String, model: OrderModel) -> Unit)? = null
    /**
     * Called for each row; a null holder or model returns before anything is set, so the row keeps
     * whatever it showed before.
     */
    override fun convert(holder: BaseViewHolder2?, model: OrderModel?, position: Int) {
        if (holder == null) {
            return
        }
        if (model == null) {
            return
        }
        // Both layouts live in the same item view, so each branch shows its own and hides the
        // other, undoing what a recycled row displayed.
        if (model.type == "2") {
            holder.itemView.findViewById<LinearLayout>(R.id.layout_OrderListItem2)?.visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.layout_OrderListItem)?.visibility =
                View.VISIBLE
            // Falls back to orderNo when orderNum is null.
            holder.itemView.findViewById<TextView>(R.id.tvOrderNum)?.text =
                "订单号：${model.orderNum ?: model.orderNo}"
            var total = 0f
            // Sums price times quantity per good, with price converted to Float; a good with a
            // null price adds 0. Example: price 12.5 with num 2 plus price 3 with num 1 gives
            // 28.0, shown as ¥28.0.
            model.acTireOrderGoods?.forEach { total += it.price?.toFloat()?.times(it.num!!.toFloat()) ?: 0f }
            holder.itemView.findViewById<TextView>(R.id.tvPrice)?.text = "¥${total}"

            // Status 1 is read together with whetherAfterSales: 1 shows a pay button that opens
            // the tire order details, while 5 and every other value hide the left button, show a
            // cancelled label and log the order number and states.
            if (model.orderStatus == 1) {
                when (model.whetherAfterSales) {
                    1 -> {
                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.text = "去付款"
                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.click {
                            TireOrderDetailsActivity.start3(mContext, "${model.orderId}")
                        }
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "待付款"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))
                    }
                    5 -> {

                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "已取消"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))

                        LogUtils.logInfoWithTag(
                            "====已取消",
                            "num:>>${model.orderNum ?: model.orderNo}<<status:>>${model.orderStatus}<<" +
                                "大状态：>>${model.whetherAfterSales ?: model.refundStatus}<<"
                        )
                    }
                    else -> {

                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "已取消"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))
                        LogUtils.logInfoWithTag(
                            "====已取消222",
                            "num:>>${model.orderNum ?: model.orderNo}<<status:>>${model.orderStatus}<<" +
                                "大状态：>>${model.whetherAfterSales ?: model.refundStatus}<<"
                        )
                    }
                }

            } else if (model.orderStatus == 3) {
                if (model.whetherAfterSales.toString().isEmpty()) model.refundStatus else model.whetherAfterSales
                // Here whetherAfterSales 1, 3 or 6 shows awaiting shipment, 2 or 4 after-sale in
                // progress, and 5 or any other value refunded in black instead of red.
                when (model.whetherAfterSales) {
                    1, 3, 6 -> {
                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "待发货"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))

                    }
                    2, 4 -> {
                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "售后中"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))

                    }
                    5 -> {

                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "已退款"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    }
                    else -> {
                        holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "已退款"
                        holder.itemView.findViewById<TextView>(R.id.tvRight)
                            ?.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    }
                }

            } else if (model.orderStatus == 4) {

                // Status 4 offers a receive-goods button that opens the same details screen as the
                // pay button.
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.text = "去收货"
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.click {
                    TireOrderDetailsActivity.start3(mContext, "${model.orderId}")
                }
                holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "待收货"
                holder.itemView.findViewById<TextView>(R.id.tvRight)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))

            } else if (model.orderStatus == 5) {

                // Status 5 sends the user to the appraisal screen with the order id.
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.text = "去评价"
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.click {
                    TireAppraiseActivity.start(mContext, "${model.orderId}")
                }
                holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "待评价"
                holder.itemView.findViewById<TextView>(R.id.tvRight)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))
            } else if (model.orderStatus == 6) {

                // Status 6 only shows the completed label, with no left button.
                holder.itemView.findViewById<TextView>(R.id.tvLeft)?.visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvRight)?.text = "已完成"
                holder.itemView.findViewById<TextView>(R.id.tvRight)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.basic_red))
            }
            // Tapping anywhere on the row opens the tire order details, the same target as the pay
            // and receive buttons.
            holder.itemView?.click {
                TireOrderDetailsActivity.start3(mContext, "${model.orderId}")
            }
            // Counts goods entries, not the sum of their quantities.
            holder.itemView.findViewById<TextView>(R.id.tvGoodsCount)?.text =
                "共${model.acTireOrderGoods?.size}件，需付款:"


            val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_OrderListItem2)
            val list = model.acTireOrderGoods
            // Copies the order id as a string onto each good before the list reaches
            // TireOrderGoodAdapter; the goods are changed in place on the model.
            list?.forEach { it?.apply { id = model.orderId.toString() } }
            recyclerView?.apply {
                // A new layout manager and adapter are created on every bind, so the nested list
                // keeps no state from the previous order bound to this holder.
                layoutManager = LinearLayoutManager(mContext)
                adapter = TireOrderGoodAdapter(context).apply {
                    setData(list)
                    notifyDataSetChanged()
                }
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.layout_OrderListItem2)?.visibility =
                View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.layout_OrderListItem)?.visibility =
                View.GONE
            val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_OrderListItem)
            val list = model.displayList()
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = OrderGoodsAdapter().apply {
                    setList(list)
                    // Tapping a good follows the same rule as tapping the row: with no refundId it
                    // opens the order details by orderId, otherwise the after-sale details by
                    // refundId.
                    setOnItemClickListener { _, _, _ ->
                        if (model.hasNoRefundId()) {
                            OrderDetailActivity.start(holder.itemView.context, "${model.orderId}")
                        } else {
                            OrderDetail2Activity.start(holder.itemView.context, model.refundId ?: "")
                        }
                    }
                }
            }
            holder.itemView.click {
                if (model.hasNoRefundId()) {
                    OrderDetailActivity.start(holder.itemView.context, "${model.orderId}")
                } else {
                    OrderDetail2Activity.start(holder.itemView.context, model.refundId ?: "")
                }
            }

            // Orders without a refundId show the count, total and amount to pay plus the status
            // text from orderStatusStr(); after-sale orders show the after-sale quantity and price
            // and a fixed after-sale label.
            if (model.hasNoRefundId()) {
                holder.itemView.findViewById<TextView>(R.id.tvInfo)!!.text =
                    "共${(list?.size ?: 0)}件商品，总价¥${model.orderAmount}，需付款¥${model.actualAmount}"
                holder.itemView.findViewById<TextView>(R.id.tvExtra).text = model.orderStatusStr()
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvInfo)!!.text =
                    "共${model.afterSaleQuantit()}件商品，总价¥${model.totalAfterSalePrice()}"
                holder.itemView.findViewById<TextView>(R.id.tvExtra).text = "售后"
            }

            // Button visibility is recomputed on every bind: status 1 shows cancel and pay, 5
            // confirm, 6 evaluate, and 7 with whetherAfterSales 1 view progress. In this layout
            // statuses 5 and 6 mean something different from the tire layout.
            holder.itemView.findViewById<View>(R.id.tvCancel).isVisible =
                model.orderStatus == 1
            holder.itemView.findViewById<View>(R.id.btnPay).isVisible =
                model.orderStatus == 1
            holder.itemView.findViewById<View>(R.id.tvConfirm).isVisible =
                model.orderStatus == 5
            holder.itemView.findViewById<View>(R.id.tvEvaluate).isVisible =
                model.orderStatus == 6
            holder.itemView.findViewById<View>(R.id.tvViewProgress).isVisible =
                model.orderStatus == 7 && model.whetherAfterSales == 1

            // Listeners are attached even to hidden buttons; each one forwards through a helper
            // below to actionListener.
            holder.itemView.findViewById<View>(R.id.tvCancel).setOnClickListener {
                onCancelClick(model, it)
            }
            holder.itemView.findViewById<View>(R.id.tvConfirm).setOnClickListener {
                onConfirmClick(model, it)
            }
            holder.itemView.findViewById<View>(R.id.btnPay).setOnClickListener {
                onPayClick(model, it)
            }
            holder.itemView.findViewById<View>(R.id.tvEvaluate).setOnClickListener {
                onEvaluateClick(model, it)
            }
            holder.itemView.findViewById<View>(R.id.tvViewProgress).setOnClickListener {
                onViewProgressClick(model, it)
            }
        }
    }

    /**
     * True when refundId is null or empty; it decides between the order and after-sale detail
     * screens and summaries.
     */
    private fun OrderModel.hasNoRefundId(): Boolean {
        return refundId.isNullOrEmpty()
    }

    /**
     * The keys passed to actionListener are fixed strings, and the receiver must compare them
     * exactly, case included.
     */
    private fun onCancelClick(model: OrderModel, view: View) {
        actionListener?.invoke("Cancel", model)
    }

    private fun onConfirmClick(model: OrderModel, view: View) {
        actionListener?.invoke("Confirm", model)
    }

    /**
     * This key is lowercase, unlike Cancel and Confirm.
     */
    private fun onPayClick(model: OrderModel, view: View) {
        actionListener?.invoke("pay", model)
    }


    private fun onEvaluateClick(model: OrderModel, view: View) {
        actionListener?.invoke("Evaluat", model)
    }

    /**
     * The key for this action matches the tvViewProgress view id name rather than a plain word.
     */
    private fun onViewProgressClick(model: OrderModel, view: View) {
        actionListener?.invoke("tvViewProgress", model)
    }
}
