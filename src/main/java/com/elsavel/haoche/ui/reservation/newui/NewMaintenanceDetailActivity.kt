/*
 * Shows one maintenance work order and turns its status into which sections are visible, which are
 * editable and which buttons act. The order is loaded by record id or by order id. The loaded
 * model goes into the view model, the section views and mCtProjectList, the working project list
 * that reminders, fee totals, screen results and every submit read and rewrite. Each bind re-runs
 * the status branch and registers that state's click handlers, so the modify buttons and
 * setMarkAndRefresh switch modes by changing status or mMark and binding again. Submits fill
 * createOrderParam, check it field by field with a toast and early return on the first gap, then
 * pass through confirm popups before submitOrder.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityNewMaintenanceDetailBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.toOrderProjectParam
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import app.media.dismissLoading
import app.media.isNotPhoneNumber
import app.media.showConfirmDialog
import app.media.ConvertUtils2.toJson
import app.media.ConvertUtils2.toDecimalOrZero
import app.media.toNonEmptyString
import com.blankj.utilcode.util.TimeUtils
import app.model.showConfirmPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import maintenance.mergeProjects
import app.util.CommonUtils
import app.util.LogUtils
import app.checklist.NewMaintenanceViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Works from two values held by the view model. maintenanceModel is the loaded order, and
 * createOrderParam is the outgoing request. Several paths use !! on createOrderParam, so it must
 * exist before any submit button is pressed. Fields such as photos, maintainer and finish time are
 * only read here, never set.
 */
