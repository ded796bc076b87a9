/*
 * Shows a maintenance order's type selector, a yes/no returned-vehicle choice, and the sender's
 * name and phone, and writes each choice into the createOrderParam held by the host activity's
 * NewMaintenanceViewModel. The four type tabs and the two return tabs act as radio groups:
 * clickView and choosekView clear every sibling and then select one. The programmatic paths
 * (selectMaintenanceType, bindMaintenanceModel, loadVehicle) use performClick, so the same
 * handlers and parameter writes run. bindMaintenanceModel fills the view from an existing order,
 * loadVehicle switches it to edit mode for a vehicle, and setEditable wires the accident-time
 * picker and the settlement page from editMode and the order status.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.databinding.LayoutCustTypeAndRepairerViewBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.newui.SmallOrangeSettlementActivity
import androidx.core.content.ContextCompat
import app.model.maskPhoneNumber
import app.model.showConfirmPopup
import app.model.showTimePicker
import app.media.dialPhone
import app.media.toDecimalOrZero
import app.media.toNonEmptyString
import app.checklist.NewMaintenanceViewModel

class CustTypeAndRepairerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The cast runs when the view is constructed, so the view must be inflated with a
     * ComponentActivity context. The view model is activity-scoped, so this view shares
     * createOrderParam and maintenanceModel with the activity and its other views.
     */
    val viewModels: NewMaintenanceViewModel by (context as ComponentActivity).viewModels()
    /**
     * Both getters re-read the view model on each access. When either is null, every ?. write
     * below is silently skipped.
     */
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel
    /**
     * Set only by loadVehicle and never cleared. It relaxes the status checks in clickView and in
     * setEditable's click handlers, and hides the phone's right image in setEditable.
     */
    private var editMode = false

    // "2" when the vehicle is returned, "1" otherwise
    var returnVehicle: String? = null
        private set
    /**
     * Filled from the first bill in bindMaintenanceModel or from the time picker, and read out
     * through chuXianTime.
     */
    private var intoInsuranceTime: String? = null
    /**
     * Invoked after every type change, including those made by performClick. During init it is
     * still null, so the initial selection notifies nobody.
     */
    var orderTypeChangeNotification: (() -> Unit)? = null
    val chuXianTime get() = intoInsuranceTime
    /**
     * Returns the field's current text, which is the masked number when bindMaintenanceModel ran
     * for a store outside the current tenant.
     */
    val contactNumber
        get() = binding.pevContactNumber.getText().toNonEmptyString()

    val repairPerson
        get() = binding.pevRepairPerson.getText().toNonEmptyString()

    private var maintenanceType = MAINTENANCETYPE.ROUTINE_MAINTENANCE

    private var maintenanceId = ""

    private val binding: LayoutCustTypeAndRepairerViewBinding

    init {
        orientation = VERTICAL
        binding = LayoutCustTypeAndRepairerViewBinding.inflate(LayoutInflater.from(context), this)

        with(binding) {
            tvRoutineMaintenance.click {
                clickView(it)
            }
            tvGeneralMaintenance.click {
                clickView(it)
            }
            tvMaintenanceAtOwnExpense.click {
                clickView(it)
            }
            tvAccidentRepair.click {
                clickView(it)
            }
        }
        binding.tvWu.click {
            choosekView(it)
        }
        binding.tvYou.click {
            choosekView(it)
        }

        // Runs clickView during construction, so createOrderParam.ctOrderTypes already holds the
        // routine status if the view model has a param.
        selectMaintenanceType(maintenanceType)
    }

    fun refreshFromMaintenanceModel() {
        // Does nothing when the view model has no maintenanceModel.
        maintenanceModel?.let { bindMaintenanceModel(it) }
    }

    private fun choosekView(view: View) {
        binding.tvYou.isSelected = false
        binding.tvWu.isSelected = false
        view.isSelected = true
        // Clicking tvYou stores "2" and clicking tvWu stores "1", in both this field and the
        // shared param.
        returnVehicle = if (view == binding.tvYou) "2" else "1"
        createOrderParam?.isReturnVehicle = returnVehicle
    }

    private fun clickView(view: View) {
        binding.tvRoutineMaintenance.isSelected = false
        binding.tvGeneralMaintenance.isSelected = false
        binding.tvMaintenanceAtOwnExpense.isSelected = false
        binding.tvAccidentRepair.isSelected = false
        view.isSelected = true
        when (view) {
            binding.tvRoutineMaintenance -> {
                maintenanceType = MAINTENANCETYPE.ROUTINE_MAINTENANCE
                createOrderParam?.ctOrderTypes = maintenanceType.status
                orderTypeChangeNotification?.invoke()
            }

            binding.tvGeneralMaintenance -> {
                maintenanceType = MAINTENANCETYPE.GENERAL_MAINTENANCE
                createOrderParam?.ctOrderTypes = maintenanceType.status
                orderTypeChangeNotification?.invoke()
            }

            binding.tvMaintenanceAtOwnExpense -> {
                maintenanceType = MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE
                createOrderParam?.ctOrderTypes = maintenanceType.status
                orderTypeChangeNotification?.invoke()
            }

            binding.tvAccidentRepair -> {
                maintenanceType = MAINTENANCETYPE.ACCIDENT_REPAIR
                createOrderParam?.ctOrderTypes = maintenanceType.status
                orderTypeChangeNotification?.invoke()
            }
        }

        // In edit mode, the accident-time row shows only for accident repair and the choose row
        // only for own-expense. Otherwise the order must also be in TO_BE_EDITED status. Example:
        // a viewed order in any other status hides both rows whatever tab is picked.
        if (editMode) {
            binding.pevTimeOfTheAccident.isVisible =
                maintenanceId == "" && view == binding.tvAccidentRepair
            binding.lChoose.isVisible =
                maintenanceId == "" && view == binding.tvMaintenanceAtOwnExpense
        } else {
            binding.pevTimeOfTheAccident.isVisible =
                maintenanceId == "" && MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED) && view == binding.tvAccidentRepair
            binding.lChoose.isVisible =
                maintenanceId == "" && MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED) && view == binding.tvMaintenanceAtOwnExpense
        }
        // Unlike the rows above, the settlement row depends only on the own-expense tab, in every
        // mode.
        binding.pevSmallOrangeSettlement.isVisible = view == binding.tvMaintenanceAtOwnExpense
    }

    fun hideRepairFields() {
        binding.pevRepairPerson.isVisible = false
        binding.pevContactNumber.isVisible = false
    }

    fun bindMaintenanceModel(model: MaintenanceModel?) {
        val billLists = model?.ctOrderBillList
        if (!billLists.isNullOrEmpty()) {
            intoInsuranceTime = billLists.getOrNull(0)?.intoInsuranceTime
        }

        // Selecting the tab runs clickView, which sets createOrderParam.ctOrderTypes, and the
        // check further down reads that value. If the model yields no type, the previous type
        // stays selected.
        model?.maintenanceType()?.let { selectMaintenanceType(it) }

        binding.pevRepairPerson.setText(model?.sendMan)
        // The masked number is shown first. For a store of the same tenant it is replaced by the
        // full number plus a tappable dial icon.
        binding.pevContactNumber.setText(maskPhoneNumber(model?.sendPhone ?: ""))

        if (AccountManager.shared().isSameTenant(model?.storeId ?: "")) {
            binding.pevContactNumber.setText(model?.sendPhone ?: "")
            binding.pevContactNumber.setRightImageView(true)
            binding.pevContactNumber.setRightImageDrawable(ContextCompat.getDrawable(context, 2131231205))
            binding.pevContactNumber.setRightImagePaddingDp(0f, 0f, 10f, 0f)
            binding.pevContactNumber.setRightImageViewClick {
                model?.sendPhone?.let {
                    context.dialPhone(it)
                }
            }
        }

        if (!billLists.isNullOrEmpty()) {
            binding.pevTimeOfTheAccident.setText(billLists.getOrNull(0)?.intoInsuranceTime)
        }
        // Overrides the accident-row visibility that clickView just set, using the model's own
        // fetchType and type instead of the current tab.
        binding.pevTimeOfTheAccident.isVisible =
            maintenanceId == "" && model?.fetchType() == MAINTENANCE.TO_BE_EDITED &&
                model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR

        returnVehicle = model?.isReturnVehicle
        // performClick runs choosekView, so returnVehicle and the param are written again. Any
        // value other than "1" or "2" leaves both tabs and the label untouched.
        when (model?.isReturnVehicle) {
            "1" -> {
                binding.tvWu.performClick()
                binding.tvResponsibility.text = "否"
            }

            "2" -> {
                binding.tvYou.performClick()
                binding.tvResponsibility.text = "是"
            }
        }

        binding.lChoose.isVisible =
            maintenanceId == "" && model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE

        // The label reads "filled" when settlementMethod is non-empty and "not filled" otherwise.
        binding.pevSmallOrangeSettlement.applyTextStyles(if (model?.settlementMethod.isNullOrEmpty()) "未填写" else "已填写")

        createOrderParam?.sendMan = model?.sendMan
        createOrderParam?.sendPhone = model?.sendPhone
        // The insurance time is copied into the param only when the type chosen above is accident
        // repair.
        if (createOrderParam?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
            createOrderParam?.intoInsuranceTime = model?.ctOrderBillList?.getOrNull(0)?.intoInsuranceTime
        }
        createOrderParam?.isReturnVehicle = model?.isReturnVehicle
        createOrderParam?.settlementMethod = model?.settlementMethod
        // A missing or unparsable amount becomes zero instead of null.
        createOrderParam?.paymentAmount = model?.paymentAmount.toDecimalOrZero()
        createOrderParam?.settlementImage = model?.settlementImage
    }

    /**
     * Enters edit mode and fetches order details by the param's vehicleId, putting the sender's
     * name and unmasked phone into the fields when the callback returns. It defaults the return
     * choice to yes. With no settlement party, routine and general maintenance are disabled,
     * own-expense is forced, and a notice follows; otherwise both are re-enabled and routine is
     * selected. A null info leaves the type untouched.
     */
    fun loadVehicle(info: CarNumberVehicleInfo?) {
        editMode = true
        viewModels.fetchOrderDetail(createOrderParam?.vehicleId) {
            binding.pevRepairPerson.setText(it?.sendMan)
            binding.pevContactNumber.setText(it?.sendPhone)
        }

        binding.llType.isVisible = true
        binding.tvYou.performClick()

        if (info != null) {
            if (info.settlementParty.isNullOrEmpty()) {
                // The notice appears 2000 ms later, after the forced selection has already run.
                postDelayed({
                    showNoFeeNotice()
                }, 2000)
                binding.tvRoutineMaintenance.isEnabled = false
                binding.tvGeneralMaintenance.isEnabled = false
                selectMaintenanceType(MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE)
            } else {
                binding.tvRoutineMaintenance.isEnabled = true
                binding.tvGeneralMaintenance.isEnabled = true
                selectMaintenanceType(MAINTENANCETYPE.ROUTINE_MAINTENANCE)
            }
        }
    }

    private fun showNoFeeNotice() {
        // Skips the popup when the host activity is finishing, which can happen during the
        // two-second delay.
        if (context is FragmentActivity && (context as FragmentActivity).isFinishing) {
            return
        }
        val message = SpannableStringBuilder().apply {
            append("该车辆暂无费用承担方，常规保养、一般维修不可开单，若要开单，请联系示例车务!")
            append("\n")
            // start and end bound only the second line, so only the note that the other two order
            // types stay allowed is painted red.
            val start = length
            append("注:整备维修、事故维修可正常开单")
            val end = length
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            SpannableString.valueOf(it)
        }
        context.showConfirmPopup("", message, hideCancel = true)
    }

    /**
     * Applies the editable flag to both text fields and refreshes the settlement label from the
     * shared param. It then installs click handlers whose status and editMode checks run at click
     * time, not at call time.
     */
    fun setEditable(editable: Boolean) {
        binding.pevRepairPerson.setEditEnable(editable)
        binding.pevRepairPerson.setRightImageView(false)
        binding.pevContactNumber.setEditEnable(editable)
        // The dial icon stays visible only outside edit mode.
        binding.pevContactNumber.setRightImageView(!editMode)

        binding.pevSmallOrangeSettlement.applyTextStyles(
            if (createOrderParam?.settlementMethod.isNullOrEmpty()) {
                "未填写"
            } else {
                "已填写"
            }
        )

        if (editable) {
            binding.pevTimeOfTheAccident.click {
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED) || editMode) {
                    showTimePicker(
                        context, TimeAccuracy.SEC, Direction.BEFORE
                    ) {
                        binding.pevTimeOfTheAccident.setText(it)
                        // The picked time goes to the field, the local copy, and the shared param,
                        // so chuXianTime and the order agree.
                        intoInsuranceTime = it
                        createOrderParam?.intoInsuranceTime = intoInsuranceTime
                    }
                }
            }
            // An order with a maiKaOrderId shows the not-editable block even when editing is
            // allowed.
            if (maintenanceModel?.maiKaOrderId.isNullOrEmpty()) {
                binding.editable.isVisible = true
                binding.notEditable.isVisible = false
            } else {
                binding.editable.isVisible = false
                binding.notEditable.isVisible = true
            }
            // Opens the settlement page in "Edit" mode for editable orders and in "View" mode
            // otherwise, passing the shared param and model.
            binding.pevSmallOrangeSettlement.click {
                if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED) || editMode) {
                    SmallOrangeSettlementActivity.start(
                        context,
                        "Edit",
                        createOrderParam,
                        maintenanceModel
                    )
                } else {
                    SmallOrangeSettlementActivity.start(
                        context,
                        "View",
                        createOrderParam,
                        maintenanceModel
                    )
                }
            }
        } else {
            binding.editable.isVisible = false
            binding.notEditable.isVisible = true
            binding.pevSmallOrangeSettlement.click {
                SmallOrangeSettlementActivity.start(context, "View", createOrderParam, maintenanceModel)
            }
        }
    }

    /**
     * When called with RESULT_OK and request code 1025, copies only the settlement method and
     * payment amount from the returned param into the shared one and marks the row as filled. Any
     * other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    1025 -> {
                        val createOrderParam =
                            intent?.getParcelableExtra<CreateOrderParam>("createOrderParam")
                        this.createOrderParam?.settlementMethod = createOrderParam?.settlementMethod
                        this.createOrderParam?.paymentAmount = createOrderParam?.paymentAmount
                        binding.pevSmallOrangeSettlement.applyTextStyles("已填写")
                    }
                }
            }
        }
    }

    /**
     * Selects a tab by clicking it, so all of clickView's side effects run. Any other enum value
     * changes nothing.
     */
    fun selectMaintenanceType(type: MAINTENANCETYPE) {
        when (type) {
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> {
                binding.tvRoutineMaintenance.performClick()
            }

            MAINTENANCETYPE.GENERAL_MAINTENANCE -> {
                binding.tvGeneralMaintenance.performClick()
            }

            MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                binding.tvAccidentRepair.performClick()
            }

            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> {
                binding.tvMaintenanceAtOwnExpense.performClick()
            }

            else -> {}
        }
    }
}
