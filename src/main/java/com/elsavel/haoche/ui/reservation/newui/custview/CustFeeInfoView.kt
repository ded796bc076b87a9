/*
 * A vertical LinearLayout that inflates a fee-summary layout and fills its price rows from the
 * maintenance data held by the host activity's NewMaintenanceViewModel. updateAccidentView reads
 * the current maintenanceModel, passes its project list to bindTotalPrices, then shows or hides
 * the accident-difference row. bindTotalPrices and bindPartPrices each add up part prices and
 * labour across the projects, round to two decimals half-up and write the same four text views, so
 * whichever runs last decides what is shown. The view has to be created with a ComponentActivity
 * context, because the view model is taken from that activity.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.checklist.NewMaintenanceViewModel
import app.media.ConvertUtils2
import com.elsavel.haoche.databinding.LayoutCustFeeInfoViewBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import java.math.BigDecimal
import java.math.RoundingMode

class CustFeeInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The cast throws if the context is not a ComponentActivity; the lazily created view model is
     * scoped to that activity, so views in the same activity read the same state.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()

    var mark = ""

    /**
     * Custom getters read the view model on every access, so each bind sees its current values.
     */
    private val createOrderParam get() = viewModels.createOrderParam

    private val maintenanceModel get() = viewModels.maintenanceModel

    val inflate: LayoutCustFeeInfoViewBinding

    init {
        orientation = VERTICAL
        // Passing this as the root attaches the inflated children directly to this layout.
        inflate = LayoutCustFeeInfoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateAccidentView() {
        if (maintenanceModel == null) {
            return
        }
        val dataList: ArrayList<CtProjectInfo> = ArrayList<CtProjectInfo>()

        maintenanceModel?.ctOrderProjectList?.let {
            dataList.addAll(it)
        }
        bindTotalPrices(dataList)
        // For accident repairs the package total set by bindTotalPrices is overwritten with the
        // model's amount; with no bill entries the spread shows "¥0.00".
        if (maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
            inflate.llAccidentSpread.setVisibility(View.VISIBLE)
            inflate.tvAccidentSpread.setText("¥" + (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentDifferencePrice ?: "0.00"))
            inflate.tvTaocanTotal.setText("¥" + (maintenanceModel?.amount ?: "0"))
        } else {
            inflate.llAccidentSpread.setVisibility(View.GONE)
        }
    }

    /**
     * A null or empty list hides both price sections and leaves the text views as they were.
     */
    fun bindTotalPrices(list: ArrayList<CtProjectInfo>?) {
        if (list.isNullOrEmpty()) {
            inflate.llAllPriceTitle.setVisibility(View.GONE)
            inflate.llAllPriceDetails.setVisibility(View.GONE)
            return
        }
        if (list == null) return
        var accessoriesFee = BigDecimal(0) // 配件费
        var hourlyWage = BigDecimal(0) //时薪
        var total: BigDecimal = BigDecimal(0) //合计
        var partAmount: BigDecimal? = BigDecimal(0) //配件金额
        inflate.llAllPriceTitle.setVisibility(View.VISIBLE)
        inflate.llAllPriceDetails.setVisibility(View.VISIBLE)
        for (i in 0 until list.size) {
            accessoriesFee = accessoriesFee.add(list[i].partPrice())
            // Once status is past TO_BE_EDITED labour always uses displayProjectPrice; before
            // that, a displayProjectPrice of exactly 0.0 falls back to hourlyWage(), e.g. 0.0 with
            // an hourly wage of 50 adds 50. Status must be non-null here, or !! throws.
            hourlyWage =
                hourlyWage.add(
                    if (MAINTENANCE.isGreaterThan(
                            maintenanceModel?.status!!,
                            MAINTENANCE.TO_BE_EDITED
                        )
                    ) ConvertUtils2.doubleToDecimal(
                        list[i].displayProjectPrice()
                    ) else if (list[i].displayProjectPrice() == 0.0) list[i].hourlyWage() else ConvertUtils2.doubleToDecimal(
                        list[i].displayProjectPrice()
                    )
                )
            // Each project adds its specialPrice when present, otherwise its amount, with a
            // missing amount counted as zero.
            if (partAmount != null) {
                partAmount = partAmount!!.add(
                    if (list[i].specialPrice.toString()
                            .isNotEmpty() && list[i].specialPrice != null) ConvertUtils2.doubleToDecimal(
                        list[i].specialPrice ?: 0.0
                    ) else ConvertUtils2.toDecimalOrZero(
                        list[i].amount
                    )
                )
            }
        }
        val sum = accessoriesFee.add(hourlyWage)
        // Past TO_BE_EDITED the package total is the part-amount sum; otherwise it is parts plus
        // labour. E.g. parts 100, labour 50.456, part amounts 120 past that state: total ¥150.46,
        // package ¥120.00.
        total =
            if (MAINTENANCE.isGreaterThan(maintenanceModel?.status!!, MAINTENANCE.TO_BE_EDITED)) {
                total.add(partAmount)
            } else {
                sum
            }
        val accessoriesFees = accessoriesFee.setScale(2, RoundingMode.HALF_UP)
        val hourlyWages = hourlyWage.setScale(2, RoundingMode.HALF_UP)
        val totals = sum.setScale(2, RoundingMode.HALF_UP)
        val totalCust = total.setScale(2, RoundingMode.HALF_UP)
        inflate.tvAccessoriesFee.setText("¥${accessoriesFees}")
        inflate.tvHourlyWage.setText("¥${hourlyWages}")
        inflate.tvTotal.setText("¥${totals}")
        inflate.tvTaocanTotal.setText("¥${totalCust}")
    }

    /**
     * Comparing with a new empty list is true only for an empty list, so this matches the empty
     * check in bindTotalPrices.
     */
    fun bindPartPrices(list: ArrayList<CtProjectInfo>?) {
        if (list == null || list == ArrayList<CtProjectInfo>()) {
            inflate.llAllPriceTitle.setVisibility(View.GONE)
            inflate.llAllPriceDetails.setVisibility(View.GONE)
            return
        }
        var accessoriesFee = BigDecimal(0) // 配件费
        var hourlyWage = BigDecimal(0) //时薪
        var total: BigDecimal
        inflate.llAllPriceTitle.setVisibility(View.VISIBLE)
        inflate.llAllPriceDetails.setVisibility(View.VISIBLE)
        for (i in 0 until list.size) {
            accessoriesFee = accessoriesFee.add(list[i].partPrice())
            // Unlike bindTotalPrices, labour here always comes from hourlyWage(), whatever the
            // status.
            hourlyWage = hourlyWage.add(list[i].hourlyWage())
        }
        total = accessoriesFee.add(hourlyWage)
        val accessoriesFees = accessoriesFee.setScale(2, RoundingMode.HALF_UP)
        val hourlyWages = hourlyWage.setScale(2, RoundingMode.HALF_UP)
        val totals = total.setScale(2, RoundingMode.HALF_UP)
        // Total and package total are the same sum here, so both text views show one figure.
        val totalCust = total.setScale(2, RoundingMode.HALF_UP)
        inflate.tvAccessoriesFee.setText("¥${accessoriesFees}")
        inflate.tvHourlyWage.setText("¥${hourlyWages}")
        inflate.tvTotal.setText("¥${totals}")
        inflate.tvTaocanTotal.setText("¥${totalCust}")
    }
}
