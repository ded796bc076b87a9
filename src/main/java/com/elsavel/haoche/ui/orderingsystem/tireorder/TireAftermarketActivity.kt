/*
 * Shows the goods of a tire order, adds up a refund amount from them and submits an after-sales
 * refund request with a typed reason. The companion start function puts the order id and goods
 * list into the intent, and lazy properties read them back. initView fills the list adapter, sums
 * the amount and wires the submit button to refundOrder. On success the screen notifies
 * EventNotifier and closes; on failure it stays open and shows a toast.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.ConvertUtils2
import app.media.loadImageWithPlaceholder
import app.adapter.BaseRecyclerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.TireRefundOrderParams
import com.elsavel.haoche.bean.response.AcTireOrderGood
import com.elsavel.haoche.databinding.ActivityTireAftermarketBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.csdn.roundview.RoundImageView
import com.elsavel.widget.viewer.ImageViewerHelper
import app.holder.BaseViewHolder2
import app.decoration.SpaceItemDecoration

 class TireAftermarketActivity : BaseViewBindingActivity<ActivityTireAftermarketBinding>() {

     companion object Launcher {
        /**
         * If list is null, orderGoods is null, the list shows no rows and amount stays 0.
         */
        fun start(context: Context, orderId: String, list: java.util.ArrayList<AcTireOrderGood>?) {
            val intent = Intent(context, TireAftermarketActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putParcelableArrayListExtra("list", list)
            context.startActivity(intent)
        }
    }

    /**
     * Starts at 0 and is only added to inside initView, before it is shown once as text.
     */
    var amount = 0f
    private val orderId: String? by lazy {
        intent.getStringExtra("orderId")
    }
    private val orderGoods: ArrayList<AcTireOrderGood>? by lazy {
        intent?.getParcelableArrayListExtra("list")
    }
    /**
     * Starts with an empty list of its own; initView copies the intent goods into it.
     */
    private val goodsAdapter: GoodsAdapter by lazy {
        GoodsAdapter(mContext, java.util.ArrayList())
    }

    public override fun initView() {
        super.initView()
        
        binding.topbar.topBarLeftImg.click {
            finish()
        }

        binding.goodsList.layoutManager = LinearLayoutManager(mContext)
        binding.goodsList.adapter = goodsAdapter
        binding.goodsList.addItemDecoration(SpaceItemDecoration(mContext, 0f, 5f, 0f, 5f))
        // Clearing before adding keeps the adapter list equal to the intent goods.
        // notifyDataSetChanged redraws every row because the whole list was replaced.
        goodsAdapter.datas.clear()
        goodsAdapter.datas.addAll(orderGoods ?: emptyList())
        goodsAdapter.notifyDataSetChanged()

        // Refund amount is the sum of price * quantity; goods without a price count as 0
        orderGoods?.forEach {
            // For example, price 200 and num 4 add 800 to amount. A null price or a null num
            // adds 0.
            val total: Float = if (it.price != null) {
                it.price!!.toFloat() * (it.num?.toFloat() ?: 0f)
            } else {
                0f
            }
            amount += total
        }

        // Float formatting keeps a decimal, so a total of 800 shows as "¥800.0".
        binding.amountOfRefund.text = "¥$amount"

        binding.sub.click {
            // The request is only sent when the remark is non-empty. Otherwise a toast asks for a
            // return reason.
            val params = TireRefundOrderParams(this.orderId, ConvertUtils2.toNonEmptyString(binding.PVEDescription.text))
            if (params.remark.isNullOrEmpty()) {
                showLongToast("请输入退货原因")
                return@click
            }
            refundOrder(params)
        }
    }

    /**
     * Sends the refund through the main service on the schedulers from RxUtil.normalSchedulers. On
     * success the event is raised before finish closes the screen.
     */
    fun refundOrder(params: TireRefundOrderParams) {
        ApiManager.getMainService()
            .refundTireOrder(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(d: Any?) {
                    showLongToast("提交成功")
                    EventNotifier.submitAfterSalesSuccess()
                    finish()
                }

                // Base failure handling runs first. Then the server message is shown, or a generic
                // failure text if it is null, and the screen stays open so the user can submit
                // again.
                override fun onFail(errCode: Int, msg: String?, obj: ResultBase<*>?) {
                    super.onFail(errCode, msg, obj)
                    showLongToast(msg ?: "请求失败")
                }
            })
    }

    inner class GoodsAdapter(context: Context, list: MutableList<AcTireOrderGood>) :
        BaseRecyclerAdapter<AcTireOrderGood>(context, R.layout.item_roundimg_text, list) {
        /**
         * Every field is read with safe calls, so a null good or null field prints "null" in the
         * text, for example "×null".
         */
        override fun convert(holder: BaseViewHolder2?, good: AcTireOrderGood?, position: Int) {
            holder?.getView<RoundImageView>(R.id.iv)?.run {
                loadImageWithPlaceholder(good?.images)
            }
            holder?.getView<RoundImageView>(R.id.iv)?.click {
                // The viewer opens only when images is non-null; it is the tapped image view.
                good?.images?.let { images ->
                    ImageViewerHelper.showEditableImage(this@TireAftermarketActivity.context, it, images)
                }
            }
            holder?.setText(R.id.goodName, good?.skuName)
            holder?.setText(R.id.tv2, "${good?.specifications}    ${good?.figure}")
            holder?.setText(R.id.tv3, "×${good?.num}")
            holder?.getView<TextView>(R.id.tv4)?.run {
                // The color is set on every bind, so a reused row always shows the price in black.
                setTextColor(ContextCompat.getColor(this@TireAftermarketActivity.context, R.color.black))
            }
            holder?.setText(R.id.tv4, "¥${good?.price}")
        }
    }

}
