/*
 * A settlement section that reads the maintenance model from an activity-scoped
 * NewMaintenanceViewModel, shows or hides a pick-up audit entry, and sets the settlement voucher
 * row's title from whether repairImg is filled. bindModel (or refresh, which feeds it the
 * ViewModel's current model) sets visibility and the title; setEditable then chooses edit or view
 * mode and the click target. onActivityResult copies fields from a returned model into the shared
 * model only while editable.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.checklist.NewMaintenanceViewModel
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.LayoutCustSettlementViewBinding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.newui.MKRecordsActivity
import com.elsavel.haoche.ui.reservation.newui.SettlementActivity

class CustSettlementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The cast runs while the view is constructed, so the view must be created with a
     * ComponentActivity context or construction throws; other views of the same activity get the
     * same ViewModel instance.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()

    /**
     * Both getters read the ViewModel on every access, so they follow whatever model it holds at
     * that moment rather than a copy taken at construction.
     */
    private val createOrderParam: CreateOrderParam?
        get() = viewModels.createOrderParam

    private val maintenanceModel: MaintenanceModel?
        get() = viewModels.maintenanceModel

    init {
        orientation = VERTICAL
    }

    /**
     * Initializers run in declaration order, so the vertical orientation is already set when the
     * layout is inflated into this view.
     */
    val inflate = LayoutCustSettlementViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by setEditable; while false, onActivityResult ignores every result.
     */
    var canEditable = false
    var mark = ""
    fun refresh() {
        bindModel(viewModels.maintenanceModel)
    }

    fun bindModel(maintenanceModel: MaintenanceModel?) {
        // A null model counts as an empty order id, so the audit entry and its spacer stay hidden.
        if (!maintenanceModel?.maiKaOrderId.isNullOrEmpty() && maintenanceModel?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE) {
            inflate.space.visibility = View.VISIBLE
            inflate.pickUpAudit.visibility = View.VISIBLE
        } else {
            inflate.space.visibility = View.GONE
            inflate.pickUpAudit.visibility = View.GONE
        }
        // The listener is replaced on each bind and passes the ViewModel's model at click time,
        // not the bindModel argument.
        inflate.pickUpAudit.click {
            MKRecordsActivity.start(context, "2", viewModels.maintenanceModel)
        }

        // Chooses between two titles by whether repairImg is null or empty.
        if (maintenanceModel?.repairImg.isNullOrEmpty()) {
            inflate.tvSettlementVouchers.setTitle("未上传>    ")
        } else {
            inflate.tvSettlementVouchers.setTitle("已上传>    ")
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (canEditable) {
            when (resultCode) {
                // A cancelled result for request 1021 resets the voucher title.
                Activity.RESULT_CANCELED -> {
                    when (requestCode) {
                        1021 -> {
                            inflate.tvSettlementVouchers.setTitle("未上传>    ")
                        }
                    }
                }

                Activity.RESULT_OK -> when (requestCode) {
                    1021 -> {
                        // Only the signature is always copied back; the six bill fields below are
                        // copied only for accident repairs.
                        val model = data?.getParcelableExtra<MaintenanceModel>("maintenanceModel")
                        maintenanceModel?.signature = model?.signature
                        if (maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                            // getOrNull(0) skips the copy when the local bill list is empty, but
                            // the returned list is read with get(0), so it must hold an entry
                            // whenever the local list does.
                            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentDifferencePrice =
                                model?.ctOrderBillList?.get(0)?.accidentDifferencePrice
                            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.damageImg =
                                model?.ctOrderBillList?.get(0)?.damageImg
                            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settleImg =
                                model?.ctOrderBillList?.get(0)?.settleImg
                            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod =
                                model?.ctOrderBillList?.get(0)?.settlementMethod
                            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.contractAmount =
                                model?.ctOrderBillList?.get(0)?.contractAmount
                            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement =
                                model?.ctOrderBillList?.get(0)?.claimsSettlement
                        }
                        inflate.tvSettlementVouchers.setTitle("已上传>    ")
                    }
                }
            }
        }
    }

    fun hideVouchers() {
        inflate.tvSettlementVouchers.visibility = View.GONE
    }

    /**
     * Picks one of four titles from the flag and whether repairImg is filled, and makes the
     * voucher row open SettlementActivity in "Edit" or "View" mode.
     */
    fun setEditable(canEditable: Boolean) {
        this.canEditable = canEditable
        val signature = viewModels?.maintenanceModel?.repairImg
        if (canEditable) {
            if (signature.isNullOrEmpty()) {
                inflate.tvSettlementVouchers.setTitle("去上传>    ")
            } else {
                inflate.tvSettlementVouchers.setTitle("已上传>    ")
            }
            inflate.tvSettlementVouchers.click {
                SettlementActivity.launch(
                    context,
                    "Edit",
                    viewModels.maintenanceModel
                )
            }
        } else {
            if (signature.isNullOrEmpty()) {
                inflate.tvSettlementVouchers.setTitle("未上传>    ")
            } else {
                inflate.tvSettlementVouchers.setTitle("查看结算凭证>    ")
            }
            inflate.tvSettlementVouchers.click {
                SettlementActivity.launch(
                    context,
                    "View",
                    viewModels.maintenanceModel
                )
            }
        }
    }
}
