/*
 * Fetches the coupon linked to the order id from the launch intent and shows its name, id,
 * deduction amount and service line. It then submits the write-off with the attached picture. It
 * uses the same request path as the service write-off screen: initView stores the id and initData
 * loads the details. The handler attached after a successful load calls submitWriteOff, which
 * finishes the activity when the server accepts.
 */
package com.elsavel.haoche.ui.yymanagement.yhqdd

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.response.VipCouponInfoResponse
import com.elsavel.haoche.databinding.ActivityVoucherBillingBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

/**
 * @Des 优惠券核销
 */
class VoucherBillingActivity : BaseViewBindingActivity<ActivityVoucherBillingBinding>() {

    private var orderId: String? = ""

    override fun initData() {
        super.initData()
        loadCouponInfo()
    }

    fun loadCouponInfo() {
        ApiManager.getMainService().getUseVipCouponInfo(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<VipCouponInfoResponse>() {
                override fun onSuccess(response: VipCouponInfoResponse?) {
                    binding.tvName.text = response?.couponName
                    binding.tvCarNum.text = response?.couponId
                    // The price is shown after a yen sign and a space, so a value of 50 shows as
                    // "¥ 50", and a null shows as "¥ " instead of the word null.
                    binding.tvModel.text = "¥ ${response?.deductionPrice ?: ""}"
                    // A null serverName also falls back to an empty string, so the line reads "1、"
                    // alone.
                    binding.tvProject.text = "1、${response?.serverName ?: ""}"
                    binding.btHexiao.click {
                        // Blocks submission until an image string exists, and treats null and
                        // empty the same.
                        if (binding.addImageView.imageStr().isNullOrEmpty()) {
                            showLongToast("请上传服务图片")
                            return@click
                        }
                        submitWriteOff(response?.couponId!!, binding.addImageView.imageStr()!!)
                    }
                }

                override fun onFail(i: Int, s: String?, base: ResultBase<*>?) {
                    showLongToast(s ?: "加载失败，请重试。")
                }
            })
    }

    fun submitWriteOff(id: String, pic: String) {
        ApiManager.getMainService().useVipCoupon(id, pic)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onFail(i: Int, s: String?, base: ResultBase<*>?) {
                    // Base failure handling runs first, then the server message, or a generic text
                    // when it is null, is toasted.
                    super.onFail(i, s, base)
                    showLongToast(s ?: "请求失败")
                }

                override fun onSuccess(o: Any?) {
                    showLongToast("提交成功")
                    // Leaves the screen after a confirmed write-off so it cannot be submitted
                    // twice from here.
                    finish()
                }
            })
    }

    override fun initView() {
        orderId = intent.getStringExtra("dingdanid")
        binding.addImageView.setIVShow(false)
        binding.addImageView.count = 9
    }


    companion object {
        fun start(context: Context, orderNum: String?) {
            val intent = Intent(context, VoucherBillingActivity::class.java)
                .putExtra("dingdanid", orderNum)
            if (context is Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
