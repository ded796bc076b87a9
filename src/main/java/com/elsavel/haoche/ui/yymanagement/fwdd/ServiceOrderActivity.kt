/*
 * Shows the details of one mall order. It reads an order id and a source flag from the launching
 * Intent, then fetches the order from one of two endpoints, chosen by whether the source is "1".
 * The response fills the text views and two lists, and its status sets a badge image and the
 * bottom button. The button either confirms receipt and reloads, confirms service use in a popup
 * and then closes, or sends a notify request. initData reads orderId and source, which initView
 * sets, and start writes the two extras that initView reads.
 */
package com.elsavel.haoche.ui.yymanagement.fwdd

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.showConfirmPopup
import app.media.dialPhone
import app.util.CommonUtils
import app.decoration.SpaceItemDecoration
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.DdServiceParams
import com.elsavel.haoche.bean.params.NoticeParams
import com.elsavel.haoche.bean.response.CdMallOrderGood
import com.elsavel.haoche.bean.response.CdMallOrderGoodsServer
import com.elsavel.haoche.bean.response.SelectMallOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityServiceOrderBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import serviceorder.ui.GoodsAdapter
import serviceorder.ui.ServerAdapter

/**
 * Holds the order id and source taken from the Intent and the two list adapters. Every network
 * callback in the class reads or writes these shared fields and the view binding.
 */
class ServiceOrderActivity : BaseViewBindingActivity<ActivityServiceOrderBinding>() {
    /**
     * Created lazily with an empty list when initView first attaches it to rv1. The data it shows
     * is replaced on each successful load, so a reload after confirming receipt refreshes it.
     */
    val goodsAdapter by lazy { GoodsAdapter(mContext, arrayListOf()) }
    /**
     * Backs rv2 with the services gathered from every good in the order, not the goods themselves.
     */
    val serviceAdapter by lazy { ServerAdapter(mContext, arrayListOf()) }
    /**
     * The "" default is overwritten in initView by getStringExtra, which returns null when the
     * extra is absent. The order fetch passes orEmpty(), while NoticeParams and confirmReceipt's
     * DdServiceParams receive the value as it is.
     */
    var orderId: String? = ""
    /**
     * Only the exact value "1" is matched in initData. Null and any other value take the
     * selectMallOrderInfo path.
     */
    var source: String? = ""

