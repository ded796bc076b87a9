/*
 * Fetches the store summary with the fixed type "3" and shows three order counts from it.
 * censusApi is the one fetch path, run from init, on each tab selection and when the embedded date
 * view's block reports a new range. It reads dateType, tStartTime and tEndTime when it is called,
 * so callers set those first.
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
import com.elsavel.haoche.databinding.ViewYymanaDiscountBinding
import com.elsavel.haoche.widget.MoneyDisplayTextView
import com.elsavel.util.RxUtil
import com.google.android.material.tabs.TabLayout

/**
 * 预约优惠
 */
@Keep
class YyManaDiscountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private val inflater = ViewYymanaDiscountBinding.inflate(LayoutInflater.from(context), this)

    fun censusApi() {
        // End time goes before start time, and empty strings are sent until a range is picked.
        ApiManager.getMainService().getStoreSummary(dateType.toString(), type.orEmpty(), tEndTime.orEmpty(), tStartTime.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<StoreResponse>() {
                override fun onSuccess(t: StoreResponse?) {
                    // A null response or field shows as "0单".
                    mspqyh?.setTitleText("${t?.noFree ?: 0}单")
                    mmfqyh?.setTitleText("${t?.free ?: 0}单")
                    mhyqyh?.setTitleText("${t?.server ?: 0}单")
                }
            })
    }

    private var dateType = 1
    val type = "3"
    var tEndTime: String? = ""
    var tStartTime: String? = ""

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab positions start at 0 and dateType at 1, so position 2 sends 3 and a null tab sends
        // 1.
        dateType = (tab?.position ?: 0) + 1
        censusApi()
        tab?.let { UiHelper.setTabTextBold(it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { UiHelper.setTabTextBold(it, false) }
    }

    var tabLayout: TabLayout? = inflater.tabLayout
    var mspqyh: MoneyDisplayTextView? = inflater.mspqyh
    var mmfqyh: MoneyDisplayTextView? = inflater.mmfqyh
    var mhyqyh: MoneyDisplayTextView? = inflater.mhyqyh

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the properties that
     * censusApi reads.
     */
    init {
        orientation = VERTICAL
        tabLayout?.addOnTabSelectedListener(this)
        // The lambda parameters shadow the properties, hence this. when storing the range.
        inflater.textDiscountView.block = { tStartTime, tEndTime ->
            this.tStartTime = tStartTime
            this.tEndTime = tEndTime
            this.censusApi()
        }
        censusApi()
    }
}
