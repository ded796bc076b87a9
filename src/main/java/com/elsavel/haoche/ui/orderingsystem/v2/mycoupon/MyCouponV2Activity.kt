/*
 * Shows two coupon list pages in a swipeable pager under a tab strip titled unused and used. The
 * static start method opens the screen from any Context.
 */
package com.elsavel.haoche.ui.orderingsystem.v2.mycoupon

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.adapter.TabFragmentAdapter
import app.base.BaseViewBindingActivity
import app.coupon.ui.CouponListFragment
import com.elsavel.haoche.databinding.ActivityMyCouponV2Binding

class MyCouponV2Activity : BaseViewBindingActivity<ActivityMyCouponV2Binding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyCouponV2Activity::class.java)
            if (context is Application)
                // An Application context has no task of its own, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK; an Activity context starts the screen in its
                // current task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        val viewpager = viewBinding.viewpager
        val ss = arrayOf(
            "未使用",
            "已使用"
        )
        val list = ArrayList<Fragment>()
        // Page order must match the titles in ss: the page built with "1" sits under the first
        // title and the page built with "2" under the second.
        list.add(CouponListFragment.newInstance("1"))
        list.add(CouponListFragment.newInstance("2"))
        viewpager.adapter = TabFragmentAdapter(supportFragmentManager, list)
        viewBinding.slideLayout.setViewPager(viewpager, ss)
    }
}
