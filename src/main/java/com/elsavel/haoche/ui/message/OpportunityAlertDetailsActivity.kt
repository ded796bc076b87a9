/*
 * Fetches one reminder message by the messageId extra that start puts in the intent. On success,
 * show fills the views from it. messageType chooses the title prefix, the icon and which of the
 * two time blocks is visible. A null response leaves the layout as inflated.
 */
package com.elsavel.haoche.ui.message

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.MessageDetailParams
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.databinding.ActivityOpportunityAlertDetailsBinding
import com.elsavel.util.RxUtil

/**
 * 商机预警详情: one reminder message (insurance expiry, annual inspection, maintenance item) with the
 * car and its times, as its row in the reminder list shows them.
 */
class OpportunityAlertDetailsActivity : BaseViewBindingActivity<ActivityOpportunityAlertDetailsBinding>() {

    override fun initView() {
        super.initView()
        binding.ivBack.click { finish() }
        // A missing extra gives null, which is passed into MessageDetailParams unchanged.
        addSubscription(ApiManager.getMainService()
            .getMessageDetail(MessageDetailParams(intent.getStringExtra("messageId")))
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<SysMessageResponse>() {
                override fun onSuccess(message: SysMessageResponse?) {
                    message?.let { show(it) }
                }
            }))
    }

    private fun show(message: SysMessageResponse) {
        // Types 2 and 3 end on a date (l2), type 4 is a part replaced now and again (l3).
        val title = when (message.messageType) {
            "2" -> "商业险到期提醒:"
            "3" -> "车辆年检提醒:"
            else -> "保养项目:"
        }
        // Example: type "3" with contentTitle X reads 车辆年检提醒:X. Any type other than "2" or "3",
        // null included, gets 保养项目:.
        binding.tvTitle.text = title + (message.contentTitle ?: "")
        binding.icon.setImageResource(if (message.messageType == "4") R.drawable.ic_maintenance_project else R.drawable.ic_insurance_expire)
        binding.tvTime.text = message.createTime
        binding.tvDriver.text = "车主：" + (message.vehicleInfoResult?.name ?: "")
        binding.tvLicensePlateNumber.text = "车牌号：" + (message.vehicleInfoResult?.carNumber ?: "")
        // take(10) keeps at most the first ten characters. A null time leaves only the label.
        binding.tvLastTime.text = "上次更换时间：" + message.lastTime?.take(10).orEmpty()
        binding.tvEstimateTime.text = "预计更换时间：" + message.nextTime?.take(10).orEmpty()
        // Both the estimate and expiry rows read nextTime; only the block that matches the type is
        // visible.
        binding.tvExpiryTime.text = "到期时间：" + message.nextTime?.take(10).orEmpty()
        binding.tvDetails.text = message.messageContent
        // l2 and l3 are set from the same test, so exactly one of them shows. Type "4" shows l3.
        binding.l2.visibility = if (message.messageType == "4") View.GONE else View.VISIBLE
        binding.l3.visibility = if (message.messageType == "4") View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun start(context: Context, messageId: String?) {
            // The key must match the one initView reads.
            val intent = Intent(context, OpportunityAlertDetailsActivity::class.java).putExtra("messageId", messageId)
            // A push click starts it from the application context.
            if (context is Application) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
