/*
 * Collects an after-sale refund request for the order passed in the launching Intent and submits
 * it. A single OrderRefundParam is filled from two places: the media picker callback stores the
 * first uploaded URL into refundVideo as soon as the upload completes, and submitRefund copies the
 * text fields and the picked image string when the submit button is tapped. Validation stops at
 * the first failing check with a toast. Only when every check passes is the request sent; on
 * success the ordering list and detail are told to refresh and the screen closes.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.media.pickMedia
import app.util.CommonUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityRequestArefundBinding
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.haoche.ui.orderingsystem.model.OrderRefundParam
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.ypx.imagepicker.widget.AddImageView

class RequestARefundActivity :
    BaseViewBindingActivity<ActivityRequestArefundBinding>() {

    companion object {
        /**
         * The extra key "orderModel" must match the key read by the lazy orderModel property
         * below.
         */
        fun start(context: Context, orderModel: OrderModel) {
            val intent = Intent(context, RequestARefundActivity::class.java)
            intent.putExtra("orderModel", orderModel)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Read on first access; if the extra is missing this is null and orderId is sent as null.
     */
    val orderModel by lazy { intent.getParcelableExtra<OrderModel>("orderModel") }

    /**
     * One instance lives as long as the screen, so a URL stored by the picker callback is still
     * there at submit time, and repeated submits reuse it.
     */
    val refundParam = OrderRefundParam()

    override fun afterViewInit() {
        super.afterViewInit()
        viewBinding.imageVideo.clickWithTrigger {
            this@RequestARefundActivity.pickMedia(uploadCallback = object : AddImageView.Callback {
                override fun uploadComplete(imageList: List<String>) {
                    // Only the first picked item is shown and kept; a failed upload keeps the last one.
                    val imageUrl = imageList.firstOrNull() ?: return

                    viewBinding.imageVideo.loadImageWithPlaceholder(imageUrl)
                    refundParam.refundVideo = imageUrl
                }
            })
        }
        viewBinding.tvAdd.clickWithTrigger {
            submitRefund()
        }
    }

    fun submitRefund() {
        // Fields are re-read on every tap, so edits made after a failed check or failed request
        // are picked up.
        refundParam.refundImg = viewBinding.imagePic.imageStr()
        refundParam.orderId = orderModel?.orderId
        refundParam.contactNum = viewBinding.pevContactNum.getText()?.toString()
        refundParam.contactor = viewBinding.pevContact.getText()?.toString()
        refundParam.reason = viewBinding.reasonForReturn.text?.toString()

        // Checks run in this order: reason, contact number present, contact number format, contact
        // name, then image or video.
        if (refundParam.reason.isNullOrEmpty()) {
            showLongToast("请输入原因")
            return
        }
        if (refundParam.contactNum.isNullOrEmpty()) {
            showLongToast("请输入联系方式")
            return
        }
        if (CommonUtils.isNotPhoneNumber(refundParam.contactNum)) {
            showLongToast("请输入正确的联系方式")
            return
        }
        if (refundParam.contactor.isNullOrEmpty()) {
            showLongToast("请输入联系人")
            return
        }
        // Either an image or a video is enough; only when both are empty is submission blocked.
        if (refundParam.refundImg.isNullOrEmpty() && refundParam.refundVideo.isNullOrEmpty()) {
            showLongToast("请选择图片或视频")
            return
        }

        ApiManager
            .getPartsService()
            .addRefund(refundParam)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(t: String) {
                    // Both refresh events are sent before finish(), so screens showing the order
                    // can reload its new state.
                    EventNotifier.updateOrderingList()
                    EventNotifier.updateOrderingDetail()
                    finish()
                }

                override fun onFail(errorCode: Int, msg: String?, resultBase: ResultBase<*>?) {
                    super.onFail(errorCode, msg, resultBase)
                    // Uses the server message when present, otherwise a generic failure text.
                    showLongToast(msg ?: "申请售后失败")
                }
            })
    }

}
