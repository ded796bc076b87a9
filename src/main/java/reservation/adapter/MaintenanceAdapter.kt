/*
 * Binds maintenance work orders into list rows, one row per IMaintenance item, showing plate,
 * type, status, team, description and time. The status colour, reject label and buttons depend on
 * the item's fetchType, approvalStatus and versionNum. The delete and action buttons are shown
 * only when the order's storeId matches the current account's tenant. Orders with versionNum "2"
 * open NewMaintenanceDetailActivity, and all other orders open MaintenanceDetailActivity. Deleting
 * asks for confirmation first, then calls ApiManager.queryByOrderId and reports the result in a
 * toast.
 */
package reservation.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.elsavel.ext.showToast
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.APPROVALSTATUS
import com.elsavel.haoche.ui.reservation.model.IMaintenance
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity
import com.elsavel.haoche.ui.reservation.oldui.maintenance.MaintenanceDetailActivity
import com.csdn.roundview.RoundImageView
import app.api.ApiManager
import app.model.showConfirmPopup
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2

open class MaintenanceAdapter<T : IMaintenance>(
    context: Context
) : BaseRecyclerAdapter<T>(context, R.layout.layout_item_maintenances, mutableListOf()) {
    /**
     * Settled orders show their status in this default colour. Unsettled orders use
     * accentTextColor, so open work stands out.
     */
    private val defaultTextColor = Color.parseColor("#333333")
    private val accentTextColor = Color.parseColor("#2684FF")
    override fun convert(holder: BaseViewHolder2?, item: T?, position: Int) {
        // A null item leaves the row's views as they were.
        item ?: return

        holder?.getView<TextView>(R.id.tv_plate)?.text = item.numberPlate()
        holder?.getView<TextView>(R.id.tv_api_type)?.text = item.maintenanceType().title
        holder?.getView<TextView>(R.id.tv_status)?.apply {
            text = item.fetchType().title
            setTextColor(if (item.isSettled()) defaultTextColor else accentTextColor)
        }
        // The team and the unit type are joined with no separator between them.
        holder?.getView<TextView>(R.id.tv_owner_team)?.text =
                item.ownedTeam() + item.showDanweiType()

        holder?.getView<TextView>(R.id.reject_tv)?.apply {
            // Approval statuses other than PASS and FAIL leave the label's visibility and text as
            // the previous binding set them.
            when {
                item.approvalStatus() == APPROVALSTATUS.PASS -> {
                    visibility = View.GONE
                }
                item.approvalStatus() == APPROVALSTATUS.FAIL -> {
                    visibility = View.VISIBLE
                    text = "审核不通过"
                }
                else -> {
                }
            }
        }
        holder?.getView<TextView>(R.id.tv_description)?.text = item.project()
        holder?.getView<TextView>(R.id.tv_time)?.text = item.timeStr()
        //不同状态下的成员是否显示(至少要是本店的单)
        holder?.getView<TextView>(R.id.delete)?.apply {
            visibility = when {
                // Delete shows only for these seven states, and only for orders from the same
                // tenant. A null storeId is checked as an empty string.
                item.fetchType() == MAINTENANCE.TO_BE_EDITED || item.fetchType() == MAINTENANCE.UNDER_REVIEW_PT || item.fetchType() == MAINTENANCE.UNDER_REVIEW_MAIKA || item.fetchType() == MAINTENANCE.UNDER_REVIEW_CG || item.fetchType() == MAINTENANCE.UNDER_REVIEW_HYDW || item.fetchType() == MAINTENANCE.PICK_UP_AUDIT || item.fetchType() == MAINTENANCE.UNDER_CONSTRUCTION -> {
                    //自店下单
                    if (AccountManager.getInstance().isSameTenant(item.storeId ?: "")) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                else -> {
                    View.GONE
                }
            }
            click {
                // Own-expense maintenance orders cannot be deleted here. A toast tells the user to
                // contact the regional manager instead.
                if(item.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE){
                    showToast(mContext, "此订单暂不支持删除，请联系区域经理")
                }else {
                    // The API call runs only after the user confirms the popup. A null ctOrderId
                    // is sent as an empty string.
                    mContext.showConfirmPopup(
                            "删除工单提示",
                            "是否删除该工单？",
                            onConfirm = {
                                ApiManager.queryByOrderId(item.ctOrderId ?: "",
                                        {
                                            showToast(mContext, "删除成功")
                                        },
                                        { _, _, _ ->
                                            showToast(mContext, "删除失败")
                                        })
                            }
                    )
                }
            }
        }
        holder?.getView<TextView>(R.id.oper)?.apply {
            // Tenant visibility is set first, and the when below can still hide the button. For
            // example, a same-tenant version "2" order that is UNDER_CONSTRUCTION ends up hidden,
            // while an older order in that state shows the quality-check label.
            visibility = if (AccountManager.getInstance().isSameTenant(item.storeId ?: "")) View.VISIBLE else View.GONE
            if (item.versionNum() == "2") {
                when (item.fetchType()) {
                    MAINTENANCE.TO_BE_EDITED -> {
                        text = "去编辑"
                    }
                    MAINTENANCE.PENDING_SETTLEMENT -> {
                        text = "转结算"
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
                // Every visible label opens the new detail screen by ctOrderId, whatever the label
                // says.
                click {
                    NewMaintenanceDetailActivity.launch(mContext, item.ctOrderId)
                }
            } else {
                when (item.fetchType()) {
                    MAINTENANCE.TO_BE_EDITED -> {
                        text = "去编辑"
                    }
                    MAINTENANCE.PENDING_SETTLEMENT -> {
                        text = "转结算"
                    }
                    MAINTENANCE.UNDER_CONSTRUCTION -> {
                        text = "去质检"
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
                click {
                    MaintenanceDetailActivity.launch(mContext, item.ctOrderId)
                }
            }
        }
        holder?.convertView?.click {
            // A version "2" order opens by its id when that id is non-empty, and by ctOrderId
            // otherwise. Older orders always open by ctOrderId.
            if (item.versionNum() == "2") {
                //新订单
                if (item.id().isNullOrEmpty()) {
                    NewMaintenanceDetailActivity.launch(mContext, item.ctOrderId)
                } else {
                    NewMaintenanceDetailActivity.launch(mContext, id = item.id())
                }
            } else {
                //旧
                MaintenanceDetailActivity.launch(mContext, item.ctOrderId)
            }
        }
        holder?.getView<RoundImageView>(R.id.timeout_tv)?.let {
            // The value from timeoutStatus() is used directly as the background colour int.
            it.setBackgroundColor(item.timeoutStatus())
        }
    }
}
