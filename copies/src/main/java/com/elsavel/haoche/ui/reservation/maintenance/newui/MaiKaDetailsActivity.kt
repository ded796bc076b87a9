package com.elsavel.haoche.ui.reservation.maintenance.newui

import a2.LogUtil
import a4.CreateOrderObserver
import a4.DeleteConfirmCallback
import a4.DismissCallback
import a4.SubmitObserver
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.elsavel.ext.showToast
import c4.MaintenanceViewModel
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.onClick
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityNewMaintenanceDetailBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import d6.ToastUtil
import g7.ListUtil
import j2.BaseActivity
import java.util.Calendar
import java.util.Date
import l2.isInvalidPhone
import l2.json
import l2.text
import l2.toDisplayString
import l2.toDouble
import p2.DialogUtil
import p5.DateUtil
import q2.ApiClient
import r.ActionCallback
import r.SaveCallback
import r.ToastCallback
import u2.ErrorCallback
import x.ConfirmCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Order state is spread over the view model's maintenanceModel and createOrderParam and over this
 * activity's mCtProjectList and workState. Nothing ties them together automatically, so every path
 * that changes one of them refreshes the sections or calls updateStatusUi itself. The section
 * views are reached through viewBinding and are given references to the shared objects, not
 * copies.
 */
class MaiKaDetailsActivity : BaseActivity<ActivityNewMaintenanceDetailBinding>() {

    /**
     * Because submitCreateOrder sits in the companion, it takes the activity as an argument and
     * reaches that activity's private viewModel through it, which Kotlin allows from the companion
     * of the same class.
     */
    companion object {
        /**
         * This sends whatever createOrderParam holds at that moment. The caller must have filled
         * and validated it first, as the submit handler does.
         */
        fun submitCreateOrder(activity: MaiKaDetailsActivity) {
            val param = activity.viewModel.createOrderParam
            // Success and failure are both handled by CreateOrderObserver. This method shows no
            // toast, changes no field and runs no validation of its own.
            ApiClient.service()
                .createOrder(param)
                .compose(RxUtil.normalSchedulers(activity))
                .subscribe(CreateOrderObserver(activity))
        }
    }

    /**
     * Built lazily on first use through the base activity's obtainViewModel. Its createOrderParam
     * is the object that the save and submit handlers fill and check, and its maintenanceModel is
     * the order being shown. bindMaintenanceData hands both to the sections by reference.
     */
    private val viewModel by lazy { obtainViewModel(MaintenanceViewModel::class.java) }

    /**
     * The order id comes from the "ctOrderId" intent extra. It is null when the extra is absent
     * and is passed to loadOrder as it is.
     */
    private val ctOrderId: String? by lazy { intent.getStringExtra("ctOrderId") }

    /**
     * The projects being worked on. updateStatusUi refills it from the model, result code 200
     * replaces it, result code 1024 edits or removes one entry, and the delete event copies it
     * from the project section. It feeds the project and fee sections, and the save, submit and
     * status 5 confirm handlers read it.
     */
    private val mCtProjectList = ArrayList<CtProjectInfo>()

    /**
     * Holds the user ids chosen in the personnel result. onActivityResult is the only code here
     * that writes it.
     */
    private val maintainerIds = ArrayList<String>()

    override fun initView() {
            // The sections are bound only inside loadOrder's success callback, so none of them is
            // filled from the order until that callback runs.
            bindMaintenanceData()
            // The invite view is hidden once here; no branch in updateStatusUi shows it again.
            viewBinding.invite.visibility = View.GONE
    }

