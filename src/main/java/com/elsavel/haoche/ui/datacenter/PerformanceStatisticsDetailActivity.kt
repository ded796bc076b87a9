/*
 * Shows one employee's performance and pay figures, passed in through the intent, as two
 * multi-line text blocks. start puts the response under the "response" key and the lazy property
 * reads it back under that same key, so the two must change together.
 */
package com.elsavel.haoche.ui.datacenter

import android.content.Context
import android.content.Intent
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.bean.response.PerformanceStatisticsResponse
import com.elsavel.haoche.databinding.ActivityPerformanceStatisticsDetailBinding

/**
 * 综合业绩统计详情
 */
class PerformanceStatisticsDetailActivity : BaseViewBindingActivity<ActivityPerformanceStatisticsDetailBinding>() {

    private val response: PerformanceStatisticsResponse? by lazy {
        intent.getParcelableExtra("response")
    }

    override fun initView() {
        super.initView()

        // With no extra, the two text views keep their layout text. Values from item fall back to
        // "0" or "0.00" when item or the field is null, while top-level fields such as userName
        // and the performance amounts are inserted with no fallback.
        response?.let { it ->
            binding.tvLeft.text = "  \n" +
                    "    姓名：${it.userName}\n" +
                    "    工单数：${it.item?.orderNumber ?: "0"}\n" +
                    "    日均工单数：${it.item?.averageOrderNumber ?: "0.00"}\n" +
                    "    项目金额：${it.projectPerformance}\n" +
                    "    配件金额：${it.partPerformance}\n" +
                    "    施工金额：${it.projectBuildPerformance}\n" +
                    "    会员卡金额：${it.item?.memberCradPrice ?: "0.00"}\n" +
                    "    储值卡金额：${it.storedPerformance}\n" +
                    "    工资总额：${it.item?.totalSalary ?: "0.00"}\n" +
                    "        "

            // The right column holds base pay, counts and the commission breakdown, ending with
            // the total commission.
            binding.tvRight.text = " \n" +
                    "    基本工资：${it.item?.basePay ?: "0.00"}\n" +
                    "    会员卡数：${it.item?.memberCardNumber ?: "0.00"}\n" +
                    "    日均产值：${it.item?.averageOutputValue ?: "0.00"}\n" +
                    "    项目销售提成：${it.item?.projectSaleCommission ?: "0.00"}\n" +
                    "    配件销售提成：${it.item?.partSaleCommission ?: "0.00"}\n" +
                    "    施工提成：${it.item?.buildCommission ?: "0.00"}\n" +
                    "    会员卡提成：${it.item?.memberCradCommission ?: "0.00"}\n" +
                    "    储值卡提成：${it.item?.storedCardCommission ?: "0.00"}\n" +
                    "    总提成：${it.item?.totalCommission ?: "0.00"}\n" +
                    "        "
        }

    }

    companion object {
        fun start(context: Context, response: PerformanceStatisticsResponse) {
            val intent = Intent(context, PerformanceStatisticsDetailActivity::class.java).apply {
                putExtra("response", response)
            }
            context.startActivity(intent)
        }
    }

}
