/*
 * Requests order statistics for a type code and shows counts and amounts in two display views,
 * each with a title line and a money line. loadCensus is called from init, on tab selection and on
 * a new date range, each time with the current type property. updateType only stores the code. The
 * new code reaches the server on the next of those calls, and the init load runs with the empty
 * default.
 */
package com.elsavel.haoche.ui.yymanagement.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.api.ApiManager
import app.model.UiHelper
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.HdDdtjResponse
import com.elsavel.haoche.databinding.ViewYymanaFwddBinding
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.util.RxUtil
import com.google.android.material.tabs.TabLayout

/**
 * 服务订单统计
 */
class YyManaFwddView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private val inflater = ViewYymanaFwddBinding.inflate(LayoutInflater.from(context), this)

    fun loadCensus(type: String) {
        // The parameter type shadows the property, so the value the caller passes is the one sent.
        ApiManager.getMainService().getHdDdStatistics(dateType.toString(), type.orEmpty(), tEndTime.orEmpty(), tStartTime.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<HdDdtjResponse>() {
                override fun onSuccess(t: HdDdtjResponse?) {
                    // The title line carries the noServed figure and the money line the yesServed
                    // one, and nulls show as 0.
                    myhx?.setTitleText("${t?.noServedSum ?: 0}单")
                    myhx?.setMoneyText("${t?.yesServedSum ?: 0}单")
                    mwjz?.setTitleText("¥${t?.noServedMoney ?: 0}")
                    mwjz?.setMoneyText("¥${t?.yesServedMoney ?: 0}")
                }
            })
    }

    private var dateType = 1
    var type = ""
    var tEndTime: String? = ""
    var tStartTime: String? = ""

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The first tab (position 0) gives dateType 1, and a null tab also gives 1.
        dateType = (tab?.position ?: 0) + 1
        loadCensus(type)
        tab?.let { UiHelper.setTabTextBold(it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { UiHelper.setTabTextBold(it, false) }
    }

    public fun updateType(from: String) {
        type = from
    }

    var tabLayout: TabLayout? = inflater.tabLayout
    var mjds: MoneyDisplayTextView? = inflater.mjds
    var myhx: MoneyDisplayTextView? = inflater.myhx
    var mwjz: MoneyDisplayTextView? = inflater.mwjz

    init {
        orientation = VERTICAL
        tabLayout?.addOnTabSelectedListener(this)

        inflater.textFwddView.block = { tStartTime, tEndTime ->
            this.tStartTime = tStartTime
            this.tEndTime = tEndTime
            this.loadCensus(type)
        }

        this.loadCensus(type)
    }
}
