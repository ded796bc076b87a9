/*
 * Shows activity statistics, meaning counts and amounts for all, redeemed and not-arrived entries,
 * with a tab row that picks the period and a date-range view that picks custom bounds. Selecting a
 * tab sets dateType. The date view's block sets the start and end times. Either change calls
 * censusApi, which fetches with the current state and fills all six displays. The first request
 * goes out from init while type is still empty, because getNum can only be called after
 * construction.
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
import com.elsavel.haoche.bean.response.HDtjResponse
import com.elsavel.haoche.databinding.ViewYymanaHdBinding
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.util.RxUtil
import com.google.android.material.tabs.TabLayout

@Keep
class YyManaHdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    var type = ""
    private var dateType = 1
    var tStartTime: String? = ""
    var tEndTime: String? = ""

    private val inflater: ViewYymanaHdBinding

    var tabLayout: TabLayout? = null // tab选项卡
    var mjds: MoneyDisplayTextView? = null // 活动数量
    var myhx: MoneyDisplayTextView? = null // 已核销
    var mwjz: MoneyDisplayTextView? = null // 未进站
    var jd_money: MoneyDisplayTextView? = null // 活动金额
    var hx_money: MoneyDisplayTextView? = null // 已核销
    var wjz_money: MoneyDisplayTextView? = null // 未进站

    init {
        orientation = LinearLayout.VERTICAL
        inflater = ViewYymanaHdBinding.inflate(LayoutInflater.from(context), this)
        tabLayout = inflater.tabLayout
        tabLayout?.addOnTabSelectedListener(this)
        mjds = inflater.mjds
        myhx = inflater.myhx
        mwjz = inflater.mwjz
        jd_money = inflater.jdMoney
        hx_money = inflater.hxMoney
        wjz_money = inflater.wjzMoney
        inflater.textHdView.block = { start, end ->
            tStartTime = start
            tEndTime = end
            censusApi(type)
        }
        censusApi(type)
    }

    fun getNum(from: String) {
        // Only stores the type. Nothing is fetched until the next tab change, date change or
        // censusApi call.
        this.type = from
    }

    /**
     * Reselecting the current tab sends no request.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab positions map to 1-based date types: position 0 sends 1 and position 2 sends 3. A
        // null tab counts as position 0.
        dateType = (tab?.position ?: 0) + 1
        censusApi(type)
        tab?.also { UiHelper.setTabTextBold(it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.also { UiHelper.setTabTextBold(it, false) }
    }

    /**
     * The service receives the end time before the start time. A null type or null times are sent
     * as empty strings.
     */
    fun censusApi(type: String?) {
        ApiManager.getMainService().getHdStatistics(
            dateType.toString(), type.orEmpty(), tEndTime.orEmpty(), tStartTime.orEmpty()
        )
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<HDtjResponse>() {
                override fun onSuccess(results: HDtjResponse?) {
                    // Missing sections or fields show as 0, so a null response shows 0次 and ¥0 in
                    // every display.
                    mjds?.setMoneyText("${results?.all?.pnum ?: 0}次")
                    myhx?.setMoneyText("${results?.complete?.useNum ?: 0}次")
                    mwjz?.setMoneyText("${results?.noStation?.noUseNum ?: 0}次")
                    jd_money?.setTitleText("¥${results?.all?.priceAll ?: 0}")
                    hx_money?.setTitleText("¥${results?.complete?.usePrice ?: 0}")
                    wjz_money?.setTitleText("¥${results?.noStation?.noUsePrice ?: 0}")
                }
            })
    }
}
