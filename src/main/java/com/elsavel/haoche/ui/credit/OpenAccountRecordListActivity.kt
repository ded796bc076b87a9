/*
 * Shows the credit records of one fleet or one owner in three tabbed list fragments, under a
 * header with that account's total and outstanding amounts. The record arrives in the intent extra
 * written by start. Its fleet flag decides whether the amount census request sends the fleet id or
 * the owner id. An AppBar listener stores the latest state and enables the fragments only while
 * expanded; collapseAppBar reads that stored state. Tab-driven buttons index fragments by the
 * current tab, so the fragment order must match the titles.
 */
package com.elsavel.haoche.ui.credit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api.ApiManager
import com.elsavel.widget.AppBarStateChangeListener
import com.elsavel.widget.AppBarStateChangeListener.State
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.CreditRecord
import com.elsavel.haoche.bean.params.OwnerOrFleetParams
import com.elsavel.haoche.bean.response.AccountAmountCensusResponse
import com.elsavel.haoche.databinding.ActivityOpenAccountRecordListBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.google.android.material.appbar.AppBarLayout
import app.credit.ui.OpenAccountRecordListFragment
import app.credit.ui.Selectable
import app.media.toScaledString
import java.math.BigDecimal
import app.util.LogUtils

/**
 * 个人或者车队名下的挂账记录列表
 */
class OpenAccountRecordListActivity: BaseViewBindingActivity<ActivityOpenAccountRecordListBinding>() {

    companion object {
        fun start(context: Context, record: CreditRecord?) {
            val intent = Intent(context, OpenAccountRecordListActivity::class.java)
            // The extra key must match the one read by the lazy record property below.
            intent.putExtra("creditRecord", record)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the activity was started without the extra. In that case the census params get a
     * null owner id.
     */
    val record: CreditRecord? by lazy {
        intent.getParcelableExtra("creditRecord")
    }
    /**
     * Stays null until the first AppBar state callback, so collapseAppBar treats that case as not
     * collapsed.
     */
    var appBarState: AppBarStateChangeListener.State? = null

    val fragments = arrayListOf<Fragment>()

    override fun initView() {
        super.initView()
        // The fragment arguments line up by index with the titles array, and page positions follow
        // this order.
        fragments.add(OpenAccountRecordListFragment.newInstance(""))
        fragments.add(OpenAccountRecordListFragment.newInstance("0"))
        fragments.add(OpenAccountRecordListFragment.newInstance("1"))
        val titles = arrayOf("全部", "未还清", "已还清")
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager, titles, this, fragments)

        viewBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                appBarState = state
                // Only the fully expanded state enables the fragments; collapsed and intermediate
                // states disable all three.
                if (state == State.EXPANDED) { //展开状态
                    fragments.forEach {
                        (it as OpenAccountRecordListFragment).setStateEnabled(true)
                    }
                } else { //收起、中间状态
                    fragments.forEach {
                        (it as OpenAccountRecordListFragment).setStateEnabled(false)
                    }
                }
            }
        })

        //获取账户总金额和未还金额
        val params = OwnerOrFleetParams()
        if (record?.isFleet() == true) {
            params.fleetId = record?.fleetId
        } else {
            params.ownerId = record?.ownerId
        }
        ApiManager.getMainService().getAccountUnitAmountCensus(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<AccountAmountCensusResponse>() {
                override fun onSuccess(response: AccountAmountCensusResponse?) {
                    // Going through the Double's string form keeps the printed digits: 0.1 becomes
                    // BigDecimal 0.1, not the long binary expansion BigDecimal(0.1) would give. A
                    // null response or amount becomes 0.0.
                    viewBinding.MDTTotalAmount.setTitleText("¥${BigDecimal((response?.amount ?: 0.0).toString()).toScaledString()}")
                    // Falls back to the literal 0.00 when the response or its unsettled amount is
                    // null.
                    viewBinding.MDTTotalOutstandingAmount.setTitleText("¥${response?.unsettledAmount() ?: "0.00"}")
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "获取某个车队或者个人名下的挂账金额统计失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })

        viewBinding.tvbilling.click {
            // currentTab indexes fragments directly, which relies on tab order matching list
            // order.
            val checkFragment = fragments[viewBinding.tabLayout.currentTab]
            (checkFragment as Selectable).clearSelection()
        }

        viewBinding.tvSelectAll.click {
            val checkFragment = fragments[viewBinding.tabLayout.currentTab]
            (checkFragment as Selectable).setOnAllCheckedListener {
                LogUtils.logVerboseWithTag(TAG, "clickWithTrigger 是否选中全部  = $it")
                viewBinding.tvSelectAll.isSelected = it
            }
        }

        viewBinding.viewpager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 2 is the third tab, titled 已还清, so the billing bar is hidden there and
                // shown on the other two.
                viewBinding.llbilling.visibility = when(position) {
                    2 -> View.GONE
                    else -> View.VISIBLE
                }
                bindSelectAllState(position)
            }
        })

        // Posted so the first tab is bound after initView returns, since onPageSelected is not
        // called for the initial page.
        viewBinding.viewpager.post {
            bindSelectAllState(0)
        }

    }

    /**
     * Binds the select-all view to the checked state reported by the fragment at index. It runs on
     * each page change and once for the first tab.
     */
    private fun bindSelectAllState(index: Int) {
        //监听勾选状态
        val checkFragment = fragments[index]
        (checkFragment as Selectable).setOnCheckedChangeListener {
            LogUtils.logVerboseWithTag(TAG, "onPageSelected 是否选中全部  = $it")
            viewBinding.tvSelectAll.isSelected = it
        }
    }

    /**
     * 让AppBar 收缩
     */
    fun collapseAppBar(): Long{
        // Returns 0 when already collapsed; otherwise it starts an animated collapse and returns
        // 200.
        return if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
            0
        } else {
            viewBinding.appbarLayout?.setExpanded(false, true)
            200
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the select-all highlight each time the activity comes back to the foreground.
        viewBinding.tvSelectAll.isSelected = false
    }

}
