/*
 * Shows the refund progress of one tire order, identified by the id that start() puts in the
 * launching Intent. initView paints six timeline bars, the first two in #FC6D18 and the rest in
 * #ffd7d7d7, and attaches the goods list to a shared adapter. initData fetches the order info,
 * fills the refund total, goods and reason, then uses refundStatus to recolor later bars and set
 * step texts, icons and times. The adapter is the state both methods share: initView attaches it,
 * and the success callback refills its list.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.AcTireOrderGood
import com.elsavel.haoche.bean.response.TireOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityAfterSalesDetailsBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.csdn.roundview.RoundImageView
import com.elsavel.widget.viewer.ImageViewerHelper
import androidx.core.content.ContextCompat
import app.decoration.SpaceItemDecoration
import app.util.LogUtils
import app.media.loadImageWithPlaceholder
import app.api.ApiManager
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2

//售后详情
class AfterSalesDetaislActivity :
    BaseViewBindingActivity<ActivityAfterSalesDetailsBinding>() {

    companion object {
        /**
         * Stores the id under the key "orderId", which is the exact key the lazy orderId property
         * reads back, so the two must stay in sync.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(
                Intent(
                    context, AfterSalesDetaislActivity::class.java
                ).apply {
                    putExtra("orderId", orderId)
                })
        }
    }

    /**
     * Read once, on first use. It is null when the activity is started without the extra, and it
     * is passed to the request unchanged.
     */
    private val orderId: String? by lazy { intent.getStringExtra("orderId") }

    override fun initData() {
        super.initData()
        // One request per initData call. ResultBaseObservable routes the response either to
        // onSuccess with the parsed body or to onFail with a code and message.
        ApiManager.getMainService().getTireOrderInfo(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<TireOrderInfoResponse>() {
                override fun onSuccess(data: TireOrderInfoResponse?) {
                    // Logs the raw status and refundStatus values that the branches below rely on.
                    LogUtils.logInfoWithTag(
                        TAG,
                        "status====>>>>" + data?.status
                    )
                    LogUtils.logInfoWithTag(
                        TAG,
                        "refundStatus====>>>>" + data?.refundStatus
                    )
                    // The refund total is the sum of price × num over all goods. For example, 2 ×
                    // "100" plus 1 × "50" shows "¥250.0". A good with no price or no num adds 0.
                    // With no goods list the total is "¥0.0".
                    binding.amountOfRefund.setText(
                        "¥" +
                                ((data?.acTireOrderGoods)?.fold(0f) { total, it ->
                                    total + (it.price
                                        ?.toFloat()?.times(it.num?.toFloat() ?: 0f) ?: 0f)
                                } ?: 0f)
                    )

                    // Clearing before adding means a repeated load replaces the rows instead of
                    // appending them. A null goods list leaves the table empty.
                    adapter.datas.clear()
                    adapter.datas.addAll(data?.acTireOrderGoods ?: listOf())
                    adapter.notifyDataSetChanged()

                    // The reason text is set whatever the status, including when refundStatus
                    // matches none of the branches below.
                    binding.tvRemark.setText(data?.refundReason)

                    // Only "2" through "6" change the timeline. Any other value, or a null body,
                    // leaves the bars, texts and icons as initView and the layout set them. Each
                    // branch only turns bars to #FC6D18 and never back to grey.
                    when (data?.refundStatus) {
                        "2" -> {
                            // Status "2" fills only the first time and recolors nothing, so just
                            // the two bars highlighted in initView stay lit.
                            binding.tvTime1.setText(
                                data?.refundApplicationTime ?: null
                            )
                        }
                        "3" -> {
                            // Status "3" lights view3 and view6 but leaves view4 and view5 grey,
                            // hides lMPSH, and marks step two red with the review-failed text.
                            binding.view3.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view6.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.lMPSH.visibility = View.GONE
                            binding.tv2.setText(
                                "平台审核失败"
                            )
                            binding.tv2.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.red
                                )
                            )
                            // Only the first two times are filled here; tvTime3 and tvTime4 keep
                            // their layout values.
                            binding.tvTime1.setText(
                                data?.refundApplicationTime
                            )
                            binding.tvTime2.setText(
                                data?.auditTime ?: null
                            )
                            // Step four shows the failure icon and text, while step three keeps
                            // its layout look because lMPSH is hidden.
                            binding.iv4.loadImageWithPlaceholder(R.mipmap.refundfailure)
                            binding.tv4.setText(
                                "退款失败!"
                            )
                            binding.tv4.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.black
                                )
                            )
                        }
                        "4" -> {
                            // Status "4" lights view3 and view4 only, so the timeline stops at
                            // step three, which shows the in-review icon and text.
                            binding.view3.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view4.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.tvTime1.setText(
                                data?.refundApplicationTime
                            )
                            binding.tvTime2.setText(
                                data?.auditTime ?: null
                            )
                            binding.iv3.loadImageWithPlaceholder(R.mipmap.marking)
                            binding.tv3.setText(
                                "马牌审核中..."
                            )
                            binding.tv3.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.black
                                )
                            )
                        }
                        "5" -> {
                            // Status "5" lights all four later bars and is the only branch that
                            // fills all four times, including refundTime in tvTime4.
                            binding.view3.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view4.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view5.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view6.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.tvTime1.setText(
                                data?.refundApplicationTime
                            )
                            binding.tvTime2.setText(
                                data?.auditTime
                            )
                            binding.tvTime3.setText(
                                data?.horseAuditTime
                            )
                            binding.tvTime4.setText(
                                data?.refundTime ?: null
                            )
                            binding.iv3.loadImageWithPlaceholder(R.mipmap.marking)

                            binding.tv3.setText(
                                "马牌通过"
                            )
                            binding.tv3.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.black
                                )
                            )
                            // Step four gets the passed icon and the confirm-refund text, unlike
                            // "3" and "6", which use the failure icon.
                            binding.iv4.loadImageWithPlaceholder(R.mipmap.yitongguo)

                            binding.tv4.setText(
                                "确认退款"
                            )
                            binding.tv4.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.black
                                )
                            )
                        }
                        "6" -> {
                            // Status "6" lights the same four bars as "5" but fills only three
                            // times; tvTime4 is left untouched.
                            binding.view3.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view4.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view5.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.view6.setBackgroundColor(Color.parseColor("#FC6D18"))
                            binding.tvTime1.setText(
                                data?.refundApplicationTime
                            )
                            binding.tvTime2.setText(
                                data?.auditTime
                            )
                            binding.tvTime3.setText(
                                data?.horseAuditTime ?: null
                            )

                            binding.iv3.loadImageWithPlaceholder(R.mipmap.marking)

                            // Step three is shown in red here, while step four uses the same
                            // failure icon and text as status "3".
                            binding.tv3.setText(
                                "马牌审核不通过"
                            )
                            binding.tv3.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.red
                                )
                            )
                            binding.iv4.loadImageWithPlaceholder(R.mipmap.refundfailure)

                            binding.tv4.setText(
                                "退款失败!"
                            )
                            binding.tv4.setTextColor(
                                ContextCompat.getColor(
                                    activityContext,
                                    R.color.black
                                )
                            )
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                    // Falls back to a fixed retry message when the server gives no message.
                    // Nothing on screen is reset, so earlier content stays.
                    showLongToast(msg ?: "加载失败，请重试。")
                }
            })
    }

    /**
     * Created on first access, which happens in initView when it is attached to goodsList. It
     * starts with an empty mutable list that onSuccess fills in place.
     */
    private val adapter by lazy { GoodsAdapter(mContext, mutableListOf()) }

    override fun initView() {
        super.initView()
        with(binding) {
            // view1 and view2 are always lit. view3 to view6 start grey so that each status branch
            // only needs to light the steps it has reached.
            this.view1.setBackgroundColor(Color.parseColor("#FC6D18"))
            this.view2.setBackgroundColor(Color.parseColor("#FC6D18"))
            this.view3.setBackgroundColor(Color.parseColor("#ffd7d7d7"))
            this.view4.setBackgroundColor(Color.parseColor("#ffd7d7d7"))
            this.view5.setBackgroundColor(Color.parseColor("#ffd7d7d7"))
            this.view6.setBackgroundColor(Color.parseColor("#ffd7d7d7"))
            // topbar监听
            topbar.topBarLeftImg.click {
                finish()
            }
            // adapter bind
            goodsList.apply {
                // Rows are laid out vertically, with 5f spacing passed to the decoration as its
                // third and fifth values.
                layoutManager = LinearLayoutManager(mContext)
                adapter = this@AfterSalesDetaislActivity.adapter
                addItemDecoration(SpaceItemDecoration(mContext, 0f, 5f, 0f, 5f))
            }
        }
    }

    /**
     * Declared inner so that convert can reach the activity's activityContext for colors and the
     * image viewer.
     */
    inner class GoodsAdapter(
        context: Context,
        datas: MutableList<AcTireOrderGood>,
    ) : BaseRecyclerAdapter<AcTireOrderGood>(
        context,
        R.layout.ac_after_sales_item,
        datas
    ) {

        /**
         * Binds one good to a recycled row. Every view is set on each call, so a reused row takes
         * only the current item's values.
         */
        override fun convert(holder: BaseViewHolder2?, t: AcTireOrderGood?, position: Int) {
            holder?.getView<RoundImageView>(R.id.itemOrderGoodImage)
                ?.loadImageWithPlaceholder(t?.images)
            // Tapping the image opens the viewer only when the good has images.
            holder?.getView<RoundImageView>(R.id.itemOrderGoodImage)?.click {
                t?.images?.let { images ->
                    ImageViewerHelper.showEditableImage(
                        activityContext,
                        it,
                        images
                    )
                }
            }
            holder?.setText(R.id.tv_title, t?.skuName)
            // Specifications and figure share one line, separated by four spaces.
            holder?.setText(R.id.tv_measure, "${t?.specifications}    ${t?.figure}")
            holder?.setText(R.id.tv_count, "×${t?.num}")
            // The price color is set on every bind rather than left to the layout.
            holder?.getView<TextView>(R.id.tv_price)?.setTextColor(
                ContextCompat.getColor(activityContext, R.color.black)
            )
            // The unit price is shown with a "¥" prefix. The refund total above multiplies it by
            // num for each good.
            holder?.setText(R.id.tv_price, "¥" + "${t?.price ?: null}")
        }
    }
}
