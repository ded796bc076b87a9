/*
 * Shows one repair or maintenance work order, fetched by its id, and lets staff of the owning
 * store edit it, submit it or move it forward according to its numeric status. loadOrderDetail
 * fetches the order and passes it to updateUi, which rebuilds the header rows, the project list,
 * the totals and the status sections, and binds click handlers again on every run. projectList
 * backs ProjectAdapter, while projectsByType keeps one project list per maintenance type so the
 * user can switch types without losing projects. createOrderParam collects edits from pickers,
 * cameras and text fields until a save or submit sends it through saveOrderInfo. Results from the
 * project picker, the project editor and the maintainer picker come back through onActivityResult
 * and are merged into this shared state.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityMaintenanceDetailBinding
import com.elsavel.haoche.ui.billing.SelectUserActivity
import com.elsavel.haoche.ui.reservation.model.CheckLog
import com.elsavel.haoche.ui.reservation.model.CtOrderEvaluate
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.DetailInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.elsavel.haoche.ui.reservation.widget.DeliveryCertificatePopup
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView
import com.elsavel.haoche.ui.reservation.widget.SettlementVoucherPopup
import com.elsavel.haoche.ui.reservation.widget.UploadQualityReportPopup
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.showImageViewer as previewImage
import com.elsavel.widget.viewer.ImageViewerHelper.showEditableImageDefaults as previewImageWithAction
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csdn.roundview.RoundImageView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import app.decoration.SpaceItemDecoration
import reservation.adapter.DetailInfoAdapter
import app.media.pickImage
import app.model.showConfirmPopup
import app.model.showTimePicker
import app.media.isNotPhoneNumber
import app.media.loadImage
import app.media.toDecimalOrZero
import app.media.takePhotoForUpload
import convert.toDecimal
import app.media.toJson2
import app.media.toNonEmptyString
import app.api.ApiManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import maintenance.mergeProjects
import app.adapter.ListAdapter
import app.util.LogUtils
import app.util.CommonUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import android.widget.TextView
import com.elsavel.widget.viewer.ImageViewerHelper
import app.model.UiHelper

/**
 * 保养单详情界面
 */
class MaintenanceDetailActivity : BaseViewBindingActivity<ActivityMaintenanceDetailBinding>() {

