/*
 * A vertical LinearLayout with two rows: one lists a maintenance order's maintainers, the other
 * shows its expected finish time. refresh() copies maintenanceModel into both rows, into
 * selectUserIds and into createOrderParam, so set those fields before calling it.
 * setEditable(true) makes the maintainer row open a user picker seeded with selectUserIds and the
 * time row open a time picker; setEditable(false) attaches nothing and leaves earlier listeners in
 * place.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.databinding.LayoutCustMaintenancePersonViewBinding
import com.elsavel.haoche.ui.billing.SelectUserActivity
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import picker.showTimePicker

class CustMaintPersonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    val inflate: LayoutCustMaintenancePersonViewBinding = LayoutCustMaintenancePersonViewBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    var maintenanceModel: MaintenanceModel? = null
    @JvmField
    var createOrderParam: CreateOrderParam? = null
    var mark = ""

    /**
     * Maintainer ids handed to the picker as the current selection; refresh() rebuilds this list.
     */
    val selectUserIds = arrayListOf<String>()

    init {
        orientation = VERTICAL
        inflate.pevServiceman.setRightImageView(false)
        inflate.pevEstimatedFinishTime.setRightImageView(false)
    }

    fun setEditable(enable: Boolean) {
        if (enable) {
            inflate.pevServiceman.setContentClickListener {
                if (context is Activity) {
                    // 10098: request code for the selected maintainers result
                    SelectUserActivity.start((context as Activity?)!!, 10098,
                            true, selectUserIds, "选择维修人员")
                }
            }
            inflate.pevEstimatedFinishTime.setContentClickListener {
                context.showTimePicker(TimeAccuracy.SEC, Direction.AFTER, null,
                        EstimatedFinishTimeCallback(this@CustMaintPersonView))
            }
        }
    }

    fun refresh() {
        val dataModel = maintenanceModel

        // Shows the names joined by commas, or the fallback text when the model or its list is
        // null.
        inflate.pevServiceman.setText(dataModel?.maintainerList?.joinToString(",") ?: "无")
        inflate.pevEstimatedFinishTime.setText(dataModel?.expectedFinishTime)


        // For example, "a,b" gives ids a and b; a null model or maintainer gives an empty list.
        val users = dataModel?.maintainer?.split(",")?.toList() ?: listOf()
        selectUserIds.clear()
        selectUserIds.addAll(users)


        // Each assignment is skipped when createOrderParam is null.
        createOrderParam?.maintainer = dataModel?.maintainer
        createOrderParam?.maintainerName = dataModel?.maintainerName
        createOrderParam?.expectedFinishTime = dataModel?.expectedFinishTime
    }
}