    override fun initView() {
        // The keys here must match the ones written by start, or both fields end up null.
        orderId = intent.getStringExtra("dingdanid")
        source = intent.getStringExtra("where")
        // Reads the order number text at click time, so a click before the load has finished
        // copies whatever the layout holds.
        viewBinding.ivCopy.click {
            CommonUtils.copyToClipboard(
                this@ServiceOrderActivity,
                viewBinding.tvDdh.text.toString()
            )

        }
        // Copies the courier number shown in tvCourierNumber, which onSuccess sets from expressNo.
        viewBinding.ivCopy2.click {
            CommonUtils.copyToClipboard(
                this@ServiceOrderActivity,
                viewBinding.tvCourierNumber.text.toString()
            )

        }

        viewBinding.rv1.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = goodsAdapter
            // Only the goods list gets spacing between rows. The services list in rv2 is attached
            // without a decoration.
            addItemDecoration(SpaceItemDecoration(mContext, 0f, 5f, 0f, 5f))
        }
        viewBinding.rv2.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = serviceAdapter

        }
    }

    override fun initData() {
        // Picks the fetch endpoint and the status-4 behaviour by source. Both branches bind the
        // same fields in the same way otherwise.
        when (source) {
            "1" -> {
                // Fetches the order for source "1" with getMallOrderInfo. A missing id is sent as
                // an empty string.
                ApiManager.getMainService().getMallOrderInfo(orderId.orEmpty())
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object :
                        ResultBaseObservable<SelectMallOrderInfoResponse>() {
                        override fun onSuccess(response: SelectMallOrderInfoResponse?) {
                            // Sums the num of every good. For example, goods with num 2, 1 and 3
                            // give 6, which tvSum shows as the item count.
                            var totalNum = 0
                            response?.cdMallOrderGoods!!.size.let { it ->
                                for (i in 0 until it) {
                                    totalNum += (response.cdMallOrderGoods[i].num)
                                }
                            }
                            viewBinding?.tvName?.text = response.name
                            viewBinding?.tvPhone?.text = response.phone
                            // An empty or null models value hides both the car-model row and the
                            // line view next to it. Otherwise the text is set and the row keeps
                            // its current visibility.
                            if (response.models.isNullOrEmpty()) {
                                viewBinding.lCarModel.visibility = View.GONE
                                viewBinding.line.visibility = View.GONE
                            } else {
                                viewBinding?.tvModel?.text = response.models
                            }
                            // The price is shown with a leading ¥ sign followed by serverPrice as
                            // the template renders it.
                            viewBinding?.tvPrice?.text = "¥${response.serverPrice}"
                            viewBinding?.tvDdh?.text = response.orderNum
                            viewBinding?.tvPayTime?.text = response.payTime
                            viewBinding?.tvCourierNumber?.text = response.expressNo
                            // The LInTime row shows only when expressNo is non-empty. LFinishTime
                            // below depends on expressCompany in the same way, so each row follows
                            // its own field.
                            viewBinding?.LInTime?.visibility = if (response.expressNo.isNullOrEmpty()) {
                                View.GONE
                            } else View.VISIBLE
                            viewBinding?.tvCourier?.text = response.expressCompany
                            viewBinding?.LFinishTime?.visibility =
                                if (response.expressCompany.isNullOrEmpty()) {
                                    View.GONE
                                } else View.VISIBLE
                            viewBinding.tvSum.text = "共${totalNum}件商品"
                            // The call button is visible only for status 4. Its click listener is
                            // set in every case, and dialling is skipped when phone is null.
                            viewBinding.call.visibility = if (response.status == 4) {
                                View.VISIBLE
                            } else View.GONE
                            viewBinding.call.click {
                                response.phone?.let { mContext.dialPhone(it) }
                            }
                            // The adapter receives the list from the response directly.
                            // notifyDataSetChanged then redraws every row.
                            goodsAdapter.setData(response.cdMallOrderGoods)
                            goodsAdapter.notifyDataSetChanged()
                            // Gathers the services of all goods into one flat list in goods order.
                            // For example, good A with [s1, s2], good B with null and good C with
                            // [s3] give [s1, s2, s3].
                            val list = arrayListOf<CdMallOrderGood>()
                            val serveList = arrayListOf<CdMallOrderGoodsServer>()
                            for (i in response.cdMallOrderGoods.indices) {
                                list.add(response.cdMallOrderGoods[i])
                            }
                            for (i in list.indices) {
                                list[i].cdMallOrderGoodsServers?.let { serveList.addAll(it) }
                            }
                            serviceAdapter.setData(serveList)
                            serviceAdapter.notifyDataSetChanged()
                            // With no services at all, the mark label and rv2 are both hidden.
                            // Nothing here makes them visible again once there are services.
                            if (serveList.isEmpty()) {
                                viewBinding.mark.visibility = View.GONE
                                viewBinding.rv2.visibility = View.GONE
                            }
                            // The status picks the badge image in ivS and whether the button bar
                            // rl shows. A status outside 2 to 7 leaves both as they already were.
                            when (response.status) {
                                2 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_yigudin)
                                    viewBinding.rl.visibility = View.GONE
                                }
                                // Status 3 shows the bar with a button that calls confirmReceipt.
                                // That call reloads the screen so it reflects the next status.
                                3 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_yifhuo)
                                    viewBinding.rl.visibility = View.VISIBLE
                                    viewBinding.btOpenOrder.text = "确认收货"
                                    viewBinding.btOpenOrder.click { confirmReceipt() }
                                }
                                4 -> {
                                    // For source "1", status 4 hides the badge. The button opens a
                                    // confirm popup, and only on confirm does it send the
                                    // service-use request.
                                    if (source == "1") {
                                        viewBinding.ivS.visibility = View.GONE
                                        viewBinding.rl.visibility = View.VISIBLE
                                        viewBinding.btOpenOrder.text = "确认核销"
                                        viewBinding.btOpenOrder.click {
                                            this@ServiceOrderActivity.showConfirmPopup(
                                                content = "是否确认核销订单？",
                                                onConfirm = {
                                                    ApiManager.getMainService().useMallOrderService(
                                                        DdServiceParams(response.mallOrderId)
                                                    )
                                                        .compose(RxUtil.normalSchedulers())
                                                        .subscribe(object :
                                                            ResultBaseObservable<SelectMallOrderInfoResponse>() {
                                                            // On success, the list is asked to refresh through
                                                            // EventNotifier before this screen closes.
                                                            override fun onSuccess(response: SelectMallOrderInfoResponse?) {
                                                                EventNotifier.refreshListFw()
                                                                finish()
                                                            }

                                                            // Shows a fixed retry message and does not call
                                                            // super.onFail, unlike the other failure handlers in
                                                            // this class.
                                                            override fun onFail(
                                                                reason: Int,
                                                                message: String?,
                                                                response: ResultBase<*>?
                                                            ) {
                                                                showLongToast("加载失败，请重试")
                                                            }
                                                        })
                                                }
                                            )
                                        }

                                    } else {
                                        // For other sources, status 4 shows the badge and turns
                                        // the button into a request that notifies the user about
                                        // this order.
                                        viewBinding.ivS.visibility = View.VISIBLE
                                        viewBinding.ivS.setImageResource(R.mipmap.ic_daishouh)
                                        viewBinding.rl.visibility = View.VISIBLE
                                        viewBinding.btOpenOrder.text = "通知用户"
                                        viewBinding.btOpenOrder.click {
                                            // The notice request is built from the orderId read
                                            // from the Intent.
                                            val params = NoticeParams(orderId)
                                            ApiManager.getMainService().getNoticeList(params)
                                                .compose(RxUtil.normalSchedulers())
                                                .subscribe(object :
                                                    ResultBaseObservable<Any>() {
                                                    override fun onSuccess(response: Any?) {
                                                        // The only feedback on success is a toast. The order
                                                        // is not reloaded.
                                                        showLongToast("已通知用户")
                                                    }

                                                    override fun onFail(
                                                        reason: Int,
                                                        message: String?,
                                                        response: ResultBase<*>?
                                                    ) {
                                                        // Runs the base failure handling first, then shows
                                                        // the server message, or the fallback text when the
                                                        // message is null.
                                                        super.onFail(reason, message, response)
                                                        showLongToast(message ?: "修改失败")
                                                    }
                                                })
                                        }
                                    }
                                }
                                // Statuses 5 and 6 share one badge and both hide the button bar.
                                5, 6 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_yiquxiao)
                                    viewBinding.rl.visibility = View.GONE
                                }
                                // Status 7 shows its own badge and hides the button bar.
                                7 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_tuikuan)
                                    viewBinding.rl.visibility = View.GONE
                                }
                            }
                        }

                        // When loading fails, the toast shows the server message, or the fallback
                        // text when it is null. The views keep their layout values.
                        override fun onFail(
                            reason: Int,
                            message: String?,
                            response: ResultBase<*>?
                        ) {
                            showLongToast(message ?: "加载失败，请重试。")
                        }

                    })
            }
            else -> {
                // For every source other than "1", the order comes from selectMallOrderInfo. The
                // binding below matches the "1" branch except for status 4 and the failure toast.
                ApiManager.getMainService().selectMallOrderInfo(orderId.orEmpty())
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object :
                        ResultBaseObservable<SelectMallOrderInfoResponse>() {
                        override fun onSuccess(response: SelectMallOrderInfoResponse?) {
                            // Same item count as the "1" branch: the num of every good is summed
                            // into tvSum.
                            var totalNum = 0
                            response?.cdMallOrderGoods!!.size.let { it ->
                                for (i in 0 until it) {
                                    totalNum += (response.cdMallOrderGoods[i].num)
                                }
                            }
                            viewBinding?.tvName?.text = response.name
                            viewBinding?.tvPhone?.text = response.phone
                            if (response.models.isNullOrEmpty()) {
                                viewBinding.lCarModel.visibility = View.GONE
                                viewBinding.line.visibility = View.GONE
                            } else {
                                viewBinding?.tvModel?.text = response.models
                            }
                            viewBinding?.tvPrice?.text = "¥${response.serverPrice}"
                            viewBinding?.tvDdh?.text = response.orderNum
                            viewBinding?.tvPayTime?.text = response.payTime
                            viewBinding?.tvCourierNumber?.text = response.expressNo
                            viewBinding?.LInTime?.visibility = if (response.expressNo.isNullOrEmpty()) {
                                View.GONE
                            } else View.VISIBLE
                            viewBinding?.tvCourier?.text = response.expressCompany
                            viewBinding?.LFinishTime?.visibility =
                                if (response.expressCompany.isNullOrEmpty()) {
                                    View.GONE
                                } else View.VISIBLE
                            viewBinding.tvSum.text = "共${totalNum}件商品"
                            viewBinding.call.visibility = if (response.status == 4) {
                                View.VISIBLE
                            } else View.GONE
                            viewBinding.call.click {
                                response.phone?.let { mContext.dialPhone(it) }
                            }
                            // Goods and flattened services are loaded the same way as in the "1"
                            // branch.
                            goodsAdapter.setData(response.cdMallOrderGoods)
                            goodsAdapter.notifyDataSetChanged()
                            val list = arrayListOf<CdMallOrderGood>()
                            val serveList = arrayListOf<CdMallOrderGoodsServer>()
                            for (i in response.cdMallOrderGoods.indices) {
                                list.add(response.cdMallOrderGoods[i])
                            }
                            for (i in list.indices) {
                                list[i].cdMallOrderGoodsServers?.let { serveList.addAll(it) }
                            }
                            serviceAdapter.setData(serveList)
                            serviceAdapter.notifyDataSetChanged()
                            if (serveList.isEmpty()) {
                                viewBinding.mark.visibility = View.GONE
                                viewBinding.rv2.visibility = View.GONE
                            }
                            // The status mapping matches the "1" branch for every value except 4.
                            when (response.status) {
                                2 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_yigudin)
                                    viewBinding.rl.visibility = View.GONE
                                }
                                3 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_yifhuo)
                                    viewBinding.rl.visibility = View.VISIBLE
                                    viewBinding.btOpenOrder.text = "确认收货"
                                    viewBinding.btOpenOrder.click { confirmReceipt() }
                                }
                                // Here status 4 always shows the badge and the notify button, with
                                // no service-use popup.
                                4 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_daishouh)
                                    viewBinding.rl.visibility = View.VISIBLE
                                    viewBinding.btOpenOrder.text = "通知用户"
                                    viewBinding.btOpenOrder.click {
                                        val params = NoticeParams(orderId)
                                        ApiManager.getMainService().getNoticeList(params)
                                            .compose(RxUtil.normalSchedulers())
                                            .subscribe(object :
                                                ResultBaseObservable<Any>() {
                                                override fun onSuccess(response: Any?) {
                                                    showLongToast("已通知用户")
                                                }

                                                override fun onFail(
                                                    reason: Int,
                                                    message: String?,
                                                    response: ResultBase<*>?
                                                ) {
                                                    // The base handler runs before the toast, which
                                                    // falls back to fixed text when the message is null.
                                                    super.onFail(reason, message, response)
                                                    showLongToast(message ?: "修改失败")
                                                }
                                            })
                                    }
                                }
                                5, 6 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_yiquxiao)
                                    viewBinding.rl.visibility = View.GONE
                                }
                                7 -> {
                                    viewBinding.ivS.visibility = View.VISIBLE
                                    viewBinding.ivS.setImageResource(R.mipmap.ic_tuikuan)
                                    viewBinding.rl.visibility = View.GONE
                                }
                            }
                        }

                        // Here the failure toast ignores the server message and always shows the
                        // fixed text.
                        override fun onFail(
                            reason: Int,
                            message: String?,
                            response: ResultBase<*>?
                        ) {
                            showLongToast("加载失败，请重试")
                        }

                    })
            }
        }


    }

    /**
     * Sends the receive-order request for the orderId from the Intent. On success it asks the list
     * screen to refresh, then calls initData again, so the same source path re-fetches the order.
     * The badge, button and lists are then rebuilt from the new status.
     */
    private fun confirmReceipt() {
        val params = DdServiceParams(orderId)
        ApiManager.getMainService().receiveMallOrder(
            params
        )
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :
                ResultBaseObservable<SelectMallOrderInfoResponse>() {
                override fun onSuccess(response: SelectMallOrderInfoResponse?) {
                    EventNotifier.refreshListFw()
                    // Reloading instead of finishing keeps this screen open and lets the status
                    // branch re-run against the updated order.
                    initData()
                }

                // The base handler runs first, then the server message is shown, or fixed text
                // when it is null.
                override fun onFail(
                    reason: Int,
                    message: String?,
                    response: ResultBase<*>?
                ) {
                    super.onFail(reason, message, response)
                    showLongToast(message ?: "通知失败")
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String?, where: String?) {
            val intent = Intent(context, ServiceOrderActivity::class.java)
                .putExtra("dingdanid", orderId)
                .putExtra("where", where)

            //Application类型的context没有activity的栈，所以需要指定启动模式
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Starts the screen with both extras attached, adding FLAG_ACTIVITY_NEW_TASK only when
            // the context is an Application.
            context.startActivity(intent)
        }
    }

}
