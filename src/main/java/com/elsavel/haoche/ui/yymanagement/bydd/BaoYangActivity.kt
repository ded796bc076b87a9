/*
 * Shows one maintenance-package order and lets staff verify it. initView reads the order id and
 * the "where" extra from the intent, then wires the copy and verify buttons. initData fetches the
 * order through ApiManager and fills the bound views, showing or hiding rows by status, payment
 * status and use time. Verifying calls useMaintenanceService after a confirm popup, then runs
 * initData again and asks EventNotifier to refresh the list. initData depends on orderId having
 * already been read by initView.
 */
package com.elsavel.haoche.ui.yymanagement.bydd

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.gone
import com.elsavel.ext.visible
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.BYFinishParams
import com.elsavel.haoche.bean.response.BYOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityBaoYangBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.media.loadRoundedImage
import app.model.showConfirmPopup
import app.util.CommonUtils
import app.util.LogUtils

class BaoYangActivity : BaseViewBindingActivity<ActivityBaoYangBinding>() {

    var orderId: String? = ""
    private var where: String? = ""

    override fun initData() {
        // Each call fetches the whole order again, and it runs again after a successful
        // verification. Texts are therefore refilled from the latest response each time.
        ApiManager.getMainService().getMaintenancePackageInfo(orderId.orEmpty()).compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<BYOrderInfoResponse>() {
                override fun onSuccess(response: BYOrderInfoResponse?) {
                    // Status "3" and statuses "4"/"5" each pick the ivS badge and hide a row. Any
                    // other status leaves the badge and the rows as the layout set them.
                    when(response?.status){
                        "3" -> {
                            viewBinding.ivS.setImageResource(R.mipmap.icon_zhongzhi)
                            viewBinding.hexiaoshijian.gone()
                        }
                        "4","5" -> {
                            viewBinding.ivS.setImageResource(R.mipmap.icon_yihexiao)
                            viewBinding.tvHxTime.text = response?.useTime
                            viewBinding.LHexiao.gone()
                        }
                    }
                    viewBinding.ivLogo.loadRoundedImage(response?.goodsLogo,8f)
                    viewBinding.tvName.text = response?.goodsName
                    viewBinding.tvPrice.text = response?.price ?: ""
                    viewBinding.tvQuantity.text = "×"+response?.goodsNum
                    viewBinding.tvPhone.text = response?.phone
                    viewBinding.tvWho.text = response?.contacts
                    viewBinding.tvDdh.text = response?.orderNum

                    // When payStatus is "1", this fills the paid time, amount and method. When it
                    // is "2", the three payment rows are hidden. Any other value changes none of
                    // them, and a payType outside "1" to "3" leaves tvPaytype unchanged.
                    if (response?.payStatus == "1"){
                        viewBinding.tvPayTime.text = response.payTime
                        // For example, a payPrice of "128.00" shows "¥128.00", and a null payPrice
                        // shows just "¥".
                        viewBinding.tvPay.text = "¥"+(response.payPrice ?: "")
                        when (response.payType){
                            "1"-> viewBinding.tvPaytype.text = "余额支付"
                            "2"-> viewBinding.tvPaytype.text = "支付宝支付"
                            "3"-> viewBinding.tvPaytype.text = "微信支付"
                        }
                    }else if (response?.payStatus == "2"){
                        viewBinding.LPayTime.gone()
                        viewBinding.LPayType.gone()
                        viewBinding.LPay.gone()
                    }

                    // No code here makes a hidden row visible again. A reload can only refill
                    // texts and hide more rows.
                    if (response?.useTime == null){
                        viewBinding.hexiaoshijian.gone()
                    }else{
                        viewBinding.tvHxTime.text = response?.useTime
                    }
                }

                override fun onFail(code: Int, msg: String?, resultBase: ResultBase<*>?) {
                    showLongToast("加载失败，请重试")
                }
            })

    }

    override fun initView() {
        orderId = intent.getStringExtra("dingdanid")
        where = intent.getStringExtra("where")
        // When where is "1" the verify button is shown, and when it is "2" it is hidden. Other
        // values keep the layout's default.
        if (where == "1"){
            viewBinding.btHexiao.visible()
        }else if(where == "2"){
            viewBinding.btHexiao.gone()
        }

        // Copies whatever tvDdh shows, which is the order number once initData has filled it.
        viewBinding.ivCopy.click {
            CommonUtils.copyToClipboard(this@BaoYangActivity,viewBinding.tvDdh.text.toString())
        }

        LogUtils.logInfoWithTag("mBYOrderId",orderId)
        // The request is sent only after the popup is confirmed. On success the page reloads and
        // the list is told to refresh; on failure only a toast appears.
        viewBinding.btHexiao.click {
            this@BaoYangActivity.showConfirmPopup(
                content = "是否确认核销订单？",
                onConfirm = {
                    ApiManager.getMainService().useMaintenanceService(BYFinishParams(orderId)).compose(RxUtil.normalSchedulers())
                        .subscribe(object : ResultBaseObservable<BYOrderInfoResponse>() {
                            override fun onSuccess(response: BYOrderInfoResponse?) {
                                initData()
                                EventNotifier.refreshListBy()
                            }

                            override fun onFail(code: Int, msg: String?, resultBase: ResultBase<*>?) {
                                showLongToast("加载失败，请重试")
                            }
                        })
                })


        }
    }


    companion object {

        @JvmStatic
        fun start(context: Context, dingdanid: String?, where: String?) {
            val intent = Intent(context, BaoYangActivity::class.java).putExtra("dingdanid", dingdanid).putExtra("where", where)
            // A non-activity context needs a new task to start an activity
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }


}
