/*
 * Shows contract-car statistics for a chosen period and store, and splits the returned order lists
 * between two pages, one per role. A single NewCensParams object holds the shared query state. The
 * period tabs set its type, the calendar popup sets its start and end times, and the store popup
 * sets its tenant. Each of these then calls loadStatistics, which sends the whole object. The
 * response fills the summary figures and replaces the order lists held by the two lazily built
 * fragments, which are the same instances handed to the view pager.
 */
package com.elsavel.haoche.ui.datacenter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.params.NewCensParams
import com.elsavel.haoche.databinding.ActivityContractCarStatisticsBinding
import com.elsavel.haoche.ui.reservation.widget.StoreListPopup
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import app.media.toDecimalOrZero
import app.media.trimmedString
import app.model.UiHelper
import statistics.ContractCarStatisticsFragment

class ContractCarStatisticsActivity : BaseViewBindingActivity<ActivityContractCarStatisticsBinding>(),
    OnTabSelectListener {

    /**
     * Fields build up across selections, so changing the store keeps the current period type and
     * any custom dates already set.
     */
    val params = NewCensParams()

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ContractCarStatisticsActivity::class.java
                )
            )
        }
    }


    /**
     * Each fragment is created once and shared by the pager and loadStatistics, so the lists
     * refilled there belong to the fragments on screen.
     */
    private val openerStats by lazy { ContractCarStatisticsFragment.newInstance("1") }
    private val maintainerStats by lazy { ContractCarStatisticsFragment.newInstance("2") }

    private val rangePopup by lazy {
        // Both ends are stored in params before reloading, so the request carries the new range;
        // the labels are updated only afterwards.
        RangCalendarPopup(mContext) { start, end ->
            params.startTime = UiHelper.formatCalendar(start)
            params.endTime = UiHelper.formatCalendar(end)
            loadStatistics()
            viewBinding.st.text = UiHelper.formatCalendar(start)
            viewBinding.et.text = UiHelper.formatCalendar(end)
        }
    }

    val storePopup by lazy {
        // A null selection clears both the label and tenantId, so the next request has no tenant
        // set.
        StoreListPopup(mContext) {
            viewBinding.tv2.text = it?.tenantNick
            params.tenantId = it?.tenantId
            loadStatistics()
        }
    }

    fun loadStatistics() {
        // When the response or a field is null, amounts fall back to zero through toDecimalOrZero
        // and counts fall back to 0, so every figure is still written.
        ApiManager.fetchContractCarStatistics(params, {
            viewBinding.staticDisplayView.mdtys?.setMoneyText(it?.ctOrderPrice.toDecimalOrZero().trimmedString(2))
            viewBinding.staticDisplayView.mdtss?.setMoneyText(it?.pendingSettlementPrice.toDecimalOrZero().trimmedString(2))
            viewBinding.staticDisplayView.mdtgz?.setMoneyText(it?.settlePrice.toDecimalOrZero().trimmedString(2))
            viewBinding.staticDisplayView.mdtjctc?.setMoneyText((it?.ctOrderNum ?: 0).toString())
            viewBinding.staticDisplayView.mdtgds?.setMoneyText((it?.settleNum ?: 0).toString())
            viewBinding.staticDisplayView.mdtskyj?.setMoneyText(it?.partPrice.toDecimalOrZero().trimmedString(2))
            // Clearing before adding replaces the lists rather than appending to them, so repeated
            // loads do not pile up old orders.
            openerStats.orders.clear()
            maintainerStats.orders.clear()
            openerStats.orders.addAll(it?.billingList ?: emptyList())
            maintainerStats.orders.addAll(it?.maintainerList ?: emptyList())

            // This fires only after both lists hold the new data.
            EventNotifier.refreshContractCar()
        })
    }

    private fun loadStatisticsByType(type: String) {
        params.type = type
        loadStatistics()
    }

    override fun initView() {
        super.initView()

        binding.tabLayout.setTabData(
            arrayListOf<CustomTabEntity>(
                Tab("今日"),
                Tab("本周"),
                Tab("本月"),
                Tab("自定义时间")
            )
        )
        viewBinding.tabLayout.setOnTabSelectListener(this)

        viewBinding.tabLayout1.setViewPager(
            viewBinding.viewpager,
            arrayOf("开单人", "维修人"),
            this,
            arrayListOf<Fragment>(openerStats, maintainerStats)
        )

        // This matches the first tab, position 0, which maps to type "1"; the first load does not
        // wait for onTabSelect.
        loadStatisticsByType("1")
        // The label starts with the department name while params.tenantId is still unset.
        viewBinding.tv2.text = AccountManager.UserSession.get().loginUserInfo?.user?.dept?.deptName

        viewBinding.tv3.clickWithTrigger {
            XPopup.Builder(mContext).atView(viewBinding.tv3).offsetX(0).offsetY(0).shadowBgColor(1)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(storePopup)
                .show()
        }
    }

    override fun onTabSelect(position: Int) {
        // Tab positions map to statistic types starting at "1"
        loadStatisticsByType((position + 1).toString())
        // For example, position 3 gives type "4" and shows the time row, while position 2 gives
        // type "3" and hides it.
        viewBinding.llTime.visibility =
            if (position == 3) {
                android.view.View.VISIBLE
            } else android.view.View.GONE
        // The last tab lets the user pick a custom date range
        if (position == 3) {
            // The reload above has already run with whatever start and end times params held;
            // choosing a range in the popup loads again.
            XPopup.Builder(mContext)
                .watchView(viewBinding.llTime)
                .atView(viewBinding.llTime)
                .asCustom(rangePopup).show()
        }
    }

    /**
     * Reselecting a tab neither reloads nor reopens the calendar popup.
     */
    override fun onTabReselect(position: Int) {
    }
}