    /**
     * Loads the order named by ctOrderId and rebuilds the whole page from it. It runs at start and
     * again after a successful settlement, and each call rebinds and refreshes every section from
     * the freshly loaded model.
     */
    private fun bindMaintenanceData() {
        // Every section receives the shared createOrderParam and model first, and is refreshed
        // only afterwards. updateStatusUi runs last, so its visibility and editable settings are
        // applied after the sections redraw.
        viewModel.loadOrder(mContext, ctOrderId, { maintenance ->
            viewModel.maintenanceModel = maintenance   // 同步进 viewModel
            viewBinding.vehicleInfo.run {
                createOrderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.repairer.run {
                // Besides the param and the model, the repairer section is also given the view
                // model itself as its helper. It is the only section that gets this.
                helper = viewModel
                createOrderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.photosFourCornersBeforeRepair.run {
                createOrderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.accidentDetermination.run {
                // The accident section names its param field orderParam, but it receives the same
                // createOrderParam object as the other sections.
                orderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.dashboard.run {
                createOrderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.maintenancePersonnel.run {
                createOrderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.projectInformation.run {
                createOrderParam = viewModel.createOrderParam
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.storeConstruction.run {
                // The store construction, settlement, fee and audit sections get only the model;
                // none of them is given createOrderParam here.
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.settlement.run {
                maintenance = viewModel.maintenanceModel
            }
            viewBinding.feeInformation.run {
                maintenanceModel = viewModel.maintenanceModel
            }
            viewBinding.auditTrail.run {
                maintenanceModel = viewModel.maintenanceModel
            }

            // The same eleven refresh calls, in this order, are repeated in the status 0 modify
            // handler and in setWorkState. A section added to the page must be added to all three
            // lists.
            viewBinding.vehicleInfo.updateDetails()
            viewBinding.repairer.bindModel()
            viewBinding.photosFourCornersBeforeRepair.fillImages()
            viewBinding.accidentDetermination.refreshResponsibility()
            viewBinding.dashboard.refreshView()
            viewBinding.maintenancePersonnel.refresh()
            viewBinding.projectInformation.refresh()
            viewBinding.storeConstruction.bindModel()
            viewBinding.settlement.refreshViews()
            viewBinding.feeInformation.refresh()
            viewBinding.auditTrail.bindAuditRecords()
            // Load failures pass only the message on, or an empty string when there is none.
            updateStatusUi(viewModel.maintenanceModel)
        }, { _, msg, _ ->
            showToast(this, msg ?: "")
        })
    }



    /**
     * An empty string means full editing in status 1. setWorkState sets "施工中" or "待转结算" to open a
     * narrower edit mode.
     */
    private var workState = ""


    /**
     * Reapplies the page for one order. It refills mCtProjectList and sets the delete action from
     * fetchType. It then picks a branch by the numeric status, and that branch sets each section's
     * visibility and editability and wires the buttons for that status. Finally it recomputes
     * reminders and passes the projects to the project section. Every caller passes
     * viewModel.maintenanceModel, and the branches read both the parameter and
     * viewModel.maintenanceModel, so the two are expected to be the same object.
     */
    fun updateStatusUi(it: MaintenanceModel?) {
        LogUtil.debug(
            tag,
            "viewModel.orderNewDetModel?.status====>>>>" +
                viewModel.maintenanceModel?.status
        )
        // The working project list is reloaded from the model on every status refresh. Edits made
        // through activity results or the EventBus are discarded whenever this runs again, for
        // example after modifyAnItem or setWorkState.
        mCtProjectList.clear()
        // A null model or a null project list leaves the working list empty; it never keeps
        // entries from an earlier order.
        mCtProjectList.addAll(it?.ctOrderProjectList ?: emptyList())
        // The delete action in the top bar is offered only for the listed types. For every other
        // type it is hidden.
        when (it?.fetchType()) {
            MAINTENANCE.TO_BE_EDITED,
            MAINTENANCE.UNDER_REVIEW_PT,
            MAINTENANCE.UNDER_REVIEW_MAIKA,
            MAINTENANCE.UNDER_REVIEW_CG,
            MAINTENANCE.UNDER_REVIEW_HYDW,
            MAINTENANCE.UNDER_REVIEW_ZCZY,
            MAINTENANCE.UNDER_REVIEW_ZCZJ,
            MAINTENANCE.UNDER_REVIEW_ZCZJL,
            MAINTENANCE.PICK_UP_AUDIT,
            MAINTENANCE.UNDER_CONSTRUCTION -> {
                // The label is set each time the action is shown, and the visibility is decided on
                // every call, so a later status change hides the action again.
                viewBinding.topbar.run {
                    setRightVisible(true)
                    setRightText("删除")
                }
            }
            else -> {
                // A null model also lands here: fetchType is then null and matches none of the
                // listed types.
                viewBinding.topbar.setRightVisible(false)
            }
        }
        // A null model gives a null status. That matches no condition below, so the final else
        // branch runs, which makes every section read-only and hides the operation bar.
        val status = it?.status
        when {
            // In status 0 every section is read-only until modifyAnItem is used.
            status == 0 -> {
                viewBinding.run {
                    repairer.setEditable(false)
                    // The corner photos are shown only for self-expense and accident-repair
                    // orders, compared through each type's status code. For other types the
                    // section is set to GONE.
                    if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        photosFourCornersBeforeRepair.visibility = View.VISIBLE
                        photosFourCornersBeforeRepair.setEditable(false)
                    } else {
                        photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    // In status 0 the dashboard, personnel and project sections are read-only, and
                    // the add-project entry is hidden as well.
                    dashboard.setEditable(false)
                    maintenancePersonnel.setEditable(false)
                    projectInformation.setEditable(false)
                    projectInformation.inflate.tvAddProject.visibility = View.GONE
                    // Status 0 hides the accident section for every order type, accident repair
                    // included.
                    accidentDetermination.visibility = View.GONE
                    accidentDetermination.setEditable(false)
                    // Store construction and settlement are hidden, so only fee and audit
                    // information appear beside the read-only sections.
                    storeConstruction.visibility = View.GONE
                    settlement.visibility = View.GONE
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    // The confirm bar is shown here for the modify button, and tvConfirm is
                    // hidden.
                    confirm.visibility = View.VISIBLE
                    tvConfirm.visibility = View.GONE
                    modifyAnItem.onClick {
                        // modifyAnItem switches the model to status 1 locally, with no request,
                        // and redraws every section. workState is unchanged, so an untouched page
                        // enters full-edit mode.
                        viewModel.maintenanceModel?.status = 1
                        viewBinding.vehicleInfo.updateDetails()
                        viewBinding.repairer.bindModel()
                        viewBinding.photosFourCornersBeforeRepair.fillImages()
                        viewBinding.accidentDetermination.refreshResponsibility()
                        viewBinding.dashboard.refreshView()
                        viewBinding.maintenancePersonnel.refresh()
                        viewBinding.projectInformation.refresh()
                        viewBinding.storeConstruction.bindModel()
                        viewBinding.settlement.refreshViews()
                        viewBinding.feeInformation.refresh()
                        viewBinding.auditTrail.bindAuditRecords()
                        // The nested call now takes the status 1 branch, which hides the confirm
                        // bar and shows llSure with the save and submit actions.
                        updateStatusUi(viewModel.maintenanceModel)
                    }

                }
            }
            status == 1 -> {
                viewBinding.run {
                    // Status 1 has three modes chosen by workState. An empty workState gives full
                    // editing. "施工中" leaves only the projects editable and hides adding projects.
                    // Any other value leaves projects editable with adding allowed, and shows the
                    // store construction section read-only.
                    if (workState == "") {
                        // Full-edit mode opens the repairer, dashboard, personnel and project
                        // sections for editing. The corner photos join them only for self-expense
                        // and accident-repair orders.
                        repairer.setEditable(true)
                        if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                            photosFourCornersBeforeRepair.visibility = View.VISIBLE
                            photosFourCornersBeforeRepair.setEditable(true)
                        } else {
                            photosFourCornersBeforeRepair.visibility = View.GONE
                        }
                        dashboard.setEditable(true)
                        maintenancePersonnel.setEditable(true)
                        projectInformation.setEditable(true)
                        // The accident section is shown and editable only for accident-repair
                        // orders in full-edit mode.
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && workState == "") {
                            accidentDetermination.visibility = View.VISIBLE
                            accidentDetermination.setEditable(true)
                        } else {
                            accidentDetermination.visibility = View.GONE
                            accidentDetermination.setEditable(false)
                        }
                        storeConstruction.visibility = View.GONE
                    } else if (workState == "施工中") {
                        //任务状态-施工中
                        repairer.setEditable(false)
                        // In construction mode the corner photos are hidden for every order type,
                        // not just made read-only.
                        photosFourCornersBeforeRepair.visibility = View.GONE
                        dashboard.setEditable(false)
                        maintenancePersonnel.setEditable(false)
                        projectInformation.setEditable(true)
                        projectInformation.inflate.tvAddProject.visibility = View.GONE
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && workState == "") {
                            accidentDetermination.visibility = View.VISIBLE
                            accidentDetermination.setEditable(true)
                        } else {
                            accidentDetermination.visibility = View.GONE
                            accidentDetermination.setEditable(false)
                        }
                        storeConstruction.visibility = View.GONE
                    } else {
                        // This mode is reached with "待转结算" from the status 7 modify button, and it
                        // also takes any other non-empty workState. Store construction and the
                        // accident section are shown read-only here, next to editable projects.
                        repairer.setEditable(false)
                        photosFourCornersBeforeRepair.visibility = View.GONE
                        dashboard.setEditable(false)
                        maintenancePersonnel.setEditable(false)
                        projectInformation.setEditable(true)
                        projectInformation.inflate.tvAddProject.visibility = View.VISIBLE
                        accidentDetermination.visibility = View.VISIBLE
                        accidentDetermination.setEditable(false)
                        storeConstruction.visibility = View.VISIBLE
                        storeConstruction.setEditable(false)
                    }
                    settlement.visibility = View.GONE
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    // In all three modes the confirm bar and the pending-settlement bar are
                    // hidden, and llSure is shown in their place.
                    confirm.visibility = View.GONE
                    daizhuanjiesuan.visibility = View.GONE
                    llSure.visibility = View.VISIBLE
                    // Saving back to the to-be-edited state is offered only in full-edit mode.
                    tvSaveToEdit.visibility = if (workState == "") View.VISIBLE else View.GONE
                    tvSaveToEdit.onClick {
                        // The list of flagged names starts empty on every tap.
                        val replacementHashMap = ArrayList<String>()
                        // The project params are cleared and rebuilt from mCtProjectList on each
                        // tap, so repeated taps do not duplicate entries.
                        viewModel.createOrderParam.ctOrderProjectParams?.clear()
                        // selectInfos is the working list itself, not a copy, so the photo checks
                        // further down see exactly the projects that were just converted.
                        val selectInfos = mCtProjectList
                        LogUtil.debug("TAG", "mCtProjectList====>>>>" + selectInfos.json())
                        selectInfos.forEach {
                            LogUtil.info(tag, "选择的项目 it = $it")
                            // A project whose ctProjectParts is null is sent with an empty parts
                            // list, and a part without a partId is sent with an empty partId.
                            val partParams = it.ctProjectParts?.map { item ->
                                CtOrderPartParam(
                                    num = item.displayPartNum().toInt(),
                                    partId = item.partId ?: "",
                                    partName = item.name,
                                    price = item.displayPartPrice().toString()
                                )
                            } ?: emptyList()
                            LogUtil.info(tag, "项目 params =  $partParams")
                            // isCharged is 1 when isMendianProject is true and 0 otherwise. The
                            // reminder fields are sent as text: replaceCycle through
                            // toDisplayString and replaceKm through toString. When
                            // ctOrderProjectParams is null, the safe call skips the add and
                            // nothing is collected.
                            viewModel.createOrderParam.ctOrderProjectParams?.add(
                                CtOrderProjectParam(
                                    parts = partParams,
                                    projectId = it.showPartId(),
                                    isCharged = if (it.isMendianProject) 1 else 0,
                                    maintenanceWarrantyCard = it.pictureCertificate,
                                    warrantyVideoNo = it.videoCertificate,
                                    maintainerDescription = it.remark,
                                    projectName = it.displayProjectName(),
                                    price = it.detailProjectPrice().toString(),
                                    refuelingRemind = it.replaceCycle.toDisplayString(),
                                    mileageRemind = it.replaceKm.toString(),
                                    refuelingImage = it.refuelingImage,
                                    gearboxImage = it.gearboxImage,
                                    drainOilImage = it.drainOilImage,
                                    constructionBackImage = it.constructionBackImage
                                )
                            )
                            // This collects the names of projects that are outside their
                            // replacement window and have a reminder. The list is only built here;
                            // the save path never reads it.
                            if (it.isReplaceRequirement == 2 && !TextUtils.isEmpty(it.reminder)) {
                                it.displayProjectName()?.run {
                                    replacementHashMap.add(this)
                                }
                            }
                        }
                        run {
                            // Only an existing empty list triggers this message. A null
                            // ctOrderProjectParams does not, because null == true is false.
                            // Example: an empty mCtProjectList with a non-null param list gives
                            // the select-service-project toast and sends nothing.
                            if (viewModel.createOrderParam.ctOrderProjectParams?.isEmpty() == true) {
                                showToast(this@MaiKaDetailsActivity, "请选择服务项目")
                                return@onClick
                            }

                            // Form values are copied from the sections into createOrderParam
                            // before validation, so the checks below see what is on screen.
                            viewModel.createOrderParam.reservationId =
                                viewModel.maintenanceModel?.reservationId
                            viewModel.createOrderParam.maiKaOrderId =
                                viewModel.maintenanceModel?.maiKaOrderId
                            viewModel.createOrderParam.sendMan = repairer.repairPerson
                            viewModel.createOrderParam.sendPhone = repairer.contactNumber
                            viewModel.createOrderParam.intoInsuranceTime =
                                repairer.chuXianTime
                            viewModel.createOrderParam.dashboard =
                                dashboard.dashboard
                            viewModel.createOrderParam.oldDashboard =
                                dashboard.oldDashboard

                            // The checks run in a fixed order. The first failure shows one message
                            // and leaves the handler, and nothing is sent.
                            if (viewModel.createOrderParam.sendMan.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请输入送修人")
                                return@onClick
                            }
                            if (viewModel.createOrderParam.sendPhone.isInvalidPhone()) {
                                showToast(
                                    this@MaiKaDetailsActivity,
                                    "请输入联系电话"
                                )
                                return@onClick
                            }
                            // The type checks in this handler read createOrderParam.ctOrderTypes,
                            // which nothing in this activity assigns, while updateStatusUi reads
                            // the model's ctOrderTypes.
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.createOrderParam.intoInsuranceTime.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请选择出险时间")
                                return@onClick
                            }
                            // The four pre-repair corner photos are required only for self-expense
                            // and accident-repair orders.
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status
                                || viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status
                            ) {
                                // Each corner photo is tested separately, so the message names the
                                // first missing corner in the order left front, right front, left
                                // back, right back. These are createOrderParam's images; the
                                // status 5 confirm checks the model's images instead.
                                if (viewModel.createOrderParam.leftFrontImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前左前照片"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.rightFrontImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前右前照片"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.leftBackImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前左后照片"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.rightBackImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前右后照片"
                                    )
                                    return@onClick
                                }
                            }
                            // Self-expense orders also need a return-vehicle choice and a
                            // settlement method. Both are read from createOrderParam and only
                            // tested for being empty.
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                                if (viewModel.createOrderParam.isReturnVehicle.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请选择是否退车"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.settlementMethod.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请选择结算方式"
                                    )
                                    return@onClick
                                }
                                // For settlement method "2", a payment amount is required. Only
                                // empty text or the exact string "0.00" is rejected, so "0"
                                // passes.
                                if (viewModel.createOrderParam.settlementMethod == "2") {
                                    if ((viewModel.createOrderParam.paymentAmount.text()
                                            .isNullOrEmpty()) || ((viewModel.createOrderParam.paymentAmount.text()) == "0.00")
                                    ) {
                                        showToast(
                                            this@MaiKaDetailsActivity,
                                            "请填写代付金额"
                                        )
                                        return@onClick
                                    }
                                }
                            }
                            // The dashboard mileage and its photo are required for every order
                            // type, and they are checked after the type-specific checks above.
                            if (viewModel.createOrderParam.dashboard.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请输入仪表盘公里数")
                                return@onClick
                            }
                            if (viewModel.createOrderParam.kilometersImg.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请上传仪表盘凭证")
                                return@onClick
                            }
                            // When isDashboard is "1", the old dashboard photo and the old mileage
                            // are both required as well.
                            if (viewModel.createOrderParam.isDashboard == "1") {
                                if (viewModel.createOrderParam.dashboardImg.isNullOrEmpty()) {
                                    showToast(this@MaiKaDetailsActivity, "请上传旧仪表盘凭证")
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.oldDashboard.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请输入旧仪表盘公里数"
                                    )
                                    return@onClick
                                }
                            }
                            // Project photos are checked for general, self-expense and
                            // accident-repair orders. Other order types skip this check.
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.GENERAL_MAINTENANCE.status || viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                                // forEach is inline, so return@onClick inside it leaves the whole
                                // click handler at the first project without a photo, not just the
                                // loop.
                                selectInfos.forEach {
                                    if (it.pictureCertificate.isNullOrEmpty()) {
                                        showToast(
                                            this@MaiKaDetailsActivity,
                                            "项目照片不可为空！"
                                        )
                                        return@onClick
                                    }
                                }
                            }
                            // Accident-repair orders check the responsibility choice and the
                            // accident letter before running their own project-photo loop.
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                                if (viewModel.createOrderParam.responsibilityType.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请选择是否有责"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.accidentConfirmationLetter.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传事故认定书"
                                    )
                                    return@onClick
                                }
                                selectInfos.forEach {
                                    if (it.pictureCertificate.isNullOrEmpty()) {
                                        showToast(
                                            this@MaiKaDetailsActivity,
                                            "项目照片不可为空！"
                                        )
                                        return@onClick
                                    }
                                }
                            }

                            // submitType "2" marks a save back to the to-be-edited state. Nothing
                            // is sent here; the request goes only through SaveCallback once
                            // confirmed.
                            viewModel.createOrderParam.submitType = "2"
                            LogUtil.info(
                                    tag,
                                    "=======》 修改工单信息  参数： " + viewModel.createOrderParam.json()
                                )
                                // The dialog has no title. Cancelling leaves createOrderParam
                                // filled with submitType "2". A later tap on either button
                                // rebuilds the projects and sets submitType again.
                                DialogUtil.showConfirm(
                                    this@MaiKaDetailsActivity,
                                    null,
                                    "修改工单保存至待编辑",
                                    "取消",
                                    "保存修改",
                                    SaveCallback(9, this@MaiKaDetailsActivity),
                                    null
                                )
                        }
                    }
                    // This handler runs the same rebuild and validation as the save handler above,
                    // but ends with submitType "1". Any change to the checks must be made in both
                    // places.
                    tvSure.onClick {
                        // As in the save handler, this list starts empty on each tap. Here it is
                        // used, either to word the confirm dialog or to decide whether to submit
                        // at once.
                        val replacementHashMap = ArrayList<String>()
                        viewModel.createOrderParam.ctOrderProjectParams?.clear()
                        val selectInfos = mCtProjectList
                        LogUtil.debug(tag, "mCtProjectList====>>>>" + selectInfos.json())
                        // Projects are appended in mCtProjectList order, so the request carries
                        // them in that order.
                        selectInfos.forEach {
                            LogUtil.info(tag, "选择的项目 it = $it")
                            val partParams = it.ctProjectParts?.map { item ->
                                CtOrderPartParam(
                                    num = item.displayPartNum().toInt(),
                                    partId = item.partId ?: "",
                                    partName = item.name,
                                    price = item.displayPartPrice().toString()
                                )
                            } ?: emptyList()
                            LogUtil.info(tag, "项目 params =  $partParams")
                            viewModel.createOrderParam.ctOrderProjectParams?.add(
                                CtOrderProjectParam(
                                    parts = partParams,
                                    projectId = it.showPartId(),
                                    isCharged = if (it.isMendianProject) 1 else 0,
                                    maintenanceWarrantyCard = it.pictureCertificate,
                                    warrantyVideoNo = it.videoCertificate,
                                    maintainerDescription = it.remark,
                                    projectName = it.displayProjectName(),
                                    price = it.detailProjectPrice().toString(),
                                    refuelingRemind = it.replaceCycle.toDisplayString(),
                                    mileageRemind = it.replaceKm.toString(),
                                    refuelingImage = it.refuelingImage,
                                    gearboxImage = it.gearboxImage,
                                    drainOilImage = it.drainOilImage,
                                    constructionBackImage = it.constructionBackImage
                                )
                            )
                            // Projects that fail the replacement requirement and have a reminder
                            // are named in the confirm text below.
                            if (it.isReplaceRequirement == 2 && !TextUtils.isEmpty(it.reminder)) {
                                it.displayProjectName()?.run {
                                    replacementHashMap.add(this)
                                }
                            }
                        }

                        run {
                            if (viewModel.createOrderParam.ctOrderProjectParams?.isEmpty() == true) {
                                showToast(this@MaiKaDetailsActivity, "请选择服务项目")
                                return@onClick
                            }

                            viewModel.createOrderParam.reservationId =
                                viewModel.maintenanceModel?.reservationId
                            viewModel.createOrderParam.maiKaOrderId =
                                viewModel.maintenanceModel?.maiKaOrderId
                            viewModel.createOrderParam.sendMan = repairer.repairPerson
                            viewModel.createOrderParam.sendPhone = repairer.contactNumber
                            viewModel.createOrderParam.intoInsuranceTime =
                                repairer.chuXianTime
                            viewModel.createOrderParam.dashboard =
                                dashboard.dashboard
                            viewModel.createOrderParam.oldDashboard =
                                dashboard.oldDashboard

                            if (viewModel.createOrderParam.sendMan.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请输入送修人")
                                return@onClick
                            }
                            if (viewModel.createOrderParam.sendPhone.isInvalidPhone()) {
                                showToast(
                                    this@MaiKaDetailsActivity,
                                    "请输入联系电话"
                                )
                                return@onClick
                            }
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.createOrderParam.intoInsuranceTime.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请选择出险时间")
                                return@onClick
                            }
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status
                                || viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status
                            ) {
                                if (viewModel.createOrderParam.leftFrontImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前左前照片"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.rightFrontImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前右前照片"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.leftBackImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前左后照片"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.rightBackImage.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传维修前右后照片"
                                    )
                                    return@onClick
                                }
                            }
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                                if (viewModel.createOrderParam.isReturnVehicle.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请选择是否退车"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.settlementMethod.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请选择结算方式"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.settlementMethod == "2") {
                                    if ((viewModel.createOrderParam.paymentAmount.text()
                                            .isNullOrEmpty()) || ((viewModel.createOrderParam.paymentAmount.text()) == "0.00")
                                    ) {
                                        showToast(
                                            this@MaiKaDetailsActivity,
                                            "请填写代付金额"
                                        )
                                        return@onClick
                                    }
                                }
                            }
                            if (viewModel.createOrderParam.dashboard.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请输入仪表盘公里数")
                                return@onClick
                            }
                            if (viewModel.createOrderParam.kilometersImg.isNullOrEmpty()) {
                                showToast(this@MaiKaDetailsActivity, "请上传仪表盘凭证")
                                return@onClick
                            }
                            if (viewModel.createOrderParam.isDashboard == "1") {
                                if (viewModel.createOrderParam.dashboardImg.isNullOrEmpty()) {
                                    showToast(this@MaiKaDetailsActivity, "请上传旧仪表盘凭证")
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.oldDashboard.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请输入旧仪表盘公里数"
                                    )
                                    return@onClick
                                }
                            }
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.GENERAL_MAINTENANCE.status || viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                                selectInfos.forEach {
                                    if (it.pictureCertificate.isNullOrEmpty()) {
                                        showToast(
                                            this@MaiKaDetailsActivity,
                                            "项目照片不可为空！"
                                        )
                                        return@onClick
                                    }
                                }
                            }
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                                if (viewModel.createOrderParam.responsibilityType.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请选择是否有责"
                                    )
                                    return@onClick
                                }
                                if (viewModel.createOrderParam.accidentConfirmationLetter.isNullOrEmpty()) {
                                    showToast(
                                        this@MaiKaDetailsActivity,
                                        "请上传事故认定书"
                                    )
                                    return@onClick
                                }

                                selectInfos.forEach {
                                    if (it.pictureCertificate.isNullOrEmpty()) {
                                        showToast(
                                            this@MaiKaDetailsActivity,
                                            "项目照片不可为空！"
                                        )
                                        return@onClick
                                    }
                                }
                            }

                            // submitType "1" marks a submission for review.
                            viewModel.createOrderParam.submitType = "1"
                            LogUtil.info(
                                tag,
                                "=======》 修改工单信息  参数： " + viewModel.createOrderParam.json()
                            )

                            // A self-expense order is always confirmed through a dialog. Any
                            // isReturnVehicle other than "1" takes the return-vehicle wording and
                            // ConfirmCallback, and "1" takes ToastCallback.
                            if (viewModel.createOrderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                                // isReturnVehicle cannot be empty here, because the self-expense
                                // checks above already returned on an empty value. The choice
                                // between the two dialogs therefore rests on "1" versus any other
                                // non-empty text.
                                if (viewModel.createOrderParam.isReturnVehicle != "1") {
                                    DialogUtil.showConfirm(
                                        this@MaiKaDetailsActivity,
                                        "",
                                        "您已选择退车，是否确定？",
                                        "取消",
                                        "确定",
                                        ConfirmCallback(5, replacementHashMap, this@MaiKaDetailsActivity),
                                        null
                                    )
                                } else {
                                    // ToastCallback gets code 6 and the same flagged names. The
                                    // dialog text differs from the one above only in its
                                    // return-vehicle wording.
                                    DialogUtil.showConfirm(
                                        this@MaiKaDetailsActivity,
                                        "",
                                        "您已选择不退车，是否确定？",
                                        "取消",
                                        "确定",
                                        ToastCallback(6, replacementHashMap, this@MaiKaDetailsActivity),
                                        null
                                    )
                                }
                            } else {
                                // For other order types, the order is submitted at once when no
                                // project is flagged. Otherwise the flagged names are listed,
                                // joined by commas, in a confirm dialog.
                                if (replacementHashMap.isEmpty()) {
                                    // The order is sent at once, using createOrderParam as rebuilt
                                    // above with submitType "1", and no dialog appears.
                                    submitCreateOrder(this@MaiKaDetailsActivity)
                                } else {
                                    // Example: flagged projects named A and B give a message that
                                    // starts with A,B inside one pair of double quotes.
                                    // ActionCallback with code 11 receives the submit button.
                                    DialogUtil.showConfirm(
                                        this@MaiKaDetailsActivity,
                                        "",
                                        "\"${replacementHashMap.joinToString(",")}\"未达到更换要求，是否更换？",
                                        "取消",
                                        "提交审核",
                                        ActionCallback(11, this@MaiKaDetailsActivity),
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // These statuses show a read-only page with no actions wired.
            status == 2 || status == 21 || status == 3 || status == 4 || status == -41 || status == -42 || status == -43 -> {
                viewBinding.run {
                    repairer.setEditable(false)
                    // Unlike statuses 0 and 1, this branch and those below never set the corner
                    // photos visible. For self-expense and accident orders they only turn editing
                    // off, so the section keeps its current visibility.
                    if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        photosFourCornersBeforeRepair.setEditable(false)
                    } else {
                        photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    // The accident section is shown read-only for accident-repair orders in every
                    // read-only status.
                    accidentDetermination.visibility =
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE
                    accidentDetermination.setEditable(false)
                    dashboard.setEditable(false)
                    maintenancePersonnel.setEditable(false)
                    projectInformation.setEditable(false)
                    storeConstruction.visibility = View.GONE
                    settlement.visibility = View.GONE
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    daizhuanjiesuan.visibility = View.GONE
                }
            }

            // Status 5 leaves only store construction editable. It wires two actions: reopening
            // edits for accident orders, and the checklist confirm on tvConfirm.
            status == 5 -> {
                viewBinding.run {
                    repairer.setEditable(false)
                    if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        photosFourCornersBeforeRepair.setEditable(false)
                    } else {
                        photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    accidentDetermination.visibility =
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE
                    accidentDetermination.setEditable(false)
                    dashboard.setEditable(false)
                    maintenancePersonnel.setEditable(false)
                    projectInformation.setEditable(false)
                    storeConstruction.visibility = View.VISIBLE
                    storeConstruction.setEditable(true)
                    settlement.visibility = View.GONE
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    confirm.visibility = View.VISIBLE
                    // Only accident-repair orders can reopen editing from status 5. They enter
                    // status 1 in "施工中" mode.
                    modifyAnItem.onClick {
                        // A non-accident order gets a toast and stays in status 5.
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                            setWorkState("施工中")
                        } else {
                            showToast(this@MaiKaDetailsActivity, "非事故工单不能修改")
                        }
                    }
                    tvConfirm.onClick {
                        // msg stays null only when every project has its required photos, and only
                        // then does the handler go on.
                        var msg: String? = null
                        // Routine maintenance needs the drain, refuel and gearbox photos on each
                        // project, checked in that order. Every other type needs the
                        // after-construction photo. The first project missing one sets the
                        // message, and an empty project list passes.
                        if (viewModel.createOrderParam.ctOrderTypes != MAINTENANCETYPE.ROUTINE_MAINTENANCE.status) {
                            mCtProjectList.run {
                                for (e in this) {
                                    if (e.constructionBackImage.isNullOrEmpty()) {
                                        msg = "施工后照片不可为空！"
                                        break
                                    }
                                }
                            }
                        } else {
                            // Example: a routine-maintenance project missing both the drain and
                            // the refuel photo reports only the drain photo. Once one project
                            // fails, later projects are not checked.
                            mCtProjectList.run {
                                for (e in this) {
                                    if (e.drainOilImage.isNullOrEmpty()) {
                                        msg = "放油照片不能为空！"
                                        break
                                    } else if (e.refuelingImage.isNullOrEmpty()) {
                                        msg = "加油照片不能为空！"
                                        break
                                    } else if (e.gearboxImage.isNullOrEmpty()) {
                                        msg = "变速箱油封处理照片不能为空！"
                                        break
                                    }
                                }
                            }
                        }
                        if (!msg.isNullOrEmpty()) {
                            showToast(this@MaiKaDetailsActivity, msg ?: "")
                            return@onClick
                        }
                        val maintenance = viewModel.maintenanceModel
                        // This local ctOrderId comes from the loaded model and hides the
                        // intent-extra property of the same name inside this handler.
                        val ctOrderId = maintenance?.ctOrderId

                        // A missing inspection sheet blocks confirmation for self-expense and
                        // accident-repair orders. Other types send an empty string. Only null
                        // counts as missing here, so an empty string passes.
                        val examineImg = if (viewModel.maintenanceModel?.examineImg == null) {
                            // Self-expense and accident-repair orders get the same message and
                            // stop here.
                            if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                                showToast(this@MaiKaDetailsActivity, "请先上传验车单", 1)

                                return@onClick
                            }
                            if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                                showToast(this@MaiKaDetailsActivity, "请先上传验车单", 1)
                                return@onClick
                            }
                            ""
                        } else {
                            viewModel.maintenanceModel?.examineImg
                        }
                        val orderChecklistParams = viewModel.maintenanceModel?.orderChecklistParams
                        // Without checklist params, the message is shown and CheckListActivity is
                        // opened instead of sending anything.
                        orderChecklistParams?.run {
                            // These corner images are read from the loaded model, not from
                            // createOrderParam, which is what the save and submit handlers check.
                            val paramAbnormal = viewModel.maintenanceModel?.orderChecklistAbnormalParam
                            val leftBackImg = viewModel.maintenanceModel?.leftBackImg
                            val leftFrontImg = viewModel.maintenanceModel?.leftFrontImg
                            val rightBackImg = viewModel.maintenanceModel?.rightBackImg
                            val rightFrontImg = viewModel.maintenanceModel?.rightFrontImg

                            // The four corner images are checked for null only, in the order left
                            // back, left front, right back, right front. The request is sent only
                            // when all four are present.
                            when {
                                leftBackImg == null -> {
                                    showToast(this@MaiKaDetailsActivity, "请先上传左后照片", 1)
                                }
                                leftFrontImg == null -> {
                                    showToast(this@MaiKaDetailsActivity, "请先上传左前照片", 1)
                                }
                                rightBackImg == null -> {
                                    showToast(this@MaiKaDetailsActivity, "请先上传右后照片", 1)
                                }
                                rightFrontImg == null -> {
                                    showToast(this@MaiKaDetailsActivity, "请先上传右前照片", 1)
                                }
                                else -> {
                                    // None of the values put into this map can be null. The checks
                                    // above either returned or turned examineImg into an empty
                                    // string, and the when has already ruled out null corner
                                    // images.
                                    val params = HashMap<String, Any?>()
                                    params["examineImg"] = examineImg
                                    params["leftBackImg"] = leftBackImg
                                    params["leftFrontImg"] = leftFrontImg
                                    params["rightBackImg"] = rightBackImg
                                    params["rightFrontImg"] = rightFrontImg
                                    params["orderChecklistParams"] = orderChecklistParams
                                    // A missing abnormal param is sent as one built from four
                                    // empty strings.
                                    params["orderChecklistAbnormalParam"] =
                                        paramAbnormal ?: OrderChecklistAbnormalParam("", "", "", "")
                                    // The order id falls back to an empty string when the model
                                    // has none.
                                    params["orderId"] = ctOrderId ?: ""
                                    // SubmitObserver handles the response. This handler neither
                                    // reloads the order nor changes its status itself.
                                    ApiClient.service()
                                        .submitChecklist(params)
                                        .compose(RxUtil.normalSchedulers(this@MaiKaDetailsActivity))
                                        .subscribe(SubmitObserver(this@MaiKaDetailsActivity))
                                }

                            }
                        } ?: run {
                            showToast(this@MaiKaDetailsActivity, "请先上传项目检查单", 1)
                            // The checklist screen is opened with the current model, and nothing
                            // is sent on this path.
                            CheckListActivity.launch(mContext, true, viewModel.maintenanceModel)
                        }
                    }

                }
            }

            // Status 51 shows settlement without the voucher field and hides the confirm bar.
            status == 51 -> {
                viewBinding.run {
                    repairer.setEditable(false)
                    if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        photosFourCornersBeforeRepair.setEditable(false)
                    } else {
                        photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    accidentDetermination.visibility =
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE
                    accidentDetermination.setEditable(false)
                    dashboard.setEditable(false)
                    maintenancePersonnel.setEditable(false)
                    projectInformation.setEditable(false)
                    // As in status 5, store construction stays editable here, but the confirm bar
                    // is hidden.
                    storeConstruction.visibility = View.VISIBLE
                    storeConstruction.setEditable(true)
                    settlement.visibility = View.VISIBLE
                    // Only the vouchers field inside the settlement section is hidden; the rest of
                    // the section is shown.
                    settlement.inflate.tvSettlementVouchers.visibility = View.GONE
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    confirm.visibility = View.GONE
                }
            }

            // Status 7 is the only status where the settlement section is editable.
            status == 7 -> {
                // 待转结算
                viewBinding.run {
                    repairer.setEditable(false)
                    if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        photosFourCornersBeforeRepair.setEditable(false)
                    } else {
                        photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    accidentDetermination.visibility =
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE
                    accidentDetermination.setEditable(false)
                    dashboard.setEditable(false)
                    maintenancePersonnel.setEditable(false)
                    projectInformation.setEditable(false)
                    storeConstruction.visibility = View.VISIBLE
                    storeConstruction.setEditable(false)
                    settlement.visibility = View.VISIBLE
                    settlement.setEditable(true)
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    // The pending-settlement bar is shown only in this status.
                    daizhuanjiesuan.visibility = View.VISIBLE

                    // The modify button appears only for accident-repair orders. It reopens
                    // editing in status 1 with the "待转结算" mode.
                    modifyAnItem1.visibility =
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE

                    // The handler repeats the accident check, even though the button is visible
                    // only for accident orders.
                    modifyAnItem1.onClick {
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                            setWorkState("待转结算")
                        } else {
                            showToast(this@MaiKaDetailsActivity, "非事故工单不能修改")
                        }
                    }

                    // The settlement checks and the values sent are read from the loaded model and
                    // its first bill, not from createOrderParam.
                    tvSettleAccounts.onClick {

                        var msg: String? = null
                        // The settlement list image is required for every order type. The
                        // remaining checks apply only to accident-repair orders and read the first
                        // bill. A missing model gives the settlement-list message.
                        viewModel.maintenanceModel?.run {
                            // The conditions are tried top to bottom, and the first true one sets
                            // the message. The damage-sheet test uses getOrNull, so a missing or
                            // empty bill list stops there, and the later get(0) calls run only
                            // when the list has an entry.
                            when {
                                // repairImg is checked first for every type, so a non-accident
                                // order with a settlement list image passes all the checks.
                                repairImg.isNullOrEmpty() -> {
                                    msg = "请上传结算清单"
                                }
                                ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.maintenanceModel?.ctOrderBillList?.getOrNull(
                                    0
                                )?.damageImg.isNullOrEmpty() -> {
                                    msg = "请上传定损单"
                                }
                                ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.maintenanceModel?.ctOrderBillList?.get(
                                    0
                                )?.settleImg.isNullOrEmpty() -> {
                                    msg = "请上传保险公司转账凭证"
                                }
                                ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.maintenanceModel?.ctOrderBillList?.get(
                                    0
                                )?.settlementMethod.isNullOrEmpty() -> {
                                    msg = "请选择结算方式"
                                }
                                ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.maintenanceModel?.ctOrderBillList?.get(
                                    0
                                )?.claimsSettlement.isNullOrEmpty() -> {
                                    msg = "请输入理赔款到账金额"
                                }
                                // A claim amount of exactly "0.00" is rejected as if it were
                                // empty.
                                ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.maintenanceModel?.ctOrderBillList?.get(
                                    0
                                )?.claimsSettlement == "0.00" -> {
                                    msg = "请输入理赔款到账金额"
                                }
                                // A contract amount is required only when the first bill's
                                // settlement method is "2".
                                ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && viewModel.maintenanceModel?.ctOrderBillList?.get(
                                    0
                                )?.settlementMethod == "2" && viewModel.maintenanceModel?.ctOrderBillList?.get(
                                    0
                                )?.contractAmount.isNullOrEmpty() -> {
                                    // Example: an accident order has repairImg set, and its first
                                    // bill has both images, settlementMethod "2", claimsSettlement
                                    // "1200" and an empty contractAmount. It gets the
                                    // payable-amount message. With settlementMethod "1", the same
                                    // bill passes.
                                    msg = "请输入应付金额"
                                }
                            }
                        } ?: run {
                            msg = "请上传结算清单"
                        }
                        // The request goes out only when no message was set. Otherwise the single
                        // message is shown and nothing is sent.
                        if (msg.isNullOrEmpty()) {
                            var repairImg: String? = null
                            var damageImg: String? = null
                            var settleImg: String? = null
                            var settlementMethod: String? = null
                            var contractAmount: String? = null
                            var claimsSettlement: String? = null
                            // Accident-repair orders send the first bill's fields, with null
                            // turned into an empty string. All other types send only repairImg,
                            // and every other field is empty.
                            if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                                // Index 0 exists here for accident orders, because a missing or
                                // empty bill list already stopped at the damage-sheet check above.
                                repairImg = viewModel.maintenanceModel?.repairImg
                                damageImg =
                                    viewModel.maintenanceModel?.ctOrderBillList?.get(0)?.damageImg
                                        ?: ""
                                settleImg =
                                    viewModel.maintenanceModel?.ctOrderBillList?.get(0)?.settleImg
                                        ?: ""
                                settlementMethod =
                                    viewModel.maintenanceModel?.ctOrderBillList?.get(0)?.settlementMethod
                                        ?: ""
                                contractAmount =
                                    viewModel.maintenanceModel?.ctOrderBillList?.get(0)?.contractAmount
                                        ?: ""
                                claimsSettlement =
                                    viewModel.maintenanceModel?.ctOrderBillList?.get(0)?.claimsSettlement
                                        ?: ""
                            } else {
                                // Non-accident orders send repairImg alone, with the bill fields
                                // as empty strings rather than null.
                                repairImg = viewModel.maintenanceModel?.repairImg
                                damageImg = ""
                                settleImg = ""
                                settlementMethod = ""
                                contractAmount = ""
                                claimsSettlement = ""
                            }
                            submitSettlementImages(
                                repairImg,
                                damageImg,
                                settleImg,
                                settlementMethod,
                                contractAmount,
                                claimsSettlement
                            )

                        } else {
                            showToast(this@MaiKaDetailsActivity, msg ?: "")
                        }

                    }
                }
            }
            else -> {
                viewBinding.run {
                    repairer.setEditable(false)
                    if (it?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || it?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                        photosFourCornersBeforeRepair.setEditable(false)
                    } else {
                        photosFourCornersBeforeRepair.visibility = View.GONE
                    }
                    accidentDetermination.visibility =
                        if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE
                    accidentDetermination.setEditable(false)
                    dashboard.setEditable(false)
                    maintenancePersonnel.setEditable(false)
                    projectInformation.setEditable(false)
                    storeConstruction.visibility = View.VISIBLE
                    storeConstruction.setEditable(false)
                    settlement.visibility = View.VISIBLE
                    settlement.setEditable(false)
                    feeInformation.visibility = View.VISIBLE
                    auditTrail.visibility = View.VISIBLE
                    flOperate.visibility = View.GONE
                }
            }
        }
        // Reminders are recomputed against the current time before the projects are handed to the
        // project section.
        refreshReminders(Calendar.getInstance().time)
        LogUtil.debug("TAG", "------8-------")
        viewBinding.projectInformation.setProjects(mCtProjectList)
    }

    /**
     * Sends the settlement request for the loaded order. On success the whole page is reloaded
     * through bindMaintenanceData. On failure the error is logged and shown in a toast, and
     * nothing on the page changes.
     */
    fun submitSettlementImages(
            repairImg: String?,
            damageImg: String?,
            settleImg: String?,
            settlementMethod: String?,
            contractAmount: String?,
            claimsSettlement: String?
    ) {
        val param = HashMap<String, String?>()
        // A null repairImg is sent as an empty string. The other fields are sent as given.
        param["repairImg"] = if (repairImg == null) "" else repairImg
        param["damageImg"] = damageImg
        param["settleImg"] = settleImg
        param["settlementMethod"] = settlementMethod
        param["contractAmount"] = contractAmount
        param["claimsSettlement"] = claimsSettlement
        // The order id is read from the loaded model at send time, and an empty string is sent
        // when the model has none.
        param["orderId"] = viewModel.maintenanceModel?.ctOrderId ?: ""
        ApiClient.service()
                .submitSettlement(param)
                .compose(RxUtil.normalSchedulers(this@MaiKaDetailsActivity))
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtil.error(tag, "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        // A null server message falls back to a generic request-failed text.
                        showToast(this@MaiKaDetailsActivity, msg ?: "请求失败")
                    }

                    override fun onSuccess(data: String?) {
                        // The order is reloaded after a successful settlement. The
                        // pending-settlement bar is hidden at once, and the reload shows it again
                        // only while the status is still 7.
                        bindMaintenanceData()
                        viewBinding.daizhuanjiesuan.visibility = View.GONE
                    }

                })
    }

    /**
     * Forwards each result to four sections first. Then, for RESULT_OK only, it handles three
     * request codes itself: 10098 carrying selected users, 200 carrying a replacement project
     * list, and 1024 carrying one edited or deleted project.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to these sections, whatever its request code or result code.
        // Each section must ignore codes it does not own.
        viewBinding.accidentDetermination.onActivityResult(requestCode, resultCode, data)
        viewBinding.settlement.onActivityResult(requestCode, resultCode, data)
        viewBinding.repairer.onActivityResult(requestCode, resultCode, data)
        viewBinding.storeConstruction.handleActivityResult(requestCode, resultCode, data)
        // The activity's own handling below runs only for RESULT_OK, after the sections have
        // already seen the result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10098) {
                val selectUserInfoMap = data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                // Users without a userId are dropped here. That is what keeps the userId!! below
                // from throwing.
                val userInfos =
                        selectUserInfoMap?.let { it -> ArrayList(it.filter { !it.userId.isNullOrEmpty() }) }
                        ?: kotlin.run { null }
                // Example: users A and B with ids 7 and 9 give the text A,B and maintainer 7,9.
                // When the extra is missing, servicemen and maintainerName are null, and
                // maintainer becomes an empty string because ids falls back to an empty list.
                val servicemen =
                        userInfos?.map { it.nickName }?.joinToString(",") ?: kotlin.run { null }
                viewBinding.maintenancePersonnel.binding.pevServiceman.setText(servicemen)
                val ids = userInfos?.map { it.userId!! } ?: emptyList()
                // The selected ids are written to three places that must stay in step: the
                // create-order param, maintainerIds, and the personnel section's selectUserIds.
                viewModel.createOrderParam.maintainer = ids.joinToString(",")
                viewModel.createOrderParam.maintainerName = servicemen
                maintainerIds.clear()
                maintainerIds.addAll(ids)
                viewBinding.maintenancePersonnel.selectUserIds.run {
                    clear()
                    addAll(ids)
                }
            }
            if (requestCode == 200) {
                val selectReplacementHashMap =
                        data?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")
                // The returned list replaces the working list, or an empty list when the extra is
                // missing. Reminders are recomputed before redrawing so the replacement flags
                // match the new projects.
                ListUtil.replaceAll(mCtProjectList, selectReplacementHashMap ?: ArrayList())
                refreshReminders(Calendar.getInstance().time)
                LogUtil.debug("TAG", "------5-------")
                viewBinding.projectInformation.setProjects(mCtProjectList)
                // The fee section is rebound from the same list, so the totals follow the new
                // projects.
                viewBinding.feeInformation.bindTotals(mCtProjectList)

            }

            if (requestCode == 1024) {
                // The result carries the edited project under "info", and carries "del" set to
                // true when it was deleted instead of saved.
                data?.getParcelableExtra<CtProjectInfo>("info")?.run {
                    if (data.getBooleanExtra("del", false)) {
                        LogUtil.debug(
                            "TAG",
                            "外面点击删除时的数据==>> " + mCtProjectList.json()
                        )
                        // Removal also goes by equality, so a result that equals no entry removes
                        // nothing, and the sections are still redrawn.
                        mCtProjectList.remove(this)
                        LogUtil.debug("TAG", "------6-------")
                    } else {
                        // This loop only logs each entry; it changes nothing.
                        mCtProjectList.forEachIndexed { index, ctProjectInfo ->


                            LogUtil.debug(
                                "TAG",
                                "保存 $index  mProject  --> ->  ${ctProjectInfo.json()}"
                            )

                        }
                        // The edited project is matched to its list entry by CtProjectInfo
                        // equality. When no entry matches, an alert is raised with both JSONs and
                        // the method returns, leaving the list and the sections untouched.
                        val indexOf = mCtProjectList.indexOfFirst { it == this }
                        if (indexOf == -1) {
                            val pair = ("projectInfo=>" + this.json() + "<==>" + "mCtProjectList=>" + mCtProjectList.json())
                            ToastUtil.showAlert(
                                mContext, "项目信息出现错误，请重新添加项目，复制错误信息并联系开发者",
                                ErrorCallback(9, this@MaiKaDetailsActivity, pair),
                                DismissCallback(this@MaiKaDetailsActivity)
                            )
                            return
                        }
                        // A match needs the returned project to still equal its old entry, so an
                        // edit that changes a field compared by equals takes the alert path
                        // instead. On a match, the old entry is replaced by the returned object.
                        mCtProjectList[indexOf] = this
                        LogUtil.debug("TAG", "------7-------")
                    }
                    // Both the delete path and the replace path redraw the project and fee
                    // sections, but reminders are not recomputed on this path.
                    viewBinding.projectInformation.setProjects(mCtProjectList)
                    viewBinding.feeInformation.bindTotals(mCtProjectList)
                }
            }
        }
    }

    /**
     * Called by the status 5 modify button with "施工中" and by the status 7 one with "待转结算", each
     * only for accident-repair orders. Any other non-empty state selects the last status 1 mode,
     * and an empty one selects full editing.
     */
    fun setWorkState(state: String) {
        // The status is forced to 1 only in the local model, so updateStatusUi opens edit mode
        // without any request. The state is pushed to three sections as their mark before they
        // redraw.
        viewModel.maintenanceModel?.status = 1
        this.workState = state
        // The three sections receive the mark before the refresh calls, so their redraw already
        // sees the new mode.
        viewBinding.vehicleInfo.mark = state
        viewBinding.storeConstruction.mark = state
        viewBinding.projectInformation.mark = state
        viewBinding.vehicleInfo.updateDetails()
        viewBinding.repairer.bindModel()
        viewBinding.photosFourCornersBeforeRepair.fillImages()
        viewBinding.accidentDetermination.refreshResponsibility()
        viewBinding.dashboard.refreshView()
        viewBinding.maintenancePersonnel.refresh()
        viewBinding.projectInformation.refresh()
        viewBinding.storeConstruction.bindModel()
        viewBinding.settlement.refreshViews()
        viewBinding.feeInformation.refresh()
        viewBinding.auditTrail.bindAuditRecords()
        updateStatusUi(viewModel.maintenanceModel)
    }

    /**
     * 计算提醒
     */
    fun refreshReminders(date: Date) {
        // Recomputes reminder and isReplaceRequirement in place on every entry of mCtProjectList.
        // The date argument is the day tested against each date window, and the callers pass the
        // current time. It runs before the project section is given the list, in updateStatusUi
        // and for result code 200.
        LogUtil.info("TAG", "计算前 called with: date = [${mCtProjectList.json()}]")
        /**
         * 当前里程数
         */
        val km = viewBinding.dashboard.inflate.pevApproachKilometers.text.text().toDouble()
        // The mileage is read once per call from the dashboard section's approach-kilometres
        // field, so every project is tested against the same on-screen reading.
        mCtProjectList.run {
            forEach {
                // A project with no last replacement time gets an empty reminder and keeps its
                // previous isReplaceRequirement. Because the save and submit handlers flag only
                // projects with a non-empty reminder, such a project never appears in the
                // replacement warning.
                if (it.lastReplaceTime == null) {
                    it.reminder = ""
                    return@forEach
                }
                /**
                 * 本次更换里程
                 */
                val replaceMileage = it.lastReplaceKm + it.replaceKm
                /**
                 * 最大里程
                 */
                val maxMileage = replaceMileage + it.replaceKmDefine

                /**
                 * 最小里程
                 */
                val minMileage = replaceMileage - it.replaceKmDefine


                // A fresh calendar for each project keeps one project's date arithmetic from
                // carrying into the next.
                val calendar = Calendar.getInstance()
                // When DateUtil.parse returns null, the calendar keeps the current time as its
                // base, so the window is measured from now.
                DateUtil.parse(it.lastReplaceTime)?.let { parsed -> calendar.time = parsed }

                // minTime is the target date: the last replacement date plus replaceCycle days, or
                // plus 0 days when the cycle is null. Example: a cycle of 90 and a tolerance of 7
                // give a window from day 83 to day 97 after the last replacement, both ends
                // exclusive. The reminder shows day 90.
                calendar.add(Calendar.DATE, (it.replaceCycle)?.toInt() ?: 0)

                // Calendar.getTime returns a new Date on each call, so minTime keeps the target
                // date while the same calendar is moved on to the upper bound.
                val minTime = calendar.time
                // maxTime is the target date plus replaceCycleDefine days.
                calendar.add(Calendar.DATE, it.replaceCycleDefine.toInt())
                val maxTime = calendar.time
                // The calendar is reset to the target date so that the lower bound is the target
                // minus the tolerance, not the upper bound minus it.
                calendar.time = minTime
                calendar.add(Calendar.DATE, -it.replaceCycleDefine.toInt())
                val actualMinTime = calendar.time
                LogUtil.info(tag, "maxTime = $maxTime")
                LogUtil.info(tag, "minTime = $actualMinTime")
                // The reminder names the target date and the target mileage, not the window ends,
                // and every project that reaches this line gets non-empty reminder text.
                it.reminder =
                    "温馨提示：本次更换时间应为" + DateUtil.format(minTime, "yyyy-MM-dd") + "; 更换里程应为$replaceMileage" + "km"
                // A project gets 1 (within requirement) when the current mileage or today's date
                // falls strictly inside its window, and 2 otherwise. Example: lastReplaceKm 10000,
                // replaceKm 5000 and replaceKmDefine 500 give a target of 15000 and a window of
                // 14500 to 15500. A reading of 14800 gives 1. A reading of exactly 15500 gives 2
                // unless the date window matches.
                it.isReplaceRequirement =
                    if ((km > minMileage && km < maxMileage) || (date > actualMinTime && date < maxTime)) {
                        // Either window is enough on its own: a mileage far outside its window
                        // still gives 1 when the date lies inside the date window.
                        1
                    } else {
                        // The reminder was just set to non-empty text, so every project marked 2
                        // here is flagged by the save and submit handlers.
                        2
                    }
            }
        }
        LogUtil.info("TAG", "计算后-》》 called with: date = [${mCtProjectList.json()}]")
    }

    override fun isEventBusEnabled()=true
    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can read and update
     * views directly. Events with any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // After the project section deletes a project, the activity copies that section's list
        // back and recomputes the fee totals. Reminders are not recomputed here.
        if ("DELETE_THE_PROJECT_UPDATE_FEE" == event.key) {
            LogUtil.debug(
                "TAG",
                "删除项目更新非用 ====>>>>" + viewBinding.projectInformation.mCtProjectList.json()
            )
            // The section's list is copied into the working list rather than shared, but the
            // project objects are the same instances in both lists.
            mCtProjectList.clear()
            mCtProjectList.addAll(viewBinding.projectInformation.mCtProjectList)
            viewBinding.feeInformation.bindTotals(mCtProjectList)
        }
    }

    /**
     * The actual deletion is left to DeleteConfirmCallback; this method sends nothing and changes
     * no state.
     */
    override fun onDelete() {
            // Self-expense orders cannot be deleted from here. All other types ask for
            // confirmation first.
            if (viewModel.maintenanceModel?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                showToast(mContext, "此订单暂不支持删除，请联系区域经理", 0)
            } else {
                DialogUtil.showConfirm(
                    this,
                    "删除工单提示",
                    "是否删除该工单？",
                    null,
                    null,
                    DeleteConfirmCallback(this, 0),
                    null
                )
            }
    }
}
