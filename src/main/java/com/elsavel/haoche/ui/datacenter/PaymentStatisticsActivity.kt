/*
 * Shows a store's payment totals and a breakdown by payment type for a chosen period. The tabs set
 * a type code in one shared CensusapiParams, and each change to it is followed by loadData, which
 * fetches the census and fills three money labels and the list. The custom tab also opens a range
 * calendar whose callback sets the begin and end times, queries again and shows the dates.
 */
package com.elsavel.haoche.ui.datacenter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.formatCalendar
import app.adapter.ListAdapter
import app.media.toDecimalOrZero
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.params.CensusapiParams
import com.elsavel.haoche.bean.response.PaymentCensusResponse
import com.elsavel.haoche.bean.response.SettlementDetail
import com.elsavel.haoche.databinding.ActivityPaymentStatisticsBinding
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.XPopup

/**
 * 门店支付统计
 */
class PaymentStatisticsActivity : BaseViewBindingActivity<ActivityPaymentStatisticsBinding>(),
    OnTabSelectListener {

    private val adapter by lazy { SettlementAdapter() }

    /**
     * One params object is reused for every query: tab selection changes type, the calendar
     * changes the time range, and fields that are not touched keep their earlier values.
     */
    private val params = CensusapiParams()

    /**
     * Built the first time the custom tab is chosen and reused afterwards. Its callback stores
     * both dates as formatted strings, runs the query again and shows the same strings in the st
     * and et labels.
     */
    private val datePopup by lazy {
        RangCalendarPopup(context) { beginDate: Calendar?, endDate: Calendar? ->
            params.beginTime = formatCalendar(beginDate)
            params.endTime = formatCalendar(endDate)
            loadData()
            binding.st.text = formatCalendar(beginDate)
            binding.et.text = formatCalendar(endDate)
        }
    }

    override fun initView() {
        super.initView()

        binding.tabLayout.setTabData(
            arrayListOf<CustomTabEntity>(Tab("今日"), Tab("本周"), Tab("本月"), Tab("自定义时间"))
        )
        binding.tabLayout.setOnTabSelectListener(this)

        binding.list.apply {
            layoutManager = LinearLayoutManager(this@PaymentStatisticsActivity.context)
            adapter = this@PaymentStatisticsActivity.adapter
        }

        // 查询
        params.type = "1" // 1-今日 2-本周 3-本月 4-自定义
        // Initial query for today, run once the tabs and list are set up.
        loadData()
    }

    private fun loadData() {
        ApiManager.getMainService()
            .getPaymentCensus(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<PaymentCensusResponse>() {
                override fun onSuccess(response: PaymentCensusResponse?) {
                    response?.let {
                        // Each amount goes through toString and toDecimalOrZero, and the two are
                        // added; for example, settlementAmount 100.5 and creditAmount 20 give
                        // 120.5.
                        val total =
                            it.settlementAmount?.toString().toDecimalOrZero() + it.creditAmount?.toString().toDecimalOrZero()
                        binding.MDTSettlementAmount.setMoneyText("¥$total")
                        // The offline-payment label shows creditAmount and the open-account label
                        // shows settlementAmount; a null amount is shown as 0.0.
                        binding.MDTOfflinePayment.setMoneyText("¥${it.creditAmount ?: 0.0}")
                        binding.MDTOpenAccount.setMoneyText("¥${it.settlementAmount ?: 0.0}")

                        adapter.setList(it.settlementDetail)
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    // After the base observer's handling, the error is only logged, so the labels
                    // and list keep their previous content.
                    LogUtils.logVerboseWithTag(TAG, "根据时间查询门店的支付情况失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })
    }

    override fun onTabSelect(position: Int) {
        // Tab position maps to a type code, from position 0 to "1" up to position 3 to "4". The
        // query runs at once, so on the custom tab it uses whatever beginTime and endTime params
        // already hold.
        params.type = (position + 1).toString()
        loadData()

        binding.llTime.visibility = if (position == 3) View.VISIBLE else View.GONE
        if (position == 3) {
            XPopup.Builder(context)
                .watchView(binding.llTime)
                .atView(binding.llTime)
                .asCustom(datePopup)
                .show()
        }
    }

    /**
     * Tapping the current tab again neither reloads nor reopens the calendar.
     */
    override fun onTabReselect(position: Int) {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PaymentStatisticsActivity::class.java))
        }
    }

    class SettlementAdapter : ListAdapter<SettlementDetail, BaseViewHolder>(R.layout.item_settlement) {
        override fun convert(holder: BaseViewHolder, item: SettlementDetail) {
            holder.apply {
                setText(R.id.tvPayType, item.paymentType)
                setText(R.id.tvPayMoney, "¥${item.total}")
            }
        }
    }

}
