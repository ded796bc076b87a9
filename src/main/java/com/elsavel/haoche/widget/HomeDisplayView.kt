/*
 * Shows six statistics on the home screen and reloads them from one of three endpoints. The
 * selected tab picks the endpoint through position, and the date popup picks the range through
 * dataType. Every change goes through censusApi, which writes the range into all three request
 * objects before refreshData sends the request for the current tab. An EventBus event triggers the
 * same reload, and registration follows the view's attachment to the window.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import app.api.ApiManager
import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.haoche.bean.params.CensusapiParams
import com.elsavel.haoche.bean.params.NewCensParams
import com.elsavel.haoche.bean.params.NewCensusapiParams
import com.elsavel.haoche.databinding.ViewHomeDisplayBinding
import com.elsavel.haoche.widget.popup.DateTypePopup
import com.elsavel.model.entity.Event
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
class HomeDisplayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),
    TabLayout.OnTabSelectedListener {

    /**
     * dataType is the popup's range code and position is the 1-based selected tab. Both start at
     * 1, and every reload reuses them, including the one triggered by EventBus.
     */
    private var dataType = 1
    private var position = 1

    /**
     * Lazy, so the popup is built on the first tap and reused after that. The callback stores the
     * chosen code, relabels the spinner and reloads for codes 1 to 3. Any other code only changes
     * dataType. The arrow is deselected in every case.
     */
    val dateTyperPopup: DateTypePopup by lazy {
        DateTypePopup(context) {
            dataType = it
            when (dataType) {
                1 -> {
                    spinner?.text = "今日"
                    censusApi("$position", "$dataType")
                }
                2 -> {
                    spinner?.text = "本周"
                    censusApi("$position", "$dataType")
                }
                3 -> {
                    spinner?.text = "本月"
                    censusApi("$position", "$dataType")
                }
                else -> {

                }
            }
            spinnerSrc?.isSelected = false

        }
    }

    private val inflater: ViewHomeDisplayBinding

    var tabLayout: TabLayout? = null

    private var spinner: TextView? = null
    private var spinnerSrc: ImageView? = null

    private var mdtys: MoneyDisplayTextView? = null
    private var mdtss: MoneyDisplayTextView? = null
    private var mdtgz: MoneyDisplayTextView? = null
    private var mdtjctc: MoneyDisplayTextView? = null
    private var mdtgds: MoneyDisplayTextView? = null
    private var mdtskyj: MoneyDisplayTextView? = null

    init {
        orientation = VERTICAL
        inflater = ViewHomeDisplayBinding.inflate(LayoutInflater.from(context), this)

        if (eventBusEnable()) EventBus.getDefault().register(this)

        tabLayout = inflater.tabLayout
        tabLayout?.addOnTabSelectedListener(this)

        spinner = inflater.spinner
        spinnerSrc = inflater.spinnerSrc

        mdtys = inflater.staticDisplayView.mdtys
        mdtss = inflater.staticDisplayView.mdtss
        mdtgz = inflater.staticDisplayView.mdtgz
        mdtjctc = inflater.staticDisplayView.mdtjctc
        mdtgds = inflater.staticDisplayView.mdtgds
        mdtskyj = inflater.staticDisplayView.mdtskyj

        // Marks the arrow as selected while the popup is open, and anchors the popup below the
        // spinner. The popup callback clears the selection.
        spinner?.click {
            spinnerSrc?.isSelected = true

            XPopup.Builder(context)
                .atView(spinner)
                .offsetX(-35)
                .offsetY(-30)
                .shadowBgColor(1)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(dateTyperPopup)
                .show()
        }

    }

    /**
     * One request object per endpoint, kept across reloads. Only the type field of each is changed
     * here.
     */
    val params = CensusapiParams()
    val params1 = NewCensParams()
    val params2 = NewCensusapiParams()


    /**
     * type is the tab position that chooses the endpoint, and dateType is written into each
     * request's type field. For example, censusApi("3", "2") sets all three params to "2" and then
     * calls fetchHomeData.
     */
    fun censusApi(type: String, dateType: String) {
        params.type = dateType
        params1.type = dateType
        params2.type = dateType
        refreshData(type)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Shifts the 0-based tab index to 1-based, so index 2 gives position 3, and a null tab
        // counts as index 0. From the third tab on, the last card shows a combined title that
        // matches the slash-joined value refreshData writes.
        position = (tab?.position ?: 0) + 1
        if (position == 1 || position == 2) {
            mdtskyj?.setTitleText("售卡金额")
        } else {
            mdtskyj?.setTitleText("售卡金额/业绩")
        }

        censusApi("$position", "$dataType")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    fun refreshData(type: String) {

        // Positions 1 and 2 have their own endpoints, and any other value falls through to
        // fetchHomeData. Each callback fills the same six views, and a missing count shows 0.
        if (type == "1") {
            ApiManager.fetchAllStatistics(params, {
                mdtys?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.allPrice),2))
                mdtss?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.gcActualOrderPrice),2))
                mdtgz?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.settleOrBuying),2))
                mdtjctc?.setMoneyText("${it?.catNum ?: 0}")
                mdtgds?.setMoneyText("${it?.carPayNum ?: 0}")
                mdtskyj?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.cardPrice),2))
            })
        } else if (type == "2") {
            ApiManager.fetchContractCarStatistics(params1, {
                mdtys?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.ctOrderPrice),2))
                mdtss?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.partPrice),2))
                mdtgz?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.settlePrice),2))
                mdtjctc?.setMoneyText("${it?.ctOrderNum ?: 0}")
                mdtgds?.setMoneyText("${it?.settleNum ?: 0}")
                // Resets the last card to 0 so a value from a previously viewed tab does not stay
                // on screen.
                mdtskyj?.setMoneyText("0")
            })
        } else {
            ApiManager.fetchHomeData(params2, {
                mdtys?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.receiveAmount),2))
                mdtss?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.actualAmount),2))
                mdtgz?.setMoneyText(ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.creditAmount),2))
                mdtjctc?.setMoneyText("${it?.meetCarNumber ?: 0}")
                mdtgds?.setMoneyText("${it?.settlementOrderNumber ?: 0}")
                // Two amounts joined by a slash, which matches the combined title set in
                // onTabSelected.
                mdtskyj?.setMoneyText("${ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.sellingsCardAmount),2)}/${ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(it?.achievement),2)}")
            })
        }

    }

    /**
     * Always true, so registration in init and on attach, and unregistration on detach, always
     * run.
     */
    fun eventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Only the refresh key is handled. Other Event<String> keys are ignored.
        when (event.key) {
            "REFRESH_THE_HOMEPAGE_STATISTICS" -> {
                LogUtils.logInfoWithTag(
                    "HomeDisplayView",
                    "position====>>>>" + position + ",dataType====>>>>" + dataType
                )
                censusApi("$position", "$dataType")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again after a detach, because onDetachedFromWindow unregisters. The check
        // skips the duplicate right after init has already registered.
        if (eventBusEnable() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (eventBusEnable()) EventBus.getDefault().unregister(this)
    }


}
