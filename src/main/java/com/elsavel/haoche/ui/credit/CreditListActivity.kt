/*
 * Shows a paged list of credit records with pull-to-refresh and load-more, filtered by search text
 * and by a date range. initView wraps the record adapter in a header adapter for the RecyclerView.
 * A refresh helper then builds the list refresher, which takes pages from a record pager. The
 * pager and both filters share one params object, so each filter writes its field into that object
 * and then calls refresh to reload.
 */
package com.elsavel.haoche.ui.credit

import app.adapter.HeaderAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.bean.CreditRecord
import com.elsavel.haoche.bean.params.AccountPagerParams
import com.elsavel.haoche.databinding.ActivityCreditListBinding
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.lxj.xpopup.XPopup
import app.credit.ui.CreditRecordAdapter
import app.model.formatCalendar
import app.list.ListRefresher
import app.pager.CreditRecordPager
import app.refresh.RefreshLayoutHelper

/**
 * 账户挂账列表 - 挂账记录
 */
class CreditListActivity: BaseViewBindingActivity<ActivityCreditListBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CreditListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var refreshHelper: RefreshLayoutHelper
    /**
     * Nullable and assigned only in initView, so every use goes through a safe call.
     */
    private var pageLoader: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<CreditRecord>
    private lateinit var contentAdapter: CreditRecordAdapter

    /**
     * Created on first access in initView, on the main service.
     */
    private val apiService by lazy {
        CreditRecordPager(ApiManager.getMainService())
    }

    /**
     * Passed to the pager by reference. Later filter edits change this same instance, so refreshes
     * pick up the new values without calling setParams again.
     */
    private val queryParams = AccountPagerParams()

    override fun initView() {
        super.initView()
        contentAdapter = CreditRecordAdapter(mContext)
        headerAdapter = HeaderAdapter(contentAdapter, mContext)

        viewBinding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }

        refreshHelper = RefreshLayoutHelper(this)
        pageLoader = refreshHelper
            .enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(viewBinding.layoutRv.refreshLayout)
            .build()

        // Params and data source are set before the first refresh, so the first load already has
        // its query object.
        apiService.setParams(queryParams)
        pageLoader?.setDataSource(apiService)

        pageLoader?.refresh()

        viewBinding.tvFilter.click {
            XPopup.Builder(mContext)
                .atView(viewBinding.llSearch)
                .asCustom(calendarPopup)
                .show()
        }

        // The IME action stores the typed text as the search value and reloads. Any date range
        // already chosen stays in the params.
        viewBinding.searchText.setOnImeActionListener { searchValue ->
            queryParams.searchValue = searchValue
            pageLoader?.refresh()
        }

    }

    private val calendarPopup: RangCalendarPopup by lazy {
        // The range callback formats both calendars into begin and end times, then reloads the
        // list with them.
        RangCalendarPopup(mContext) { startCal, endCal ->
            queryParams.beginTime = formatCalendar(startCal)
            queryParams.endTime = formatCalendar(endCal)
            pageLoader?.refresh()
        }
    }

}
