/*
 * Shows a paged message list in a RecyclerView with pull-to-refresh and load-more. initView wraps
 * MessageAdapter in HeaderAdapter, sets a vertical layout and spacing, then builds a ListRefresher
 * tied to that adapter and the refresh layout, with a MessagePager over the shop service as its
 * data source. Loading starts from initView and repeats on every onResume.
 */
package com.elsavel.haoche.ui.message

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.spToPixels
import app.message.adapter.MessageAdapter
import app.adapter.HeaderAdapter
import app.pager.MessagePager
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.decoration.SpaceItemDecoration
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.databinding.ActivitySystemInformationListBinding

/**
 * 合约车提醒消息列表
 */
class HeYueReminderListActivity : BaseViewBindingActivity<ActivitySystemInformationListBinding>() {

    lateinit var refreshViewHolder: RefreshLayoutHelper
    lateinit var headerAdapter: HeaderAdapter<SysMessageResponse>
    /**
     * Nullable because the builder's build() may return null; every use goes through ?., so a null
     * result silently skips loading.
     */
    private var refresher: ListRefresher? = null
    /**
     * The pager is created on first access in initView, with the shop service from ApiManager.
     */
    private val refreshHolder by lazy { MessagePager(ApiManager.getShopService()) }

    private val adapter by lazy { MessageAdapter(context) }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, HeYueReminderListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        binding.topbar.setTitle("合约车服务消息")
        refreshViewHolder = RefreshLayoutHelper(this)
        headerAdapter = HeaderAdapter(adapter, context)
        binding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HeYueReminderListActivity.context)
            adapter = headerAdapter
            // Converts 10 sp to pixels; it becomes the second offset argument of
            // SpaceItemDecoration, with the other three set to zero.
            val dp10 = this@HeYueReminderListActivity.spToPixels(10f)
            addItemDecoration(
                SpaceItemDecoration(this@HeYueReminderListActivity.context, 0f, dp10, 0f, 0f)
            )
        }
        // The refresher gets the same headerAdapter instance that the RecyclerView displays, so
        // the pages it loads appear in the list.
        refresher = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter).setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()?.apply {
                setDataSource(refreshHolder)
            }

        refresher?.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen returns to the foreground, so messages changed
        // elsewhere are picked up.
        refresher?.refresh()
    }
}
