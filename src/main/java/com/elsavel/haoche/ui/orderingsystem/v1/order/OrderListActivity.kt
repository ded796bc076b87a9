/*
 * Hosts six order-list fragments in a pager with matching tab titles, opening on the tab whose
 * index comes from the "position" extra.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivityOrderListBinding
import com.elsavel.haoche.ui.orderingsystem.model.ORDERSTATUS
import orderlist.OrderListFragment
import app.fragment.FragmentHost

class OrderListActivity : BaseViewBindingActivity<ActivityOrderListBinding>() {

    /**
     * Defaults to 0, the first tab, when the extra is absent.
     */
    private val position by lazy {
        intent.getIntExtra("position", 0)
    }

    companion object {}

    override fun initView() {
        super.initView()

        // The order must stay aligned with titles below, so list[i] is shown under titles[i]. The
        // 0 and 8 filters are passed as plain numbers rather than ORDERSTATUS values.
        val list = mutableListOf<Fragment>()
        list.add(OrderListFragment.newInstance("0", 0))
        list.add(OrderListFragment.newInstance("1", ORDERSTATUS.UNPAID.status))
        list.add(OrderListFragment.newInstance("3", ORDERSTATUS.PAID.status))
        list.add(OrderListFragment.newInstance("5", ORDERSTATUS.COMMENT.status))
        list.add(OrderListFragment.newInstance("6", ORDERSTATUS.COMPLETED.status))
        list.add(OrderListFragment.newInstance("8", 8))

        val titles = arrayOf("全部", "待付款", "待收货", "待评价", "已完成", "退款/售后")

        // The adapter is attached first, so the tab binding and currentItem act on the six pages.
        viewBinding.viewpager.adapter = OrderPagerAdapter(list, supportFragmentManager)
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager, titles)

        viewBinding.viewpager.currentItem = position
    }

    /**
     * Serves the prebuilt instances by position, so each page always maps to the same fragment
     * created in initView.
     */
    class OrderPagerAdapter(
        private val fragmentList: List<Fragment>,
        private val fm: FragmentManager
    ) : FragmentHost(fm) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(container: ViewGroup?, position: Int): Fragment {
            return fragmentList[position]
        }
    }

}
