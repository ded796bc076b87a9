/*
 * Shows two tabs of warning lists paged through a ViewPager, each tab a WarningListFragment built
 * with a different argument.
 */
package com.elsavel.haoche.ui.earlywarning

import app.adapter.TabFragmentAdapter
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivityAlertListBinding
import java.util.ArrayList
import app.warning.WarningListFragment

class AlertListActivity : BaseViewBindingActivity<ActivityAlertListBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AlertListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()

        val fragments = ArrayList<Fragment>()
        fragments.add(WarningListFragment.newInstance("1"))
        fragments.add(WarningListFragment.newInstance("2"))
        // Titles pair with fragments by index: the first tab shows the list created with "1" and
        // the second the one created with "2", so both arrays must keep the same length.
        val tabTitles = arrayOf("未邀请", "已邀请")
        val adapter = TabFragmentAdapter(supportFragmentManager, fragments)
        viewBinding.viewpager.adapter = adapter
        // The adapter is assigned first so the tab layout binds to a pager that already has its
        // pages.
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager, tabTitles)
    }

}