class NewMaintenanceDetailActivity :
    BaseViewBindingActivity<ActivityNewMaintenanceDetailBinding>() {

    /**
     * Obtained with viewModels(), so the view model is scoped to this activity's ViewModelStore
     * and keeps the loaded model and createOrderParam across configuration changes.
     */
    val viewModel: NewMaintenanceViewModel by viewModels()

    /**
     * Order id from the launching intent. It is used for loading and for deleting only when no
     * record id was passed.
     */
    val ctOrderId by lazy { intent.getStringExtra("ctOrderId") }

    /**
     * Record id from the extra named "id". When present it selects fetchMaintenanceById for
     * loading, createOrder in submitOrder, and the id used for deletion.
     */
    val maintenanceId by lazy { intent.getStringExtra("id") }

    /**
     * Defaults to true when the extra is missing. False switches on the reduced layout applied in
     * updateReadOnlyMode.
     */
    val isShowHistoryBtn by lazy { intent.getBooleanExtra("showHistoryBtn", true) }

    /**
     * Treats a missing extra and an empty string alike, so launch with id "" behaves like start
     * and takes the order-id path everywhere.
     */
    val isMaintenanceIdEmpty get() = maintenanceId.isNullOrEmpty()

    /**
     * Working copy of the order's projects. bindModelToViews refills it from the model, and
     * onActivityResult merges, replaces or removes entries. eventBus copies the section's list
     * back into it, and recalculateReminders writes reminder and isReplaceRequirement into its
     * items in place. The save and submit handlers convert it into ctOrderProjectParams.
     */
    val mCtProjectList = ArrayList<CtProjectInfo>()

    // 当前状态
    var mMark: String = ""

    override fun usesEventBus(): Boolean = true

    /**
     * Resets processing, then starts loading, with results arriving through callbacks.
     * updateReadOnlyMode runs once here using only the intent flag, and runs again after every
     * loaded model. It has to run again because each bind sets auditTrail visible, and only the
     * later call can hide it.
     */
    override fun initView() {
        super.initView()
        viewModel.processing = false
        loadMaintenanceDetail()
        binding.invite.visibility = View.GONE
        updateReadOnlyMode()
    }

    /**
     * Picks the query by which id came in: with no record id it asks by ctOrderId, which may
     * itself be null; otherwise by maintenanceId. Both routes report to onModelUpdated or
     * onLoadError. It is called again after a successful update or checklist submit so the screen
     * shows the server's new status.
     */
    fun loadMaintenanceDetail() {
        if (isMaintenanceIdEmpty) {
            viewModel.fetchMaintenanceByOrderId(
                context,
                ctOrderId,
                success = { res ->
                    onModelUpdated(res)
                },
                fail = { code, message, result ->
                    onLoadError(code, message, result)
                }
            )
        } else {
            viewModel.fetchMaintenanceById(
                context,
                maintenanceId,
                { res ->
                    onModelUpdated(res)
                },
                { code, message, result ->
                    onLoadError(code, message, result)
                }
            )
        }
    }

    /**
     * Stores the model first because bindModelToViews and the handlers it registers read
     * viewModel.maintenanceModel, not the parameter. The history-button rules are applied last so
     * they override the visibility the bind just set.
     */
    fun onModelUpdated(model: MaintenanceModel?) {
        viewModel.maintenanceModel = model
        bindModelToViews(viewModel.maintenanceModel)
        updateReadOnlyMode()
    }

    /**
     * Only the message is shown; a null message gives an empty long toast, and code and result are
     * ignored. The screen keeps whatever state it already showed.
     */
    fun onLoadError(code: Int, message: String?, result: ResultBase<*>?) {
        showLongToast(message ?: "")
    }

    /**
     * With the history button hidden, repair fields and the audit trail are also hidden. With it
     * shown nothing is forced visible here, so the status branch decides.
     */
    fun updateReadOnlyMode() {
        binding.vehicleInfo.setSeeHistoryVisible(isShowHistoryBtn)
        if (!isShowHistoryBtn) {
            binding.repairer.hideRepairFields()
            binding.auditTrail.visibility = View.GONE
        }
    }

    /**
     * Central state switch. It refreshes each section, copies projects into mCtProjectList, sets
     * top-bar delete visibility, then lets one branch per status set visibility, editability and
     * click handlers. It ends by recomputing reminders and handing the list to projectInformation.
     * It runs on load, after the modify buttons and from setMarkAndRefresh, and registers the
     * handlers again each time.
     */
    fun bindModelToViews(model: MaintenanceModel?) {
        // Each section refresh is called with no argument, before the status branch changes that
        // section's visibility or editability.
        binding.vehicleInfo.refreshDetails()
        binding.repairer.refreshFromMaintenanceModel()
        binding.photosFourCornersBeforeRepair.fillImages()
        binding.accidentDetermination.refresh()
        binding.dashboard.applyOrderDashboard()
        binding.maintenancePersonnel.refresh()
        binding.projectInformation.refresh()
        binding.storeConstruction.setupSaveButton()
        binding.settlement.refresh()
        binding.feeInformation.updateAccidentView()
        binding.auditTrail.refresh()

        LogUtils.logInfoWithTag(
            TAG,
            "viewModel.maintenanceModel?.status====>>>>${viewModel.maintenanceModel?.status}"
        )
        // Clearing first keeps entries from piling up over repeated binds. A null model or null
        // project list leaves the working list empty, which the full submit then rejects with the
        // service-project toast.
        mCtProjectList.clear()
        mCtProjectList.addAll(model?.ctOrderProjectList ?: emptyList())
        // A null model gives a null type. That matches no case below and falls into the else
        // branch, and it also hides the delete button.
        val detType = model?.fetchType()
        // The delete button shows for editing, every review state, pick-up audit and construction.
        // Other states hide it. Even when shown, onTopBarSecondClick still refuses own-expense
        // orders.
        if (
            detType == MAINTENANCE.TO_BE_EDITED || detType in listOf(
                MAINTENANCE.UNDER_REVIEW_PT,
                MAINTENANCE.UNDER_REVIEW_MAIKA,
                MAINTENANCE.UNDER_REVIEW_CG,
                MAINTENANCE.UNDER_REVIEW_HYDW,
                MAINTENANCE.UNDER_REVIEW_ZCZY,
                MAINTENANCE.UNDER_REVIEW_ZCZJ,
                MAINTENANCE.UNDER_REVIEW_ZCZJL,
                MAINTENANCE.UNDER_REVIEW_ZZ,
                MAINTENANCE.UNDER_REVIEW_ZQ,
                MAINTENANCE.PICK_UP_AUDIT,
                MAINTENANCE.UNDER_CONSTRUCTION
            )
        ) {
            binding.topbar.setSecondVisible(true)
            binding.topbar.setSecondText("删除")
        } else {
            binding.topbar.setSecondVisible(false)
        }
        when (detType) {
            // Editing state with three modes chosen by mMark. Empty means full editing. The
            // construction mark comes from the construction branch's modify button. Any other
            // mark, such as the one set from pending settlement, also opens store construction and
            // settlement.
            MAINTENANCE.TO_BE_EDITED -> {
                // Full edit: pre-repair corner photos only for own-expense and accident repairs,
                // and accident determination only for accident repairs. mMark is empty here, so
                // the type alone decides.
                if (mMark == "") {
                    binding.repairer.setEditable(true)
                    if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                        binding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                        binding.photosFourCornersBeforeRepair.setEditable(true)
                    } else {
                        binding.photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    binding.dashboard.setEditable(true)
                    binding.maintenancePersonnel.setEditable(true)
                    binding.projectInformation.setEditable(true)
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR && mMark == "") {
                        binding.accidentDetermination.visibility = View.VISIBLE
                        binding.accidentDetermination.setEditable(true)
                    } else {
                        binding.accidentDetermination.visibility = View.GONE
                        binding.accidentDetermination.setEditable(false)
                    }
                    binding.storeConstruction.visibility = View.GONE
                    binding.settlement.visibility = View.GONE
                    binding.feeInformation.visibility = View.VISIBLE
                    binding.auditTrail.visibility = View.VISIBLE
                } else if (mMark == "施工中") {
                    binding.repairer.setEditable(false)
                    binding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                    binding.dashboard.setEditable(false)
                    binding.maintenancePersonnel.setEditable(false)
                    binding.projectInformation.setEditable(true)
                    binding.projectInformation.inflate.tvAddProject.visibility = View.VISIBLE
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR && mMark == "") {
                        binding.accidentDetermination.visibility = View.VISIBLE
                        binding.accidentDetermination.setEditable(true)
                    } else {
                        binding.accidentDetermination.visibility = View.GONE
                        binding.accidentDetermination.setEditable(false)
                    }
                    binding.storeConstruction.visibility = View.GONE
                    binding.settlement.visibility = View.GONE
                    binding.feeInformation.visibility = View.VISIBLE
                    binding.auditTrail.visibility = View.VISIBLE
                } else {
                    binding.repairer.setEditable(false)
                    binding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                    binding.dashboard.setEditable(false)
                    binding.maintenancePersonnel.setEditable(false)
                    binding.projectInformation.setEditable(true)
                    binding.projectInformation.inflate.tvAddProject.visibility = View.VISIBLE
                    binding.accidentDetermination.visibility = View.VISIBLE
                    binding.accidentDetermination.setEditable(false)
                    binding.storeConstruction.visibility = View.VISIBLE
                    binding.storeConstruction.setEditable(true)
                    binding.settlement.visibility = View.VISIBLE
                    binding.feeInformation.visibility = View.VISIBLE
                    binding.auditTrail.visibility = View.VISIBLE
                }
                // Common to all three modes: the confirm and transfer-settlement bars are hidden
                // and the llSure bar is shown. The save-to-draft button exists only when no mark
                // is set.
                binding.confirm.visibility = View.GONE
                binding.daizhuanjiesuan.visibility = View.GONE
                binding.llSure.visibility = View.VISIBLE
                binding.tvSaveToEdit.visibility = if (mMark != "") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Draft save with no field checks. It copies the ids when a record id exists,
                // rebuilds ctOrderProjectParams from mCtProjectList and reads the repairer and
                // dashboard fields. It then sets submitType "2" and asks for confirmation before
                // submitOrder.
                binding.tvSaveToEdit.click {
                    if (!isMaintenanceIdEmpty) {
                        viewModel.createOrderParam?.reservationId = viewModel.maintenanceModel?.reservationId
                        viewModel.createOrderParam?.maiKaOrderId = viewModel.maintenanceModel?.maiKaOrderId
                    }
                    LogUtils.logVerbose("viewModel.createOrderParams = ${toJson(viewModel.createOrderParam)}")
                    // Cleared before re-adding so each save sends exactly the current
                    // mCtProjectList, converted item by item with toOrderProjectParam.
                    viewModel.createOrderParam?.ctOrderProjectParams?.clear()
                    LogUtils.logInfoWithTag(TAG,"mCtProjectList====>>>>${toJson(mCtProjectList)}")
                    mCtProjectList.forEach {
                        LogUtils.logVerboseWithTag(TAG,"选择的项目 it = $it")
                        viewModel.createOrderParam?.ctOrderProjectParams?.add(it.toOrderProjectParam())
                    }
                    viewModel.createOrderParam?.sendMan = binding.repairer.repairPerson
                    val phoneNumber = binding.repairer.contactNumber
                    // A number containing "*" is treated as masked display text and not copied, so
                    // sendPhone keeps its earlier value. A null number is copied as null.
                    if (phoneNumber?.contains("*") != true) {
                        viewModel.createOrderParam?.sendPhone = phoneNumber
                    }
                    viewModel.createOrderParam?.intoInsuranceTime = binding.repairer.chuXianTime
                    // A missing reading becomes "0" here. The full submit keeps null instead, and
                    // rejects both "0" and empty.
                    viewModel.createOrderParam?.dashboard = binding.dashboard.getDashboard() ?: "0"
                    viewModel.createOrderParam?.oldDashboard = binding.dashboard.getOldDashboard()
                    LogUtils.logVerboseWithTag(TAG,"=======》 修改工单信息  参数： ${viewModel.createOrderParam?.let { toJson(it) }}")
                    viewModel.createOrderParam?.submitType = "2"
                    LogUtils.logVerboseWithTag(TAG,"=======》 修改工单信息  参数： ${viewModel.createOrderParam?.let { toJson(it) }}")
                    showConfirmPopup(
                        content = "修改工单保存至待编辑",
                        cancelText = "取消",
                        confirmText = "保存修改",
                        onConfirm = {
                            submitOrder()
                        }
                    )
                }
                // Full submit. It copies the same header fields, then checks in this order and
                // stops at the first failure with a toast. The checks run over sender, phone,
                // accident time, corner photos and video, return and settlement choices,
                // dashboard, maintainer, finish time, projects, part matches, old dashboard,
                // project photos and responsibility.
                binding.tvSure.click {
                    if (!isMaintenanceIdEmpty) {
                        viewModel.createOrderParam?.reservationId = viewModel.maintenanceModel?.reservationId
                        viewModel.createOrderParam?.maiKaOrderId = viewModel.maintenanceModel?.maiKaOrderId
                    }
                    viewModel.createOrderParam?.sendMan = binding.repairer.repairPerson
                    val phoneNumber = binding.repairer.contactNumber
                    if (phoneNumber?.contains("*") != true) {
                        viewModel.createOrderParam?.sendPhone = phoneNumber
                    }
                    viewModel.createOrderParam?.intoInsuranceTime = binding.repairer.chuXianTime

                    viewModel.createOrderParam?.dashboard = binding.dashboard.getDashboard()
                    viewModel.createOrderParam?.oldDashboard = binding.dashboard.getOldDashboard()

                    if (viewModel.createOrderParam?.sendMan.isNullOrEmpty()) {
                        showLongToast("请输入送修人")
                        return@click
                    }
                    // Runs after the masking rule, so a masked number is judged by the value
                    // createOrderParam already held.
                    if (viewModel.createOrderParam?.sendPhone.isNotPhoneNumber()) {
                        showLongToast("请输入联系电话")
                        return@click
                    }
                    // The !! throws NullPointerException if createOrderParam is null. ctOrderTypes
                    // is compared with each type's status code, not with the enum value itself.
                    if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        if (viewModel.createOrderParam?.intoInsuranceTime.isNullOrEmpty()) {
                            showLongToast("请选择出险时间")
                            return@click
                        }
                    }
                    // Own-expense and accident orders need all four pre-repair corner photos. The
                    // video is required only when the model's createTime, or the current time if
                    // it is missing, parses later than a fixed cutoff. Older orders therefore skip
                    // the video, while a missing createTime counts as new.
                    if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        if (viewModel.createOrderParam?.leftFrontImage.isNullOrEmpty()) {
                            showLongToast("请上传维修前左前照片")
                            return@click
                        }
                        if (viewModel.createOrderParam?.rightFrontImage.isNullOrEmpty()) {
                            showLongToast("请上传维修前右前照片")
                            return@click
                        }
                        if (viewModel.createOrderParam?.leftBackImage.isNullOrEmpty()) {
                            showLongToast("请上传维修前左后照片")
                            return@click
                        }
                        if (viewModel.createOrderParam?.rightBackImage.isNullOrEmpty()) {
                            showLongToast("请上传维修前右后照片")
                            return@click
                        }
                        // 在该时间之后创建的工单才要求维修前视频
                        if (TimeUtils.string2Millis(
                                viewModel.maintenanceModel?.createTime ?: TimeUtils.getNowString()
                            ) > TimeUtils.string2Millis(
                                "2025-01-02 23:59:59"
                            )
                        ) {
                            if (viewModel.createOrderParam?.constructionFrontVideo.isNullOrEmpty()) {
                                showLongToast("请上传维修前视频")
                                return@click
                            }
                        }
                    }

                    // Own-expense orders must pick return-vehicle and settlement method.
                    // Settlement method "2" also needs a payment amount, tested after conversion
                    // with toNonEmptyString.
                    if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                        if (viewModel.createOrderParam?.isReturnVehicle.isNullOrEmpty()) {
                            showLongToast("请选择是否退车")
                            return@click
                        }
                        if (viewModel.createOrderParam?.settlementMethod.isNullOrEmpty()) {
                            showLongToast("请选择结算方式")
                            return@click
                        }
                        if (viewModel.createOrderParam?.settlementMethod == "2" && viewModel.createOrderParam?.paymentAmount.toNonEmptyString()
                                .isNullOrEmpty()
                        ) {
                            showLongToast("请填写代付金额")
                            return@click
                        }
                    }
                    // A reading counts as missing when null, empty or exactly "0". Otherwise the
                    // dashboard image must be present.
                    if (viewModel.createOrderParam?.dashboard.isNullOrEmpty() || viewModel.createOrderParam?.dashboard == "0") {
                        showLongToast("请输入仪表盘公里数")
                        return@click
                    } else {
                        if (viewModel.createOrderParam?.kilometersImg.isNullOrEmpty()) {
                            showLongToast("请上传仪表盘凭证")
                            return@click
                        }
                    }
                    if (viewModel.createOrderParam?.maintainer.isNullOrEmpty()) {
                        showLongToast("请选择维修人员")
                        return@click
                    }
                    if (viewModel.createOrderParam?.expectedFinishTime.isNullOrEmpty()) {
                        showLongToast("请选择预计完成时间")
                        return@click
                    }
                    // stringList collects the names of projects whose reminder is non-empty and
                    // whose isReplaceRequirement is 2, as written by the last recalculateReminders
                    // run. Those names feed the replacement warning in showReplacementTipDialog.
                    val stringList = ArrayList<String>()
                    viewModel.createOrderParam?.ctOrderProjectParams?.clear()
                    LogUtils.logInfoWithTag(TAG,"mCtProjectList====>>>>${toJson(mCtProjectList)}")
                    mCtProjectList.forEach {
                        viewModel.createOrderParam?.ctOrderProjectParams?.add(it.toOrderProjectParam())
                        if (it.isReplaceRequirement == 2 && !TextUtils.isEmpty(it.reminder)) {
                            it.displayProjectName()?.let { name -> stringList.add(name) }
                        }
                    }
                    // An empty converted list means no service project was chosen, so nothing is
                    // submitted.
                    if (viewModel.createOrderParam?.ctOrderProjectParams?.isEmpty() == true) {
                        showLongToast("请选择服务项目")
                        return@click
                    }
                    // For projects with projectType 0, every part param needs a matchParam. The
                    // toast names the first part without one, and return@click leaves the whole
                    // handler from inside the nested loops.
                    viewModel.createOrderParam?.ctOrderProjectParams?.forEach { itemCtOrderProjectParams ->
                        if (itemCtOrderProjectParams.projectType == 0) {
                            itemCtOrderProjectParams.ctOrderPartParams?.forEach { itemCtOrderPartParams ->
                                if (itemCtOrderPartParams.matchParam == null) {
                                    showLongToast(
                                        "请选择对应的出库配件:" + itemCtOrderPartParams.partName
                                    )
                                    return@click
                                }
                            }
                        }
                    }
                    // show records whether the new reading is below the last one, and only when
                    // the dashboard is not replaced. With isDashboard "1" the old dashboard image
                    // and reading are required instead, and show stays false.
                    var show = false
                    if (viewModel.createOrderParam!!.isDashboard == "1") {
                        if (viewModel.createOrderParam!!.dashboardImg.isNullOrEmpty()) {
                            showLongToast("请上传旧仪表盘凭证")
                            return@click
                        }
                        if (viewModel.createOrderParam!!.oldDashboard.isNullOrEmpty()) {
                            showLongToast("请输入旧仪表盘公里数")
                            return@click
                        }
                    } else {
                        show = binding.dashboard.isDashboardBelowLast()
                        LogUtils.logVerbose("不更换仪表盘   本次里程小于上次里程 ->  $show")
                    }
                    // General and own-expense orders need a picture certificate on each project.
                    // Accident orders first need responsibilityType, then the same photo check.
                    // Other types skip both checks.
                    if (viewModel.createOrderParam?.ctOrderTypes == MAINTENANCETYPE.GENERAL_MAINTENANCE.status || viewModel.createOrderParam?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                        viewModel.createOrderParam?.ctOrderProjectParams!!.forEach {
                            if (it.pictureCertificate.isNullOrEmpty()) {
                                showLongToast("项目照片不可为空！")
                                return@click
                            }
                        }
                    } else if (viewModel.createOrderParam?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        if (viewModel.createOrderParam?.responsibilityType.isNullOrEmpty()) {
                            showLongToast("请选择是否有责")
                            return@click
                        }
                        viewModel.createOrderParam?.ctOrderProjectParams!!.forEach {
                            if (it.pictureCertificate.isNullOrEmpty()) {
                                showLongToast("项目照片不可为空！")
                                return@click
                            }
                        }
                    }
                    // submitType "1" marks the full submit, against the draft save's "2". It is
                    // set only after every check has passed.
                    viewModel.createOrderParam?.submitType = "1"
                    LogUtils.logVerboseWithTag(TAG,"=======》 修改工单信息  参数： ${viewModel.createOrderParam?.let { toJson(it) }}")
                    // A lower mileage adds one more confirmation before the return-vehicle and
                    // replacement prompts.
                    if (show) {
                        showConfirmPopup(
                            title = "",
                            content = " 本次里程小于上次里程，是否确认？",
                            cancelText = "取消",
                            confirmText = "确定",
                            onConfirm = {
                                confirmReturnVehicleThenSubmit(stringList)
                            }
                        )
                    } else {
                        confirmReturnVehicleThenSubmit(stringList)
                    }
                }
            }
            // Reservation form: a read-only layout with the confirm bar shown but tvConfirm
            // hidden, so modifyAnItem is the only action offered.
            MAINTENANCE.RESERVATION_FORM -> {
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.projectInformation.inflate.tvAddProject.visibility = View.GONE
                binding.accidentDetermination.visibility = View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.storeConstruction.visibility = View.GONE
                binding.settlement.visibility = View.GONE
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.confirm.visibility = View.VISIBLE
                binding.tvConfirm.visibility = View.GONE

                // Forces status 1 and rebinds, so the next branch is whatever fetchType gives for
                // that status. mMark is left unchanged.
                binding.modifyAnItem.click {
                    viewModel.maintenanceModel?.status = 1
                    bindModelToViews(viewModel.maintenanceModel)
                }
            }
            // Review states: everything is read-only, with settlement and store construction shown
            // but not editable. When kaiDanShenHe is non-empty, store construction hides its
            // optional views.
            MAINTENANCE.UNDER_REVIEW_PT, MAINTENANCE.UNDER_REVIEW_MAIKA, MAINTENANCE.UNDER_REVIEW_CG, MAINTENANCE.UNDER_REVIEW_HYDW, MAINTENANCE.UNDER_REVIEW_ZCZY, MAINTENANCE.UNDER_REVIEW_ZCZJ, MAINTENANCE.UNDER_REVIEW_ZCZJL, MAINTENANCE.UNDER_REVIEW_ZZ, MAINTENANCE.UNDER_REVIEW_ZQ -> {
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.accidentDetermination.visibility =
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.storeConstruction.visibility = View.VISIBLE
                binding.settlement.visibility = View.VISIBLE
                binding.settlement.setEditable(false)
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.daizhuanjiesuan.visibility = View.GONE
                val kaiDanShenHe = model?.kaiDanShenHe
                if (!kaiDanShenHe.isNullOrEmpty()) {
                    binding.storeConstruction.visibility = View.VISIBLE
                    binding.storeConstruction.hideOptionalViews()
                }
            }
            // Construction: only store construction is editable. modifyAnItem opens the
            // construction mark for accident repairs, and tvConfirm submits the checklist.
            MAINTENANCE.UNDER_CONSTRUCTION -> {
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.accidentDetermination.visibility =
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.storeConstruction.visibility = View.VISIBLE
                binding.storeConstruction.setEditable(true)
                binding.settlement.visibility = View.GONE
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.confirm.visibility = View.VISIBLE
                // Non-accident orders get a toast and stay here. Accident orders go through
                // setMarkAndRefresh, which also sets status 1 before rebinding.
                binding.modifyAnItem.click {
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                        setMarkAndRefresh("施工中")
                    } else {
                        showLongToast("非事故工单不能修改")
                    }
                }
                // Checks each project's after-construction photo, or for routine maintenance its
                // drain, refuel and gearbox photos. Own-expense and accident orders then need the
                // after-repair video. Everything after that is read from maintenanceModel, not
                // createOrderParam.
                binding.tvConfirm.click {
                    if (viewModel.createOrderParam!!.ctOrderTypes != MAINTENANCETYPE.ROUTINE_MAINTENANCE.status) {
                        mCtProjectList.forEach {
                            if (it.constructionBackImage.isNullOrEmpty()) {
                                showLongToast("施工后照片不可为空！")
                                return@click
                            }
                        }
                    } else {
                        mCtProjectList.forEach {
                            if (it.drainOilImage.isNullOrEmpty()) {
                                showLongToast("放油照片不能为空！")
                                return@click
                            }
                            if (it.refuelingImage.isNullOrEmpty()) {
                                showLongToast("加油照片不能为空！")
                                return@click
                            }
                            if (it.gearboxImage.isNullOrEmpty()) {
                                showLongToast("变速箱油封处理照片不能为空！")
                                return@click
                            }
                        }
                    }
                    if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        if (viewModel.maintenanceModel?.constructionAfterVideo == null) {
                            showShortToast("请先上传维修后视频")
                            return@click
                        }
                    }
                    val id = viewModel.maintenanceModel?.ctOrderId
                    // When examineImg is null, own-expense and accident orders stop with a toast.
                    // Any other type continues with an empty string.
                    val examine = viewModel.maintenanceModel?.examineImg
                        ?: if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE) {
                            showShortToast("请先上传验车单")
                            return@click
                        } else if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                            showShortToast("请先上传验车单")
                            return@click
                        } else {
                            ""
                        }
                    val childLists = viewModel.maintenanceModel?.orderChecklistParams
                    // A null checklist opens CheckListActivity with the current model instead of
                    // submitting. An empty but non-null list passes this check.
                    if (childLists == null) {
                        showShortToast("请先上传项目检查单")
                        CheckListActivity.start(context, true, viewModel.maintenanceModel)
                    } else {
                        val leftAfter = viewModel.maintenanceModel?.leftBackImg
                        val leftFront = viewModel.maintenanceModel?.leftFrontImg
                        val rightAfter = viewModel.maintenanceModel?.rightBackImg
                        val rightFront = viewModel.maintenanceModel?.rightFrontImg
                        // The four after-repair corner images are tested only for null, so empty
                        // strings pass.
                        if (leftAfter == null) {
                            showShortToast("请先上传左后照片")
                            return@click
                        }
                        if (leftFront == null) {
                            showShortToast("请先上传左前照片")
                            return@click
                        }
                        if (rightAfter == null) {
                            showShortToast("请先上传右后照片")
                            return@click
                        }
                        if (rightFront == null) {
                            showShortToast("请先上传右前照片")
                            return@click
                        }

                        val abModel = viewModel.maintenanceModel?.orderChecklistAbnormalParam
                        val video = viewModel.maintenanceModel?.constructionAfterVideo
                        val videoTime = viewModel.maintenanceModel?.constructionAfterVideoTime
                        // On success the detail is reloaded, which rebinds to the new status, and
                        // llSure is hidden. On failure only a toast is shown.
                        viewModel.submitOrderChecklist(
                            context = this,
                            orderId = id,
                            examineImg = examine,
                            list = childLists?.toMutableList(),
                            param = abModel,
                            leftBackImg = leftAfter,
                            leftFrontImg = leftFront,
                            rightBackImg = rightAfter,
                            rightFrontImg = rightFront,
                            constructionAfterVideo = video,
                            constructionAfterVideoTime = videoTime,
                            success = {
                                loadMaintenanceDetail()
                                binding.llSure.visibility = View.GONE
                            },
                            fail = { _, errorMessage, _ ->
                                showLongToast(errorMessage ?: "请求失败")
                            }
                        )
                    }
                }
                // When quCheShenHe is non-empty, settlement is shown with its vouchers hidden,
                // overriding the GONE set above.
                val quCheShenHe = model?.quCheShenHe
                if (!quCheShenHe.isNullOrEmpty()) {
                    binding.settlement.visibility = View.VISIBLE
                    binding.settlement.hideVouchers()
                }
            }

            // Pick-up audit: store construction stays editable, settlement is shown without
            // vouchers, and the confirm bar is hidden. Corner photos are only locked or hidden in
            // this branch, not made visible.
            MAINTENANCE.PICK_UP_AUDIT -> {
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.accidentDetermination.visibility =
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.storeConstruction.visibility = View.VISIBLE
                binding.storeConstruction.setEditable(true)
                binding.settlement.visibility = View.VISIBLE
                binding.settlement.hideVouchers()
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.confirm.visibility = View.GONE
            }
            // Pending settlement: settlement is editable and the transfer-settlement bar is shown.
            // Store construction starts locked but may be opened below.
            MAINTENANCE.PENDING_SETTLEMENT -> {
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.accidentDetermination.visibility =
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.storeConstruction.visibility = View.VISIBLE
                binding.storeConstruction.setEditable(false)
                binding.settlement.visibility = View.VISIBLE
                binding.settlement.setEditable(true)
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.daizhuanjiesuan.visibility = View.VISIBLE
                // With no check log of checkType "1", or no log list at all, accident orders get
                // modifyAnItem1. Once such a log exists, store construction becomes editable,
                // projectInformation gets status 5 and modifyAnItem1 is hidden.
                if (viewModel.maintenanceModel?.ctCheckLogList?.filter { it.checkType == "1" }
                        .isNullOrEmpty()) {
                    binding.modifyAnItem1.visibility = if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    binding.storeConstruction.setEditable(true)
                    binding.projectInformation.setStatus(5)
                    binding.modifyAnItem1.visibility = View.GONE
                }
                // Sets a mark other than the construction one. The editing branch then takes its
                // last mode, with store construction and settlement open.
                binding.modifyAnItem1.click {
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                        setMarkAndRefresh("待转结算")
                    } else {
                        showLongToast("非事故工单不能修改")
                    }
                }
                // Requires the owner's signature first. For accident orders the first bill entry
                // must hold the damage image, transfer voucher, settlement method and claim
                // amount, and method "2" also needs contractAmount. A missing or empty bill list
                // fails the first of these checks.
                binding.tvSettleAccounts.click {
                    if (viewModel.maintenanceModel?.signature.isNullOrEmpty()) {
                        showLongToast("请先车主签字")
                        return@click
                    }
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                        if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.damageImg.isNullOrEmpty()) {
                            showLongToast("请上传定损单")
                            return@click
                        }
                        if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settleImg.isNullOrEmpty()) {
                            showLongToast("请上传保险公司转账凭证")
                            return@click
                        }
                        if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod.isNullOrEmpty()) {
                            showLongToast("请选择结算方式")
                            return@click
                        }
                        if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement.isNullOrEmpty()) {
                            showLongToast("请输入理赔款到账金额")
                            return@click
                        }
                        // Rejects a claim amount given as the text "0.00", compared as a string.
                        if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement == "0.00") {
                            showLongToast("请输入理赔款到账金额")
                            return@click
                        }
                        if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod == "2") {
                            if (viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.contractAmount.isNullOrEmpty()) {
                                showLongToast("请输入应付金额")
                                return@click
                            }
                        }
                    }
                    // Accident orders send the first bill's values; other types send "0" for the
                    // difference price and empty strings for the bill fields. Both branches read
                    // responsibilityType with !!. On success they refresh the order list through
                    // EventNotifier and close the screen.
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                        viewModel.submitSettlement(
                            activityContext,
                            viewModel.createOrderParam!!.responsibilityType,
                            viewModel.maintenanceModel?.repairImg,
                            viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentDifferencePrice,
                            viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.damageImg,
                            viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settleImg,
                            viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.settlementMethod,
                            viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.contractAmount,
                            viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(0)?.claimsSettlement,
                            success = {
                                showLongToast("操作成功")
                                EventNotifier.updateCtOrderList()
                                finish()
                            },
                            fail = { _, errorMessage, _ ->
                                showLongToast(errorMessage ?: "请求失败")
                            }
                        )
                    } else {
                        viewModel.submitSettlement(
                            activityContext,
                            viewModel.createOrderParam!!.responsibilityType,
                            viewModel.maintenanceModel?.repairImg,
                            "0",
                            "",
                            "",
                            "",
                            "",
                            "",
                            success = {
                                showLongToast("操作成功")
                                EventNotifier.updateCtOrderList()
                                finish()
                            },
                            fail = { _, errorMessage, _ ->
                                showLongToast(errorMessage ?: "请求失败")
                            }
                        )
                    }
                }
            }
            // Transfer review and settled: fully read-only with the operation bar hidden.
            MAINTENANCE.TRANSFER_SETTLEMENT_REVIEW, MAINTENANCE.SETTLED -> {
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.accidentDetermination.visibility =
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.storeConstruction.visibility = View.VISIBLE
                binding.storeConstruction.setEditable(false)
                binding.settlement.visibility = View.VISIBLE
                binding.settlement.setEditable(false)
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.flOperate.visibility = View.GONE
            }
            else -> {
                // Any other status, including a null type, gets the same read-only layout as
                // settled.
                binding.repairer.setEditable(false)
                if (model?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE || model?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                    binding.photosFourCornersBeforeRepair.setEditable(false)
                } else {
                    binding.photosFourCornersBeforeRepair.visibility = View.GONE
                }
                binding.accidentDetermination.visibility =
                    if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
                binding.accidentDetermination.setEditable(false)
                binding.dashboard.setEditable(false)
                binding.maintenancePersonnel.setEditable(false)
                binding.projectInformation.setEditable(false)
                binding.storeConstruction.visibility = View.VISIBLE
                binding.storeConstruction.setEditable(false)
                binding.settlement.visibility = View.VISIBLE
                binding.settlement.setEditable(false)
                binding.feeInformation.visibility = View.VISIBLE
                binding.auditTrail.visibility = View.VISIBLE
                binding.flOperate.visibility = View.GONE
            }
        }
        // Reminders are recomputed from the current time after the branch on every bind. The list
        // is pushed to projectInformation last, so it shows the fresh reminder fields.
        val mCalendar = Calendar.getInstance()
        val date = mCalendar.time
        recalculateReminders(date)
        binding.projectInformation.replaceProjectList(mCtProjectList)
    }

    /**
     * Enters a sub-mode of editing. It sets status 1, stores the mark, passes it to the three
     * sections that take it, then rebinds so the editing branch reads mMark.
     */
    fun setMarkAndRefresh(mark: String) {
        viewModel.maintenanceModel?.status = 1
        mMark = mark
        binding.vehicleInfo.updateMark(mark)
        binding.storeConstruction.applyMark(mark)
        binding.projectInformation.updateMark(mark)
        bindModelToViews(viewModel.maintenanceModel)
    }

    /**
     * 刷新项目提醒
     */
    fun recalculateReminders(date: Date) {
        // For each project with a last replace time, works out a due mileage and a due date, each
        // with a tolerance window, then writes reminder and isReplaceRequirement. A project
        // without one gets an empty reminder and keeps its previous flag. It edits the list items
        // in place and returns nothing.
        val projectList = mCtProjectList
        // Current mileage is read as text from the dashboard's approach-kilometres field,
        // converted through toDecimalOrZero and then to a Double.
        val currentKm = toDecimalOrZero(binding.dashboard.inflate.pevApproachKilometers.getText().toNonEmptyString())
            .toDouble()
        projectList.forEach { project ->
            if (project.lastReplaceTime == null) {
                project.reminder = ""
            } else {
                // Example: lastReplaceKm 10000, replaceKm 5000 and replaceKmDefine 500 give
                // targetKm 15000 and an open window from 14500 to 15500. A reading of 15200
                // matches; 15500 does not.
                val targetKm = project.lastReplaceKm + project.replaceKm
                val upperKm = targetKm + project.replaceKmDefine
                val lowerKm = targetKm - project.replaceKmDefine
                val mCalendar = Calendar.getInstance()
                // If the date fails to parse, the calendar keeps the current time, so the due date
                // counts from now.
                val lastDate = CommonUtils.parseDefaultDate(project.lastReplaceTime)
                if (lastDate != null) {
                    mCalendar.time = lastDate
                }
                var cycleDays = 0
                val replaceCycle = project.replaceCycle
                if (replaceCycle != null) {
                    cycleDays = replaceCycle.toInt()
                }
                // These steps add days. A null replaceCycle adds 0,
                // which makes the due date the last replace date.
                mCalendar.add(Calendar.DATE, cycleDays)
                val dueDate = mCalendar.time
                // The calendar moves forward by the tolerance to get latestDate, then resets to
                // dueDate and moves back by the same amount. Without the reset, earliestDate would
                // be counted from latestDate. Example: last change on day 0, cycle 30 and
                // tolerance 5 give a due date of day 30 and an open window from day 25 to day 35.
                mCalendar.add(Calendar.DATE, project.replaceCycleDefine.toInt())
                val latestDate = mCalendar.time
                mCalendar.time = dueDate
                mCalendar.add(Calendar.DATE, -project.replaceCycleDefine.toInt())
                val earliestDate = mCalendar.time
                // The reminder text is written for every dated project, so whether the submit
                // handler lists a project depends only on its isReplaceRequirement being 2.
                project.reminder =
                    "温馨提示：本次更换时间应为" + CommonUtils.formatDate(dueDate, "yyyy-MM-dd") + "; 更换里程应为${targetKm}km"
                // Either window is enough: mileage inside the km tolerance or date inside the day
                // tolerance gives 1, and both outside give 2. Both comparisons are strict.
                if ((currentKm > lowerKm && currentKm < upperKm) || (date > earliestDate && date < latestDate)) {
                    project.isReplaceRequirement = 1
                } else {
                    project.isReplaceRequirement = 2
                }
            }
        }
    }

    /**
     * For own-expense orders, asks the user to confirm the return-vehicle choice, with wording
     * chosen by whether isReturnVehicle is "1". Other types go straight on. Only onConfirm
     * continues toward submitOrder.
     */
    fun confirmReturnVehicleThenSubmit(stringList: ArrayList<String>) {
        if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
            showConfirmPopup(
                title = "",
                content = if (viewModel.createOrderParam?.isReturnVehicle == "1") "您已选择不退车，是否确定？" else "您已选择退车，是否确定？",
                cancelText = "取消",
                confirmText = "确定",
                onConfirm = {
                    showReplacementTipDialog(stringList)
                }
            )
        } else {
            showReplacementTipDialog(stringList)
        }
    }

    /**
     * Lists the projects that missed their replacement window, joined by commas, and submits only
     * on confirm. An empty list submits at once.
     */
    fun showReplacementTipDialog(stringList: ArrayList<String>) {
        if (stringList.isNotEmpty()) {
            showConfirmPopup(
                title = "",
                content = "\"${stringList.joinToString(",")}\"未达到更换要求，是否更换？",
                cancelText = "取消",
                confirmText = "提交审核",
                onConfirm = {
                    submitOrder()
                }
            )
        } else {
            submitOrder()
        }
    }

    /**
     * With no record id it calls updateOrder, then reloads and hides llSure on success. With a
     * record id it calls createOrder, then refreshes the order list and closes on success.
     * submitType has already been set by the calling handler.
     */
    fun submitOrder() {
        if (isMaintenanceIdEmpty) {
            viewModel.updateOrder(
                this,
                success = {
                    loadMaintenanceDetail()
                    binding.llSure.visibility = View.GONE
                },
                fail = { _, msg, _ ->
                    showLongToast(msg ?: "请求失败")
                }
            )
        } else {
            viewModel.createOrder(
                context,
                success = {
                    EventNotifier.updateCtOrderList()
                    showLongToast("新建成功")
                    finish()
                },
                fail = { _, msg, _ ->
                    showLongToast(msg ?: "新建失败")
                }
            )
        }
    }

    /**
     * Own-expense orders cannot be deleted here and get a toast. Other orders must confirm the
     * delete popup first.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        if (viewModel.maintenanceModel?.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE) {
            showToast(context, "此订单暂不支持删除，请联系区域经理")
            return
        }
        showConfirmPopup(
            title = "删除工单提示",
            content = "是否删除该工单？",
            onConfirm = {
                deleteOrderConfirmed()
            }
        )
    }

    /**
     * Deletes by the same id the screen was loaded with, and returns silently if that id is null.
     * Success refreshes the order list and closes the screen.
     */
    fun deleteOrderConfirmed() {
        val targetId = if (isMaintenanceIdEmpty) ctOrderId else maintenanceId
        targetId ?: return
        viewModel.finishOrder(
            targetId,
            success = {
                showLongToast("删除成功")
                EventNotifier.updateCtOrderList()
                finish()
            },
            fail = { _, msg, _ ->
                showLongToast(msg ?: "请求失败")
            }
        )
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view updates below must
     * run. On the project-deleted key it adopts projectInformation's list as the working list and
     * refreshes fee totals, so later submits no longer send the removed project.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("DELETE_THE_PROJECT_UPDATE_FEE" == event.key) {
            LogUtils.logInfoWithTag(TAG,"删除项目更新非用 ====>>>>${toJson(binding.projectInformation.mCtProjectList)}")
            mCtProjectList.clear()
            mCtProjectList.addAll(binding.projectInformation.mCtProjectList)
            binding.feeInformation.bindTotalPrices(mCtProjectList)
        }
    }

    /**
     * Forwards every result, whatever its code, to six section views first. It then handles two
     * project results itself, only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.accidentDetermination.onActivityResult(requestCode, resultCode, data)
        binding.settlement.onActivityResult(requestCode, resultCode, data)
        binding.repairer.onActivityResult(requestCode, resultCode, data)
        binding.storeConstruction.onActivityResult(requestCode, resultCode, data)
        binding.maintenancePersonnel.onActivityResult(requestCode, resultCode, data)
        binding.projectInformation.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Request code 200 carries a list of added projects. They are merged into
            // mCtProjectList, reminders are recomputed from now, and then the project and fee
            // sections refresh in that order.
            if (requestCode == 200) {
                LogUtils.logInfoWithTag(TAG,"------合约车工单详情  添加新项目-------")
                val allModelList = data?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap") ?: ArrayList()
                mergeProjects(mCtProjectList, allModelList)
                // 计算当前时间
                val mCalendar = Calendar.getInstance()
                val date = mCalendar.time // 当前时间
                recalculateReminders(date)
                binding.projectInformation.replaceProjectList(mCtProjectList)
                binding.feeInformation.bindTotalPrices(mCtProjectList)
            }
            // Request code 1024 returns one edited project and a del flag. remove and indexOf rely
            // on CtProjectInfo equality to find the returned copy in the list.
            if (requestCode == 1024) {
                val projectInfo: CtProjectInfo? = data?.getParcelableExtra("info")
                projectInfo?.let { project ->
                    if (data?.getBooleanExtra("del", false) ?: false) {
                        LogUtils.logInfoWithTag(TAG,"外面点击删除时的数据==>> ${toJson(mCtProjectList)}")
                        mCtProjectList.remove(project)
                        LogUtils.logInfoWithTag(TAG,"------6-------")
                        binding.projectInformation.replaceProjectList(mCtProjectList)
                        binding.feeInformation.bindTotalPrices(mCtProjectList)
                    } else {
                        mCtProjectList.forEachIndexed { index, mProject ->
                            LogUtils.logInfoWithTag(TAG,"保存 $index  mProject  --> ->  ${toJson(mProject)}")
                        }
                        // If no equal item exists the edit cannot be placed, so a dialog offers to
                        // copy both JSON texts to the clipboard. Cancelling dismisses the loading
                        // indicator.
                        val position = mCtProjectList.indexOf(project)
                        if (position != -1) {
                            mCtProjectList[position] = project
                            LogUtils.logInfoWithTag(TAG,"------7-------")
                            binding.projectInformation.replaceProjectList(mCtProjectList)
                            binding.feeInformation.bindTotalPrices(mCtProjectList)
                        } else {
                            val errorInfo = "projectInfo=>${toJson(project)}<==>mCtProjectList=>${toJson(mCtProjectList)}"
                            context.showConfirmDialog(
                                message = "项目信息出现错误，请重新添加项目，复制错误信息并联系开发者",
                                confirmText = "复制错误信息",
                                cancelText = "关闭",
                                onConfirm = {
                                    CommonUtils.copyToClipboard(context, errorInfo)
                                },
                                onCancel = {
                                    this.dismissLoading()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Always passes a null record id, so the screen loads and deletes by ctOrderId and shows
         * the history button.
         */
        @JvmStatic
        fun start(context: Context, ctOrderId: String?) {
            launch(context, ctOrderId, null, true)
        }

        /**
         * Builds the intent with all three extras, nulls included. An Application context gets
         * FLAG_ACTIVITY_NEW_TASK because a non-activity context has no task to start the activity
         * into.
         */
        fun launch(
            context: Context,
            ctOrderId: String? = null,
            id: String? = null,
            showHistoryBtn: Boolean = true
        ) {
            val starter = Intent(context, NewMaintenanceDetailActivity::class.java)
                .putExtra("ctOrderId", ctOrderId)
                .putExtra("id", id)
                .putExtra("showHistoryBtn", showHistoryBtn)
            if (context is Application) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }
}
