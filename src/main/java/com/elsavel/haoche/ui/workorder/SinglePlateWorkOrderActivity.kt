/*
 * Shows one paged, refreshable list of work orders, filtered either by a search value or by a
 * frame number, both taken from the launch intent. initView wires the adapter chain and the list
 * refresher, fills queryParams, and gives it to the pager as the data source before the first
 * refresh. The tab listener later rewrites queryParams in place and refreshes again. That makes
 * the params object the state shared between the tabs and the pager. The tabs appear only when a
 * frame number was passed.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.pager.WorkerOrderPager
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.workorder.WorkOrderAdapter
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.params.WorkerOrderPagerParams
import com.elsavel.haoche.databinding.ActivitySinglePlateWorkOrderBinding
import com.google.android.material.tabs.TabLayout

/**
 * 工单列表，可在搜索内容和车架号两种查询条件间切换
 */
class SinglePlateWorkOrderActivity : BaseViewBindingActivity<ActivitySinglePlateWorkOrderBinding>() {
    private val searchValue by lazy {
        // Null when the launcher's argument was null.
        intent.getStringExtra("searchValue")
    }

    private val frameNumber by lazy {
        intent.getStringExtra("frameNumber")
    }

    /**
     * 工单列表状态
     */
    val statusLiveData = MutableLiveData<String>()

    private val service by lazy { WorkerOrderPager(ApiManager.getMainService()) }
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private var refreshManager: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<WorkOrder>
    private lateinit var mAdapter: WorkOrderAdapter
    /**
     * Never reassigned in this class, so it stays ALL throughout.
     */
    private var status: String = WorkOrder.ALL
    val queryParams = WorkerOrderPagerParams()
    override fun initView() {
        super.initView()
        // Without a frame number there is nothing to switch to, so the tabs are hidden and only
        // the search value applies.
        viewBinding.tabLayout.isVisible = !frameNumber.isNullOrEmpty()

        // 监听标签切换
        viewBinding.tabLayout.addOnTabSelectedListener(tabListener)
        refreshViewHolder = RefreshLayoutHelper(this)
        // 禁用点击
        mAdapter = WorkOrderAdapter(mContext).apply {  setClickable(false) }
        headerAdapter = HeaderAdapter(mAdapter, mContext)
        viewBinding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        // Refresh and load-more are both enabled, and the empty view shows when the adapter has no
        // rows.
        refreshManager = refreshViewHolder.enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setEmptyView(viewBinding.layoutRv.emptyView)
            .build()
        queryParams.apply {
            // With status ALL this resolves to null, so no status filter is sent.
            this.status = if (this@SinglePlateWorkOrderActivity.status != WorkOrder.ALL) this@SinglePlateWorkOrderActivity.status else null
            // Because status is ALL here, this branch always picks createTime.
            if (this@SinglePlateWorkOrderActivity.status == WorkOrder.ALL || this@SinglePlateWorkOrderActivity.status == WorkOrder.UNDER_CONSTRUCTION) {
                // 创建时间
                orderByColumn = "createTime"
            } else {
                // 更新时间
                orderByColumn = "updateTime"
            }
            // The first query uses searchValue alone; frameNumber stays unset until tab 1 is
            // selected.
            this.searchValue = this@SinglePlateWorkOrderActivity.searchValue
        }

        // queryParams is filled before the pager becomes the data source and before refresh runs.
        service.setParams(queryParams)
        refreshManager?.setDataSource(service)
        refreshManager?.refresh()
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        // Reselecting the current tab does nothing, so it does not reload the list.
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or any position other than 0 or 1 leaves the params unchanged, but the
            // list still refreshes.
            when (tab?.position) {
                0 -> {
                    queryParams.searchValue =  this@SinglePlateWorkOrderActivity.searchValue
                    // Clearing the other field keeps exactly one filter in effect per tab.
                    queryParams.frameNumber = null
                }
                1 -> {
                    queryParams.searchValue = null
                    queryParams.frameNumber =  this@SinglePlateWorkOrderActivity.frameNumber
                }
            }
            refreshManager?.refresh()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    }

    companion object Launcher {
        fun start(context: Context, searchValue: String? = null, frameNumber: String? = null) {
            val intent = Intent(context, SinglePlateWorkOrderActivity::class.java).apply {
                putExtra("searchValue", searchValue)
                putExtra("frameNumber", frameNumber)
            }
            context.startActivity(intent)
        }
    }
}
