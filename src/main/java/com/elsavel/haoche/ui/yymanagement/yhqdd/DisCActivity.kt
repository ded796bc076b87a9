/*
 * Shows the detail of one coupon order and lets the user write it off. start passes the order
 * number in the Intent, and initView reads it into orderId and wires the copy and confirm actions.
 * initData fetches the coupon by orderId and fills the views, so orderId must be set before
 * initData runs, or the request carries an empty id. After a confirmed write-off, submitFinish
 * posts orderId and its observer reloads the detail and asks the coupon order list to refresh.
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
import com.elsavel.haoche.databinding.ActivityDiscBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class DisCActivity : BaseViewBindingActivity<ActivityDiscBinding>() {
    private var orderId: String? = ""

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added here, so the screen opens in the caller's task.
         */
        fun start(context: Context, orderNum: String?) {
            val intent = Intent(context, DisCActivity::class.java)
            intent.putExtra("dingdanid", orderNum)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // A null orderId is sent as an empty string.
        ApiManager.getMainService().getMyCouponInfo(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<CouponInfoResponse>() {
                // Status "1" hides the use-time row and "2" shows it; "2" and "3" hide the write-off controls;
                // other values change neither.
                override fun onSuccess(data: CouponInfoResponse?) {
                    when (data?.status) {
                        "1" -> {
                            viewBinding.tvS.text = ("待使用")
                            viewBinding.LUseTime.visibility = View.GONE
                        }
                        "2" -> {
                            viewBinding.tvS.text = ("已使用")
                            viewBinding.LUseTime.visibility = View.VISIBLE
                            viewBinding.LHexiao.visibility = View.GONE

                        }
                        "3" -> {
                            viewBinding.tvS.text = ("已过期")
                            viewBinding.LHexiao.visibility = View.GONE

                        }
                    }
                    viewBinding.ivLogo.loadRoundedImage(data?.goodsLogo, 8f)
                    // useTime is written for every status; status "1" hides its row and "2" shows it.
                    viewBinding.tvUseTime.text = data?.useTime
                    viewBinding.tvName.text = data?.goodsName
                    // A null activityPrice leaves just "¥".
                    viewBinding.tvPrice.text = "¥${data?.activityPrice ?: ""}"
                    // A null createTime shows as an empty string.
                    viewBinding.tvZ.text = data?.createTime ?: ""
                    viewBinding.tvPhone.text = data?.phone
                    viewBinding.tvPerson.text = data?.contacts
                    // Pay time is written for every payStatus; payStatus "2" hides its row below.
                    viewBinding.tvPayTime.text = data?.payTime
                    viewBinding.tvDdh.text = data?.orderNum
                    // payStatus "1" sets the type text, and a payType outside "1" to "3" leaves it
                    // at its layout text; "2" hides the status and time rows; any other value
                    // leaves them as laid out.
                    if (data?.payStatus == "1") {
                        when (data.payType) {
                            "1" -> {
                                viewBinding.tvPaytype.text = ("余额支付")
                            }
                            "2" -> {
                                viewBinding.tvPaytype.text = ("支付宝支付")
                            }
                            "3" -> {
                                viewBinding.tvPaytype.text = ("微信小程序支付")
                            }
                        }
                    } else if (data?.payStatus == "2") {
                        viewBinding.LPayStatus.visibility = View.GONE
                        viewBinding.LPayTime.visibility = View.GONE
                    }
                    // validity period shown as two dates, the first ten characters of each time
                    viewBinding.tvYouxiaoqi.text =
                        "${(data?.useStartTime?.substring(0, 10) ?: "")} 至 ${data?.useEndTime?.substring(0, 10) ?: ""}"
                }

                // Every failure shows the same fixed toast and leaves the views unchanged.
                override fun onFail(code: Int, msg: String?, test: ResultBase<*>?) {
                    showLongToast("加载失败，请重试")
                }
            })
    }

    override fun initView() {
        orderId = intent.getStringExtra("dingdanid")
        // Copies the order number as currently displayed in tvDdh.
        viewBinding.ivCopy.click {
            CommonUtils.copyToClipboard(this@DisCActivity, viewBinding.tvDdh.text.toString())
        }
        // The write-off call runs only from the popup's confirm action.
        viewBinding.btHexiao.click {
            this@DisCActivity.showConfirmPopup(content = "是否确认核销订单？",
                onConfirm = { submitFinish() })
        }
    }

    private fun submitFinish() {
        // Passes orderId as it is, null included, whereas initData substitutes an empty string.
        ApiManager.getMainService().useDiscountOrder(DiscountFinishParams(orderId))
            .compose(RxUtil.normalSchedulers())
            .subscribe(CouponOrderObserver(this))
    }

    /**
     * Ignores the response body; on success it reloads the detail through initData, then calls
     * EventNotifier.refreshListYhq. It keeps a reference to the activity until the request ends.
     */
    private class CouponOrderObserver(private val activity: DisCActivity) :
        ResultBaseObservable<CouponInfoResponse>() {
        override fun onSuccess(data: CouponInfoResponse?) {
            activity.initData()
            EventNotifier.refreshListYhq()
        }

        override fun onFail(code: Int, msg: String?, test: ResultBase<*>?) {
            activity.showLongToast("加载失败，请重试")

        }

    }
}
