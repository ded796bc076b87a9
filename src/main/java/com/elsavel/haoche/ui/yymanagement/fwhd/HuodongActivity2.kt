/*
 * Shows an activity order looked up through getActivityOrderInfoByScan and lets the user verify
 * it. initView reads the "dingdanhao" extra into orderId, and initData fetches the order and fills
 * the same views as HuoDongActivity. btHexiao stays visible, and tapping it opens a confirmation
 * popup. That popup's onConfirm sends useActivityService with HDFinishParams(orderId); on success
 * it calls EventNotifier.refreshListHd and finishes. Both requests read orderId, so initView has
 * to run before initData and before any tap.
 */
package com.elsavel.haoche.ui.yymanagement.fwhd

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.media.loadRoundedImage
import app.model.showConfirmPopup
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import app.order.OrderProjectAdapter
import com.elsavel.haoche.bean.params.HDFinishParams
import com.elsavel.haoche.bean.response.HDOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityHuoDongBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.api.ApiManager
import java.util.ArrayList

class HuodongActivity2 : BaseViewBindingActivity<ActivityHuoDongBinding>() {

    companion object{
        fun start(context: Context,id : String?){
            val intent = Intent(context,HuodongActivity2::class.java)
                .putExtra("dingdanhao",id)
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
        // Only the endpoint differs from HuoDongActivity.initData; the status mapping, the view
        // filling and the retry toast are the same.
        ApiManager.getMainService().getActivityOrderInfoByScan(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :ResultBaseObservable<HDOrderInfoResponse>(){
                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun onSuccess(response: HDOrderInfoResponse?) {
                    // LHexiao is hidden only for status "4" or "5"; for "3", any other value or a
                    // null response it stays visible.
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
                    viewBinding.tvPay.text = "¥"+response?.cdActivityOrderResult?.payPrice
                    val list = response?.cdActivityOrderResult?.cdActivityOrderProjects
                    adapter.setData(list)
                    // Replaces the whole list each time the lookup succeeds.
                    adapter.notifyDataSetChanged()

                }

                override fun onFail(what: Int, message: String?, response: ResultBase<*>?) {
                    showLongToast("加载失败，请重试")
                }

            })

    }

    override fun initView() {

        orderId = intent.getStringExtra("dingdanhao")
        LogUtils.logInfoWithTag(TAG, "mHDOrderId====>$orderId")

        // Only hexiaoshijian is hidden. btHexiao stays visible, and the click handler below relies
        // on that.
        viewBinding.hexiaoshijian.visibility = View.GONE

        viewBinding.ivCopy.click{
            CommonUtils.copyToClipboard(this@HuodongActivity2,viewBinding.tvDdh.text.toString())
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@HuodongActivity2.adapter
        }

        // The verify request is sent from the popup's onConfirm callback, not from the click
        // itself.
        viewBinding.btHexiao.click {
            this@HuodongActivity2.showConfirmPopup(
                content = "是否确认核销订单？",
                onConfirm = {
                    ApiManager.getMainService().useActivityService(HDFinishParams(orderId))
                        .compose(RxUtil.normalSchedulers())
                        .subscribe(object : ResultBaseObservable<HDOrderInfoResponse>() {
                            // The reply is typed as HDOrderInfoResponse, but its contents are
                            // never read; only success matters.
                            override fun onSuccess(response: HDOrderInfoResponse?) {
                                // Notifies listeners through EventNotifier.refreshListHd first,
                                // then finish closes this screen.
                                EventNotifier.refreshListHd()
                                finish()
                            }

                            // On failure the screen stays open and the button stays visible, so
                            // the user can tap and confirm again, which sends a new request.
                            override fun onFail(what: Int, message: String?, response: ResultBase<*>?) {
                                showLongToast("加载失败，请重试")
                            }

                        })
                })

        }
    }




}
