/*
 * Binds each service order to a store-card row showing the order number, a status label chosen
 * from the numeric status, the total item count, the price and a horizontal strip of goods
 * thumbnails. For status 3 and 4, tvConfirmReceipt becomes an action button that calls the main
 * service. Status 4 also shows the customer's name, phone and a dial icon. Tapping the row opens
 * ServiceOrderActivity for that order.
 */
package serviceorder.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.media.dialPhone
import app.adapter.BaseRecyclerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.DdServiceParams
import com.elsavel.haoche.bean.params.NoticeParams
import com.elsavel.haoche.bean.response.FwDdListResponse
import com.elsavel.haoche.bean.response.SelectMallOrderInfoResponse
import com.elsavel.haoche.ui.yymanagement.fwdd.ServiceOrderActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.holder.BaseViewHolder2
import app.decoration.SpaceItemDecoration

class ServiceOrderListAdapter(
    context: Context,
    list: List<FwDdListResponse>
) : BaseRecyclerAdapter<FwDdListResponse>(
    context, R.layout.item_shopingcar_store, list) {
    private val goodsAdapter: GoodsThumbAdapter by lazy {
        GoodsThumbAdapter(mContext, arrayListOf())
    }

    override fun convert(holder: BaseViewHolder2?, b: FwDdListResponse?, i: Int) {
        var t: Int = 0
        // Each order must carry a non-null goods list, or the !! throws before anything is bound.
        // The loop sums the quantities, so nums 2 and 3 give t = 5, shown later as "共5件".
        val cdMallOrderGoods = b?.cdMallOrderGoods!!
        for (i in 0 until cdMallOrderGoods.size) {
            t += cdMallOrderGoods[i].num
        }
        holder?.setText(R.id.tvOrderNum, "订单号：" + b?.orderNum)
        // Statuses 5 and 6 get the same label and green color. A status outside 1–7 matches no
        // branch and leaves the status text untouched.
        when {
            b.status == 1 -> {
                holder?.setText(R.id.tvStatus, "待付款")
            }
            b.status == 2 -> {
                holder?.setText(R.id.tvStatus, "待发货")
                holder?.setVisible(R.id.tvConfirmReceipt, false)
            }
            b.status == 3 -> {
                holder?.setText(R.id.tvStatus, "已发货")
                holder?.setTextColor(R.id.tvStatus, R.color.yellow)
                holder?.setVisible(R.id.tvConfirmReceipt, true)
                holder?.setText(R.id.tvConfirmReceipt, "确认收货")
                //点击确认收货
                holder?.getView<TextView>(R.id.tvConfirmReceipt)?.click {
                    // The listener is attached on each bind and captures this order's mallOrderId,
                    // so a recycled row acts on the order it currently shows.
                    val ddServiceParams = DdServiceParams(b.mallOrderId)
                    ApiManager.getMainService().receiveMallOrder(ddServiceParams)
                        .compose(RxUtil.normalSchedulers())
                        .subscribe(object :
                            ResultBaseObservable<SelectMallOrderInfoResponse>() {
                            override fun onSuccess(response: SelectMallOrderInfoResponse?) {
                                // Success shows no toast; its only visible effect is the
                                // EventNotifier.refreshListFw() call.
                                EventNotifier.refreshListFw()
                            }
                            override fun onFail(
                                code: Int,
                                msg: String?,
                                base: ResultBase<*>?
                            ) {
                                super.onFail(code, msg, base)
                                // Falls back to a fixed message when the server sends none.
                                showToast(mContext, msg ?: "通知失败");
                            }

                        })
                }

            }
            b.status == 4 -> {
                holder?.setText(R.id.tvStatus, "待服务")
                holder?.setTextColor(R.id.tvStatus, R.color.yellow)
                holder?.setVisible(R.id.tvConfirmReceipt, true)
                holder?.setText(R.id.tvConfirmReceipt, "通知用户")
                //提醒
                holder?.getView<TextView>(R.id.tvConfirmReceipt)?.click {
                    // Follows the same pattern as the receipt button, but calls getNoticeList with
                    // a NoticeParams built from the order id and confirms with a toast instead of
                    // a list refresh.
                    val noticeParams = NoticeParams(b.mallOrderId)
                    ApiManager.getMainService().getNoticeList(noticeParams)
                        .compose(RxUtil.normalSchedulers())
                        .subscribe(object : ResultBaseObservable<Any>() {
                            override fun onSuccess(o: Any?) {
                                showToast(mContext, "已通知用户")
                            }

                            override fun onFail(
                                code: Int,
                                msg: String?,
                                base: ResultBase<*>?
                            ) {
                                super.onFail(code, msg, base)
                                showToast(mContext, msg ?: "通知失败");
                            }
                        })
                }
            }
            b.status == 5 -> {
                holder?.setText(R.id.tvStatus, "已完成")
                holder?.setTextColor(R.id.tvStatus, R.color.green)
            }
            b.status == 6 -> {
                holder?.setText(R.id.tvStatus, "已完成")
                holder?.setTextColor(R.id.tvStatus, R.color.green)
            }
            b.status == 7 -> {
                holder?.setText(R.id.tvStatus, "已取消")
                holder?.setTextColor(R.id.tvStatus, R.color.lightgrey)
            }
        }

        // This has the final say on the action button: it is visible only for status 3 and 4,
        // overriding what the status branches set, so a recycled row never keeps it from another
        // order.
        if (b.status == 3 || b.status == 4) {
            holder?.setVisible(R.id.tvConfirmReceipt, true)
        } else {
            holder?.setVisible(R.id.tvConfirmReceipt, false)
        }

        holder?.setText(R.id.tvNumber, "共" + t + "件")
        holder?.setText(R.id.tvTotalPrice, "¥" + b?.serverPrice)
        // Name and phone are joined as "name(phone)", and a null part prints as "null". These
        // fields, the avatar and the dial icon are shown only for status 4.
        holder?.setText(R.id.tvStoreName, b?.nickName + "(" + b?.phone + ")")
        if (b.status == 4) {
            holder?.setVisible(R.id.ivImage, true)
            holder?.setVisible(R.id.tvStoreName, true)
            holder?.setVisible(R.id.imgPhone, true)

        } else {
            holder?.setVisible(R.id.ivImage, false)
            holder?.setVisible(R.id.tvStoreName, false)
            holder?.setVisible(R.id.imgPhone, false)
        }
        // A fresh horizontal layout manager and GoodsThumbAdapter are created on every bind, so
        // the thumbnail strip lists this order's goods.
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder?.getView<RecyclerView>(R.id.piclv)?.layoutManager = linearLayoutManager
        val goodsAdapter = GoodsThumbAdapter(mContext, arrayListOf())
        goodsAdapter.setData(b?.cdMallOrderGoods)
        holder?.getView<RecyclerView>(R.id.piclv)?.adapter = goodsAdapter
        holder?.getView<RecyclerView>(R.id.piclv)?.let {
            // recycled rows already carry the spacing
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(
                    SpaceItemDecoration(mContext, 2f, 0f, 2f, 0f)
                )
            }
        }
        // Tapping anywhere on the row opens ServiceOrderActivity for this order, passing "2" as
        // its third argument.
        holder?.convertView?.click {
            ServiceOrderActivity.start(mContext, b.mallOrderId, "2")
        }
        holder?.getView<ImageView>(R.id.imgPhone)?.click {
            // Dials only when the order has a phone number; with a null phone the tap does
            // nothing.
            b.phone?.let { it1 -> mContext.dialPhone(it1) }
        }
    }
}
