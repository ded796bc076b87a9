/*
 * A vertical layout for the accident-determination part of a maintenance order, backed by the
 * NewMaintenanceViewModel that the host ComponentActivity shares. The two responsibility options
 * act as a single-choice pair and write "1" or "2" into createOrderParam.responsibilityType.
 * updateResponsibility copies the first order bill's responsibility and accident letter back into
 * createOrderParam and the selection. setEditable picks the visible section and what the
 * certificate entry says and opens, and onActivityResult stores a returned letter in both the bill
 * and createOrderParam. setEditable reads addNewOrder when it is called, so startAddNewOrder must
 * run before it for the new-order path.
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
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.LayoutCustAccidentDeterminationViewBinding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.newui.CertificateAccidentActivity

class CustAccidentDetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The cast throws ClassCastException unless the context is a ComponentActivity; the view model
     * is scoped to that activity, so CustAuditTrailView in the same activity gets the same
     * instance.
     */
    private val viewModelLazy: Lazy<NewMaintenanceViewModel> =
        (context as ComponentActivity).viewModels()
    val viewModels by viewModelLazy

    private val binding =
        LayoutCustAccidentDeterminationViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both are read through the view model on every access rather than cached, so a replaced
     * object there is seen here; either may be null, and then the null-safe writes below are
     * skipped.
     */
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel

    /**
     * Makes setEditable choose the new-order path (letter read from createOrderParam, screen
     * opened with ViewType.NEW) over the edit path (letter read from the first order bill,
     * ViewType.EDIT).
     */
    var addNewOrder = false

    init {
        orientation = VERTICAL

        binding.tvYou.click(::choosekView)
        binding.tvWu.click(::choosekView)
    }

    fun refresh() {
        LogUtils.logVerbose("事故认定 REFRESHTH_NEW_CCUI ----- > ")
        updateResponsibility(maintenanceModel)
    }


    /**
     * Exactly one of the editable and not-editable sections is visible after each call.
     */
    fun showEditable(bool: Boolean) {
        binding.editable.visibility = if (bool) View.VISIBLE else View.GONE
        binding.notEditable.visibility = if (bool) View.GONE else View.VISIBLE
    }

    /**
     * Sets the certificate entry's status text and what a tap opens; a null or empty letter shows
     * the not-uploaded text, anything else the uploaded text.
     */
    fun setEditable(bool: Boolean) {
        showEditable(bool)
        if (bool) {
            if (addNewOrder) {
                val status = if (createOrderParam?.accidentConfirmationLetter.isNullOrEmpty())
                    "未上传" else "已上传"
                binding.tvCertificateOfAccident.text = status
                binding.tvCertificateOfAccident.click {
//                    事故证明
                    CertificateAccidentActivity.start(
                        context,
                        ViewType.NEW,
                        createOrderParam,
                        maintenanceModel
                    )
                }
            } else {
                val status =
                    if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentConfirmationLetter.isNullOrEmpty())
                        "未上传" else "已上传"
                binding.tvCertificateOfAccident.text = status
                binding.tvCertificateOfAccident.click {
//                    事故证明
                    CertificateAccidentActivity.start(
                        context,
                        ViewType.EDIT,
                        createOrderParam,
                        maintenanceModel
                    )
                }
            }
        } else {
            // Even in the read-only state, an accident-repair order pending settlement still shows
            // the editable section; here a present letter shows the view-details text instead.
            if ((maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) &&
                (maintenanceModel?.fetchType() == MAINTENANCE.PENDING_SETTLEMENT)) {
                showEditable(true)
            }
            val status =
                if (maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentConfirmationLetter.isNullOrEmpty())
                    "未上传" else "查看详情"
            binding.tvCertificateOfAccident.text = status
            binding.tvCertificateOfAccident.click({
//                    事故证明
                CertificateAccidentActivity.start(
                    context,
                    ViewType.EDIT,
                    createOrderParam,
                    maintenanceModel
                )
            })
        }
    }

    /**
     * Clearing both options first leaves at most one selected; tvYou maps to "1", and any other
     * view passed in (tvWu) maps to "2".
     */
    private fun choosekView(view: View) {
        binding.tvYou.isSelected = false
        binding.tvWu.isSelected = false
        view.isSelected = true

        if (binding.tvYou.isSelected) {
            createOrderParam?.responsibilityType = "1"
        } else {
            createOrderParam?.responsibilityType = "2"
        }
    }

    /**
     * Returns early on a null model or null bill list and does nothing on an empty list. A null
     * first-bill type is still copied, with the letter, before the early return. Type "1" selects
     * tvYou with the 有责 text, "2" selects tvWu, and any other value changes no selection.
     */
    fun updateResponsibility(m: MaintenanceModel?) {
        val maintenance = m ?: return
        val list = maintenance.ctOrderBillList ?: return

        if (list.isNotEmpty()) {
            val responsibilityType = list.getOrNull(0)?.responsibilityType
            createOrderParam?.responsibilityType = responsibilityType

            createOrderParam?.accidentConfirmationLetter =
                maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentConfirmationLetter

            val type = list.getOrNull(0)?.responsibilityType ?: return
            if (type == "1") {
                binding.tvYou.isSelected = true
                binding.tvResponsibility.text = "有责"
            } else if (type == "2") {
                binding.tvWu.isSelected = true
                binding.tvResponsibility.text = "无责"
            }
        }
    }

    /**
     * The simulated tap runs choosekView, so tvYou starts selected and createOrderParam gets "1".
     */
    fun startAddNewOrder() {
        addNewOrder = true
        binding.tvYou.performClick()
    }

    /**
     * Ignores any result other than RESULT_OK and handles only request code 987. The returned
     * letter goes to both the first bill and createOrderParam, so later setEditable or
     * updateResponsibility calls read it; a blank or missing extra shows the not-uploaded text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        if (987 == requestCode) {
//            事故证明
            maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentConfirmationLetter =
                data?.getStringExtra("accidentConfirmationLetter")

            createOrderParam?.accidentConfirmationLetter =
                data?.getStringExtra("accidentConfirmationLetter")

            binding.tvCertificateOfAccident.text =
                if (createOrderParam?.accidentConfirmationLetter.isNullOrBlank()) "未上传>"
                else "已上传"
        }
    }

    /**
     * Gives callers direct access to the inflated child views.
     */
    fun getInflate() = binding

}
