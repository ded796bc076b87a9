/*
 * Shows a pull-to-refresh, load-more list of system messages that SysMessagePager fetches page by
 * page. SysMessageAdapter draws the items and is wrapped in a HeaderAdapter. That wrapper, not the
 * inner adapter, is what both the RecyclerView and the refresh helper receive. initView builds the
 * ListRefresher from RefreshLayoutHelper, attaches the pager as its data source and starts a
 * refresh. onResume starts another refresh, so the list reloads each time the screen comes back to
 * the front.
 */
package com.elsavel.haoche.ui.message

import app.message.adapter.SysMessageAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.databinding.ActivityOpportunityReminderListBinding
import app.decoration.SpaceItemDecoration
import app.media.spToPixels
import app.adapter.HeaderAdapter
import app.pager.SysMessagePager
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper

class OpportunityReminderListActivity : BaseViewBindingActivity<ActivityOpportunityReminderListBinding>() {

    private val adapter by lazy { SysMessageAdapter(mContext) }
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    /**
     * Nullable because only initView assigns it, and the safe call in onResume does nothing while
     * it is still null.
     */
    private var refreshHelper: ListRefresher? = null
    val reminderModel by lazy { SysMessagePager(ApiManager.getMainService()) }

    private lateinit var headerAdapter: HeaderAdapter<SysMessageResponse>

    override fun initView() {
        super.initView()
        binding.back.click {
            finish()
        }

        refreshViewHolder = RefreshLayoutHelper(this)
        headerAdapter = HeaderAdapter(adapter, this.mContext)
        binding.run {
            layoutRv.recyclerView.layoutManager = LinearLayoutManager(this@OpportunityReminderListActivity.mContext)
            layoutRv.recyclerView.adapter = headerAdapter

            val space10: Float = this@OpportunityReminderListActivity.spToPixels(10f)
            layoutRv.recyclerView.addItemDecoration(SpaceItemDecoration(mContext, 0f, space10, 0f, 0f))
        }

        // The refresh layout comes from the same included layoutRv view as the RecyclerView, and
        // the helper gets headerAdapter, the same adapter the list displays.
        refreshHelper = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter).setRefreshLayout(binding.layoutRv.refreshLayout).build()

        // The pager is attached before the first refresh() so that call has a source to load from.
        refreshHelper?.setDataSource(reminderModel)
        refreshHelper?.refresh()

    }

    override fun onResume() {
        super.onResume()
        refreshHelper?.refresh()
    }

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, OpportunityReminderListActivity::class.java))
        }
    }
}
