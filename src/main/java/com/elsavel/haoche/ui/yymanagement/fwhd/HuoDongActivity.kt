/*
 * Shows the details of one activity order. start() puts the order id into an Intent extra under
 * "dingdanhao", and initView reads it back into orderId and wires up the copy icon and the list.
 * initData then fetches the order with getActivityOrderInfo and, on success, fills the views and
 * the adapter. initData reads orderId, so initView has to run first; otherwise the request carries
 * the initial empty string. Both hexiaoshijian and btHexiao are hidden here, so this screen only
 * displays the order.
 */
package com.elsavel.haoche.ui.yymanagement.fwhd

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.media.loadRoundedImage
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import app.order.OrderProjectAdapter
import com.elsavel.haoche.bean.response.HDOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityHuoDongBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.api.ApiManager
import java.util.ArrayList

class HuoDongActivity : BaseViewBindingActivity<ActivityHuoDongBinding>() {

    companion object{
        @JvmStatic
        fun start(context: Context,id : String?){
            val intent = Intent(context,HuoDongActivity::class.java)
                .putExtra("dingdanhao",id)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 订单号
     * */
    var orderId: String? = ""

    //适配器
    private val adapter by lazy { OrderProjectAdapter(this, ArrayList()) }


    override fun initData() {
        ApiManager.getMainService().getActivityOrderInfo(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :ResultBaseObservable<HDOrderInfoResponse>(){
                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun onSuccess(response: HDOrderInfoResponse?) {
                    // Status "3" sets one image on ivS, and "4" or "5" sets another and also hides
                    // LHexiao. Any other status, including a null response, leaves the layout's
                    // defaults.
                    when(response?.cdActivityOrderResult?.status){
                        "3"->{
                            viewBinding.ivS.setImageResource(R.drawable.ic_des_gift_4)
                        }
                        "4","5"->{
                            viewBinding.ivS.setImageResource(R.drawable.ic_des_gift_5)
                            viewBinding.LHexiao.visibility = View.GONE
                        }
                    }
                    viewBinding.ivLogooo.loadRoundedImage(
                        url = response?.cdActivityOrderResult?.goodsLogo, radius = 8f
                    )
                    viewBinding.tvName.text = response?.cdActivityOrderResult?.activityName
                    viewBinding.tvPrice.text = response?.cdActivityOrderResult?.activityPriceAll.toString()
                    viewBinding.tvDdh.text = response?.cdActivityOrderResult?.orderNum
                    viewBinding.tvPayTime.text = response?.cdActivityOrderResult?.payTime
                    // Concatenation puts the currency sign in front, so a payPrice of 12.5 shows
                    // as "¥12.5".
                    viewBinding.tvPay.text = "¥"+response?.cdActivityOrderResult?.payPrice
                    val list = response?.cdActivityOrderResult?.cdActivityOrderProjects
                    // The list is null when the response or its result is null, and it reaches
                    // setData unchanged. notifyDataSetChanged then redraws every row.
                    adapter.setData(list)
                    adapter.notifyDataSetChanged()

                }

                // Every failure shows the same retry toast, whatever the code or message, and the
                // views keep their layout defaults.
                override fun onFail(what: Int, message: String?, response: ResultBase<*>?) {
                    showLongToast("加载失败，请重试")
                }

            })

    }

    override fun initView() {

        orderId = intent.getStringExtra("dingdanhao")
        LogUtils.logInfoWithTag(TAG, "mHDOrderId====>$orderId")

        viewBinding.hexiaoshijian.visibility = View.GONE
        viewBinding.btHexiao.visibility = View.GONE

        // Copies whatever tvDdh shows at tap time, so a tap before the response arrives copies the
        // layout's initial text.
        viewBinding.ivCopy.click{
            CommonUtils.copyToClipboard(this@HuoDongActivity,viewBinding.tvDdh.text.toString())
        }
        // The lazy adapter is first touched here, so it is built now with an empty ArrayList and
        // filled later by initData.
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@HuoDongActivity.adapter
        }
    }




}
