/*
 * Lets the user rate and comment on an order's logistics and service, then posts that evaluation
 * to the server. launch puts the OrderModel into the intent under "orderModel", and the lazy
 * orderModel reads it back under the same key. initView lists the order's goods and wires the add
 * button to submitEvaluation. Comments and ratings are read live from the bound views at submit
 * time. Both comments are required, and a successful post fires refresh events before the screen
 * closes.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.getTrimmedText
import com.elsavel.ext.clickWithTrigger
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityEvaluateBinding
import com.elsavel.haoche.ui.orderingsystem.model.OrderEvaluationParam
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import orderlist.OrderGoodsAdapter

class EvaluateActivity : BaseViewBindingActivity<ActivityEvaluateBinding>() {

    companion object {
        fun launch(context: Context, orderModel: OrderModel) {
            val intent = Intent(context, EvaluateActivity::class.java)
            intent.putExtra("orderModel", orderModel)
            context.startActivity(intent)
        }
    }

    /**
     * If the "orderModel" extra is absent this is null, so the goods list is given null and
     * submitEvaluation sends nothing.
     */
    val orderModel by lazy {
        intent.getParcelableExtra<OrderModel>("orderModel")
    }

    val adapter by lazy {
        OrderGoodsAdapter()
    }

    /**
     * 物流评论
     */
    val logisticsComment: String?
        get() = binding.editInput1.getTrimmedText()

    /**
     * 物流评分
     */
    val logisticsRating: Float
        get() = binding.logisticsEvaluation.rating

    /**
     * 服务评论
     */
    val serviceComment: String?
        get() = binding.editInput.getTrimmedText()

    /**
     * 服务评分
     */
    val serviceRating: Float
        get() = binding.serviceCommentery.rating

    override fun initView() {
        super.initView()
        binding.goodsList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@EvaluateActivity.adapter
        }

        // displayList() is only reached when orderModel is non-null; otherwise setList receives
        // null.
        adapter.setList(orderModel?.displayList())

        binding.tvAdd.clickWithTrigger {
            submitEvaluation()
        }
    }

    fun submitEvaluation() {
        // 检查必填字段
        if (logisticsComment.isNullOrEmpty()) {
            showLongToast("请输入物流评价")
            return
        }
        if (serviceComment.isNullOrEmpty()) {
            showLongToast("请输入服务评价")
            return
        }

        // With no order or no orderId, both comment checks can pass yet no request is made and no
        // message is shown.
        orderModel?.orderId?.let { orderId ->
            ApiManager.getPartsService().orderEvaluation(
                OrderEvaluationParam(
                    orderId,
                    logisticsComment.orEmpty(),
                    logisticsRating,
                    serviceComment.orEmpty(),
                    serviceRating
                )
            ).compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<String>() {

                    // The returned data is ignored; the detail and list refresh events fire before
                    // finish so earlier screens update.
                    override fun onSuccess(data: String?) {
                        EventNotifier.updateOrderingDetail()
                        EventNotifier.updateOrderingList()
                        finish()
                    }

                    // Shows the server message, or the fallback text when the message is null.
                    override fun onFail(code: Int, message: String?, tResult: ResultBase<*>?) {
                        super.onFail(code, message, tResult)
                        showLongToast(message ?: "评价失败")
                    }
                })
        }
    }
}
