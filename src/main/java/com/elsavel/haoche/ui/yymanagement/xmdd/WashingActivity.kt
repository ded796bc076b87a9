/*
 * Shows the detail of one washing-service order and lets the user write it off. start packs the
 * order number and a where flag into the Intent, and initView reads them back into orderId and
 * where, sets the write-off button's visibility and wires the copy and confirm actions. initData
 * fetches the order by orderId and fills the views, so orderId must be set before initData runs,
 * or the request goes out with an empty id. A confirmed write-off posts orderId through
 * submitFinish, and its observer reloads the detail and asks the order list to refresh.
 */
package com.elsavel.haoche.ui.yymanagement.xmdd

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadRoundedImage
import app.model.showConfirmPopup
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.WashFinishParams
import com.elsavel.haoche.bean.response.WashOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityWashingBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class WashingActivity : BaseViewBindingActivity<ActivityWashingBinding>() {
    /**
     * Starts as an empty string but becomes null when the Intent carries no dingdanid extra;
     * initData turns null back into an empty id.
     */
    var orderId: String? = ""
    private var where: String? = ""
    companion object {
        @JvmStatic
        fun start(context: Context, orderNum: String?,where:String?) {
            val intent = Intent(context, WashingActivity::class.java)
            intent.putExtra("dingdanid", orderNum)
            intent.putExtra("where", where)
            // An Application context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it; any other context opens the
            // screen in the caller's task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        ApiManager.getMainService().getWashOrderInfo(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<WashOrderInfoResponse>() {
                override fun onSuccess(data: WashOrderInfoResponse?) {
                    // "3" is unused, "4" and "5" are already written off
                    when(data?.status){
                        "3"->{
                            viewBinding.ivS.setImageResource(R.mipmap.ic_wsy)
                            viewBinding.hexiaoshijian.visibility =View.GONE
                        }
                        "4","5"->{
                            viewBinding.ivS.setImageResource(R.mipmap.ic_ysy)
                            viewBinding.hexiaoshijian.visibility =View.VISIBLE
                            // useTime is written again further down, and that later step hides
                            // this row when useTime is null, even for status "4" or "5".
                            viewBinding.tvHxTime.text = data.useTime
                            viewBinding.LHexiao.visibility =View.GONE

                        }

                    }
                    // Runs for every status; a status outside "3", "4" and "5" changes no icon or
                    // row above.
                    viewBinding.ivLogo.loadRoundedImage(data?.goodsLogo,8f)
                    viewBinding.tvName.text = data?.goodsName
                    viewBinding.tvPrice.text = data?.price ?: ""
                    // A goodsNum of "2" shows as ×2.
                    viewBinding.tvQuantity.text = "×" + data?.goodsNum
                    viewBinding.tvPhone.text = data?.phone
                    viewBinding.tvWho.text = data?.contacts
                    viewBinding.tvDdh.text = data?.orderNum
                    // payStatus "1" fills time, amount and type, and a null payPrice leaves just
                    // "¥"; "2" hides those three rows; any other value leaves them as laid out.
                    if(data?.payStatus=="1"){
                        viewBinding.tvPayTime.text= data?.payTime
                        viewBinding.tvPay.text= "¥${data.payPrice ?:""}"
                        // A payType outside "1" to "3" leaves tvPaytype at its layout text.
                        when (data.payType) {
                            "1" -> {
                                viewBinding.tvPaytype.text = "余额支付"
                            }
                            "2" -> {
                                viewBinding.tvPaytype.text = "支付宝支付"
                            }
                            "3" -> {
                                viewBinding.tvPaytype.text = "微信小程序支付"
                            }
                        }
                    }else if(data?.payStatus=="2"){
                        viewBinding.LPayTime.visibility =View.GONE
                        viewBinding.LPayType.visibility =View.GONE
                        viewBinding.LPay.visibility =View.GONE

                    }
                    // Runs after the status branch, so it has the last word on the use-time row; a
                    // present useTime is written whatever the status, though status "3" has
                    // already hidden that row.
                    if(data?.useTime==null){
                        viewBinding.hexiaoshijian.visibility =View.GONE
                    }else{
                        viewBinding.tvHxTime.text = data.useTime
                    }
                }

                // Every failure shows the same fixed toast and leaves the views as they were.
                override fun onFail(code: Int, msg: String?, test: ResultBase<*>?) {
                    showLongToast("加载失败，请重试")
                }
            })
    }

    override fun initView() {
        // Both extras are read here, ahead of any request; a where value other than "1" or "2",
        // null included, leaves the write-off button at its layout visibility.
        orderId = intent.getStringExtra("dingdanid")
        where = intent.getStringExtra("where")
        // "1" shows the write-off button, "2" hides it
        if(where=="1"){
            viewBinding.btHexiao.visibility =View.VISIBLE
        }else if(where =="2"){
            viewBinding.btHexiao.visibility =View.GONE
        }
        // Copies whatever tvDdh shows, which is the order number once initData has filled it.
        viewBinding.ivCopy.click {
            CommonUtils.copyToClipboard(this@WashingActivity, viewBinding.tvDdh.text.toString())
        }
        LogUtils.logInfoWithTag("mWashOrderId", orderId)
        // The write-off call runs only from the popup's confirm action.
        viewBinding.btHexiao.click {
            this@WashingActivity.showConfirmPopup(content = "是否确认核销订单？",
                onConfirm = { submitFinish() })
        }

    }

    private fun submitFinish() {
        // Passes orderId as it is, null included, whereas initData substitutes an empty string.
        ApiManager.getMainService().useWashService(WashFinishParams(orderId))
            .compose(RxUtil.normalSchedulers())
            .subscribe(WashOrderObserver(this))
    }

    /**
     * Ignores the response body; on success it calls initData again so the screen shows the new
     * status, then calls EventNotifier.refreshListXm. It keeps a reference to the activity until
     * the request ends.
     */
    private class WashOrderObserver(private val activity: WashingActivity) :
        ResultBaseObservable<WashOrderInfoResponse>() {
        override fun onSuccess(data: WashOrderInfoResponse?) {
            activity.initData()
            EventNotifier.refreshListXm()
        }

        override fun onFail(code: Int, msg: String?, test: ResultBase<*>?) {
            activity.showLongToast("加载失败，请重试")

        }

    }
}
