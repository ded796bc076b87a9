/*
 * Shows one coupon order's details and lets the user redeem it after a confirmation. start() puts
 * the order id in the intent extras, initView reads it back and wires the copy and redeem buttons,
 * and initData fetches the coupon info and fills the views. Both requests use orderId, so they
 * depend on initView having stored it first. A successful redeem reloads the screen through
 * initData, so the status branches there update the layout.
 */
package com.elsavel.haoche.ui.yymanagement.yhqdd

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadRoundedImage
import app.model.showConfirmPopup
import app.util.CommonUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.params.DiscountFinishParams
import com.elsavel.haoche.bean.response.CouponInfoResponse
import com.elsavel.haoche.databinding.ActivityDiscountBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class DiscountActivity : BaseViewBindingActivity<ActivityDiscountBinding>() {
    companion object {
        fun start(context: Context, orderNum: String?) {
            // The extra key "dingdanid" must match the key initView reads, or orderId ends up
            // null.
            context.startActivity(Intent(context, DiscountActivity::class.java).putExtra("dingdanid", orderNum))
        }
    }

    /**
     * Shared by the load and redeem requests; it becomes null when the extra is absent.
     */
    private var orderId: String? = ""

    override fun initView() {
        // Null here reaches initData as an empty string through orEmpty, but the redeem call gets
        // it unchanged.
        orderId = intent.getStringExtra("dingdanid")

        binding.ivCopy.click {
            // Copies whatever tvDdh shows, which is orderNum once a load has succeeded.
            CommonUtils.copyToClipboard(this, binding.tvDdh.text.toString())
        }

        binding.btHexiao.click {
            // No request is sent unless the user confirms.
            showConfirmPopup(content = "是否确认核销订单？", onConfirm = {
                ApiManager.getMainService().useDiscountOrder(DiscountFinishParams(orderId))
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object :
                        ResultBaseObservable<CouponInfoResponse>() {
                        override fun onSuccess(response: CouponInfoResponse?) {
                            // Reloading instead of editing views lets the status "2" branch hide
                            // the redeem section and show the use-time row.
                            initData()
                            // initData is asynchronous, so this notification fires before the
                            // reload has finished.
                            EventNotifier.refreshListYhq()
                        }

                        override fun onFail(code: Int, msg: String?, response: ResultBase<*>?) {
                           // The error code and message are ignored; the user always sees the same
                           // fixed toast.
                           showLongToast( "加载失败，请重试")

                        }
                    })
            })
        }
    }

    override fun initData() {
        ApiManager.getMainService().getMyCouponInfo(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :
                ResultBaseObservable<CouponInfoResponse>() {
                override fun onSuccess(response: CouponInfoResponse?) {
                    // Status "1" hides the use-time row; "2" and "3" hide the redeem section.
                    // Other values leave the label as laid out. Status "2" shows the use-time row
                    // again, so a reload after redeeming reveals it.
                    when (response?.status) {
                        "1" -> {
                            binding.tvS.text = "待使用"
                            binding.LUseTime.visibility = View.GONE
                        }
                        "2" -> {
                            binding.tvS.text = "已使用"
                            binding.LHexiao.visibility = View.GONE
                            binding.LUseTime.visibility = View.VISIBLE
                        }
                        "3" -> {
                            binding.tvS.text = "已过期"
                            binding.LHexiao.visibility = View.GONE
                        }
                    }
                    // The views below are set even when response is null, so text views get null
                    // and labels show only their fixed parts.
                    binding.ivLogo.loadRoundedImage(response?.goodsLogo, radius = 8f)
                    binding.tvUseTime.text = response?.useTime
                    binding.tvName.text = response?.goodsName
                    // A useType other than "1" or "2" leaves tvUseType with its previous text.
                    if (response?.useType == "1"){
                        binding.tvUseType.text = "抵扣券"
                    }else if(response?.useType == "2"){
                        binding.tvUseType.text = "商品券"
                    }
                    // Both fields show the same activity price; a null price shows "¥" alone.
                    binding.tvPrice.text = "¥${response?.activityPrice ?: ""}"
                    binding.tvZ.text = "¥${response?.activityPrice ?: ""}"
                    binding.tvPhone.text = response?.phone
                    binding.tvPerson.text = response?.contacts
                    binding.tvPayTime.text = response?.payTime
                    binding.tvDdh.text = response?.orderNum
                    // Payment status "1" maps payType to a label, and an unknown payType keeps the
                    // old text. Status "2" hides both payment rows, and nothing here makes them
                    // visible again.
                    when (response?.payStatus) {
                        "1" -> {
                            when (response?.payType) {
                                "1" -> binding.tvPaytype.text = "余额支付"
                                "2" -> binding.tvPaytype.text = "支付宝支付"
                                "3" -> binding.tvPaytype.text = "微信小程序支付"
                            }
                        }
                        "2" -> {
                            binding.LPayStatus.visibility = View.GONE
                            binding.LPayTime.visibility = View.GONE
                        }
                    }
                    // Each date keeps only its first ten characters, so a non-null time shorter
                    // than ten characters throws here. A null time gives an empty side, for
                    // example " 至 " when both are null.
                    binding.tvYouxiaoqi.text = "${response?.useStartTime?.substring(0, 10) ?: ""} 至 ${response?.useEndTime?.substring(0, 10) ?: ""}"
                }

                override fun onFail(code: Int, msg: String?, response: ResultBase<*>?) {
                    // A failed load leaves the views as they were before.
                    showLongToast( "加载失败，请重试")
                }
            })
    }

}
