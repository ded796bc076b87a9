/*
 * Loads one health-check report by the order id passed in its intent and fills the report screen
 * with it. start puts the id in the extras, and initView requests the report and hands a non-null
 * result to show. show writes each text view and rebuilds the abnormal-item labels. The confirm
 * button only closes the screen.
 */
package com.elsavel.haoche.ui.billing.health22

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.VehicleCheckInfoResponse
import com.elsavel.haoche.databinding.ActivityReportDetailsBinding
import com.elsavel.util.RxUtil

/**
 * 健康检查报告详情
 */
class ReportDetailsActivity : BaseViewBindingActivity<ActivityReportDetailsBinding>() {

    /**
     * A missing extra becomes an empty id, which is still sent in the request.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }

    override fun initView() {
        super.initView()
        viewBinding.topbar.setTitle("检查报告")
        viewBinding.tvConfirm.setOnClickListener { finish() }
        ApiManager.getMainService().getVehicleCheckInfo(orderId)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<VehicleCheckInfoResponse>() {
                override fun onSuccess(info: VehicleCheckInfoResponse?) {
                    // A null result leaves the screen as laid out.
                    info?.let { show(it) }
                }
            })
    }

    private fun show(info: VehicleCheckInfoResponse) {
        viewBinding.tvNo.text = "报告编号：${info.orderNum ?: ""}"
        viewBinding.tvOrderType.text = info.type ?: ""
        viewBinding.tvCheckTime.text = "检查时间：${info.createTime ?: ""}"
        viewBinding.tvCarNumber.text = info.carNumber ?: ""
        viewBinding.tvCarModel.text = info.models ?: ""
        viewBinding.tvVIN.text = "VIN：${info.frameNumber ?: ""}"
        viewBinding.tvKM.text = "里程：${info.vehicleKm ?: ""}km"
        viewBinding.tvName.text = info.contactPerson ?: ""
        viewBinding.tvPhone.text = info.contactNumber ?: ""
        // Counts default to 0 when the server leaves them out, so a null checkProjectNum shows a
        // count of 0 items.
        viewBinding.tvAll.text = "检查项目：${info.checkProjectNum ?: "0"}项"
        viewBinding.tvUnfix.text = "异常项目：${info.errorProjectNum ?: "0"}项"
        viewBinding.tvDescription.text = info.proposal ?: ""
        viewBinding.tvMark.text = info.remarks ?: ""
        // One label per abnormal item.
        viewBinding.flowLayout.removeAllViews()
        // Names come comma-separated and blank pieces are dropped, so "a,,b," gives two labels;
        // clearing first keeps a repeated show from doubling them.
        info.errorProjectNames?.split(",")?.filter { it.isNotBlank() }?.forEach {
            viewBinding.flowLayout.addView(TextView(this).apply { text = it; setPadding(16, 8, 16, 8) })
        }
    }

    companion object {
        fun start(context: Context, orderId: String?) {
            context.startActivity(Intent(context, ReportDetailsActivity::class.java).putExtra("orderId", orderId))
        }
    }
}
