/*
 * Shows a refund request, including contact, reason, images and a video thumbnail, together with
 * the linked order's receipt, goods and payment summary. initView attaches the goods adapter and
 * then fetches the refund by the id passed through start. A successful response is handed to
 * bindRefund, while failures keep the base observer's default handling. When there is no refundId,
 * no request is made and the screen stays unfilled.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityOrderDetail2Binding
import com.elsavel.haoche.ui.orderingsystem.model.RefundInfo
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.media.loadImageWithPlaceholder
import orderlist.OrderGoodsAdapter
import app.util.CommonUtils

class OrderDetail2Activity : BaseViewBindingActivity<ActivityOrderDetail2Binding>() {
    companion object {

        /**
         * The id is stored under "refundId", the same key the refundId property reads.
         */
        fun start(context: Context, refundId: String) {
            context.startActivity(
                Intent(
                    context,
                    OrderDetail2Activity::class.java
                ).apply {
                    putExtra("refundId", refundId)
                })
        }
    }

    private val refundId: String? by lazy {
        intent.getStringExtra("refundId")
    }
    private val goodsAdapter by lazy { OrderGoodsAdapter(true) }

    /**
     * The refund fields are always bound, and the order section below is filled only when the
     * response carries an order.
     */
    private fun bindRefund(data: RefundInfo?) {
        viewBinding.tvxinxi.text = "${data?.contactor}    ${data?.contactNum}"
        viewBinding.tvdescription.text = data?.reason
        viewBinding.addImageView.setImageStr(data?.refundImg)
        viewBinding.video.run {
            loadImageWithPlaceholder(data?.refundVideo)
            // The click uses the video address captured at bind time, so a later rebind replaces
            // the handler with the new address.
            click {
                playVideo(data?.refundVideo?.toUri())
            }
        }

        // Returning here leaves the receipt, goods and payment views untouched when there is no
        // order.
        val detail = data?.order ?: return

        detail.orderReceipt?.let {
            viewBinding.run {
                tvName.text = "${it.name}            ${it.phone}"
                tvAddress.text = "${it.address}${it.addressDetail}"
            }
        }
        detail.displayList().let {
            goodsAdapter.setList(it)
        }
        viewBinding.run {
            tvCopy.click {
                CommonUtils.copyToClipboard(this@OrderDetail2Activity, detail.orderNo)
            }
            pevDeliveryMethod.setText("配送")
            // Status 1 labels the amount "需付款", and every other status labels it "实付款". A null
            // actualAmount shows as "¥0".
            if (detail.orderStatus == 1) {
                pevRealPayment.inflate.tvTitle.text = "需付款"
            } else {
                pevRealPayment.inflate.tvTitle.text = "实付款"
            }
            pevRealPayment.setText("¥${detail.actualAmount ?: "0"}")
            tvRemark.text = detail?.orderRemark
            pevOrderNumber.setText(detail.orderNo)
            pevOrderTime.setText(detail.createTime)
            pevPayWay.setText(detail.paymentTypeStr())
            tvChooseCoupon.text = "优惠 ${detail.discountAmount} 元  "
        }
    }

    private fun loadRefundInfo() {
        val goodsApi = ApiManager.getPartsService()
        addSubscription(
            goodsApi.getRefundInfo(refundId ?: return)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<RefundInfo>() {
                    override fun onSuccess(t: RefundInfo) {
                        bindRefund(t)
                    }

                    override fun onFail(
                        code: Int,
                        message: String?,
                        base: ResultBase<*>
                    ) {
                        // This only delegates, so failure behaviour is entirely the base
                        // observer's.
                        super.onFail(code, message, base)
                    }

                })
        )
    }

    private fun playVideo(uri: Uri?) {
        val mime = "video/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mime)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showLongToast("没有可播放视频的应用程序")
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.goodsList.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = goodsAdapter
        }
        // The list is wired before loading, so the later setList in bindRefund goes to an attached
        // adapter.
        loadRefundInfo()
    }
}
