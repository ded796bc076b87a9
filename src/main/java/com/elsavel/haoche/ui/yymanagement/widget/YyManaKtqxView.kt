/*
 * Shows service statistics for the type set by applyMType, with period tabs and a date-range view
 * that both feed censusApi. Type "7" requests a count by dateType and date range. Type "8"
 * requests used-car statistics by date range and enterprise tenant. Any other type fetches
 * nothing. A date change first posts a ServiceEvent with the range and type, then refetches. A tab
 * change refetches and, for type "7", also passes the new date type to refreshListTypeKt. Results
 * are written only to myhx.
 */
package com.elsavel.haoche.ui.yymanagement.widget

import app.api.ApiManager
import app.model.UiHelper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.params.CzcyhqtjParams
import com.elsavel.haoche.bean.response.CzcyhqtjResponse
import com.elsavel.haoche.bean.response.KtQxtjResponse
import com.elsavel.haoche.databinding.ViewYymanaKtqxBinding
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.util.RxUtil
import com.google.android.material.tabs.TabLayout

import app.event.ServiceEvent

class YyManaKtqxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    var mType = ""
    private var dateType = 1
    private var tStartTime = ""
    private var tEndTime = ""

    private val binding: ViewYymanaKtqxBinding

    private var tabLayout: TabLayout? = null // tab选项卡
    var mjds: MoneyDisplayTextView? = null // 服务总单/车牌数量
    var myhx: MoneyDisplayTextView? = null // 订单数
    var llStatisticalArea: LinearLayout? = null

    init {
        orientation = LinearLayout.VERTICAL
        binding = ViewYymanaKtqxBinding.inflate(LayoutInflater.from(context), this)
        tabLayout = binding.tabLayout
        tabLayout?.addOnTabSelectedListener(this)
        mjds = binding.mjds
        myhx = binding.myhx
        llStatisticalArea = binding.llStatisticalArea
        binding.textKtqxView.block = { start, end ->
            tStartTime = start
            tEndTime = end
            EventNotifier.postSelection(ServiceEvent(tStartTime, tEndTime, mType))
            censusApi(mType)
        }
        // mType is still empty at this point, so this call sends no request.
        censusApi(mType)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 gives date type 1 and position 1 gives 2. A null tab counts as position 0.
        dateType = (tab?.position ?: 0) + 1
        censusApi(mType)
        if (mType == "7") {
            EventNotifier.refreshListTypeKt(dateType.toString())
        }
        tab?.also { UiHelper.setTabTextBold(it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.also { UiHelper.setTabTextBold(it, false) }
    }

    /**
     * Only updates the type and the layout and sends no request. Data for the new type loads on
     * the next tab change, date change or censusApi call.
     */
    fun applyMType(from: String) {
        mType = from
        if (from == "8") {
            binding.textKtqxView.FORMATE_TIME = "yyyy-MM-dd"
            tabLayout?.setVisibility(View.GONE)
        } else if (mType == "9") {
            binding.textKtqxView.FORMATE_TIME = "yyyy-MM-dd"
            tabLayout?.setVisibility(View.GONE)
            // Type "9" also hides the statistics area. It has no request branch in censusApi.
            llStatisticalArea?.setVisibility(View.GONE)
        } else {
            // This branch only shows the tabs. A date format or hidden statistics area left by an
            // earlier call stays as it was.
            tabLayout?.setVisibility(View.VISIBLE)
        }
    }

    fun censusApi(type: String?) {
        // The branch is chosen by mType, not by the argument. The argument is only passed through
        // as the type field of the type "7" request.
        if (mType == "7") {
            ApiManager.getMainService().getKTCount(
                dateType.toString(), type.orEmpty(), tEndTime.orEmpty(), tStartTime.orEmpty()
            )
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<KtQxtjResponse>() {
                    override fun onSuccess(results: KtQxtjResponse?) {
                        // Both values go to the single myhx display: the total as its title and
                        // the served count as its money text.
                        myhx?.setTitleText("${results?.allNum ?: 0}单")
                        myhx?.setMoneyText("${results?.servedNum ?: 0}单")
                    }
                })
        } else if (mType == "8") {
            // Type "8" ignores the tab's date type and sends only the range and the tenant id.
            ApiManager.getMainService().getUsedCarStatistics(
                CzcyhqtjParams(tStartTime, tEndTime, AccountManager.instance.getEnterpriseTenantId())
            )
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<CzcyhqtjResponse>() {
                    override fun onSuccess(results: CzcyhqtjResponse?) {
                        myhx?.setTitleText("${results?.totalNumber ?: 0}单")
                        myhx?.setMoneyText("${results?.todayNumber ?: 0}单")
                    }
                })
        }
    }
}
