/*
 * Shows the approval list as four tabs, each an ApproveListFragment given one status filter. The
 * filters are "" for all, "0" for pending, "2" for approved and "1" for rejected, the same codes
 * ApproveDetailActivity sends and checks.
 */
package com.elsavel.haoche.ui.approve

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.approve.ApproveListFragment
import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivityApproveListBinding

class ApproveListActivity : BaseViewBindingActivity<ActivityApproveListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ApproveListActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()

        // The titles must stay in the same order as this list, because tab i shows fragments[i].
        val fragments = arrayListOf<Fragment>().apply {
            add(ApproveListFragment.newInstance(""))
            add(ApproveListFragment.newInstance("0"))
            add(ApproveListFragment.newInstance("2"))
            add(ApproveListFragment.newInstance("1"))
        }

        val titles = arrayOf("全部", "待审批", "已通过", "已拒绝")

        binding.tabLayout.setViewPager(
            binding.viewpager,
            titles,
            this,
            fragments
        )
    }
}
