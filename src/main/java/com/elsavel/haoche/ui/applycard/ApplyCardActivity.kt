/*
 * Shows a customer's name, masked phone and plates above a four-tab pager of card fragments, and
 * passes a next-step action to the fragment on screen. One fragment list feeds the tab layout, the
 * app bar listener and the button, so a tab index names the same fragment in all three. Loading on
 * every card list fragment follows whether the app bar is fully expanded.
 */
package com.elsavel.haoche.ui.applycard

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.elsavel.widget.AppBarStateChangeListener
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.bean.User
import com.elsavel.haoche.databinding.ActivityApplyCardBinding
import com.google.android.material.appbar.AppBarLayout
import app.model.maskPhoneIfEnabled
import app.storedcard.StepListener
import app.storedcard.StoredValueCardFragment
import app.storedcard.VipCardListFragment

class ApplyCardActivity : BaseViewBindingActivity<ActivityApplyCardBinding>() {

    /**
     * Read once on first access; null when the activity was started without the "user" extra that
     * start puts in.
     */
    val user: User? by lazy { intent.getParcelableExtra<User>("user") }

    /**
     * 是否完全展开界面
     */
    private class AppBarStateListener(
        private val fragments: ArrayList<Fragment>
    ) : AppBarStateChangeListener() {

        /**
         * Only VipCardListFragment instances are switched; the stored-value fragment is skipped in
         * both branches.
         */
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
            if (state === AppBarStateChangeListener.State.EXPANDED) {
                //展开状态
                fragments.forEach {
                    if (it is VipCardListFragment) {
                        it.setLoadingState(true)
                    }
                }
            } else {
                //缩小或者中间状态。
                fragments.forEach {
                    if (it is VipCardListFragment) {
                        it.setLoadingState(false)
                    }
                }
            }
        }

    }


    override fun initView() {
        super.initView()
        binding.tvName.text = user?.displayCarOwner()
        binding.tvPhone.text = user?.displayPhoneNumber()?.toString()?.let { maskPhoneIfEnabled(it) }
        binding.tvNumberPlate.text = user?.displayNumberPlates()

        // Order matters: index 0 is the stored-value fragment and 1 to 3 are list fragments for
        // types 0, 1 and 2, matching mTitles and the step mapping below.
        val mFragments = ArrayList<Fragment>().apply {
            add(StoredValueCardFragment.newInstance())
            add(VipCardListFragment.newInstance(0))
            add(VipCardListFragment.newInstance(1))
            add(VipCardListFragment.newInstance(2))
        }

        val mTitles = arrayOf("储值卡", "次卡", "年卡", "套餐卡")

        binding.tabLayout.setViewPager(
            binding.viewpager, mTitles, this, mFragments
        )
        binding.appbarLayout.addOnOffsetChangedListener(AppBarStateListener(mFragments))

        binding.tvNextStep.click {
            // Each fragment in the list must implement StepListener, or the cast throws. Example:
            // tab 0 sends 4, tab 2 (year cards, list type 1) sends 1, and tab 3 sends 2.
            val currentTab = binding.tabLayout.currentTab
            // the selected tab decides which step the fragment moves to
            (mFragments[currentTab] as StepListener).onStepChanged(
                when (currentTab) {
                    0 -> 4
                    1 -> 0
                    2 -> 1
                    else -> 2
                }
            )
        }
    }

    override fun immersionBar() = super.immersionBar().keyboardEnable(true)

    companion object {
        fun start(
            context: Context,
            user: User?,
        ) {
            val intent = Intent(context, ApplyCardActivity::class.java)
            intent.putExtra("user", user)
            context.startActivity(intent)
        }
    }
}
