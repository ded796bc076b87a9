/*
 * Shows the details of a VIP coupon picked by the order id passed to start(). initView stores that
 * id, sets up the image view and wires a button that copies the coupon id. initData then calls
 * loadCouponDetail, which fetches the coupon and fills the views. The fill switches between a
 * deduction-amount layout and a use-time layout based on useType.
 */
package com.elsavel.haoche.ui.yymanagement.yhqdd

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadRoundedImage
import app.util.CommonUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.response.MyVipCouponInfoResponse
import com.elsavel.haoche.databinding.ActivityDiscountThirdBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class DiscountThirdActivity : BaseViewBindingActivity<ActivityDiscountThirdBinding>() {
    companion object {
        fun start(context: Context, orderNum: String?) {
            val intent = Intent(context, DiscountThirdActivity::class.java)
                .putExtra("dingdanid", orderNum)
            // An Application context has no activity task, so the new activity needs its own task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var orderId: String? = ""

    private fun loadCouponDetail() {
        // When orderId is null, no request is sent and no error is shown.
        orderId?.let { id ->
            ApiManager.getMainService().getMyVipCouponInfo(id.orEmpty())
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<MyVipCouponInfoResponse>() {
                    override fun onSuccess(response: MyVipCouponInfoResponse?) {
                        binding.tvName.text = response?.goodsName
                        binding.tvServiceName.text = "服务：${response?.serverName ?: ""}"
                        binding.addImageView.setImageStr(response?.carPicture)
                        // tvDdh holds the coupon id, which is what the copy button copies.
                        binding.tvDdh.text = response?.couponId
                        binding.tvPerson.text = response?.contacts
                        binding.tvPhone.text = response?.phone
                        binding.tvCarModel.text = response?.models
                        binding.tvCarNum.text = response?.carNumber
                        binding.tvUseTime.text = response?.useTime
                        // useType "4" shows the coupon logo and deduction amount and hides the
                        // payment rows. Any other value shows the goods logo and use time and
                        // makes those rows visible again. Because both branches set visibility, a
                        // reload never keeps the layout from an earlier result.
                        if(response?.useType == "4"){
                            binding.ivLogo.loadRoundedImage(response?.couponLogo,8f)
                            binding.tvServiceTime.text ="抵扣金额：¥ ${response?.deductionPrice ?: ""}"
                            binding.LPayStatus.visibility =View.GONE
                            binding.LPayTime.visibility =View.GONE
                        }else{
                            binding.ivLogo.loadRoundedImage(response?.goodsLogo,8f)
                            binding.tvServiceTime.text ="使用时间：${response?.useTime ?: ""}"
                            binding.LPayStatus.visibility =View.VISIBLE
                            binding.LPayTime.visibility =View.VISIBLE

                        }
                    }

                    override fun onFail(code: Int, msg: String?, response: ResultBase<*>?) {
                            // Shows the server's message when there is one and falls back to a
                            // fixed text only when it is null.
                            showLongToast(msg ?: "加载失败，请重试。")
                    }
                })
        }
    }

    override fun initData() {
        super.initData()
        // Runs after the base class's initData, reading the orderId that initView stored.
        loadCouponDetail()
    }

    override fun initView() {
        orderId = intent.getStringExtra("dingdanid")
        binding.addImageView.setIVShow(true)
        binding.addImageView.count = 9
        binding.ivCopy.click {
            CommonUtils.copyToClipboard(this, binding.tvDdh.text.toString())
        }

    }
}
