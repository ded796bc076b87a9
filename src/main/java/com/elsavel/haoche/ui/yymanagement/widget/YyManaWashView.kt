/*
 * Shows wash-order statistics (total, washed and not-arrived counts) for a period chosen by tabs
 * or by a date range. Selecting a tab sets dateType, and the date view's block sets the start and
 * end times. Both then call censusApi to refetch with the current state. The first request goes
 * out from init with an empty type, because getNum can only be called after construction.
 */
package com.elsavel.haoche.ui.yymanagement.widget

import app.api.ApiManager
import app.model.UiHelper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.Keep

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.StoreResponse
import com.elsavel.haoche.databinding.ViewYymanaWashBinding
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.util.RxUtil
import com.google.android.material.tabs.TabLayout

@Keep
class YyManaWashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    var type = ""
    private var dateType = 1
    var tStartTime: String? = ""
    var tEndTime: String? = ""

    private val inflater: ViewYymanaWashBinding

    var tabLayout: TabLayout? = null // tab选项卡
    var mjds: MoneyDisplayTextView? = null // 洗车总单/车牌数量
    var myhx: MoneyDisplayTextView? = null // 已洗车
    var mwjz: MoneyDisplayTextView? = null // 未进站

    init {
        orientation = LinearLayout.VERTICAL
        inflater = ViewYymanaWashBinding.inflate(LayoutInflater.from(context), this)
        tabLayout = inflater.tabLayout
        tabLayout?.addOnTabSelectedListener(this)
        mjds = inflater.mjds
        myhx = inflater.myhx
        mwjz = inflater.mwjz
        inflater.textWashView.block = { start, end ->
            tStartTime = start
            tEndTime = end
            censusApi(type)
        }
        censusApi(type)
    }

    /**
     * Stores the type without fetching. It is used from the next tab change, date change or
     * censusApi call onward.
     */
    fun getNum(from: String) {
        this.type = from
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab position 0 sends date type 1 and position 1 sends 2. Reselecting a tab triggers
        // nothing.
        dateType = (tab?.position ?: 0) + 1
        censusApi(type)
        tab?.also { UiHelper.setTabTextBold(it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.also { UiHelper.setTabTextBold(it, false) }
    }

    fun censusApi(type: String?) {
        // The end time comes before the start time in the request. Null values are sent as empty
        // strings.
        ApiManager.getMainService().getStoreSummary(
            dateType.toString(), type.orEmpty(), tEndTime.orEmpty(), tStartTime.orEmpty()
        )
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<StoreResponse>() {
                override fun onSuccess(results: StoreResponse?) {
                    // All three counts use the title text with a 单 suffix. Missing values, or a
                    // null response, show 0.
                    mjds?.setTitleText("${results?.all ?: 0}单")
                    myhx?.setTitleText("${results?.complete ?: 0}单")
                    mwjz?.setTitleText("${results?.noStation ?: 0}单")
                }
            })
    }
}