    companion object {
        /**
         * Starts the detail screen for a work order id. The id may be null, in which case every
         * request later sends an empty orderId. When the caller passes the Application context,
         * the intent gets FLAG_ACTIVITY_NEW_TASK, because Android needs that flag to start an
         * activity from outside an activity context.
         */
        @JvmStatic
        fun launch(context: Context, ctOrderId: String?) {
            val intent = Intent(context, MaintenanceDetailActivity::class.java)
            intent.putExtra("ctOrderId", ctOrderId)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Last model given to updateUi. updateTotalPrice reads it with !!, so totals can only be
     * computed after updateUi has stored it, and updateUi stores it before it calls
     * updateTotalPrice.
     */
    private var maintenanceModel: MaintenanceModel? = null
    /**
     * Read from the "ctOrderId" extra on first use. It is null when the extra is missing, and
     * callers then send "" to the server.
     */
    private val orderId by lazy {
        intent.getStringExtra("ctOrderId")
    }
    /**
     * A single instance lives for the whole activity and is never reset by a reload. Photos picked
     * or taken earlier, the chosen times and the chosen maintainers stay in it until updateUi
     * overwrites the fields it copies from the model.
     */
    private val createOrderParam = CreateOrderParam()
    /**
     * Currently selected maintenance type. It decides which projectsByType bucket is saved on a
     * type switch, which photo checks run before settlement or delivery, and the type status sent
     * when the order is saved.
     */
    private var maintenanceType: MAINTENANCETYPE = MAINTENANCETYPE.ROUTINE_MAINTENANCE
    /**
     * Header rows (plate, status, VIN and so on), laid out by the flexbox manager set in initView.
     */
    private val partsAdapter by lazy {
        DetailInfoAdapter()
    }
    /**
     * Backing list for ProjectAdapter, which receives this same list in its constructor. Code
     * changes the list and then calls setList or notifyDataSetChanged so the rows follow.
     */
    private val projectList = arrayListOf<CtProjectInfo>()
    private val projectAdapter by lazy {
        ProjectAdapter()
    }
    /**
     * Ids of the chosen maintainers. They are passed to SelectUserActivity as the preselection and
     * are replaced from the model in updateUi or from the picker result.
     */
    val maintainerIds = arrayListOf<String>()
    /**
     * Empty in the normal flow. A modify button sets a label here, forces the status to 1 and
     * calls updateUi. While it is set, the label replaces the status title, and the type selector
     * and the save-to-edit button are hidden. The submit handler clears it again.
     */
    var statusText = ""
    /**
     * Baseline dashboard reading from the vehicle's finished orders, used with vehicleKm in total
     * = current reading - dashboard + vehicleKm. Example: an input of 15000, dashboard 12000 and
     * vehicleKm 30000 give 33000.0.
     */
    var dashboard: String? = "0"
    /**
     * Baseline total mileage paired with dashboard above. It keeps "0" until a finished order
     * supplies a non-null value.
     */
    var vehicleKm: String? = "0"
    /**
     * Guard so the two mileage text listeners are attached only once, even though updateUi runs
     * again on every reload and on every modify button.
     */
    private var textListenersAdded = false

    // 各维修类型各自暂存的项目，切换类型时保留
    private val projectsByType = hashMapOf<MAINTENANCETYPE, MutableList<CtProjectInfo>>(
        MAINTENANCETYPE.ROUTINE_MAINTENANCE to arrayListOf(),
        MAINTENANCETYPE.GENERAL_MAINTENANCE to arrayListOf(),
        MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE to arrayListOf(),
        MAINTENANCETYPE.ACCIDENT_REPAIR to arrayListOf()
    )

    /**
     * Sets up both lists and starts the asynchronous load. The total-kilometers field is made
     * read-only because its value is always computed from the other mileage fields.
     */
    override fun initView() {
        super.initView()
        // ROW with WRAP lets the header rows of different widths flow and wrap onto the next line.
        viewBinding.recyclerView.layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        viewBinding.recyclerView.adapter = partsAdapter

        viewBinding.list.layoutManager = LinearLayoutManager(mContext)
        viewBinding.list.adapter = projectAdapter
        viewBinding.list.addItemDecoration(SpaceItemDecoration(this))
        // The request is asynchronous, so the lines below run before updateUi fills the screen.
        loadOrderDetail()
        // 不能手动修改总公里数
        viewBinding.pevAllKilometers.setEditEnable(false)
        viewBinding.pevAllKilometers.setRightImageView(false)
    }

    /**
     * Rebuilds the whole screen from model. It runs after each load and also when a modify button
     * forces status 1 locally, so every visibility and click handler is reassigned each time. A
     * null model leaves the screen unchanged.
     */
    private fun updateUi(model: MaintenanceModel?) {
        LogUtils.logDebugWithTag(TAG, "updateUI() called with: model = [$model]")
        if (model == null) return
        // Edit mode of the project rows is derived from this status in ProjectAdapter.convert.
        projectAdapter.status = model.status
        // While the order is editable (status 1), the total mileage is computed from the vehicle's
        // latest finished order. Other statuses show the server's stored vehicleKm directly.
        if (model.status == 1) {
            // A missing vehicle id is sent as an empty string.
            ApiManager.getShopService().listFinishedOrders(model.ctVehicleId ?: "")
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<List<MaintenanceModel>>() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        Log.d(
                            TAG,
                            "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                        )
                    }

                    override fun onSuccess(result: List<MaintenanceModel>?) {
                        if (!result.isNullOrEmpty()) {
                            // Only the first finished order is used. A null field keeps the
                            // previous baseline, which starts as "0".
                            this@MaintenanceDetailActivity.dashboard = result[0].dashboard ?: this@MaintenanceDetailActivity.dashboard
                            this@MaintenanceDetailActivity.vehicleKm = result[0].vehicleKm ?: this@MaintenanceDetailActivity.vehicleKm
                        }
                        // 总公里数 = 仪表盘公里数 - 上次仪表盘公里数 + 上次总公里数
                        if (createOrderParam.isDashboard == "1") {
                            // 旧仪表盘公里数
                            val oldDashboard = if (model.ctOrderDashboardRecords.isNullOrEmpty()) {
                                ""
                            } else {
                                // Takes the old reading from the first dashboard-replacement
                                // record. The empty string is used when there are no records.
                                model.ctOrderDashboardRecords?.get(0)?.oldDashboard ?: ""
                            }.toFloat()
                            // Old reading minus baseline dashboard plus baseline mileage. Example:
                            // old 8000, dashboard 5000 and vehicleKm 20000 give 23000.0, shown
                            // with Float.toString.
                            val maxKm = oldDashboard - this@MaintenanceDetailActivity.dashboard!!.toFloat() +
                                    this@MaintenanceDetailActivity.vehicleKm!!.toFloat()
                            viewBinding.pevAllKilometers.setText(maxKm.toString())
                        } else {
                            // 仪表盘公里数
                            val currentDashboard: String? = if ((model.dashboard?.toDoubleOrNull() ?: 0.0) != 0.0) {
                                model.dashboard
                            } else {
                                null
                            }

                            // First step of current - baseline. Example: 15000 - 12000 = 3000.0.
                            var maxKm: Float? = if (currentDashboard != null) {
                                currentDashboard.toFloat() - this@MaintenanceDetailActivity.dashboard!!.toFloat()
                            } else {
                                null
                            }

                            maxKm = if (maxKm != null) {
                                // Second step adds the baseline mileage. 3000.0 + 30000 gives
                                // 33000.0. Null carries through when there is no current reading.
                                maxKm + this@MaintenanceDetailActivity.vehicleKm!!.toFloat()
                            } else {
                                null
                            }
                            viewBinding.pevAllKilometers.setText(maxKm?.toString())
                        }
                    }
                })
        } else {
            // Outside status 1 the server's own total mileage is shown without recomputing it.
            viewBinding.pevAllKilometers.setText(model.vehicleKm)
        }
        // timeoutStatus() returns the color int that paints the marker strip.
        viewBinding.mark.setBackgroundColor(model.timeoutStatus())
        // 出险时间
        viewBinding.pevTimeOfTheAccident.setText(model.intoInsuranceTime)
        // The picker writes the chosen time to the model, to createOrderParam and to the field, so
        // a later updateUi on the same model shows it again.
        viewBinding.pevTimeOfTheAccident.setContentClickListener {
            showTimePicker(context, TimeAccuracy.SEC, Direction.AFTER) { time ->
                model.intoInsuranceTime = time
                createOrderParam.intoInsuranceTime = time
                viewBinding.pevTimeOfTheAccident.setText(time)
            }
        }
        // Before-repair photos apply only to own-expense and accident orders, and
        // onMaintenanceTypeSelected toggles the same layout when the type changes.
        viewBinding.lPhotosBeforeRepair.visibility = if (model.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE
            || model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR
        ) View.VISIBLE else View.GONE

        // These load the model's before-repair photos. Photos picked locally live only in
        // createOrderParam and are not shown again after a reload.
        viewBinding.tvLeftFrontImg.loadImage(model.leftFrontImage)
        viewBinding.tvRightFrontImg.loadImage(model.rightFrontImage)
        viewBinding.tvLeftBackImg.loadImage(model.leftBackImage)
        viewBinding.tvRightBackImg.loadImage(model.rightBackImage)

        // Vehicle history is looked up by frame number, which may be null.
        viewBinding.ivSeeHistory.click {
            SeeHistoryActivity.start(context, model.ctVehicleInfo?.frameNumber)
        }
        // "1" hides the payment amount and settlement image, "2" shows them, and any other value
        // hides the whole rl block. The rl visibility is set again further down according to
        // status and type.
        when (model.settlementMethod) {
            "1" -> {
                //自费
                viewBinding.tv2.text = "自费维修"
                viewBinding.tv5.visibility = View.GONE
                viewBinding.rl2.visibility = View.GONE
                viewBinding.Img.visibility = View.GONE
            }
            "2" -> {
                //合约车代付
                viewBinding.tv2.text = "合约车代付"
                // A null paymentAmount is shown as ¥0.
                viewBinding.tv4.text = "¥" + (model.paymentAmount ?: 0).toString()
                viewBinding.Img.loadImage(model.settlementImage)
                viewBinding.Img.click {
                    previewImage(mContext, it, model.settlementImage.orEmpty())
                }
            }
            else -> {
                viewBinding.rl.visibility = View.GONE
            }
        }

        // Stored here because updateTotalPrice and onMaintenanceTypeSelected, both reached later
        // in this method, read maintenanceModel.
        maintenanceModel = model
        // The operate bar only appears for orders of the logged-in store. The same check near the
        // end switches the rest of the screen to read-only for other stores.
        val isOwnStore = AccountManager.instance.isOwnStore(model.storeId ?: "")
        viewBinding.flOperate.visibility = if (isOwnStore) View.VISIBLE else View.GONE
        // Deletion is offered only in these states. The top bar's right text routes to
        // onTopBarSecondClick.
        if (
            model.fetchType() == MAINTENANCE.TO_BE_EDITED ||
            model.fetchType() == MAINTENANCE.UNDER_REVIEW_PT ||
            model.fetchType() == MAINTENANCE.UNDER_REVIEW_MAIKA ||
            model.fetchType() == MAINTENANCE.UNDER_REVIEW_CG ||
            model.fetchType() == MAINTENANCE.UNDER_REVIEW_HYDW ||
            model.fetchType() == MAINTENANCE.PICK_UP_AUDIT ||
            model.fetchType() == MAINTENANCE.UNDER_CONSTRUCTION
        ) {
            viewBinding.topbar.setRightTextVisible(true)
            viewBinding.topbar.setRightText("删除")
        } else {
            viewBinding.topbar.setRightTextVisible(false)
        }
        // The type title doubles as the order-type row value.
        val numberPlateSuffix = model.maintenanceType().title
        val tempInfo = arrayListOf<DetailInfo>()
        // First header row: plate and status title. A non-empty statusText replaces the status
        // title.
        tempInfo.add(
            DetailInfo(
                model.numberPlate(),
                if (statusText == "") model.fetchType().title else statusText,
                "",
                "",
                true
            )
        )
        // In these rows the first two strings are empty, and the label/value pair sits in the
        // third and fourth positions.
        tempInfo.add(DetailInfo("", "", "VIN码：", model.frameNumber(), false))
        tempInfo.add(DetailInfo("", "", "客户：", model.ownedTeam(), false, 2))
        tempInfo.add(DetailInfo("", "", "车型：", model.carModel(), false, 2))
        tempInfo.add(DetailInfo("", "", "订单类型：", numberPlateSuffix, false))

        // The accident time row appears only for accident-repair orders.
        if (model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
            tempInfo.add(DetailInfo("", "", "出险时间：", model.intoInsuranceTime, false))
        }
        // At status 1 the type row is left out, because the editable type selector is shown
        // instead.
        if (model.status != 1) {
            tempInfo.add(DetailInfo("", "", "类型：", model.maintenanceType().title, false))
        }
        tempInfo.add(DetailInfo("", "", "预计到店时间：", model.appointmentTime, false))
        tempInfo.add(DetailInfo("", "", "工单号：", model.ctOrderNumber, false))
        tempInfo.add(DetailInfo("", "", "开单时间：", model.createTime, false))
        // From status 9 on, accident orders list the settlement from the first bill. "1" adds one
        // method row, "2" adds the method and three amounts with ¥0 for nulls, and a missing bill
        // or any other value adds nothing.
        if (model.status > 8) {
            if (model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                // 车险 结算信息
                val first = model.ctOrderBillList?.firstOrNull()
                when (first?.settlementMethod) {
                    "1" -> {
                        tempInfo.add(DetailInfo("", "", "结算方式：", "保险公司直赔", false))
                    }
                    "2" -> {
                        tempInfo.add(DetailInfo("", "", "结算方式：", "星途代收代付", false))
                        tempInfo.add(DetailInfo("", "", "应付金额：", "¥" + (first?.contractAmount ?: 0).toString(), false))
                        tempInfo.add(DetailInfo("", "", "理赔款：", "¥" + (first?.claimsSettlement ?: 0).toString(), false))
                        tempInfo.add(DetailInfo("", "", "折旧费：", "¥" + (first?.depreciationPrice ?: 0).toString(), false))
                    }
                }
            }
        }

        // The header list is fully replaced on every rebuild.
        partsAdapter.setList(tempInfo)

        // Reset from the model. loadOrderDetail has already cleared it, and a modify button
        // rebuilds from the same model, so locally added projects are replaced by the model's
        // list.
        projectList.clear()
        model.ctOrderProjectList?.let { projectList.addAll(it) }

        // The server value is mirrored into the parameter so the finish-time check passes unless
        // the user clears it.
        viewBinding.pevEstimatedFinishTime.setText(model.expectedFinishTime)
        createOrderParam.expectedFinishTime = model.expectedFinishTime

        createOrderParam.maintainer = model.maintainer
        createOrderParam.maintainerName = model.maintainerName
        // Shows the maintainer names joined by commas, or a fixed placeholder when the list is
        // null.
        viewBinding.pevServiceman.setText(model.maintainerList?.joinToString(",") ?: "无")
        // Splits the comma-joined ids. For example "a,b" becomes [a, b], null becomes empty, and
        // an empty string becomes a single empty entry.
        val mutableListOf = model.maintainer?.split(",")?.toMutableList() ?: emptyList()
        maintainerIds.clear()
        maintainerIds.addAll(mutableListOf)

        // Any dashboard-replacement record means the dashboard was replaced ("1"). Otherwise it is
        // "0". The matching toggle is marked selected.
        val isDashboard = if (model.ctOrderDashboardRecords?.isNotEmpty() == true) {
            viewBinding.tvYou.isSelected = true
            "1"
        } else {
            viewBinding.tvWu.isSelected = true
            "0"
        }
        createOrderParam.isDashboard = isDashboard

        // The replacement photo layout and the old-reading field are shown only when a replacement
        // record exists. onDashboardOptionSelected toggles both later.
        viewBinding.lReplaceTheDashboard.visibility = if (model.ctOrderDashboardRecords?.isNotEmpty() == true) View.VISIBLE else View.GONE
        viewBinding.pevApproachOldTable.visibility = if (model.ctOrderDashboardRecords?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // 状态 0、1 时仪表盘、送修人和修前照片可编辑
        if (model.status != 1 && model.status != 0) {
            // Read-only path for statuses other than 0 and 1. Viewers open only for photos that
            // exist, and their editable flag, model.status == 1, is always false inside this
            // branch.
            if (!model.leftFrontImage.isNullOrEmpty()) {
                viewBinding.tvLeftFrontImg.click {
                    previewImageWithAction(mContext, it, model.leftFrontImage!!, model.status == 1) {}
                }
            }
            if (!model.rightFrontImage.isNullOrEmpty()) {
                viewBinding.tvRightFrontImg.click {
                    previewImageWithAction(mContext, it, model.rightFrontImage!!, model.status == 1) {}
                }
            }
            if (!model.leftBackImage.isNullOrEmpty()) {
                viewBinding.tvLeftBackImg.click {
                    previewImageWithAction(mContext, it, model.leftBackImage!!, model.status == 1) {}
                }
            }
            if (!model.rightBackImage.isNullOrEmpty()) {
                viewBinding.tvRightBackImg.click {
                    previewImageWithAction(mContext, it, model.rightBackImage!!, model.status == 1) {}
                }
            }
            // Fills sender, phone and mileage fields as non-editable and recomputes reminders
            // against the model's update time.
            bindDashboardFields(model)
            viewBinding.imageKm.click {
                previewImage(mContext, it, model.kilometersImg.orEmpty())
            }
            viewBinding.imageOdometer.loadImage(model.dashboardImg)
            viewBinding.imageOdometer.click {
                previewImage(mContext, it, model.dashboardImg.orEmpty())
            }
        } else {
            // Editable path for statuses 0 and 1. The two toggles switch between the replaced and
            // not-replaced dashboard modes.
            viewBinding.tvYou.click { onDashboardOptionSelected(it) }
            viewBinding.tvWu.click { onDashboardOptionSelected(it) }
            // 修前照片
            viewBinding.tvLeftFrontImg.click {
                // A picked photo goes only into createOrderParam and the view. The model keeps the
                // server URL.
                context.pickImage { url ->
                    createOrderParam.leftFrontImage = url
                    viewBinding.tvLeftFrontImg.loadImage(url)
                }
            }
            viewBinding.tvRightFrontImg.click {
                context.pickImage { url ->
                    createOrderParam.rightFrontImage = url
                    viewBinding.tvRightFrontImg.loadImage(url)
                }
            }
            viewBinding.tvLeftBackImg.click {
                context.pickImage { url ->
                    createOrderParam.leftBackImage = url
                    viewBinding.tvLeftBackImg.loadImage(url)
                }
            }
            viewBinding.tvRightBackImg.click {
                context.pickImage { url ->
                    createOrderParam.rightBackImage = url
                    viewBinding.tvRightBackImg.loadImage(url)
                }
            }
            // 可以修改的仪表盘
            viewBinding.pevApproachKilometers.setEditEnable(true)
            viewBinding.pevApproachKilometers.setRightImageView(false)
            // Starting reading: the dashboard when it is non-zero, otherwise vehicleKm unless it
            // is exactly "0.00". Example: dashboard "0" with vehicleKm "1234.5" gives "1234.5",
            // while vehicleKm "0.00" or null leaves "0".
            var approachKm: String? = "0"
            if ((model.dashboard?.toDoubleOrNull() ?: 0.0) == 0.0) {
                if (model.vehicleKm != "0.00") {
                    approachKm = model.vehicleKm ?: "0"
                }
            } else {
                approachKm = model.dashboard
            }
            viewBinding.pevApproachKilometers.setText(approachKm)

            viewBinding.pevApproachOldTable.setEditEnable(true)
            viewBinding.pevApproachOldTable.setRightImageView(false)
            // Prefills the old reading from the first replacement record, or empty when there is
            // none.
            viewBinding.pevApproachOldTable.setText(if (model.ctOrderDashboardRecords.isNullOrEmpty()) {
                ""
            } else {
                model.ctOrderDashboardRecords?.get(0)?.oldDashboard ?: ""
            })
            // 未更换仪表盘时，总公里数随仪表盘公里数变化
            if (!textListenersAdded) {
            // Set before attaching, so later rebuilds skip this block. The listeners already
            // attached read isDashboard and the baselines at the moment of typing, so they keep
            // working after each reload.
            textListenersAdded = true
            // Each edit recomputes replacement reminders with today's date and redraws the rows,
            // because reminder text and color depend on the mileage.
            viewBinding.pevApproachKilometers.addTextListener { editable ->
                updateReminders(Calendar.getInstance().time)
                projectAdapter.setList(projectList)
                if (createOrderParam.isDashboard == "0") {
                    // Empty input or a lone "." counts as 0. Example: "." with dashboard 12000 and
                    // vehicleKm 30000 gives 18000.0.
                    val input = editable.toString()
                    val maxKm = (if (input != "" && input != ".") input else "0").toFloat() -
                            dashboard!!.toFloat() + vehicleKm!!.toFloat()
                    viewBinding.pevAllKilometers.setText(maxKm.toString())
                }
            }
            // 更换过仪表盘时，总公里数随旧仪表盘公里数变化
            viewBinding.pevApproachOldTable.addTextListener { editable ->
                if (createOrderParam.isDashboard == "1") {
                    val input = editable.toString()
                    val maxKm = (if (input != "" && input != ".") input else "0").toFloat() -
                            dashboard!!.toFloat() + vehicleKm!!.toFloat()
                    viewBinding.pevAllKilometers.setText(maxKm.toString())
                }
            }
            }
            // Initial reminders use today's date rather than the order's update time, which is
            // used on the read-only path.
            updateReminders(Calendar.getInstance().time)

            // Sender name and phone become editable and are read back when the order is saved or
            // submitted.
            viewBinding.pevRepairPerson.setEditEnable(true)
            viewBinding.pevRepairPerson.setRightImageView(false)
            viewBinding.pevRepairPerson.setText(model.sendMan)

            viewBinding.pevContactNumber.setEditEnable(true)
            viewBinding.pevContactNumber.setRightImageView(false)
            viewBinding.pevContactNumber.setText(model.sendPhone)

            // The camera helper needs an Activity, and the click does nothing otherwise. The
            // uploaded URL is stored as the dashboard proof.
            viewBinding.imageKm.click {
                if (context !is Activity) return@click
                (context as Activity).takePhotoForUpload(true, false) { url ->
                    createOrderParam.kilometersImg = url
                    viewBinding.imageKm.loadImage(url)
                }
            }
            viewBinding.imageOdometer.loadImage(model.dashboardImg)
            // Photographs the replaced-dashboard proof. The save handlers fall back to the model's
            // image when none is taken.
            viewBinding.imageOdometer.click {
                if (context !is Activity) return@click
                (context as Activity).takePhotoForUpload(true, false) { url ->
                    createOrderParam.dashboardImg = url
                    viewBinding.imageOdometer.loadImage(url)
                }
            }
        }

        // Redraws the rows after reminders may have changed the flags and text on the shared
        // items.
        projectAdapter.setList(projectList)

        // Totals are computed only after maintenanceModel has been set, because updateTotalPrice
        // depends on it.
        updateTotalPrice(projectList)

        // A server image replaces any kilometers photo taken before this rebuild. An empty server
        // value keeps the local one.
        if (!model.kilometersImg.isNullOrEmpty()) {
            createOrderParam.kilometersImg = model.kilometersImg
            viewBinding.imageKm.loadImage(model.kilometersImg)
        }
        // 审核记录
        viewBinding.llAuditRecords.visibility = if (model.status == 0) View.GONE else View.VISIBLE
        // Audit records are hidden while the order is still at status 0. A new adapter with the
        // model's log list is attached on each rebuild.
        viewBinding.auditRecordsList.visibility = if (model.status == 0) View.GONE else View.VISIBLE
        viewBinding.tvAuditRecordStatus.text = ""
        viewBinding.auditRecordsList.layoutManager = LinearLayoutManager(mContext)
        val checkAdapter = CheckLogAdapter()
        checkAdapter.setList(model.ctCheckLogList)
        viewBinding.auditRecordsList.adapter = checkAdapter

        // 质检确认
        viewBinding.llQualityInspection.visibility = if (model.status == 5) View.VISIBLE else View.GONE
        // Only changes local state: status becomes 1 and the screen rebuilds as editable, with no
        // request to the server.
        viewBinding.tvModifyAnItem.click {
            model.status = 1
            updateUi(model)
        }
        // Opens the quality-report upload popup for this order. Its callback is empty, so any
        // refresh depends on other notifications.
        viewBinding.tvConfirmQualityInspection.click {
            XPopup.Builder(mContext)
                .asCustom(
                    UploadQualityReportPopup(
                        mContext,
                        orderId ?: ""
                    ) {}
                )
                .show()
        }
        // type
        viewBinding.llType.visibility = if (model.status == 1 && statusText == "") View.VISIBLE else View.GONE
        // Syncs the type, then clicks the matching button. onMaintenanceTypeSelected first saves
        // projectList into this same type's bucket and then loads it back, so the model's projects
        // stay shown, and the photo and accident-time visibility follow.
        maintenanceType = model.maintenanceType()

        when (maintenanceType) {
            MAINTENANCETYPE.ACCIDENT_REPAIR -> viewBinding.tvAccidentRepair.performClick()
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> viewBinding.tvRoutineMaintenance.performClick()
            MAINTENANCETYPE.GENERAL_MAINTENANCE -> viewBinding.tvGeneralMaintenance.performClick()
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> viewBinding.tvMaintenanceAtOwnExpense.performClick()
            else -> {}
        }
        // Adding projects is allowed at statuses 0 and 1. The picker gets the current list and
        // returns under request code 200.
        viewBinding.tvAddProject.visibility = if (model.status == 0 || model.status == 1) View.VISIBLE else View.GONE
        viewBinding.tvAddProject.click {
            SelectProjectActivity.launch(this, model.ctVehicleId, model.typeId, maintenanceType.status, projectList, requestCode = 200)
        }

        // 车险工单 待转结算
        viewBinding.daizhuanjiesuan.visibility = if (model.status == 7) View.VISIBLE else View.GONE

        // Shown only for accident-repair orders waiting for the transfer to settlement (status 7).
        viewBinding.modifyAnItem1.visibility = if (model.status == 7 && model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) View.VISIBLE else View.GONE
        // Forces status 1 locally with a label, so projects can be edited and resubmitted.
        // Non-accident orders only get a toast.
        viewBinding.modifyAnItem1.click {
            if (maintenanceType == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                model.status = 1
                statusText = "待转结算"
                updateUi(model)
            } else {
                // 非车险工单不能修改
                showShortToast("非事故工单不能修改")
            }
        }
        // Settlement checks every project and stops at the first missing photo. Accident orders
        // need after-construction photos and open the accident certificate screen. Routine
        // maintenance needs drain, refuel and gearbox photos. Other types need after-construction
        // photos. An empty project list passes every check.
        viewBinding.tvSettleAccounts.click {
            if (maintenanceType == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                for (info in projectList) {
                    if (info.constructionBackImage.isNullOrEmpty()) {
                        showShortToast("施工后照片不可为空！")
                        return@click
                    }
                }
                // 车险工单跳转事故结算凭证界面
                CertificateOfAccidentActivity.start(context, orderId)
            } else {
                if (maintenanceType == MAINTENANCETYPE.ROUTINE_MAINTENANCE) {
                    for (info in projectList) {
                        if (info.drainOilImage.isNullOrEmpty()) {
                            showShortToast("放油照片不能为空！")
                            return@click
                        }
                        if (info.refuelingImage.isNullOrEmpty()) {
                            showShortToast("加油照片不能为空！")
                            return@click
                        }
                        if (info.gearboxImage.isNullOrEmpty()) {
                            showShortToast("变速箱油封处理照片不能为空！")
                            return@click
                        }
                    }
                } else {
                    for (info in projectList) {
                        if (info.constructionBackImage.isNullOrEmpty()) {
                            showShortToast("施工后照片不可为空！")
                            return@click
                        }
                    }
                }

                XPopup.Builder(mContext)
                    .asCustom(
                        SettlementVoucherPopup(
                            mContext, orderId ?: "", model
                        ) {}
                    )
                    .show()
            }
        }
        // At status 7 the audit result block appears only when a result exists. "2" shows the
        // failure title and reason, and any other value shows the pass title.
        if (model.status == 7) {
            if (model.transferSettlementCheckResult.isNullOrEmpty()) {
                viewBinding.CheckTip.visibility = View.GONE
                viewBinding.tvCheckTitle.visibility = View.GONE
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.GONE
                viewBinding.tvDesc.visibility = View.GONE
            } else {
                viewBinding.CheckTip.visibility = View.VISIBLE
                viewBinding.tvCheckTitle.visibility = View.VISIBLE
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.VISIBLE
                viewBinding.tvDesc.visibility = View.VISIBLE
                viewBinding.tvCheckTitle.text = if (model.transferSettlementCheckResult == "2") "审核不通过" else "审核通过"
                viewBinding.tvDesc.text = model.transferSettlementFailReason
                // 查看转结算审核照片
                viewBinding.tvViewTransferAndSettlementVouchers.click {
                    CertificateOfLookingActivity.start(
                        context,
                        model.repairImg,
                        model.damageImg,
                        model.settleImg,
                        model.accidentConfirmationLetter,
                        model.depreciationVoucher,
                        model.responsibilityType
                    )
                }
            }
        } else {
            viewBinding.CheckTip.visibility = View.GONE
            viewBinding.tvCheckTitle.visibility = View.GONE
            viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.GONE
        }
        // At status 8 only the view-vouchers button remains. It opens the same certificate viewer
        // with all six voucher fields.
        if (model.status == 8) {
            viewBinding.CheckTip.visibility = View.GONE
            viewBinding.tvCheckTitle.visibility = View.GONE
            viewBinding.tvDesc.visibility = View.GONE
            viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.VISIBLE
            viewBinding.tvViewTransferAndSettlementVouchers.click {
                CertificateOfLookingActivity.start(
                    context,
                    model.repairImg,
                    model.damageImg,
                    model.settleImg,
                    model.accidentConfirmationLetter,
                    model.depreciationVoucher,
                    model.responsibilityType
                )
            }
        }
        // From status 9, accident orders open the voucher viewer. Other orders show the vouchers
        // inline, and showVoucherImage hides each block whose URL is empty.
        if (model.status > 8) {
            //查看结算凭证
            if (model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.VISIBLE
                viewBinding.tvViewTransferAndSettlementVouchers.click {
                    CertificateOfLookingActivity.start(
                        context,
                        model.repairImg,
                        model.damageImg,
                        model.settleImg,
                        model.accidentConfirmationLetter,
                        model.depreciationVoucher,
                        model.responsibilityType
                    )
                }
            } else {
                // 非事故工单
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.GONE
                viewBinding.rlSettlementVoucher.visibility = View.VISIBLE
                //转结算时间
                viewBinding.tvSettlementTime.text = model.settlementPoolTime
                showVoucherImage(model.repairImg, viewBinding.lRepairChecklist, viewBinding.imageMaintenanceList)
                showVoucherImage(model.damageImg, viewBinding.lLossStatement, viewBinding.imageLossOrder)
                showVoucherImage(model.settleImg, viewBinding.lProofOfTransfer, viewBinding.imageCertificateOfInsurance)
                showVoucherImage(model.accidentConfirmationLetter, viewBinding.lCertOfAccident, viewBinding.imageCertOfAccident)
                // A blank responsibility type hides both rows. "1" shows the depreciation voucher,
                // "2" hides it, and other values leave the text as it was.
                if (model.responsibilityType.isNullOrEmpty()) {
                    viewBinding.lZRLX.visibility = View.GONE
                    viewBinding.lshigu.visibility = View.GONE
                } else {
                    when (model.responsibilityType) {
                        "1" -> {
                            viewBinding.t2v.text = "有责"
                            viewBinding.lDeptionVouchers.visibility = View.VISIBLE
                            val depreciationVoucher = model.depreciationVoucher
                            viewBinding.imageDeptionVouchers.loadImage(depreciationVoucher)
                            viewBinding.imageDeptionVouchers.click {
                                previewImage(mContext, it, depreciationVoucher!!)
                            }
                        }
                        "2" -> {
                            viewBinding.t2v.text = "无责"
                            viewBinding.lDeptionVouchers.visibility = View.GONE
                        }
                    }
                }
            }
            // Here the rl block set earlier by settlementMethod is finally shown only for
            // own-expense orders from status 9. Below status 9 it is always hidden.
            viewBinding.rl.visibility = if (model.maintenanceType() == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE) View.VISIBLE else View.GONE
        } else {
            viewBinding.rlSettlementVoucher.visibility = View.GONE
            viewBinding.rl.visibility = View.GONE
        }

        // 交车
        viewBinding.jiaoche.visibility = if (model.status == 6) View.VISIBLE else View.GONE
        // The modify action at delivery (status 6) mirrors the one at status 7: accident orders
        // revert locally to status 1 with a label, and other types get a toast.
        viewBinding.modifyAnItem.click {
            if (maintenanceType == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                model.status = 1
                statusText = "待交车"
                updateUi(model)
            } else {
                // 非车险工单不能修改
                showShortToast("非事故工单不能修改")
            }
        }
        // Delivery needs the same per-project photos as settlement. Non-routine types need
        // after-construction photos, and routine maintenance needs drain, refuel and gearbox
        // photos.
        viewBinding.tvjiaoche.click {
            if (maintenanceType != MAINTENANCETYPE.ROUTINE_MAINTENANCE) {
                for (info in projectList) {
                    if (info.constructionBackImage.isNullOrEmpty()) {
                        showShortToast("施工后照片不可为空！")
                        return@click
                    }
                }
            } else {
                for (info in projectList) {
                    if (info.drainOilImage.isNullOrEmpty()) {
                        showShortToast("放油照片不能为空！")
                        return@click
                    }
                    if (info.refuelingImage.isNullOrEmpty()) {
                        showShortToast("加油照片不能为空！")
                        return@click
                    }
                    if (info.gearboxImage.isNullOrEmpty()) {
                        showShortToast("变速箱油封处理照片不能为空！")
                        return@click
                    }
                }
            }
            // True for routine and general maintenance. The popup receives the negation, so
            // own-expense and accident orders pass true.
            val isNotAccidentDamage = maintenanceType == MAINTENANCETYPE.ROUTINE_MAINTENANCE
                    || maintenanceType == MAINTENANCETYPE.GENERAL_MAINTENANCE

            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DeliveryCertificatePopup(
                        mContext,
                        orderId ?: "",
                        !isNotAccidentDamage
                    ) {}
                )
                .show()
        }
        // operate button
        viewBinding.llSure.visibility = if (model.status == 0 || model.status == 1) View.VISIBLE else View.GONE
        // Save-to-edit is offered only in the normal flow. It is hidden while a modify label is
        // active.
        if (statusText == "") {
            viewBinding.tvSaveToEdit.visibility = View.VISIBLE
            viewBinding.tvSaveToEdit.click {
                val replaceCycleSupers = mutableListOf<String>()
                // Rebuilt from scratch on each click, so repeated taps do not duplicate projects.
                createOrderParam.ctOrderProjectParams.clear()
                LogUtils.logInfoWithTag(TAG, "mCtProjectList====>>>>" + projectList.toJson2())
                for (projectInfo in projectList) {
                    LogUtils.logDebugWithTag(TAG, "选择的项目 it = $projectInfo")
                    // Each part becomes a parameter with its count cast to Int and a missing part
                    // id sent as "". A project without parts gets an empty list.
                    val partParams = projectInfo.ctProjectParts?.map {
                        CtOrderPartParam(
                            it.displayPartNum().toInt(),
                            it.partId ?: "",
                            it.name,
                            it.displayPartPrice().toString(),
                            it.matchParam
                        )
                    }.orEmpty().toMutableList()
                    LogUtils.logDebugWithTag(TAG, "项目 params =  $partParams")
                    // Store-specific projects are flagged 1 and others 0. Prices and the
                    // replacement cycle are converted to the types the parameter expects.
                    createOrderParam.ctOrderProjectParams.add(
                        CtOrderProjectParam(
                            partParams,
                            projectInfo.showPartId(),
                            if (projectInfo.isMendianProject()) 1 else 0,
                            projectInfo.pictureCertificate,
                            projectInfo.videoCertificate,
                            projectInfo.remark,
                            projectInfo.displayProjectName(),
                            projectInfo.detailProjectPrice().toString(),
                            projectInfo.replaceCycle.toDecimal(),
                            projectInfo.replaceKm.toString(),
                            projectInfo.refuelingImage,
                            projectInfo.gearboxImage,
                            projectInfo.drainOilImage,
                            projectInfo.constructionBackImage
                        )
                    )
                    if (projectInfo.isReplaceRequirement == 2 && !TextUtils.isEmpty(projectInfo.reminder)) {
                        projectInfo.displayProjectName()?.let { it1 -> replaceCycleSupers.add(it1) }
                    }
                }
                // At least one project is required before anything else is checked.
                if (createOrderParam.ctOrderProjectParams.isEmpty()) {
                    showShortToast("请选择服务项目")
                    return@click
                }
                // The order type is fixed at "1", and the type status comes from the currently
                // selected maintenance type, which may differ from the server's.
                createOrderParam.ctOrderType = "1"
                createOrderParam.ctOrderTypes = maintenanceType.status
                createOrderParam.orderId = model.ctOrderId

                // Text fields are read at tap time, so unsaved edits are included.
                createOrderParam.sendMan = viewBinding.pevRepairPerson.getText().toNonEmptyString() // 送修人
                createOrderParam.sendPhone = viewBinding.pevContactNumber.getText().toNonEmptyString() // 送修人联系电话

                createOrderParam.vehicleId = model.ctVehicleId
                createOrderParam.dashboard = viewBinding.pevApproachKilometers.getText().toNonEmptyString() // 仪表盘里程
                createOrderParam.oldDashboard = viewBinding.pevApproachOldTable.getText().toNonEmptyString() // 旧仪表盘里程

                // Without a newly taken replaced-dashboard photo, the server's one is reused.
                if (createOrderParam.dashboardImg.isNullOrEmpty()) {
                    createOrderParam.dashboardImg = model.dashboardImg // 旧仪表盘凭证
                }

                // The checks run in this order, and the first failure shows its toast and aborts:
                // finish time, dashboard reading, dashboard proof, sender and phone.
                if (createOrderParam.expectedFinishTime.isNullOrEmpty()) {
                    showShortToast("请选择预计完成时间")
                    return@click
                }
                if (createOrderParam.dashboard.isNullOrEmpty()) {
                    showShortToast("请输入仪表盘公里数")
                    return@click
                }
                if (createOrderParam.kilometersImg.isNullOrEmpty()) {
                    showShortToast("请上传仪表盘凭证")
                    return@click
                }
                if (createOrderParam.sendMan.isNullOrEmpty()) {
                    showShortToast("请输入送修人")
                    return@click
                }
                if (createOrderParam.sendPhone.isNotPhoneNumber()) {
                    showShortToast("请输入正确联系电话")
                    return@click
                }
                // 仪表盘判断
                if (createOrderParam.isDashboard == "1") {
                    // A replaced dashboard also needs the old proof photo and the old reading.
                    if (createOrderParam.dashboardImg.isNullOrEmpty()) {
                        showShortToast("请上传旧仪表盘凭证")
                        return@click
                    }
                    if (createOrderParam.oldDashboard.isNullOrEmpty()) {
                        showShortToast("请输入旧仪表盘公里数")
                        return@click
                    }
                }
                createOrderParam.submitType = "2" // 1 修改工单提交 , 2 保存工单
                LogUtils.logDebugWithTag(TAG, "=======》 修改工单信息  参数： " + createOrderParam.toJson2())
                // The save runs only after the user confirms the dialog.
                showConfirmPopup(
                    content = "修改工单保存至待编辑",
                    cancelText = "取消",
                    confirmText = "保存修改",
                    onConfirm = {
                        saveOrderInfo()
                    }
                )
            }
        } else {
            viewBinding.tvSaveToEdit.visibility = View.GONE
        }
        // Submit builds the same parameters as save-to-edit, then adds a photo check for
        // non-routine types and a confirmation for projects below their replacement requirement,
        // and sends submitType "1".
        viewBinding.tvSure.click {
            // 此处转成修改工单数据
            val replaceCycleSupers = mutableListOf<String>()
            createOrderParam.ctOrderProjectParams.clear()
            for (projectInfo in projectList) {
                LogUtils.logDebugWithTag(TAG, "选择的项目 it = $projectInfo")
                val partParams = projectInfo.ctProjectParts?.map {
                    CtOrderPartParam(
                        it.displayPartNum().toInt(),
                        it.partId ?: "",
                        it.name,
                        it.displayPartPrice().toString(),
                        it.matchParam
                    )
                }.orEmpty().toMutableList()
                LogUtils.logDebugWithTag(TAG, "项目 params =  $partParams")
                createOrderParam.ctOrderProjectParams.add(
                    CtOrderProjectParam(
                        partParams,
                        projectInfo.showPartId(),
                        if (projectInfo.isMendianProject()) 1 else 0,
                        projectInfo.pictureCertificate,
                        projectInfo.videoCertificate,
                        projectInfo.remark,
                        projectInfo.displayProjectName(),
                        projectInfo.detailProjectPrice().toString(),
                        projectInfo.replaceCycle.toDecimal(),
                        projectInfo.replaceKm.toString(),
                        projectInfo.refuelingImage,
                        projectInfo.gearboxImage,
                        projectInfo.drainOilImage,
                        projectInfo.constructionBackImage
                    )
                )

                // 未达到更换要求的项目
                if (projectInfo.isReplaceRequirement == 2 && !TextUtils.isEmpty(projectInfo.reminder)) {
                    projectInfo.displayProjectName()?.let { it1 -> replaceCycleSupers.add(it1) }
                }
            }
            if (createOrderParam.ctOrderProjectParams.isEmpty()) {
                showShortToast("请选择服务项目")
                return@click
            }
            createOrderParam.ctOrderType = "1"
            createOrderParam.ctOrderTypes = maintenanceType.status
            createOrderParam.orderId = model.ctOrderId

            createOrderParam.sendMan = viewBinding.pevRepairPerson.getText().toNonEmptyString() // 送修人
            createOrderParam.sendPhone = viewBinding.pevContactNumber.getText().toNonEmptyString() // 送修人联系电话

            createOrderParam.vehicleId = model.ctVehicleId
            createOrderParam.dashboard = viewBinding.pevApproachKilometers.getText().toNonEmptyString()
            createOrderParam.oldDashboard = viewBinding.pevApproachOldTable.getText().toNonEmptyString()

            if (createOrderParam.dashboardImg.isNullOrEmpty()) {
                createOrderParam.dashboardImg = model.dashboardImg // 旧仪表盘凭证
            }

            if (createOrderParam.expectedFinishTime.isNullOrEmpty()) {
                showShortToast("请选择预计完成时间")
                return@click
            }
            if (createOrderParam.dashboard.isNullOrEmpty()) {
                showShortToast("请输入仪表盘公里数")
                return@click
            }
            if (createOrderParam.kilometersImg.isNullOrEmpty()) {
                showShortToast("请上传仪表盘凭证")
                return@click
            }
            if (createOrderParam.sendMan.isNullOrEmpty()) {
                showShortToast("请输入送修人")
                return@click
            }
            if (createOrderParam.sendPhone.isNotPhoneNumber()) {
                showShortToast("请输入正确联系电话")
                return@click
            }
            // 仪表盘判断
            if (createOrderParam.isDashboard == "1") {
                if (createOrderParam.dashboardImg.isNullOrEmpty()) {
                    showShortToast("请上传旧仪表盘凭证")
                    return@click
                }
                if (createOrderParam.oldDashboard.isNullOrEmpty()) {
                    showShortToast("请输入旧仪表盘公里数")
                    return@click
                }
            }
            // For general, own-expense and accident types, every project needs a project photo.
            // Routine maintenance skips this check.
            when (maintenanceType) {
                MAINTENANCETYPE.GENERAL_MAINTENANCE,
                MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE,
                MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                    // 非维保项目的项目照片不能为空
                    for (it in createOrderParam.ctOrderProjectParams) {
                        if (it.pictureCertificate.isNullOrEmpty()) {
                            showShortToast("项目照片不可为空！")
                            return@click
                        }
                    }
                }
                else -> {
                }
            }

            createOrderParam.submitType = "1" // 1 修改工单提交 , 2 保存工单
            LogUtils.logDebugWithTag(TAG, "=======》 修改工单信息  参数： " + createOrderParam.toJson2())
            // Example: two flagged projects named A and B produce a dialog naming "A,B". Without
            // flagged projects the order is saved at once.
            if (replaceCycleSupers.isNotEmpty()) {
                // 未达到更换要求时确认
                val replaceCycleSuperStr = replaceCycleSupers.joinToString(",")
                val message =
                    "\"${replaceCycleSuperStr}\"未达到更换要求，是否更换？"
                showConfirmPopup(
                    "",
                    message,
                    "取消",
                    "提交审核",
                    onConfirm = {
                        saveOrderInfo()
                    }
                )
            } else {
                saveOrderInfo()
            }
            // Cleared as soon as the click has been handled, before the request finishes, so the
            // next rebuild shows the normal title and buttons.
            statusText = ""
        }
        // Orders of another store are view-only. Type switching, adding projects, row editing and
        // the top-bar icon are removed, and every photo opens in a plain viewer.
        if (!AccountManager.instance.isOwnStore(model.storeId ?: "")) {
            viewBinding.llType.visibility = View.GONE
            bindDashboardFields(model)
            viewBinding.imageKm.click {
                previewImage(mContext, it, model.kilometersImg.orEmpty())
            }
            viewBinding.lReplaceTheDashboard.visibility = if (model.dashboardImg.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewBinding.imageOdometer.loadImage(model.dashboardImg)
            viewBinding.imageOdometer.click {
                previewImage(mContext, it, model.dashboardImg.orEmpty())
            }

            viewBinding.tvAddProject.visibility = View.GONE
            // 99 is outside 0, 1, 6 and 7, so ProjectAdapter puts every row in non-edit mode.
            projectAdapter.status = 99
            viewBinding.topbar.setRightIconVisible(false)

            // 质检报告
            viewBinding.rlzhijian.visibility = if (model.status >= 6) View.VISIBLE else View.GONE
            viewBinding.tvzhijianshijian.text = model.deliveryTime
            viewBinding.imageInspectionReport.loadImage(model.inspectionImg)
            viewBinding.imageInspectionReport.click {
                previewImage(mContext, it, model.inspectionImg.orEmpty())
            }

            //车辆检查单
            bindInspectionImages(model)
            viewBinding.examineImg.click {
                previewImage(mContext, it, model.examineImg.orEmpty())
            }
            viewBinding.leftBackImg.click {
                previewImage(mContext, it, model.leftBackImg.orEmpty())
            }
            viewBinding.leftFrontImg.click {
                previewImage(mContext, it, model.leftFrontImg.orEmpty())
            }
            viewBinding.rightBackImg.click {
                previewImage(mContext, it, model.rightBackImg.orEmpty())
            }
            viewBinding.rightFrontImg.click {
                previewImage(mContext, it, model.rightFrontImg.orEmpty())
            }
        } else {
            // For the own store at statuses 0 and 1, the finish time and the maintainers can be
            // picked. The maintainer picker returns under request code 10098 with the current ids
            // preselected.
            if (model.status == 1 || model.status == 0) {
                // 预计完成时间和维修人员可选择
                viewBinding.pevEstimatedFinishTime.setContentClickListener {
                    showTimePicker(context, TimeAccuracy.SEC, Direction.AFTER) { time ->
                        createOrderParam.expectedFinishTime = time
                        viewBinding.pevEstimatedFinishTime.setText(time)
                    }
                }
                viewBinding.pevServiceman.setContentClickListener {
                    SelectUserActivity.start(this, 10098, true, maintainerIds, "选择维修人员")
                }
            }
            // At statuses 6 and 7 the vehicle inspection photos can be retaken. At any other
            // status tapping them only previews them.
            val isFinish = model.status == 6 || model.status == 7
            // 质检报告
            viewBinding.rlzhijian.visibility = if (model.status >= 6) View.VISIBLE else View.GONE
            viewBinding.tvzhijianshijian.text = model.deliveryTime
            viewBinding.imageInspectionReport.loadImage(model.inspectionImg)
            viewBinding.imageInspectionReport.click {
                previewImage(mContext, it, model.inspectionImg.orEmpty())
            }

            //车辆检查单，交车后可重新上传
            bindInspectionImages(model)
            viewBinding.examineImg.click {
                if (isFinish) {
                    // Each retake sends all five inspection images with only the tapped one
                    // replaced. Example: retaking left-back sends the new URL plus the model's
                    // other four.
                    takePhotoForUpload(true, false) { url ->
                        updateWaitSettlement(url, model.leftBackImg, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
                    }
                } else {
                    previewImage(mContext, it, model.examineImg.orEmpty())
                }
            }
            viewBinding.leftBackImg.click {
                if (isFinish) {
                    takePhotoForUpload(true, false) { url ->
                        updateWaitSettlement(model.examineImg, url, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
                    }
                } else {
                    previewImage(mContext, it, model.leftBackImg.orEmpty())
                }
            }
            viewBinding.leftFrontImg.click {
                if (isFinish) {
                    takePhotoForUpload(true, false) { url ->
                        updateWaitSettlement(model.examineImg, model.leftBackImg, url, model.rightBackImg, model.rightFrontImg)
                    }
                } else {
                    previewImage(mContext, it, model.leftFrontImg.orEmpty())
                }
            }
            viewBinding.rightBackImg.click {
                if (isFinish) {
                    takePhotoForUpload(true, false) { url ->
                        updateWaitSettlement(model.examineImg, model.leftBackImg, model.leftFrontImg, url, model.rightFrontImg)
                    }
                } else {
                    previewImage(mContext, it, model.rightBackImg.orEmpty())
                }
            }
            viewBinding.rightFrontImg.click {
                if (isFinish) {
                    takePhotoForUpload(true, false) { url ->
                        updateWaitSettlement(model.examineImg, model.leftBackImg, model.leftFrontImg, model.rightBackImg, url)
                    }
                } else {
                    previewImage(mContext, it, model.rightFrontImg.orEmpty())
                }
            }
        }
        // 显示评分
        if (model.evaluateStatus == "3") {
            // A rating is shown only when evaluateStatus is "3". All five stars are deselected
            // before showEvaluation selects the right number.
            viewBinding.lAppraise.visibility = View.VISIBLE
            viewBinding.s1.isSelected = false
            viewBinding.s2.isSelected = false
            viewBinding.s3.isSelected = false
            viewBinding.s4.isSelected = false
            viewBinding.s5.isSelected = false
            showEvaluation(model.ctOrderEvaluate)
            // A fixed fallback text is used when there is no evaluation or no content.
            viewBinding.tvEvaluateTheContent.text = "评价内容：" + "${(model.ctOrderEvaluate?.content) ?: "用户什么也没有留下~"}"
        } else {
            viewBinding.lAppraise.visibility = View.GONE
        }
    }

    /**
     * Posts the five inspection image URLs with the order id. Nulls are sent as "". On success it
     * reloads the whole order through loadOrderDetail. On failure it shows the server message or a
     * default.
     */
    fun updateWaitSettlement(
        examineImg: String?,
        leftBackImg: String?,
        leftFrontImg: String?,
        rightBackImg: String?,
        rightFrontImg: String?
    ) {
        val params = HashMap<String, String>()
        params["examineImg"] = examineImg ?: ""
        params["leftBackImg"] = leftBackImg ?: ""
        params["leftFrontImg"] = leftFrontImg ?: ""
        params["rightBackImg"] = rightBackImg ?: ""
        params["rightFrontImg"] = rightFrontImg ?: ""
        params["orderId"] = orderId ?: ""
        ApiManager.getShopService().updateWaitSettlement(params)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    LogUtils.logDebugWithTag(
                        TAG,
                        "updateWaitSettlement -->  onSuccess() called with: result = [$result]"
                    )
                    loadOrderDetail()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logDebugWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    showShortToast(msg ?: "修改失败")
                }
            })
    }

    /**
     * The delivery certificate block appears from status 7. The checklist image and its label hide
     * when the checklist is empty, and the four corner photos load whatever URL they have.
     */
    fun bindInspectionImages(model: MaintenanceModel) {
        viewBinding.llDeliveryCertificate.visibility = if (model.status >= 7) View.VISIBLE else View.GONE
        viewBinding.leftBackImg.scaleType = ImageView.ScaleType.CENTER_CROP
        viewBinding.leftFrontImg.scaleType = ImageView.ScaleType.CENTER_CROP
        viewBinding.rightBackImg.scaleType = ImageView.ScaleType.CENTER_CROP
        viewBinding.rightFrontImg.scaleType = ImageView.ScaleType.CENTER_CROP
        if (model.examineImg.isNullOrEmpty()) {
            viewBinding.tvYanCheDan.visibility = View.GONE
            viewBinding.tvexamineTime.visibility = View.GONE
            viewBinding.examineImg.visibility = View.GONE
        } else {
            viewBinding.tvYanCheDan.visibility = View.VISIBLE
            viewBinding.tvexamineTime.visibility = View.VISIBLE
            viewBinding.examineImg.visibility = View.VISIBLE
            viewBinding.examineImg.loadImage(model.examineImg)
        }
        viewBinding.leftBackImg.loadImage(model.leftBackImg)
        viewBinding.leftFrontImg.loadImage(model.leftFrontImg)
        viewBinding.rightBackImg.loadImage(model.rightBackImg)
        viewBinding.rightFrontImg.loadImage(model.rightFrontImg)

        viewBinding.tvleftFrontTime.text = model.transferSettlementTime
        viewBinding.tvrightFrontTime.text = model.transferSettlementTime
        viewBinding.tvleftBackTime.text = model.transferSettlementTime
        viewBinding.tvrightBackTime.text = model.transferSettlementTime
        // Every time label gets the transfer-to-settlement time, and the block below hides them
        // all.
        viewBinding.tvexamineTime.text = model.transferSettlementTime

        viewBinding.tvleftFrontTime.visibility = View.GONE
        viewBinding.tvrightFrontTime.visibility = View.GONE
        viewBinding.tvleftBackTime.visibility = View.GONE
        viewBinding.tvrightBackTime.visibility = View.GONE
        viewBinding.tvexamineTime.visibility = View.GONE
    }

    /**
     * Sums part fees, labor and package prices over the projects. A null or empty list hides both
     * price blocks. Example at status 1: parts 100 and 50 with prices 200 and 0 (hourly wage 80)
     * give parts ¥150, labor ¥280, total ¥430, and the package total equals the total.
     */
    fun updateTotalPrice(projectList: ArrayList<CtProjectInfo>?) {
        // 计算总价
        if (projectList.isNullOrEmpty()) {
            viewBinding.llAllPriceTitle.visibility = View.GONE
            viewBinding.llAllPriceDetails.visibility = View.GONE
            return
        }
        if (projectList != null) {
            val zero = BigDecimal(0)
            viewBinding.llAllPriceTitle.visibility = View.VISIBLE
            viewBinding.llAllPriceDetails.visibility = View.VISIBLE
            // 零配件费
            var accessoriesFee: BigDecimal? = zero
            // 工时费
            var hourlyWage: BigDecimal? = zero
            // 套餐价
            var taocan: BigDecimal? = zero

            for (index in 0 until projectList.size) {
                accessoriesFee = accessoriesFee?.add(projectList[index].partPrice())

                // After status 1 the labor is the displayed project price alone. At status 0 or 1,
                // a displayed price of 0.0 falls back to hourlyWage().
                if (maintenanceModel!!.status > 1) {
                    hourlyWage = hourlyWage?.add(projectList[index].displayProjectPrice().toDecimal())
                } else {
                    hourlyWage = hourlyWage?.add(if (projectList[index].displayProjectPrice() == 0.0) projectList[index].hourlyWage() else projectList[index].displayProjectPrice().toDecimal())
                }
                // The package price uses specialPrice when it is non-null. Otherwise the amount is
                // parsed, with zero as the fallback.
                taocan = taocan?.add(
                    if (projectList[index].specialPrice.toString().isNotEmpty() && null != projectList[index].specialPrice) {
                        (projectList[index].specialPrice ?: 0.0).toDecimal()
                    } else {
                        projectList[index].amount.toDecimalOrZero()
                    }
                )
            }

            // 总计 = 零配件费 + 工时费
            val total = accessoriesFee?.add(hourlyWage)
            // From status 2 the package total is the sum of package prices. Before that it equals
            // the parts-plus-labor total.
            val taocanTotal = if (maintenanceModel!!.status > 1) zero.add(taocan) else total

            viewBinding.tvAccessoriesFee.text = "¥$accessoriesFee"
            viewBinding.tvHourlyWage.text = "¥$hourlyWage"
            viewBinding.tvTotal.text = "¥$total"
            viewBinding.tvTaocanTotal.text = "¥$taocanTotal"
        }
    }

    /**
     * Runs on the main thread for event bus events. Only the "updatectorderdetail" key reloads the
     * order, and every other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if ("updatectorderdetail" == event.key) {
            loadOrderDetail()
        }
    }

    private fun loadOrderDetail() {
        // Fetches the order by id. On success it clears projectList and rebuilds the screen. On
        // failure it shows the server message, or an empty toast when there is none.
        val params = HashMap<String, String>()
        params["orderId"] = orderId ?: ""
        ApiManager.getShopService().getOrderDetail(params)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<MaintenanceModel>() {
                override fun onSuccess(result: MaintenanceModel) {
                    projectList.clear()
                    updateUi(result)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    showShortToast(msg ?: "")
                }
            })
    }

    /**
     * 保存修改订单
     */
    private fun saveOrderInfo() {
        // Sends the accumulated createOrderParam. On success it posts the list and detail update
        // notifications, and the detail reload arrives through updateUserInfo rather than a direct
        // call. On failure it logs and shows a toast.
        ApiManager.getShopService().editOrder(createOrderParam)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    LogUtils.logDebugWithTag(TAG, "=======》 修改订单信息成功  : result = [$result]")
                    EventNotifier.updateCtOrderList()
                    EventNotifier.updateCtOrderDetail()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logDebugWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    showShortToast(msg ?: "请求失败")
                }
            })
    }

    /**
     * The type buttons are wired here. updateUi later triggers them with performClick to select
     * the model's type.
     */
    override fun afterViewInit() {
        super.afterViewInit()
        viewBinding.tvRoutineMaintenance.click { onMaintenanceTypeSelected(it) }
        viewBinding.tvGeneralMaintenance.click { onMaintenanceTypeSelected(it) }
        viewBinding.tvMaintenanceAtOwnExpense.click { onMaintenanceTypeSelected(it) }
        viewBinding.tvAccidentRepair.click { onMaintenanceTypeSelected(it) }
    }

    /**
     * Stores projectList in the bucket of the type being left, then loads the target type's
     * bucket. Example: routine with 3 projects, then accident (empty at first), then routine again
     * restores the 3. The buckets hold the same project objects, not copies.
     */
    private fun onMaintenanceTypeSelected(v: View) {
        // 先保存当前类型下的项目
        when (maintenanceType) {
            MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                projectsByType[MAINTENANCETYPE.ACCIDENT_REPAIR]?.clear()
                projectsByType[MAINTENANCETYPE.ACCIDENT_REPAIR]?.addAll(projectList)
            }
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> {
                // 维修保养
                projectsByType[MAINTENANCETYPE.ROUTINE_MAINTENANCE]?.clear()
                projectsByType[MAINTENANCETYPE.ROUTINE_MAINTENANCE]?.addAll(projectList)
            }
            MAINTENANCETYPE.GENERAL_MAINTENANCE -> {
                // 一般维修
                projectsByType[MAINTENANCETYPE.GENERAL_MAINTENANCE]?.clear()
                projectsByType[MAINTENANCETYPE.GENERAL_MAINTENANCE]?.addAll(projectList)
            }
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> {
                projectsByType[MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE]?.clear()
                projectsByType[MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE]?.addAll(projectList)
            }
            else -> {
            }
        }
        viewBinding.tvRoutineMaintenance.isSelected = false
        viewBinding.tvGeneralMaintenance.isSelected = false
        viewBinding.tvMaintenanceAtOwnExpense.isSelected = false
        viewBinding.tvAccidentRepair.isSelected = false

        v.isSelected = true
        // A view that is not one of the four buttons maps to null, so the list and maintenanceType
        // stay unchanged.
        val maintenanceType = when (v) {
            viewBinding.tvRoutineMaintenance -> MAINTENANCETYPE.ROUTINE_MAINTENANCE
            viewBinding.tvGeneralMaintenance -> MAINTENANCETYPE.GENERAL_MAINTENANCE
            viewBinding.tvMaintenanceAtOwnExpense -> MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE
            viewBinding.tvAccidentRepair -> MAINTENANCETYPE.ACCIDENT_REPAIR
            else -> null
        }
        maintenanceType?.let {
            val list = projectsByType[it] ?: emptyList()
            projectList.clear()
            projectList.addAll(list)
            projectAdapter.setList(projectList)
            this.maintenanceType = it
        }
        viewBinding.lPhotosBeforeRepair.visibility =
            if (v == viewBinding.tvMaintenanceAtOwnExpense || v == viewBinding.tvAccidentRepair) View.VISIBLE else View.GONE
        // The accident time field is shown only in the normal edit flow at status 1 with accident
        // repair selected.
        viewBinding.pevTimeOfTheAccident.visibility = if (statusText == "" && maintenanceModel?.status == 1 && v == viewBinding.tvAccidentRepair) View.VISIBLE else View.GONE
    }

    /**
     * An empty URL hides the whole layout. A non-empty URL loads the image and opens a preview on
     * tap, but never re-shows a hidden layout.
     */
    private fun showVoucherImage(url: String?, layout: LinearLayout, view: RoundImageView) {
        if (url.isNullOrEmpty()) {
            layout.visibility = View.GONE
        } else {
            view.loadImage(url)
            view.click {
                previewImage(mContext, it, url)
            }
        }
    }

    /**
     * Rows for projectList. status stays null until updateUi assigns it.
     */
    inner class ProjectAdapter : ListAdapter<CtProjectInfo, BaseViewHolder>(R.layout.item_ct_order_project, projectList) {
        var status: Int? = null

        override fun convert(holder: BaseViewHolder, item: CtProjectInfo) {
            val view = holder.getView<ItemOrderProjectView>(R.id.root)
            // 状态
            view.status = status
            // Rows are editable only at statuses 0, 1, 6 and 7, so 99, set for other stores, locks
            // them.
            view.setEditMode(
                status == 0 || status == 1 || status == 6 || status == 7
            )
            view.setProjectAt(item, holder.absoluteAdapterPosition)
            view.setOrderInfo(maintenanceType.status, orderId ?: "", status.toString())
            // The row's delete removes the project at once, without confirmation, and recomputes
            // totals.
            view.tvDel?.click {
                projectList.remove(item)
                setList(projectList)
                updateTotalPrice(projectList)
            }
            // The reminder text from updateReminders is shown. Flag 1 (requirement reached) gets
            // one color pair, and any other flag, including 2, gets the other.
            holder
                .setText(R.id.tvProjectName, item.reminder)
            if (item.isReplaceRequirement == 1) {
                holder.setBackgroundColor(R.id.tvProjectName, Color.parseColor("#14FC6D18"))
                holder.setTextColor(R.id.tvProjectName, Color.parseColor("#fffc6d18"))
            } else {
                holder.setBackgroundColor(R.id.tvProjectName, Color.parseColor("#FFEB1414"))
                holder.setTextColor(R.id.tvProjectName, Color.parseColor("#FFFFFFFF"))
            }
        }
    }

    /**
     * Binds audit log rows. The first row hides one timeline connector and the last row hides the
     * other. Check status "2" colors the name with failColor and shows the description, and every
     * other status hides the description.
     */
    inner class CheckLogAdapter : ListAdapter<CheckLog, BaseViewHolder>(2131558748) {
        val failColor = Color.parseColor("#FFFC1818")
        val normalColor = Color.parseColor("#FF333333")

        override fun convert(holder: BaseViewHolder, item: CheckLog) {
            // 首尾两条时间线
            holder.setVisible(2131364151, holder.absoluteAdapterPosition != 0)
            holder.setVisible(2131364150, holder.absoluteAdapterPosition != data.size - 1)
            holder.setText(2131363712, item.checkMan)
            holder.setText(2131363433, item.name)
            holder.setTextColor(2131363433, if (item.checkStatus == "2") failColor else normalColor)
            holder.setText(2131363881, item.createTime)
            holder.setText(2131363791, item.checkDesc)
            holder.setGone(2131363791, item.checkStatus != "2")
        }
    }

    /**
     * 选择是否更换过仪表盘
     */
    private fun onDashboardOptionSelected(v: View) {
        // Exactly one toggle ends up selected. The selected one decides isDashboard and which
        // field seeds the total mileage.
        viewBinding.tvYou.isSelected = false
        viewBinding.tvWu.isSelected = false
        v.isSelected = true

        // The total is copied as the raw text of the chosen field, with null becoming "0". The
        // formula applies again on the next edit through the text listeners.
        if (viewBinding.tvYou.isSelected) {
            createOrderParam.isDashboard = "1"
            // 更换过仪表盘：总公里数 == 旧仪表盘公里数
            viewBinding.pevAllKilometers.setText(viewBinding.pevApproachOldTable.getText() ?: "0")
        } else {
            createOrderParam.isDashboard = "0"
            // 未更换过仪表盘：总公里数 == 仪表盘公里数
            viewBinding.pevAllKilometers.setText(viewBinding.pevApproachKilometers.getText() ?: "0")
        }

        // The replacement photo layout and the old-reading field follow the toggle.
        viewBinding.lReplaceTheDashboard.visibility = if (v == viewBinding.tvYou) View.VISIBLE else View.GONE
        viewBinding.pevApproachOldTable.visibility = if (v == viewBinding.tvYou) View.VISIBLE else View.GONE
    }

    /**
     * Fills sender, phone, dashboard and old-reading fields as non-editable from the model.
     * Reminders are then computed against the model's update time instead of today.
     */
    fun bindDashboardFields(model: MaintenanceModel) {
        viewBinding.pevRepairPerson.setEditEnable(false)
        viewBinding.pevRepairPerson.setRightImageView(false)
        viewBinding.pevRepairPerson.setText(model.sendMan)

        viewBinding.pevContactNumber.setEditEnable(false)
        viewBinding.pevContactNumber.setRightImageView(false)
        viewBinding.pevContactNumber.setText(model.sendPhone)

        viewBinding.pevApproachKilometers.setEditEnable(false)
        viewBinding.pevApproachKilometers.setRightImageView(false)

        // A dashboard that is zero, unparseable or null falls back to vehicleKm, or "" when that
        // is null as well.
        val km = if ((model.dashboard?.toDoubleOrNull() ?: 0.0) == 0.0) {
            model.vehicleKm ?: ""
        } else {
            model.dashboard ?: "0"
        }
        viewBinding.pevApproachKilometers.setText(km)

        viewBinding.pevApproachOldTable.setEditEnable(false)
        viewBinding.pevApproachOldTable.setRightImageView(false)
        if (model.ctOrderDashboardRecords.isNullOrEmpty()) {
            viewBinding.pevApproachOldTable.setText(null)
        } else {
            viewBinding.pevApproachOldTable.setText(model.ctOrderDashboardRecords?.get(0)?.oldDashboard ?: "")
        }

        updateReminders(model.displayUpdateTime())
    }

    /**
     * 更新项目的更换提醒
     */
    private fun updateReminders(date: Date) {
        // 仪表盘公里数
        val km = viewBinding.pevApproachKilometers.getText().toNonEmptyString().toDecimalOrZero().toDouble()
        // Updates every project from the current dashboard field and date. Example: last km 10000,
        // cycle km 5000, tolerance 500 give due 15000 and an open window 14500 to 15500. Last day
        // D, cycle 180 days, tolerance 15 give a window D+165 to D+195. Either window sets flag 1,
        // otherwise flag 2. With no last date, only the reminder is cleared.
        for (info in projectList) {
            if (info.lastReplaceTime == null) {
                info.reminder = ""
            } else {
                // 本次应更换的公里数
                val replaceKm = info.lastReplaceKm + info.replaceKm
                // 最大公里数
                val maxKm = info.replaceKmDefine + replaceKm
                // 最小公里数
                val minKm = replaceKm - info.replaceKmDefine
                val calendar = Calendar.getInstance()
                // An unparseable date leaves the calendar at the current time, so the due date is
                // counted from now.
                val lastReplaceDate = CommonUtils.parseDefaultDate(info.lastReplaceTime)
                if (lastReplaceDate != null) {
                    calendar.time = lastReplaceDate
                }
                calendar.add(Calendar.DAY_OF_MONTH, info.replaceCycle?.toInt() ?: 0)
                // 本次应更换的时间
                val replaceTime = calendar.time
                // The calendar moves from the due date to the upper bound, is reset to the due
                // date, and then moves back by the tolerance, giving a window centered on the due
                // date.
                calendar.add(Calendar.DAY_OF_MONTH, info.replaceCycleDefine.toInt())
                val maxTime = calendar.time
                calendar.time = replaceTime
                calendar.add(Calendar.DAY_OF_MONTH, -info.replaceCycleDefine.toInt())
                val minTime = calendar.time
                LogUtils.logDebugWithTag(TAG, "maxTime = $maxTime")
                LogUtils.logDebugWithTag(TAG, "minTime = $minTime")
                // The reminder text shows the due date as yyyy-MM-dd and the due mileage.
                // ProjectAdapter displays it.
                info.reminder = "温馨提示：本次更换时间应为${CommonUtils.formatDate(replaceTime, "yyyy-MM-dd")}; 更换里程应为${replaceKm}km"
                if (km > minKm && km < maxKm || date > minTime && date < maxTime) {
                    // 达到更换公里数或更换时间
                    info.isReplaceRequirement = 1
                } else {
                    // 未达到
                    info.isReplaceRequirement = 2
                }
            }
        }
    }

    /**
     * Matches the score string exactly in half steps from "0.5" to "5.0". Whole stars are
     * selected, and a half star swaps the next star's image. Other strings, such as "5" or null,
     * leave every star as updateUi reset it.
     */
    fun showEvaluation(
        ctOrderEvaluate: CtOrderEvaluate?
    ) {
        when (ctOrderEvaluate?.score) {
            "0.5" -> {
                viewBinding.s1.setImageResource(R.drawable.reservation_ic_star_half)
            }
            "1.0" -> {
                viewBinding.s1.isSelected = true
            }
            "1.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.setImageResource(R.drawable.reservation_ic_star_half)
            }
            "2.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
            }
            "2.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.setImageResource(R.drawable.reservation_ic_star_half)
            }
            "3.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.isSelected = true
            }
            "3.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.isSelected = true
                viewBinding.s4.setImageResource(R.drawable.reservation_ic_star_half)
            }
            "4.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.isSelected = true
                viewBinding.s4.isSelected = true
            }
            "4.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.isSelected = true
                viewBinding.s4.isSelected = true
                viewBinding.s5.setImageResource(R.drawable.reservation_ic_star_half)
            }
            "5.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.isSelected = true
                viewBinding.s4.isSelected = true
                viewBinding.s5.isSelected = true
            }
        }
    }

    /**
     * Handles only RESULT_OK results: 200 adds picked projects, 1024 edits or deletes one project,
     * and 10098 sets the maintainers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 选择的项目
            if (requestCode == 200) {
                val selectedProjectList = data?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap") ?: arrayListOf()
                // Picked projects are merged into projectList by mergeProjects. Reminders are
                // computed before the redraw so the new rows show their flags.
                mergeProjects(projectList, selectedProjectList)
                updateReminders(Calendar.getInstance().time)
                projectAdapter.setList(projectList)
                updateTotalPrice(projectList)
            }
            // 编辑或删除的项目
            if (requestCode == 1024 && data != null) {
                // The edited project comes back as a parcel. Remove and indexOf find the list
                // entry by equality.
                val ctProjectInfo = data.getParcelableExtra<CtProjectInfo>("info")
                if (ctProjectInfo != null) {
                    if (data.getBooleanExtra("del", false)) {
                        projectList.remove(ctProjectInfo)
                        projectAdapter.setList(projectList)
                        updateTotalPrice(projectList)
                    } else {
                        val idx = projectList.indexOf(ctProjectInfo)
                        projectList[idx] = ctProjectInfo
                        projectAdapter.setList(projectList)
                        updateTotalPrice(projectList)
                    }
                }
            }
            // 维修人员的选择
            if (requestCode == 10098) {
                // Users without an id are dropped, then names and ids are each joined by commas
                // for display and for the parameter. A null result clears all three.
                val maintainers = data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")?.filter { !it.userId.isNullOrEmpty() }
                val maintainerNames = maintainers?.map { it.nickName }?.joinToString(",")
                viewBinding.pevServiceman.setText(maintainerNames)
                val maintainerIdList = maintainers?.map { it.userId!! }
                createOrderParam.maintainer = maintainerIdList?.joinToString(",")
                createOrderParam.maintainerName = maintainerNames

                maintainerIds.clear()
                maintainerIds.addAll(maintainerIdList ?: emptyList())
            }
        }
    }

    /**
     * Opts in to event bus delivery, which updateUserInfo depends on.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Asks for confirmation, then sends the order id through ApiManager.queryByOrderId. Success
     * closes the screen, and failure shows the returned message.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        showConfirmPopup(
            "删除工单提示",
            "是否删除该工单？",
            onConfirm = {
                ApiManager.queryByOrderId(orderId ?: "", {
                    finish()
                }, { _, msg, _ ->
                    showShortToast(msg)
                })
            }
        )
    }
    /**
     * Opens the left-front inspection photo in the editable viewer when it exists. The editable
     * flag comes from the constructor, and the upload callback is LeftFrontImageUploadCallback.
     */
    internal class LeftFrontImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.leftFrontImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.mContext, it, model.leftFrontImg!!, editable, LeftFrontImageUploadCallback(model, activity))
            }
        }

        /**
         * Calls updateWaitSettlement with the model's other four images and the left-front image
         * of the activity's current model.
         */
        internal class LeftFrontImageUploadCallback(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (String) -> Unit {
            override fun invoke(path: String) {
                activity.updateWaitSettlement(model.examineImg, model.leftBackImg, activity.maintenanceModel?.leftFrontImg, model.rightBackImg, model.rightFrontImg)
            }

        }

    }
    /**
     * Opens the left-back inspection photo. Uploads go through LeftBackImageUploadCallback.
     */
    internal class LeftBackImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.leftBackImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.mContext, it, model.leftBackImg!!, editable, LeftBackImageUploadCallback(activity, model))
            }
        }

        /**
         * The uploaded path replaces left-back, and the model's other four images are sent
         * unchanged.
         */
        internal class LeftBackImageUploadCallback(private val activity: MaintenanceDetailActivity, private val model: MaintenanceModel) : (String) -> Unit {
            override fun invoke(path: String) {
                activity.updateWaitSettlement(model.examineImg, path, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
            }

        }

    }
    /**
     * Opens the right-back photo with the plain viewer entry point. The editable flag is stored
     * but not passed.
     */
    internal class RightBackImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.rightBackImg != null) {
                ImageViewerHelper.showEditableImage(activity.mContext, it, model.rightBackImg!!)
            }
        }

    }
    /**
     * Callback that ignores the path, used where the viewer needs a callback but no upload
     * follows.
     */
    object NoOpStringConsumer : (String) -> Unit {
        override fun invoke(path: String) {}
    }
    /**
     * Opens the replaced-dashboard proof photo when the model has one.
     */
    internal class DashboardImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.dashboardImg != null) {
                ImageViewerHelper.showEditableImage(activity.mContext, it, model.dashboardImg!!)
            }
        }

    }
    /**
     * Opens the right-front photo read-only, with editable false and the no-op callback.
     */
    internal class RightFrontImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (RoundImageView) -> Unit {
        override fun invoke(view: RoundImageView) {
            if (model.rightFrontImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.mContext, view, model.rightFrontImg!!, false, NoOpStringConsumer)
            }
        }

    }
    /**
     * Opens the inspection report photo. With editable true, an upload goes through
     * InspectionImageUploader.
     */
    internal class InspectionImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.inspectionImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.mContext, it, model.inspectionImg!!, editable, InspectionImageUploader(activity))
            }
        }

        /**
         * Posts the new inspection image URL with the order id, or "" when the id is missing.
         */
        internal class InspectionImageUploader(private val activity: MaintenanceDetailActivity) : (String) -> Unit {
            override fun invoke(it: String) {
                val params = HashMap<String, String>()
                params["inspectionImg"] = it
                params["orderId"] = activity.orderId ?: ""
                val shopService = ApiManager.getShopService()
                shopService.uploadUpdateInspectionImage(params)
                    .compose(RxUtil.normalSchedulers<ResultBase<String>>(activity.activityContext))
                    .subscribe(InspectionReportSubscriber(activity))

            }

            /**
             * On success it reloads the order. On failure it shows the server message, or a
             * default, as a long toast.
             */
            internal class InspectionReportSubscriber(private val activity: MaintenanceDetailActivity) : ResultBaseObservable<String>() {
                override fun onSuccess(s: String) {
                    LogUtils.logVerboseWithTag(activity.TAG," 修改质检报告 ------ 》  ")
                    activity.loadOrderDetail()
                }

                override fun onFail(i: Int, s: String?, base: ResultBase<*>?) {
                    super.onFail(i, s, base)
                    LogUtils.logVerboseWithTag(activity.TAG,"onFail() called with: errorCode = [$i], msg = [$s], errorResult = [$base]")
                    activity.showLongToast(s ?: "修改失败")
                }

            }

        }

    }
    /**
     * Opens the dashboard mileage proof photo when it exists.
     */
    internal class KilometersImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (RoundImageView) -> Unit {
        override fun invoke(view: RoundImageView) {
            if (model.kilometersImg != null) {
                ImageViewerHelper.showEditableImage(activity.mContext, view, model.kilometersImg!!)
            }
        }

    }
    /**
     * Acts only at status 1. It opens the picker with Direction.BEFORE, while the field's own
     * picker in updateUi uses AFTER.
     */
    internal class AccidentTimePickerClick(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (TextView) -> Unit {
        override fun invoke(view: TextView) {
            if (model.status != 1) {
                return
            }

            showTimePicker(activity.activityContext,
                TimeAccuracy.SEC,
                Direction.BEFORE,
                null,
                AccidentTimeSelectedHandler(activity))
        }

        /**
         * Writes the chosen time to the field and the parameter but, unlike the picker in
         * updateUi, not to the model.
         */
        internal class AccidentTimeSelectedHandler(private val activity: MaintenanceDetailActivity) : (String) -> Unit {
            override fun invoke(time: String) {
                activity.viewBinding.pevTimeOfTheAccident.setText(time)
                activity.createOrderParam.intoInsuranceTime = time
            }
        }

    }
    /**
     * Creates a new header adapter on every call.
     */
    object NewInstanceProvider : () -> DetailInfoAdapter {
        override fun invoke(): DetailInfoAdapter {
            return DetailInfoAdapter()
        }
    }
    /**
     * Writes the chosen finish time to the field and to createOrderParam, where the save checks
     * read it.
     */
    internal class ExpectedFinishTimeHandler(private val activity: MaintenanceDetailActivity) : (String) -> Unit {
        override fun invoke(time: String) {
            activity.viewBinding.pevEstimatedFinishTime.setText(time)
            activity.createOrderParam.expectedFinishTime = time
        }
    }
    /**
     * Forces status 1 locally with a construction label and rebuilds, the same way as the modify
     * buttons in updateUi.
     */
    internal class ConstructionStartClick(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (TextView) -> Unit {
        override fun invoke(it: TextView) {
            model.status = 1
            activity.statusText = "施工中"
            activity.updateUi(model)
        }

    }
    /**
     * Opens the settlement image read-only with an empty callback.
     */
    internal class SettlementImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.settlementImage != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.mContext, it, model.settlementImage!!, false) {}
            }
        }

    }
    /**
     * Opens the vehicle checklist image. With editable true, uploads go through
     * ExamineImageUploadCallback.
     */
    internal class ExamineImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : (RoundImageView) -> Unit {
        override fun invoke(view: RoundImageView) {
            if (model.examineImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.mContext, view, model.examineImg!!, editable, ExamineImageUploadCallback(activity, model))
            }
        }

        /**
         * The uploaded path replaces the checklist image, and the four corner photos are sent
         * unchanged.
         */
        internal class ExamineImageUploadCallback(private val activity: MaintenanceDetailActivity, private val model: MaintenanceModel) : (String) -> Unit {
            override fun invoke(path: String) {
                activity.updateWaitSettlement(path, model.leftBackImg, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
            }
        }
    }
    /**
     * Asks for confirmation before removing the project. The adapter is backed by projectList, so
     * notifyDataSetChanged is enough before the totals are recomputed.
     */
    internal class DeleteItemDialogClick(private val activity: MaintenanceDetailActivity, private val info: CtProjectInfo, private val adapter: ProjectAdapter) : Function1<TextView, Unit> {
        override fun invoke(view: TextView) {
            activity.showConfirmPopup("删除项目提示", "是否删除该项目？",
                onConfirm = {
                    activity.projectList.remove(info)
                    adapter.notifyDataSetChanged()
                    activity.updateTotalPrice(activity.projectList)
                })
        }

    }
    /**
     * Only a result of 0 posts the list and detail notifications. Every other value does nothing.
     */
    object ConfirmResultHandler : (Int) -> Unit {
        override fun invoke(result: Int) {
            if (result != 0) {
                return
            }
            EventNotifier.updateCtOrderList()
            EventNotifier.updateCtOrderDetail()

        }
    }
}
