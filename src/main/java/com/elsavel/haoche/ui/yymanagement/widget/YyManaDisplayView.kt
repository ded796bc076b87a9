/*
 * Requests the store summary with the fixed type "1" and fills four order counts from it.
 * censusApi reads dateType and the start/end range when it is called. It is triggered on each tab
 * selection or when the embedded date view's block delivers a range. This init only wires
 * listeners and never fetches, so nothing loads until one of those events happens.
 */
package com.elsavel.haoche.ui.yymanagement.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.Keep
import app.api.ApiManager
import app.model.UiHelper
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.StoreResponse
import com.elsavel.haoche.databinding.ViewYymanaDisplayBinding
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.util.RxUtil
import com.google.android.material.tabs.TabLayout

/**
 * 预约展示
 */
@Keep
class YyManaDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private val inflater = ViewYymanaDisplayBinding.inflate(LayoutInflater.from(context), this)

    fun censusApi() {
        ApiManager.getMainService().getStoreSummary(dateType.toString(), type.orEmpty(), tEndTime.orEmpty(), tStartTime.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<StoreResponse>() {
                override fun onSuccess(t: StoreResponse?) {
                    // Each count falls back to 0 when the response or its field is null.
                    mjds?.setTitleText("${t?.all ?: 0}单")
                    myjz?.setTitleText("${t?.yesStation ?: 0}单")
                    mwjz?.setTitleText("${t?.noStation ?: 0}单")
                    mywg?.setTitleText("${t?.complete ?: 0}单")
                }
            })
    }

    private var dateType = 1
    val type = "1"
    var tEndTime: String? = ""
    var tStartTime: String? = ""

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The zero-based tab position plus one is sent, so the first tab sends "1" and the third
        // "3", and a null tab counts as the first.
        dateType = (tab?.position ?: 0) + 1
        censusApi()
        tab?.let { UiHelper.setTabTextBold(it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { UiHelper.setTabTextBold(it, false) }
    }

    var tabLayout: TabLayout? = inflater.tabLayout
    var mjds: MoneyDisplayTextView? = inflater.mjds
    var myjz: MoneyDisplayTextView? = inflater.myjz
    var mwjz: MoneyDisplayTextView? = inflater.mwjz
    var mywg: MoneyDisplayTextView? = inflater.mywg

    init {
        orientation = VERTICAL
        tabLayout?.addOnTabSelectedListener(this)

        // The parameters shadow the properties, so this. is needed to keep the range for later tab
        // switches.
        inflater.textDisplayView.block = { tStartTime, tEndTime ->
            this.tStartTime = tStartTime
            this.tEndTime = tEndTime
            this.censusApi()
        }
    }
}
