/*
 * Shows coupons in two swipeable tabs, each a CouponListFragment. Status "1" sits under the unused
 * title and "2" under the used title. Fragments and titles pair by position, so both lists must
 * keep the same length and order.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import app.coupon.CouponListFragment
import app.adapter.TabFragmentAdapter
import com.elsavel.haoche.databinding.ActivityMyCouponBinding

class MyCouponActivity : BaseViewBindingActivity<ActivityMyCouponBinding>() {
    override fun initView() {
        super.initView()
        binding.viewpager.apply {
            val fragments = arrayOf("未使用", "已使用")
            val fragmentList = ArrayList<Fragment>()
            fragmentList.add(CouponListFragment.newInstance("1"))
            fragmentList.add(CouponListFragment.newInstance("2"))
            adapter = TabFragmentAdapter(supportFragmentManager, fragmentList)
            binding.slideLayout.setViewPager(this, fragments)
        }
    }

    companion object
}
