/*
 * Lists comprehensive performance statistics with pull-to-refresh and load-more, filtered by a
 * date range picked from a calendar popup. PerformanceStatisticsSource fetches pages using the
 * CensusapiParams handed to it. RefreshLayoutHelper builds a ListRefresher that drives the
 * header-wrapped adapter and the refresh layout. A newly picked range is written into those params
 * before a refresh is requested.
 */
package com.elsavel.haoche.ui.datacenter

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.formatCalendar
import app.adapter.HeaderAdapter
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.pager.PerformanceStatisticsSource
import com.elsavel.ext.click
import com.elsavel.haoche.bean.OpenAccountRecord
import com.elsavel.haoche.bean.params.CensusapiParams
import com.elsavel.haoche.databinding.ActivityPerformanceStatisticsBinding
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.XPopup
import statistics.PerformanceStatisticsAdapter

/**
 * 综合业绩统计列表
 */
class PerformanceStatisticsListActivity : BaseViewBindingActivity<ActivityPerformanceStatisticsBinding>() {

    private val model by lazy {
        PerformanceStatisticsSource(ApiManager.getMainService())
    }

    private var stickyHeader: RefreshLayoutHelper? = null

    /**
     * Wraps the statistics adapter; the RecyclerView and the refresher both use this wrapper
     * rather than the inner adapter.
     */
    private lateinit var headerAdapter: HeaderAdapter<OpenAccountRecord>
    private var loadMoreHelper: ListRefresher? = null
    private val adapter by lazy { PerformanceStatisticsAdapter(context) }

    private val params = CensusapiParams()

    private val datePopup by lazy {
        RangCalendarPopup(context) { beginDate: Calendar?, endDate: Calendar? ->
            params.beginTime = formatCalendar(beginDate)
            params.endTime = formatCalendar(endDate)
            // When loadMoreHelper is null, choosing a range updates params without reloading.
            loadMoreHelper?.refresh()
        }
    }


    override fun initView() {
        super.initView()

        stickyHeader = RefreshLayoutHelper(this)

        headerAdapter = HeaderAdapter(adapter, context)

        binding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PerformanceStatisticsListActivity.context)
            adapter = this@PerformanceStatisticsListActivity.headerAdapter
        }

        // Each builder step is a nullable call, so a null from any of them leaves loadMoreHelper
        // null, and the later setDataSource and refresh calls do nothing.
        loadMoreHelper = stickyHeader?.enableRefresh(true)
            ?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.layoutRv.refreshLayout)
            ?.build()

        // 查询
        model.setParams(params)

        // The source gets its params before it is attached, and the first refresh comes last, so
        // the first page is requested with the params in place.
        loadMoreHelper?.setDataSource(model)
        loadMoreHelper?.refresh()

        val llTime = binding.llTime
        // 弹窗构建器只创建一次，每次点击复用
        val builder = XPopup.Builder(context)
            .watchView(llTime)
            .atView(llTime)
        // Each tap reuses the one builder and the one lazily built popup, so the popup keeps its
        // state between openings.
        llTime.click {
            builder.asCustom(datePopup).show()
        }
    }

    companion object

}
