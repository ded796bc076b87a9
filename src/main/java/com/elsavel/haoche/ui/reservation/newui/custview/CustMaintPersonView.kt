/*
 * Shows and edits an order's maintenance staff and expected finish time, sharing state with the
 * host activity through its NewMaintenanceViewModel. update fills both rows from a
 * MaintenanceModel, copies the staff ids, names and finish time into createOrderParam, and records
 * the selected ids. setEditable(true) makes the staff row open SelectUserActivity, whose result
 * onActivityResult writes back to the row, createOrderParam and the ids. It also makes the time
 * row open a picker that writes to the row and createOrderParam.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.checklist.NewMaintenanceViewModel
import app.model.showTimePicker
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.LayoutCustMaintenancePersonViewBinding
import com.elsavel.haoche.ui.billing.SelectUserActivity
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel

class CustMaintPersonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The context is cast when the view is built, so a context that is not a ComponentActivity
     * throws; the ViewModel comes from the activity's store and so is the activity's own instance.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()

    private val maintenanceModel get() = viewModels.maintenanceModel

    private val createOrderParam get() = viewModels.createOrderParam

    /**
     * Inflating with this view as parent attaches the layout's children directly to it.
     */
    val inflate = LayoutCustMaintenancePersonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation  = VERTICAL
        inflate.pevServiceman.setRightImageView(false)
        inflate.pevEstimatedFinishTime.setRightImageView(false)
    }

    var mark = ""

    /**
     * These ids are passed to the staff picker as the current selection.
     */
    val selectUserIds = arrayListOf<String>()

    fun refresh() {
        update(maintenanceModel)
    }

    fun setServicemanText(str: String?) {
        inflate.pevServiceman.setText(str)
    }

    fun update(bean: MaintenanceModel?){
        // Only a null model or a null list shows "无"; an empty list shows empty text.
        inflate.pevServiceman.setText(bean?.maintainerList?.joinToString(",") ?: "无")
        inflate.pevEstimatedFinishTime.setText(bean?.expectedFinishTime)

        // For example, "7,9" gives ids [7, 9]; a null model or null maintainer gives an empty
        // list.
        val userIds = bean?.maintainer?.split(",")?.toList() ?: emptyList()
        updateSelectUserIds(userIds)

        // The model's values go into createOrderParam even if the user edits nothing.
        createOrderParam?.maintainer = bean?.maintainer
        createOrderParam?.maintainerName = bean?.maintainerName
        createOrderParam?.expectedFinishTime = bean?.expectedFinishTime
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SSELECT_SERVICEMEN_CODE -> {
                    // Only users that carry an id are taken over
                    val list =
                        data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")?.filter { !it.userId.isNullOrEmpty() }
                    // Names and ids keep the same order, so "A,B" pairs with "id1,id2"; without
                    // result data, names is null and the ids are empty.
                    val names = list?.map { it.nickName }?.joinToString(",")
                    setServicemanText(names)
                    // `!!` cannot fail here because the filter above dropped users with a null or
                    // empty id.
                    val userIds = list?.map { it.userId!! } ?: emptyList()
                    createOrderParam?.maintainer = userIds.joinToString(",")
                    createOrderParam?.maintainerName = names
                    updateSelectUserIds(userIds)
                }
            }
        }
    }

    fun updateSelectUserIds(userIds: List<String>) {
        selectUserIds.clear()
        selectUserIds.addAll(userIds)
    }

    fun setEditable(isEditable: Boolean) {
        // When false is passed, no listeners are set.
        if (isEditable) {
            inflate.pevServiceman.setContentClickListener {
                (context as? Activity)?.let {
                    SelectUserActivity.start(
                        it, SSELECT_SERVICEMEN_CODE, true, selectUserIds, "选择维修人员"
                    )
                }
            }
            inflate.pevEstimatedFinishTime.setContentClickListener {
                showTimePicker(
                    context, TimeAccuracy.SEC, Direction.AFTER
                ) {
                    inflate.pevEstimatedFinishTime.setText(it)
                    createOrderParam?.expectedFinishTime = it

                }
            }
        }
    }

    companion object {
        /**
         * onActivityResult uses this code to recognise the staff picker's result.
         */
        private const val SSELECT_SERVICEMEN_CODE = 10098
    }

}
