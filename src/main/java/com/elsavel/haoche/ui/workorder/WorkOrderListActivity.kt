/*
 * Hosts five WorkOrderListFragment pages, one per work order status, in a tabbed pager. It
 * forwards each search keyword typed into the text field to all five pages at once.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import app.workorder.WorkOrderListFragment
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.databinding.ActivityWorkOrderListBinding

/**
 * 工单列表
 */
class WorkOrderListActivity : BaseViewBindingActivity<ActivityWorkOrderListBinding>() {
    override fun initView() {
        super.initView()
        // The fragment list is kept in a local so that the search handler below can reach every
        // page and post the keyword to each one.
        val fragments = ArrayList<Fragment>().apply {
            add(WorkOrderListFragment.newInstance(WorkOrder.ALL))
            add(WorkOrderListFragment.newInstance(WorkOrder.UNDER_CONSTRUCTION))
            add(WorkOrderListFragment.newInstance(WorkOrder.COMPLETED))
            add(WorkOrderListFragment.newInstance(WorkOrder.SETTLED))
            add(WorkOrderListFragment.newInstance(WorkOrder.ABOLISHED))
        }
        // Titles pair with fragments by index, so both arrays must keep the same order and length.
        val titles = arrayOf("全部", "施工中", "已完工", "已结算", "已作废")
        // The same fragments list is handed to the pager and later cast in the search handler; the
        // cast holds because only WorkOrderListFragment instances are added.
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager, titles, this, fragments)

        // 搜索时把关键字分发给所有列表
        viewBinding.searchText.setOnImeActionListener { keyword ->
            fragments.forEach {
                (it as WorkOrderListFragment).searchLiveData.postValue(keyword)
            }
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, WorkOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
