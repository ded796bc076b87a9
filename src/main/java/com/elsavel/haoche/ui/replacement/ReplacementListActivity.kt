/*
 * Shows a single ReplacementListFragment, created with an empty string argument, in a view pager
 * whose tab strip is hidden. Text typed in the search box is pushed into each hosted fragment's
 * searchLiveData, and the eye toggle's selected state goes into priceVisibleLiveData. The top
 * bar's second action opens AddReplacementActivity in NEW mode.
 */
package com.elsavel.haoche.ui.replacement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import com.elsavel.ext.setOnTextChangedListener
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityReplacementListBinding
import replacement.ReplacementListFragment

class ReplacementListActivity :
    BaseViewBindingActivity<ActivityReplacementListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReplacementListActivity::class.java))
        }

    }

    override fun initView() {
        super.initView()
        val fragment = arrayListOf<Fragment>()
        fragment.add(ReplacementListFragment.newInstance(""))
        var ss = arrayOf("全部")
        viewBinding.tabLayout.setViewPager(
            viewBinding.viewpager,
            ss,
            this,
            fragment
        )
        viewBinding.tabLayout.visibility = View.GONE
        // The cast is sound only because every entry added to fragment is a
        // ReplacementListFragment; adding another fragment type here would throw
        // ClassCastException.
        viewBinding.searchText.setOnTextChangedListener { text ->
            fragment.forEach { (it as ReplacementListFragment).searchLiveData.value = text }

        }

        // tapping the title toggles the price visibility as well
        viewBinding.topbar.topBarTitle.setOnClickListener { viewBinding.openEye.performClick() }
        // The selection flips before it is sent, so the first tap sends true.
        viewBinding.openEye.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            fragment.forEach { (it as ReplacementListFragment).priceVisibleLiveData.value = view.isSelected }
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        AddReplacementActivity.start(mContext, ViewType.NEW)
    }

}
