/*
 * Shows business statistics for one store. A single NewCensusapiParams holds the period type, the
 * custom date range and the tenant id. Each change to it, whether from the period tabs, the
 * calendar popup or the store popup, re-runs loadStatistics to refill the summary figures. The
 * period type and tenant id are also pushed into three BusinessStatisticsFragment instances (codes
 * "1", "2", "3") through their typeData and tenantIdData values.
 */
package com.elsavel.haoche.ui.datacenter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.params.NewCensusapiParams
import com.elsavel.haoche.databinding.ActivityBusinessStatisticsBinding
import com.elsavel.haoche.ui.reservation.widget.StoreListPopup
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import statistics.BusinessStatisticsFragment
import app.model.formatCalendar

/**
 * 营业报表
 */
class BusinessStatisticsActivity : BaseViewBindingActivity<ActivityBusinessStatisticsBinding>(),
    OnTabSelectListener {

    /**
     * The params object is changed in place and never rebuilt, so beginTime and endTime stay set
     * after a later tab change and go out with every later request.
     */
    private val params: NewCensusapiParams = NewCensusapiParams()

    private val rangePopup_ by lazy {
        RangCalendarPopup(mContext) { st, et ->
            params.beginTime = formatCalendar(st)
            params.endTime = formatCalendar(et)
            loadStatistics()
            viewBinding.st.text = formatCalendar(st)
            viewBinding.et.text = formatCalendar(et)
        }
    }

    /**
     * These are lazy so that the instances handed to the view pager are the same ones that later
     * receive typeData and tenantIdData updates.
     */
    private val serviceFragment by lazy {
        BusinessStatisticsFragment.newInstance("1")
    }

    private val partsFragment by lazy {
        BusinessStatisticsFragment.newInstance("2")
    }

    private val memberCardFragment by lazy {
        BusinessStatisticsFragment.newInstance("3")
    }

    private val storePopup_ by lazy {
        StoreListPopup(
            mContext, { storesInfoResponse ->
                viewBinding.tv2.text = storesInfoResponse?.tenantNick
                // A null selection sets tenantId to null in params and in all three fragments.
                params.tenantId = storesInfoResponse?.tenantId
                loadStatistics()

                serviceFragment.tenantIdData.value = storesInfoResponse?.tenantId
                partsFragment.tenantIdData.value = storesInfoResponse?.tenantId
                memberCardFragment.tenantIdData.value = storesInfoResponse?.tenantId
            }
        )
    }

    private fun loadStatistics() {
        ApiManager.fetchHomeData(params, {
            // A missing response or field shows 0.0 for amounts and 0 for counts. The last cell
            // joins two values, so 1200.0 and 3 give "1200.0/3".
            viewBinding.staticDisplayView.mdtys?.setMoneyText((it?.receiveAmount ?: 0.0).toString())
            viewBinding.staticDisplayView.mdtss?.setMoneyText((it?.actualAmount ?: 0.0).toString())
            viewBinding.staticDisplayView.mdtgz?.setMoneyText((it?.creditAmount ?: 0.0).toString())
            viewBinding.staticDisplayView.mdtjctc?.setMoneyText((it?.meetCarNumber ?: 0).toString())
            viewBinding.staticDisplayView.mdtgds?.setMoneyText((it?.settlementOrderNumber ?: 0).toString())
            viewBinding.staticDisplayView.mdtskyj?.setMoneyText("${it?.sellingsCardAmount ?: 0.0}/${it?.achievement ?: 0}")
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BusinessStatisticsActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()

        viewBinding.tabLayout.setTabData(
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
            arrayOf("服务项目", "配件", "会员卡"),
            this,
            arrayListOf<Fragment>(serviceFragment, partsFragment, memberCardFragment)
        )

        // Type "1" is what onTabSelect gives for position 0, "今日". This sends the first request
        // before the user picks anything.
        updateType("1")

        // The store label starts as the logged-in user's dept name, while params.tenantId stays
        // unset until a store is picked.
        viewBinding.tv2.text = AccountManager.instance().getLoginUserInfo()?.user?.dept?.deptName
        viewBinding.tv3.clickWithTrigger {
            XPopup.Builder(mContext)
                .atView(viewBinding.tv3)
                .offsetX(0)
                .offsetY(0)
                .shadowBgColor(1)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(storePopup_)
                .show()
        }
    }

    override fun onTabSelect(position: Int) {
        // The position maps to a type by adding one: 今日 gives "1", 本周 "2", 本月 "3" and 自定义时间 "4".
        updateType((position + 1).toString())

        viewBinding.llTime.visibility = if (position == 3) View.VISIBLE else View.GONE
        // For the custom tab, updateType has already requested type "4" with whatever range was
        // stored earlier. A new range triggers another load.
        if (position == 3) {
            XPopup.Builder(mContext)
                .watchView(viewBinding.llTime)
                .atView(viewBinding.llTime)
                .asCustom(rangePopup_)
                .show()
        }
    }

    override fun onTabReselect(position: Int) {

    }

    private fun updateType(s: String) {
        params.type = s
        loadStatistics()
        serviceFragment.typeData.value = s
        partsFragment.typeData.value = s
        memberCardFragment.typeData.value = s
    }
}
