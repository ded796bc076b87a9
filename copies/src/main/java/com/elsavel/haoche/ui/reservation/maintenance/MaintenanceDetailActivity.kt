/*
 * Shows one work order fetched by id and lets store staff edit and submit it, or shows it
 * read-only, depending on the order's status and on whether the logged-in tenant owns the order's
 * store. loadDetail fetches a MaintenanceModel and passes it to updateUI2, which rebuilds the
 * whole screen and re-registers the click handlers. updateUI2 is also called again on the same
 * model after a local status change, to switch the screen into edit mode. The fields projectList,
 * createOrderParam, maintainerIds, actionStatus, lastDashboard and lastVehicleKm are shared by the
 * adapters, the pickers, onActivityResult and the submit handlers. createOrderParam collects every
 * edit until submitOrder sends it, and an event-bus message or a successful image update reloads
 * the order.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import adapter.DetailInfoAdapter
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
import com.elsavel.ext.showToast
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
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
import com.elsavel.haoche.ui.reservation.widget.LookSettlementVoucherPopup
import com.elsavel.haoche.ui.reservation.widget.SettlementVoucherPopup
import com.elsavel.haoche.ui.reservation.widget.UploadQualityReportPopup
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csdn.roundview.RoundImageView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.ypx.imagepicker.ImagePicker
import date.DateUtil
import app.decoration.SpaceItemDecoration
import dialog.DialogUtil
import helper.ListUtil
import image.loadImage
import json.JsonUtil
import log.LogUtil
import observer.SubmitOrderObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.elsavel.haoche.ui.reservation.maintenance.RepositoryFactory
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Order detail screen. Each server reload runs loadDetail and then updateUI2, and the screen is
 * rebuilt from the fetched model every time.
 */
class MaintenanceDetailActivity : BaseActivity<ActivityMaintenanceDetailBinding>() {

    /**
     * Holds the model last passed to updateUI2 and is set partway through that method.
     * updatePriceSummary reads it with !!, so it must be assigned before any price summary is
     * drawn. onMaintenanceTypeSelected reads its status to decide whether the accident time field
     * is shown.
     */
    var maintenanceModel: MaintenanceModel? = null
    /**
     * Read lazily from the "ctOrderId" extra that Launcher.start puts on the intent. When it is
     * absent, each request sends an empty string instead.
     */
    val ctOrderId: String? by lazy { intent.getStringExtra("ctOrderId") }

    /**
     * For each project with a last replacement time, builds a mileage window and a date window,
     * writes a reminder text, and sets isReplaceRequirement to 1 when the current state falls
     * inside either window and to 2 otherwise. It changes the items in place and does not redraw,
     * so callers must call projectAdapter.setList afterwards to show the new reminders. The time
     * argument is now, a picked time, or the model's update time, depending on the caller.
     */
    fun refreshReminders(time: Date) {
        // The mileage typed into the approach-kilometers field, converted through JsonUtil to a
        // Double. It is compared against the mileage window below.
        val currentKm =
            JsonUtil.toBigDecimalOrZero(JsonUtil.textValue(viewBinding.pevApproachKilometers.text)).toDouble()
        projectList.forEachIndexed { _, ctProjectInfo ->
            if (ctProjectInfo.lastReplaceTime == null) {
                ctProjectInfo.reminder = ""
            } else {
                // Mileage window, for example with lastReplaceKm 10000, replaceKm 5000 and
                // replaceKmDefine 500: the window runs from 14500 (here) to 15500 (next line).
                val minKm =
                    ctProjectInfo.lastReplaceKm + ctProjectInfo.replaceKm - ctProjectInfo.replaceKmDefine
                val maxKm =
                    ctProjectInfo.lastReplaceKm + ctProjectInfo.replaceKm + ctProjectInfo.replaceKmDefine

                // The calendar starts at the current time, and the parsed last-replacement date
                // replaces it only when parsing succeeds. If the date cannot be parsed, the date
                // window is therefore measured from now.
                val calendar = Calendar.getInstance()
                val date = DateUtil.parse(ctProjectInfo.lastReplaceTime)
                if (date != null) {
                    calendar.time = date
                }
                // Moves forward by the replacement cycle in days. A null cycle adds 0, so the
                // expected replacement date is then the last replacement date itself.
                calendar.add(
                    Calendar.DATE,
                    ctProjectInfo.replaceCycle?.toInt() ?: 0
                )
                val replaceTime = calendar.time
                // maxTime is the expected date plus the tolerance in days. For example, a cycle of
                // 180 and a tolerance of 15 put maxTime 195 days after the last replacement.
                calendar.add(Calendar.DATE, ctProjectInfo.replaceCycleDefine.toInt())
                val maxTime = calendar.time
                // The calendar is reset to the expected date first because the step above has
                // already moved it forward. Without the reset, minTime would land back on the
                // expected date instead of 165 days after the last replacement in the example.
                calendar.time = replaceTime
                calendar.add(Calendar.DATE, -ctProjectInfo.replaceCycleDefine.toInt())
                val minTime = calendar.time

                LogUtil.d(tag, "maxTime = $maxTime")
                LogUtil.d(tag, "minTime = $minTime")

                // The reminder shows the expected date as yyyy-MM-dd and the exact expected
                // mileage (lastReplaceKm + replaceKm), not the tolerance window.
                ctProjectInfo.reminder =
                    "温馨提示：本次更换时间应为${DateUtil.format(
                        replaceTime,
                        "yyyy-MM-dd"
                    )}; 更换里程应为${ctProjectInfo.lastReplaceKm + ctProjectInfo.replaceKm}km"

                // Both windows use strict comparisons, so a reading exactly on a bound (for
                // example 14500 km) counts as outside. Either window alone is enough to give 1.
                // With 15000 km in the example the result is 1 whatever the date is.
                ctProjectInfo.isReplaceRequirement =
                    if ((currentKm > minKm && currentKm < maxKm) || (time.compareTo(minTime) > 0 && time.compareTo(
                            maxTime
                        ) < 0)
                    ) 1 else 2
            }
        }
    }

    /** 当前选择的养修类型 */
    var maintenanceType = MAINTENANCETYPE.ROUTINE_MAINTENANCE

    /**
     * Adapter for the flex-wrapped key/value rows that updateUI2 builds from the model.
     */
    val detailAdapter: DetailInfoAdapter by lazy {
        DetailInfoAdapter()
    }
    /**
     * The single list behind the project adapter, the price summary, the per-type stash and the
     * submit parameters. It is cleared and refilled in place and never replaced, because
     * ProjectListAdapter is built on this same instance.
     */
    val projectList = ArrayList<CtProjectInfo>()
    val projectAdapter: ProjectListAdapter by lazy { ProjectListAdapter() }


    /**
     * Sets up the vehicle-info grid and the project list, then starts the first fetch.
     */
    override fun initView() {
        /* 车辆信息列表 */
        viewBinding.recyclerView.layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        viewBinding.recyclerView.adapter = detailAdapter
        /* 服务项目列表 */
        viewBinding.list.layoutManager = LinearLayoutManager(mContext)
        viewBinding.list.adapter = projectAdapter
        /* recyclerView间隔 */
        viewBinding.list.addItemDecoration(SpaceItemDecoration(this))


        // The total-kilometers field is never editable. Its value is only derived, either from the
        // dashboard readings and the vehicle-record baseline or from the toggle in
        // onDashboardToggle.
        loadDetail()
        viewBinding.pevAllKilometers.setEditEnable(false)
        viewBinding.pevAllKilometers.setRightImageView(false)

    }


    /**
     * Hides the voucher row when the URL is null or empty. Otherwise it loads the image and opens
     * the viewer on tap. The row's visibility is never set to visible here, so it keeps whatever
     * the layout gave it.
     */
    fun bindVoucherImage(b: String?, layout: LinearLayout, view: RoundImageView) {
        if (b.isNullOrEmpty()) {
            layout.visibility = View.GONE
        } else {
            view.loadImage(b)
            view.click {
                ImageViewer.show(mContext, it, b)
            }
        }
    }

    /**
     * 初始化点击操作.
     */
    override fun initListener() {
        //保养类型
        viewBinding.tvRoutineMaintenance.click { onMaintenanceTypeSelected(it) }
        viewBinding.tvGeneralMaintenance.click { onMaintenanceTypeSelected(it) }
        viewBinding.tvMaintenanceAtOwnExpense.click { onMaintenanceTypeSelected(it) }
        viewBinding.tvAccidentRepair.click { onMaintenanceTypeSelected(it) }
    }

    /**
     * Fetches the order by id. On success the project list is emptied and updateUI2 redraws
     * everything. On failure the server message is shown as a toast, or an empty toast if there is
     * none. It is called from initView, from the "updatectorderdetail" event, and after a
     * successful image update.
     */
    fun loadDetail() {
        val params = hashMapOf<String, String>()
        params["orderId"] = ctOrderId ?: ""

        RepositoryFactory.instance().getOrderDetail(params)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable() {
                override fun onFail(errorCode: Int, msg: String?, result: ResultBase?) {
                    super.onFail(errorCode, msg, result)
                    showToast(this@MaintenanceDetailActivity, msg ?: "")
                }

                override fun onSuccess(o: Any?) {
                    // The success payload is cast straight to MaintenanceModel. A different type
                    // of payload would throw a ClassCastException here.
                    val model = o as MaintenanceModel
                    projectList.clear()
                    updateUI2(model)
                }

            })
    }


    /**
     * One parameter object kept for the life of the screen. Picked images, the finish time and the
     * maintainers stay in it across reloads unless updateUI2 or a later pick overwrites them, and
     * submitOrder sends this object.
     */
    val createOrderParam = CreateOrderParam()

    /**
     * Rebuilds every section from the model and re-attaches the click handlers. The edit buttons
     * change model.status and actionStatus locally and then call this again, so the same model is
     * drawn in edit mode without any server call. A null model does nothing.
     */
    fun updateUI2(model: MaintenanceModel?) {
        LogUtil.d(tag, "updateUI() called with: model = [$model]")
        if (model == null) return
        // The adapter uses this status to decide whether each project row can be edited. It is
        // overridden with 99 further down when the store is not the user's own.
        projectAdapter.setStatus(model.status)
        if (model.status == 1) {
            // Only for status 1, fetches the vehicle's records to get the previous dashboard and
            // vehicle mileage. These act as the baseline for working out the vehicle's total
            // kilometers.
            RepositoryFactory.instance().getVehicleRecords(model.ctVehicleId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase?) {
                        super.onFail(errorCode, msg, errorResult)
                        Log.d(
                            tag,
                            "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                        )
                    }

                    override fun onSuccess(o: Any?) {
                        // The first record returned is taken as the latest one. When the list is
                        // empty, both baselines stay at their default "0".
                        val list = o as List<*>?
                        if (!list.isNullOrEmpty()) {
                            lastDashboard = (list[0] as MaintenanceModel).dashboard ?: "0"
                            lastVehicleKm = (list[0] as MaintenanceModel).vehicleKm ?: "0"
                        }
                        // With a replaced dashboard, total = lastVehicleKm + (old dashboard
                        // reading − lastDashboard). For example, 50000 + (21000 − 20000) gives
                        // 51000.0.
                        if (createOrderParam.isDashboard == "1") {
                            val l = model.ctOrderDashboardRecords?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    it[0]?.oldDashboard
                                } ?: ""
                            val changeNum = (l.toFloat() - lastDashboard!!.toFloat())
                            viewBinding.pevAllKilometers.setText((lastVehicleKm!!.toFloat() + changeNum).toString())
                        } else {
                            //否
                            val dashboard =
                                model.dashboard?.toDoubleOrNull() ?: 0.0
                            val dashboardString =
                                if (dashboard == 0.0) "" else model.dashboard

                            val changeNum: Float? =
                                dashboardString?.toFloat()?.minus(lastDashboard!!.toFloat())

                            val l: Float? = changeNum?.let { lastVehicleKm!!.toFloat() + it }

                            viewBinding.pevAllKilometers.setText(l.toString())
                        }
                    }
                })
        } else {
            // For any other status, the mileage stored on the order is shown as it is.
            viewBinding.pevAllKilometers.setText(model.vehicleKm)
        }
        // The marker colour follows timeoutStatus "1" to "4". Any other value leaves the marker's
        // current background unchanged.
        when (model.timeoutStatus) {
            "1" -> viewBinding.mark.setBackgroundColor(Color.GREEN)
            "2" -> viewBinding.mark.setBackgroundColor(Color.YELLOW)
            "3" -> viewBinding.mark.setBackgroundColor(Color.RED)
            "4" -> viewBinding.mark.setBackgroundColor(Color.WHITE)
            else -> {}
        }
        viewBinding.pevTimeOfTheAccident.setText(model.intoInsuranceTime)
        // The accident-time picker only reacts for status 1 and only offers times before now. The
        // picked time is passed to refreshReminders, which recomputes each project's date window
        // against it.
        viewBinding.pevTimeOfTheAccident.setContentClickListener {
            if (model.status == 1) {
                DialogUtil.showTimePicker(this, TimeAccuracy.SEC, Direction.BEFORE, null) {
                    refreshReminders(it)
                }
            }
        }

        // Before-repair photos are shown only for own-expense and accident orders.
        // onMaintenanceTypeSelected sets the same visibility again from the tab that gets
        // selected.
        viewBinding.lPhotosBeforeRepair.visibility =
            if (model.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || model.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE

        viewBinding.tvLeftFrontImg.loadImage(model.leftFrontImage)
        viewBinding.tvRightFrontImg.loadImage(model.rightFrontImage)
        viewBinding.tvLeftBackImg.loadImage(model.leftBackImage)
        viewBinding.tvRightBackImg.loadImage(model.rightBackImage)
        //查看历史详情
        viewBinding.ivSeeHistory.click {
            SeeHistoryActivity.start(this, model.ctVehicleInfo?.frameNumber)
        }

        // settlementMethod "1" hides the payment amount, its row and the image. "2" shows the
        // amount (0 when null) and a tappable settlement image. Any other value hides the whole
        // block, although status above 8 sets it again further down.
        when (model.settlementMethod) {
            "1" -> {
                viewBinding.tv2.text = "自费维修"
                viewBinding.tv5.visibility = View.GONE
                viewBinding.rl2.visibility = View.GONE
                viewBinding.Img.visibility = View.GONE
            }
            "2" -> {
                viewBinding.tv2.text = "合约车代付"
                viewBinding.tv4.text = "¥${model.paymentAmount ?: 0}"
                viewBinding.Img.loadImage(model.settlementImage)
                viewBinding.Img.click {
                    model.settlementImage?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) }
                }
            }
            else -> {
                viewBinding.rl.visibility = View.GONE
            }
        }

        // Stored here, before updatePriceSummary and the tab performClick below read it. The
        // operation area that follows is shown only when the logged-in tenant id equals the
        // order's store id, with a null store id compared as an empty string.
        maintenanceModel = model
        //控制编辑和删除
        viewBinding.flOperate.visibility =
            if (ListUtil.loginUserInfo()?.enterpriseProfile?.tenantId == (model.storeId
                    ?: "")
            ) View.VISIBLE else View.GONE
        // The delete action in the top bar is offered only for the listed editable or under-review
        // types. For every other type the right side of the top bar is hidden.
        if (model.fetchType() == MAINTENANCE.TO_BE_EDITED || model.fetchType() == MAINTENANCE.UNDER_REVIEW_PT || model.fetchType() == MAINTENANCE.UNDER_REVIEW_MAIKA || model.fetchType() == MAINTENANCE.UNDER_REVIEW_CG || model.fetchType() == MAINTENANCE.UNDER_REVIEW_HYDW || model.fetchType() == MAINTENANCE.PICK_UP_AUDIT || model.fetchType() == MAINTENANCE.UNDER_CONSTRUCTION) {
            viewBinding.topbar.setRightVisible(true)
            viewBinding.topbar.setRightText("删除")
        } else {
            viewBinding.topbar.setRightVisible(false)
        }

        //工单信息列表
        val ctTypes = MAINTENANCETYPE.coverStatus(model.ctOrderTypes).name

        // The first row is the header with the plate and the server status title. Each following
        // row is a label and value pair for the grid.
        val mVehicleInfo = ArrayList<DetailInfo>()
        //车牌号
        var tvName = DetailInfo(model.numberPlate(), model.fetchType().title, "", "", true)

        // After a local switch into edit mode, the header shows the chosen action label instead of
        // the server's status title.
        if (actionStatus != "") {
            tvName = DetailInfo(model.numberPlate(), actionStatus, "", "", true)
        }
        mVehicleInfo.add(tvName)
        //车架号
        mVehicleInfo.add(DetailInfo("", "", "VIN码：", model.frameNumber(), false))
        //车主
        mVehicleInfo.add(DetailInfo("", "", "客户：", model.ownedTeam(), false, 2))
        //车型
        mVehicleInfo.add(DetailInfo("", "", "车型：", model.carModel(), false, 2))
        //工单类型
        mVehicleInfo.add(DetailInfo("", "", "订单类型：", ctTypes, false))
        //出险时间
        if (model.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
            mVehicleInfo.add(DetailInfo("", "", "出险时间：", model.intoInsuranceTime, false))
        }
        //养修类型
        if (model.status != 1) {
            mVehicleInfo.add(DetailInfo("", "", "类型：", model.maintenanceType().title, false))
        }
        //预计到店时间
        mVehicleInfo.add(DetailInfo("", "", "预计到店时间：", model.appointmentTime, false))
        //工单号
        mVehicleInfo.add(DetailInfo("", "", "工单号：", model.ctOrderNumber, false))
        //工单开单时间
        mVehicleInfo.add(DetailInfo("", "", "开单时间：", model.createTime, false))

        //结算后的工单类型
        if (model.status > 8 && model.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
            // Only the first bill is looked at. Settlement method "1" adds one row, "2" adds four
            // rows with amounts defaulting to 0, and any other value or a missing bill adds
            // nothing.
            val bachItem = model.ctOrderBillList?.firstOrNull()
            if (bachItem?.settlementMethod == "1") {
                mVehicleInfo.add(DetailInfo("", "", "结算方式：", "保险公司直赔", false))
            } else if (bachItem?.settlementMethod == "2") {
                mVehicleInfo.add(DetailInfo("", "", "结算方式：", "麦卡代收代付", false))
                mVehicleInfo.add(DetailInfo("", "", "应付金额：", "¥${bachItem.contractAmount ?: 0}", false))
                mVehicleInfo.add(DetailInfo("", "", "理赔款：", "¥${bachItem.claimsSettlement ?: 0}", false))
                mVehicleInfo.add(DetailInfo("", "", "折旧费：", "¥${bachItem.depreciationPrice ?: 0}", false))
            }
        }

        detailAdapter.setList(mVehicleInfo)
        //服务项目
        projectList.clear()
        // The project list is rebuilt from the server copy. A null project list leaves it empty.
        model.ctOrderProjectList?.forEach {
            projectList.add(it)
        }

        // The finish time and the maintainers are copied into createOrderParam, so saving without
        // touching those pickers keeps the server values. The serviceman field shows "无" when the
        // maintainer list is null.
        viewBinding.pevEstimatedFinishTime.setText(model.expectedFinishTime)
        val estimatedFinishTime = model.expectedFinishTime
        createOrderParam.expectedFinishTime = estimatedFinishTime
        createOrderParam.maintainer = model.maintainer
        createOrderParam.maintainerName = model.maintainerName
        viewBinding.pevServiceman.setText(model.maintainerList?.joinToString(",") ?: "无")

        // The selected maintainer ids are parsed from the comma-separated field and are later
        // passed to the user picker. An empty string splits into a single empty id, while null
        // gives an empty list.
        maintainerIds.clear()
        maintainerIds.addAll(model.maintainer?.split(",")?.toList() ?: listOf())

        // 仪表盘
        val ctOrderDashboardRecords = model.ctOrderDashboardRecords
        // Whether the dashboard was replaced is taken from whether any dashboard records exist.
        // This sets the isDashboard flag ("1" or "0") that the kilometer formulas and the submit
        // checks depend on.
        if (ctOrderDashboardRecords?.isNotEmpty() == true) {
            viewBinding.tvYou.isSelected = true
            createOrderParam.isDashboard = "1"//0--无;1--有
        } else {
            viewBinding.tvWu.isSelected = true
            createOrderParam.isDashboard = "0"
        }
        viewBinding.lReplaceTheDashboard.visibility =
            if (ctOrderDashboardRecords?.isNotEmpty() == true) View.VISIBLE else View.GONE
        viewBinding.pevApproachOldTable.visibility =
            if (ctOrderDashboardRecords?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Status 0 or 1 turns on the editing controls: the dashboard toggle, the four corner photo
        // pickers, the mileage fields, the contact fields and the camera captures.
        if (model.status == 1 || model.status == 0) {
            viewBinding.tvYou.click { onDashboardToggle(it) }
            viewBinding.tvWu.click { onDashboardToggle(it) }

            // A chosen image URL is written straight into createOrderParam so it is sent on the
            // next save or submit, and is shown at once.
            viewBinding.tvLeftFrontImg.click {
                ImageViewer.chooseImage(this) { url ->
                    createOrderParam.leftFrontImage = url
                    viewBinding.tvLeftFrontImg.loadImage(url)
                }
            }

            viewBinding.tvRightFrontImg.click {
                ImageViewer.chooseImage(this) { url ->
                    createOrderParam.rightFrontImage = url
                    viewBinding.tvRightFrontImg.loadImage(url)
                }
            }

            viewBinding.tvLeftBackImg.click {
                ImageViewer.chooseImage(this) { url ->
                    createOrderParam.leftBackImage = url
                    viewBinding.tvLeftBackImg.loadImage(url)
                }
            }

            viewBinding.tvRightBackImg.click {
                ImageViewer.chooseImage(this) { url ->
                    createOrderParam.rightBackImage = url
                    viewBinding.tvRightBackImg.loadImage(url)
                }
            }

            viewBinding.pevApproachKilometers.setEditEnable(true)
            viewBinding.pevApproachKilometers.setRightImageView(false)
            // Shows the dashboard reading unless it is 0 or cannot be parsed. In that case it
            // shows vehicleKm, unless that is exactly "0.00" or null, which show "0". For example,
            // dashboard "0" and vehicleKm "0.00" display "0".
            val dashboard = model.dashboard?.toDoubleOrNull() ?: 0.0
            viewBinding.pevApproachKilometers.setText(
                if (dashboard == 0.0) model.vehicleKm.takeIf { it != "0.00" } ?: "0" else model.dashboard
            )
            viewBinding.pevApproachOldTable.setEditEnable(true)
            viewBinding.pevApproachOldTable.setRightImageView(false)
            // The old-table field is filled from the first dashboard record's old reading, or left
            // empty when there are no records.
            viewBinding.pevApproachOldTable.setText(
                ctOrderDashboardRecords?.takeIf { it.isNotEmpty() }
                    ?.let { it[0]?.oldDashboard } ?: ""
            )

            // Every edit recomputes the reminders against now and redraws the list. Without a
            // dashboard replacement it also sets total = entered − lastDashboard + lastVehicleKm.
            // For example, 21000 − 20000 + 50000 gives 51000.0, and an empty field counts as 0,
            // giving 30000.0.
            viewBinding.pevApproachKilometers.addTextChangedListener { s ->
                val currentTime = Calendar.getInstance().time
                refreshReminders(currentTime)
                projectAdapter.setList(projectList)

                //今里程变化,旧表变化,车辆里程变化
                if (createOrderParam.isDashboard == "0") {
                    //否
                    val string = if ("$s" != "") "$s" else "0"
                    val l: Float? =
                        string.toFloat().minus(lastDashboard!!.toFloat())
                            .plus(lastVehicleKm!!.toFloat())
                    viewBinding.pevAllKilometers.setText(l.toString())
                }
            }
            // With a dashboard replacement, the total follows the old-table reading instead, by
            // the same formula. An empty field counts as 0.
            viewBinding.pevApproachOldTable.addTextChangedListener {
                if (createOrderParam.isDashboard == "1") {
                    val string = if ("$it" == "") "0" else "$it"
                    val changeNum = string.toFloat().minus(lastDashboard!!.toFloat())
                    //车辆里程
                    val vehicleKmNum = changeNum.plus(lastVehicleKm!!.toFloat())
                    viewBinding.pevAllKilometers.setText(vehicleKmNum.toString())
                }
            }
            // Computes the first set of reminders for the edit view. They appear because
            // projectAdapter.setList runs later in this method.
            val currentTime = Calendar.getInstance().time
            refreshReminders(currentTime)

            //送修人
            viewBinding.pevRepairPerson.setEditEnable(true)
            viewBinding.pevRepairPerson.setRightImageView(false)
            viewBinding.pevRepairPerson.setText(model.sendMan)
            //联系电话
            viewBinding.pevContactNumber.setEditEnable(true)
            viewBinding.pevContactNumber.setRightImageView(false)
            viewBinding.pevContactNumber.setText(model.sendPhone)

            // Takes a photo for the mileage proof. The first result's path goes into
            // createOrderParam, and it is null when the picker returns nothing.
            viewBinding.imageKm.click {
                ImagePicker.takePhoto(this, "", false) { items ->
                    val path = items.firstOrNull()?.path
                    createOrderParam.kilometersImg = path
                    viewBinding.imageKm.loadImage(path)
                }
            }
            viewBinding.imageOdometer.loadImage(model.dashboardImg)
            // Takes a photo of the dashboard. The path is stored as dashboardImg, which submit
            // otherwise fills in from the model.
            viewBinding.imageOdometer.click {
                ImagePicker.takePhoto(this, "", false) { items ->
                    val path = items.firstOrNull()?.path
                    createOrderParam.dashboardImg = path
                    viewBinding.imageOdometer.loadImage(path)
                }
            }
        } else {
            // Read-only branch: the corner photos open a preview only when a URL exists. The
            // editable flag passed is model.status == 1, which is always false in this branch.
            if (!model.leftFrontImage.isNullOrEmpty()) {
                viewBinding.tvLeftFrontImg.click {
                    ImageViewer.preview(mContext, it, model.leftFrontImage!!, model.status == 1) {}
                }
            }
            if (!model.rightFrontImage.isNullOrEmpty()) {
                viewBinding.tvRightFrontImg.click {
                    ImageViewer.preview(mContext, it, model.rightFrontImage!!, model.status == 1) {}
                }
            }
            if (!model.leftBackImage.isNullOrEmpty()) {
                viewBinding.tvLeftBackImg.click {
                    ImageViewer.preview(mContext, it, model.leftBackImage!!, model.status == 1) {}
                }
            }
            if (!model.rightBackImage.isNullOrEmpty()) {
                viewBinding.tvRightBackImg.click {
                    ImageViewer.preview(mContext, it, model.rightBackImage!!, model.status == 1) {}
                }
            }
            // Locks the contact and mileage fields, fills them from the model, and recomputes the
            // reminders against the order's update time.
            setReadOnlyFields(model)
            viewBinding.imageKm.click {
                model.kilometersImg?.let { it1 -> ImageViewer.show(mContext, it, it1) }
            }
            viewBinding.imageOdometer.loadImage(model.dashboardImg)
            viewBinding.imageOdometer.click {
                model.dashboardImg?.let { it1 ->
                    ImageViewer.show(mContext, it, it1)
                }
            }
        }

        // 加载服务项目
        projectAdapter.setList(projectList)
        updatePriceSummary(projectList)

        //仪表盘凭证
        model.kilometersImg?.let {
            if (it.isNotEmpty()) {
                createOrderParam.kilometersImg = it
                viewBinding.imageKm.loadImage(it)
            }
        }

        //审核记录
        viewBinding.llAuditRecords.visibility =
            if (model.status == 0) View.GONE else View.VISIBLE
        //审核记录列表
        viewBinding.auditRecordsList.visibility =
            if (model.status == 0) View.GONE else View.VISIBLE
        viewBinding.tvAuditRecordStatus.text = ""
        viewBinding.auditRecordsList.layoutManager = LinearLayoutManager(mContext)
        val auditRecordAdapter = AuditRecordAdapter()
        auditRecordAdapter.setList(model.ctCheckLogList)
        viewBinding.auditRecordsList.adapter = auditRecordAdapter

        //质检
        viewBinding.llQualityInspection.visibility =
            if (model.status == 5) View.VISIBLE else View.GONE


        // Switches to edit mode locally by setting status 1 and an action label, then redraws.
        // Nothing is sent to the server until the user saves or submits.
        viewBinding.tvModifyAnItem.click {
            model.status = 1
            actionStatus = "施工中"
            updateUI2(model)
        }

        //确认质检
        viewBinding.tvConfirmQualityInspection.click {
            // Opens the quality report upload for this order id. The popup's callback is empty.
            XPopup.Builder(mContext).asCustom(
                UploadQualityReportPopup(
                    mContext, ctOrderId ?: ""
                ) {})
                .show()
        }

        // The type tabs can be used only for status 1 when no action label is set.
        viewBinding.llType.visibility = if (model.status == 1
            && actionStatus == ""
        ) View.VISIBLE else View.GONE
        // maintenanceType is set to the order's type before the tab is clicked. The handler
        // therefore stashes projectList under that same type and then loads that bucket back, so
        // the current projects are kept and stored in the map under the order's type.
        maintenanceType = MAINTENANCETYPE.coverStatus(model.ctOrderTypes)
        when (maintenanceType) {
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> viewBinding.tvRoutineMaintenance.performClick()
            MAINTENANCETYPE.GENERAL_MAINTENANCE -> viewBinding.tvGeneralMaintenance.performClick()
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> viewBinding.tvMaintenanceAtOwnExpense.performClick()
            MAINTENANCETYPE.ACCIDENT_REPAIR -> viewBinding.tvAccidentRepair.performClick()
            else -> {}
        }

        //添加服务项目
        viewBinding.tvAddProject.visibility =
            if (model.status == 0 || model.status == 1) View.VISIBLE else View.GONE

        // Nothing opens when the vehicle id or the type id is null.
        viewBinding.tvAddProject.click {
            model.ctVehicleInfo?.vehicleId?.let { vehicleId ->
                model.ctVehicleInfo?.typeId?.let { typeId ->
                    SelectProjectActivity.start(
                        mContext, vehicleId, typeId, maintenanceType.status,
                        projectList
                    )
                }
            }
        }

        //待转结算的事故工单可修改,其余状态的工单不能修改
        viewBinding.daizhuanjiesuan.visibility =
            if (model.status == 7) View.VISIBLE else View.GONE

        // Only accident orders with status 7 offer this edit button. It switches to edit mode the
        // same way as tvModifyAnItem, but with a different action label.
        viewBinding.modifyAnItem1.visibility =
            if (model.status == 7 && model.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) View.VISIBLE else View.GONE
        viewBinding.modifyAnItem1.click {
            if (maintenanceType == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                model.status = 1
                actionStatus = "待转结算"
                updateUI2(model)
            } else {
                showToast(this, "非事故工单不能修改")
            }
        }

        //转结算
        viewBinding.tvSettleAccounts.click {
            if (maintenanceType == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                //事故工单
                projectList.forEach { item ->
                    if (item.constructionBackImage.isNullOrEmpty()) {
                        showToast(this, "施工后照片不可为空！")
                        return@click
                    }
                }
                // Accident orders go to a separate certificate screen instead of the settlement
                // voucher popup.
                CertificateOfAccidentActivity.start(this, ctOrderId)
            } else {
                if (maintenanceType == MAINTENANCETYPE.ROUTINE_MAINTENANCE) {
                    //日常保养
                    projectList.forEach { item ->
                        if (item.drainOilImage.isNullOrEmpty()) {
                            showToast(this, "放油照片不能为空！")
                            return@click
                        }

                        if (item.refuelingImage.isNullOrEmpty()) {
                            showToast(this, "加油照片不能为空！")
                            return@click
                        }

                        if (item.gearboxImage.isNullOrEmpty()) {
                            showToast(this, "变速箱油封处理照片不能为空！")
                            return@click
                        }
                    }
                } else {
                    projectList.forEach { item ->
                        if (item.constructionBackImage.isNullOrEmpty()) {
                            showToast(this, "施工后照片不可为空！")
                            return@click
                        }
                    }
                }

                XPopup.Builder(mContext).asCustom(
                    SettlementVoucherPopup(
                        mContext, ctOrderId ?: ""
                        , model
                    ) {}).show()
            }
        }

        // For status 7, a non-empty check result shows the title, the reason and the voucher link.
        // Result "2" shows the failure title, and any other value shows the pass title.
        if (model.status == 7) {
            val type = model.transferSettlementCheckResult
            if (!type.isNullOrEmpty()) {
                viewBinding.CheckTip.visibility = View.VISIBLE
                viewBinding.tvCheckTitle.visibility = View.VISIBLE
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.VISIBLE
                viewBinding.tvDesc.visibility = View.VISIBLE

                viewBinding.tvCheckTitle.text =
                    if (model.transferSettlementCheckResult == "2") "审核不通过" else "审核通过"
                viewBinding.tvDesc.text = model.transferSettlementFailReason
                viewBinding.tvViewTransferAndSettlementVouchers.click { showSettlementVouchers(model) }
            } else {
                viewBinding.CheckTip.visibility = View.GONE
                viewBinding.tvCheckTitle.visibility = View.GONE
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.GONE
                viewBinding.tvDesc.visibility = View.GONE
            }
        } else {
            viewBinding.CheckTip.visibility = View.GONE
            viewBinding.tvCheckTitle.visibility = View.GONE
            viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.GONE
        }

        // Status 8 shows only the voucher link. It overrides any visibility the status-7 block set
        // for the same views.
        if (model.status == 8) {
            viewBinding.CheckTip.visibility = View.GONE
            viewBinding.tvCheckTitle.visibility = View.GONE
            viewBinding.tvDesc.visibility = View.GONE
            viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.VISIBLE
            viewBinding.tvViewTransferAndSettlementVouchers.click { showSettlementVouchers(model) }
        }

        // Above status 8, accident orders get a voucher link. Other orders show the settlement
        // time and the four voucher images inline, plus the responsibility type when there is one.
        if (model.status > 8) {
            if (model.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.VISIBLE
                viewBinding.tvViewTransferAndSettlementVouchers.click {
                    showSettlementVouchers(model)
                }
            } else {
                viewBinding.tvViewTransferAndSettlementVouchers.visibility = View.GONE
                //结算凭证
                viewBinding.rlSettlementVoucher.visibility = View.VISIBLE
                viewBinding.tvSettlementTime.text = model.settlementPoolTime

                bindVoucherImage(model.repairImg, viewBinding.lRepairChecklist, viewBinding.imageMaintenanceList)
                bindVoucherImage(model.damageImg, viewBinding.lLossStatement, viewBinding.imageLossOrder)
                bindVoucherImage(model.settleImg, viewBinding.lProofOfTransfer, viewBinding.imageCertificateOfInsurance)
                bindVoucherImage(
                    model.accidentConfirmationLetter,
                    viewBinding.lCertOfAccident,
                    viewBinding.imageCertOfAccident
                )

                if (model.responsibilityType.isNullOrEmpty()) {
                    viewBinding.lZRLX.visibility = View.GONE
                    viewBinding.lshigu.visibility = View.GONE
                } else {
                    // Responsibility "1" shows the depreciation voucher image. "2" hides it, and
                    // any other value leaves both views untouched.
                    when (model.responsibilityType) {
                        "1" -> {
                            viewBinding.t2v.text = "有责"
                            viewBinding.lDeptionVouchers.visibility = View.VISIBLE
                            val depreciationVoucher = model.depreciationVoucher
                            viewBinding.imageDeptionVouchers.loadImage(depreciationVoucher)

                            viewBinding.imageDeptionVouchers.click {
                                ImageViewer.show(mContext, it, depreciationVoucher!!)
                            }

                        }
                        "2" -> {
                            viewBinding.t2v.text = "无责"
                            viewBinding.lDeptionVouchers.visibility = View.GONE
                        }
                    }
                }

            }
            // Here the block's visibility depends only on whether the order is own-expense, and
            // this replaces what the settlementMethod branch above set.
            viewBinding.rl.visibility =
                if (model.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) View.VISIBLE else View.GONE
        } else {
            viewBinding.rlSettlementVoucher.visibility = View.GONE
            viewBinding.rl.visibility = View.GONE
        }

        //待交车
        viewBinding.jiaoche.visibility =
            if (model.status == 6) View.VISIBLE else View.GONE

        // Same local switch into edit mode, for orders waiting for delivery. Non-accident types
        // only get a toast.
        viewBinding.modifyAnItem.click {
            if (maintenanceType == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                model.status = 1
                actionStatus = "待交车"
                updateUI2(model)
            } else {
                showToast(this, "非事故工单不能修改")
            }

        }

        //交车
        viewBinding.tvjiaoche.click {
            var s: String? = null
            if (maintenanceType == MAINTENANCETYPE.ROUTINE_MAINTENANCE) {
                //日常保养
                for (item in projectList) {
                    if (item.drainOilImage.isNullOrEmpty()) {
                        s = "放油照片不能为空！"
                        break
                    } else if (item.refuelingImage.isNullOrEmpty()) {
                        s = "加油照片不能为空！"
                        break
                    } else if (item.gearboxImage.isNullOrEmpty()) {
                        s = "变速箱油封处理照片不能为空！"
                        break
                    }
                }
            } else {
                for (item in projectList) {
                    if (item.constructionBackImage.isNullOrEmpty()) {
                        s = "施工后照片不可为空！"
                        break
                    }
                }
            }
            if (!s.isNullOrEmpty()) showToast(this, s)
            else {
                val isDailyMaintenanceOrGeneralMaintenance =
                    maintenanceType == MAINTENANCETYPE.ROUTINE_MAINTENANCE
                            || maintenanceType == MAINTENANCETYPE.GENERAL_MAINTENANCE

                XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(
                    DeliveryCertificatePopup(mContext, ctOrderId ?: "",
                        !isDailyMaintenanceOrGeneralMaintenance
                    ) {}
                ).show()
            }
        }

        //保存/提交[审核]
        viewBinding.llSure.visibility =
            if (model.status == 0 || model.status == 1) View.VISIBLE else View.GONE
        // Saving back to the editing state is offered only when no action label is set. The steps
        // match tvSure, minus the photo-certificate check, with submitType "2" and a confirmation
        // dialog.
        if (actionStatus == "") {
            viewBinding.tvSaveToEdit.visibility = View.VISIBLE
            viewBinding.tvSaveToEdit.click {
                val tip = ArrayList<String>()
                // The project params are cleared and rebuilt from projectList on every tap, so
                // repeated taps do not pile up duplicate entries.
                createOrderParam.ctOrderProjectParams.run {
                    clear()
                    LogUtil.i(tag, "mCtProjectList====>>>>${JsonUtil.toJson(projectList)}")
                    projectList.forEach {
                        LogUtil.d(tag, "选择的项目 it = $it")
                        // Each part becomes a CtOrderPartParam with its count as an Int and its
                        // price as text. A project with null parts gets an empty list.
                        val partParamList = it.ctProjectParts.run {
                            this?.map { part ->
                                CtOrderPartParam(
                                    part.displayPartNum().toInt(),
                                    part.partId.orEmpty(), part.name, "${part.displayPartPrice()}"
                                )
                            } ?: listOf()
                        }
                        LogUtil.d(tag, "项目 params =  $partParamList")
                        add(
                            CtOrderProjectParam(
                                partParamList,
                                it.showPartId(), if (it.isMendianProject) 1 else 0,
                                it.pictureCertificate, it.videoCertificate, it.remark,
                                it.displayProjectName(), "${it.detailProjectPrice()}"
                                , JsonUtil.toBigDecimalValue(it.replaceCycle),
                                "${it.replaceKm}", it.refuelingImage,
                                it.gearboxImage, it.drainOilImage,
                                it.constructionBackImage
                            )
                        )
                        if (it.isReplaceRequirement == 2 && !TextUtils.isEmpty(it.reminder)) {
                            it.displayProjectName()?.let { name -> tip.add(name) }
                        }
                    }

                }
                when {
                    // At least one project is required before anything else is checked.
                    createOrderParam.ctOrderProjectParams.isEmpty() -> {
                        showToast(this, "请选择服务项目")
                    }
                    else -> {
                        createOrderParam.run {
                            ctOrderType = "1"
                            ctOrderTypes = maintenanceType.status
                            orderId = model.ctOrderId
                            sendMan = JsonUtil.textValue(viewBinding.pevRepairPerson.text)
                            sendPhone = JsonUtil.textValue(viewBinding.pevContactNumber.text)
                            vehicleId = model.ctVehicleId
                            dashboard = JsonUtil.textValue(viewBinding.pevApproachKilometers.text)
                            oldDashboard = JsonUtil.textValue(viewBinding.pevApproachOldTable.text)
                            // When no new dashboard photo was taken, the server copy is used.
                            if (dashboardImg.isNullOrEmpty()) {
                                dashboardImg = model.dashboardImg
                            }

                            when {
                                // The checks run in order and only the first one that fails shows
                                // a toast: finish time, dashboard reading, mileage proof image,
                                // sender, then phone format.
                                expectedFinishTime.isNullOrEmpty() -> {
                                    showToast(this@MaintenanceDetailActivity, "请选择预计完成时间")
                                }
                                dashboard.isNullOrEmpty() -> {
                                    showToast(this@MaintenanceDetailActivity, "请输入仪表盘公里数")
                                }
                                kilometersImg.isNullOrEmpty() -> {
                                    showToast(this@MaintenanceDetailActivity, "请上传仪表盘凭证")
                                }
                                sendMan.isNullOrEmpty() -> {
                                    showToast(this@MaintenanceDetailActivity, "请输入送修人")
                                }
                                JsonUtil.isInvalidPhone(sendPhone) -> {
                                    showToast(this@MaintenanceDetailActivity, "请输入正确联系电话")
                                }
                                else -> {
                                    // With a replaced dashboard, both the dashboard image and the
                                    // old reading are also required. The image is missing here
                                    // only if neither a new photo nor a server copy exists.
                                    if (isDashboard == "1") {
                                        //有
                                        if (dashboardImg.isNullOrEmpty()) {
                                            showToast(this@MaintenanceDetailActivity, "请上传旧仪表盘凭证")
                                            return@click
                                        } else if (oldDashboard.isNullOrEmpty()) {
                                            showToast(this@MaintenanceDetailActivity, "请输入旧仪表盘公里数")
                                            return@click
                                        }
                                    }
                                    submitType = "2"
                                    LogUtil.d(tag, "=======》 修改工单信息  参数： ${JsonUtil.toJson(createOrderParam)}")

                                    // submitOrder runs only when the user confirms the dialog.
                                    DialogUtil.showDialog(
                                        this@MaintenanceDetailActivity, null,
                                        "修改工单保存至待编辑",
                                        "取消", "保存修改",
                                        {
                                            submitOrder()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            viewBinding.tvSaveToEdit.visibility = View.GONE
        }
        // Submits for review. It builds the same params and runs the same field checks as saving,
        // then applies a photo-certificate check by type, and warns about projects that are
        // outside their replacement windows.
        viewBinding.tvSure.click {
            val tip = ArrayList<String>()
            createOrderParam.ctOrderProjectParams.run {
                clear()
                projectList.forEach {
                    LogUtil.d(tag, "选择的项目 it = $it")
                    val partParamList = it.ctProjectParts.run {
                        this?.map { part ->
                            CtOrderPartParam(
                                part.displayPartNum().toInt(), part.partId.orEmpty(),
                                part.name, "${part.displayPartPrice()}"
                            )
                        } ?: listOf()
                    }
                    LogUtil.d(tag, "项目 params =  $partParamList")
                    add(
                        CtOrderProjectParam(
                            partParamList,
                            it.showPartId(), if (it.isMendianProject) 1 else 0,
                            it.pictureCertificate, it.videoCertificate, it.remark,
                            it.displayProjectName(), "${it.detailProjectPrice()}",
                            JsonUtil.toBigDecimalValue(it.replaceCycle), "${it.replaceKm}",
                            it.refuelingImage, it.gearboxImage, it.drainOilImage,
                            it.constructionBackImage
                        )
                    )
                    // A project is listed in the warning only when refreshReminders gave it 2 and
                    // it has reminder text. Projects that were never replaced have an empty
                    // reminder, so they are never listed.
                    if (it.isReplaceRequirement == 2 && !TextUtils.isEmpty(it.reminder)) {
                        it.displayProjectName()?.let { name -> tip.add(name) }
                    }
                }

            }
            when {
                createOrderParam.ctOrderProjectParams.isEmpty() -> {
                    showToast(this, "请选择服务项目")
                }
                else -> {
                    createOrderParam.run {
                        ctOrderType = "1"
                        ctOrderTypes = maintenanceType.status
                        orderId = model.ctOrderId
                        sendMan = JsonUtil.textValue(viewBinding.pevRepairPerson.text)
                        sendPhone = JsonUtil.textValue(viewBinding.pevContactNumber.text)
                        vehicleId = model.ctVehicleId
                        dashboard = JsonUtil.textValue(viewBinding.pevApproachKilometers.text)
                        oldDashboard = JsonUtil.textValue(viewBinding.pevApproachOldTable.text)
                        if (dashboardImg.isNullOrEmpty()) {
                            dashboardImg = model.dashboardImg
                        }

                        when {
                            expectedFinishTime.isNullOrEmpty() -> {
                                showToast(this@MaintenanceDetailActivity, "请选择预计完成时间")
                            }
                            dashboard.isNullOrEmpty() -> {
                                showToast(this@MaintenanceDetailActivity, "请输入仪表盘公里数")
                            }
                            kilometersImg.isNullOrEmpty() -> {
                                showToast(this@MaintenanceDetailActivity, "请上传仪表盘凭证")
                            }
                            sendMan.isNullOrEmpty() -> {
                                showToast(this@MaintenanceDetailActivity, "请输入送修人")
                            }
                            JsonUtil.isInvalidPhone(sendPhone) -> {
                                showToast(this@MaintenanceDetailActivity, "请输入正确联系电话")
                            }
                            else -> {
                                if (isDashboard == "1") {
                                    //有
                                    if (dashboardImg.isNullOrEmpty()) {
                                        showToast(this@MaintenanceDetailActivity, "请上传旧仪表盘凭证")
                                        return@click
                                    } else if (oldDashboard.isNullOrEmpty()) {
                                        showToast(this@MaintenanceDetailActivity, "请输入旧仪表盘公里数")
                                        return@click
                                    }
                                }
                                // General, own-expense and accident orders need a picture
                                // certificate on every project. Routine maintenance skips this
                                // check.
                                when (maintenanceType) {
                                    MAINTENANCETYPE.GENERAL_MAINTENANCE,
                                    MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE,
                                    MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                                        ctOrderProjectParams.forEach { projectParam ->
                                            if (projectParam.pictureCertificate.isNullOrEmpty()) {
                                                showToast(this@MaintenanceDetailActivity, "项目照片不可为空！")
                                                return@click
                                            }
                                        }
                                    }
                                    else -> {

                                    }
                                }
                                submitType = "1"
                                LogUtil.d(tag, "=======》 修改工单信息  参数： ${JsonUtil.toJson(createOrderParam)}")
                                if (tip.isNotEmpty()) {
                                    // For example, flagged projects A and B give the prompt
                                    // "\"A,B\"未达到更换要求，是否更换？". Submitting then waits for the user
                                    // to confirm.
                                    val t = "\"${tip.joinToString(",")}\"未达到更换要求，是否更换？"
                                    DialogUtil.showDialog(this@MaintenanceDetailActivity, "", t,
                                        "取消", "提交审核",
                                        {
                                            submitOrder()
                                        }
                                    )
                                } else {
                                    submitOrder()
                                }
                                // The action label is cleared as soon as validation passes,
                                // whether or not the warning dialog is confirmed.
                                actionStatus = ""
                            }
                        }
                    }

                }
            }
        }

        // When the order belongs to another store, everything is made read-only. This runs after
        // the editable wiring above, so its field states and visibilities win.
        val storeId = model.storeId ?: ""
        if (ListUtil.loginUserInfo()?.enterpriseProfile?.tenantId != storeId) {
            viewBinding.llType.visibility = View.GONE
            setReadOnlyFields(model)
            viewBinding.imageKm.click {
                model.kilometersImg?.let { it1 -> ImageViewer.show(mContext, it, it1) }
            }
            //仪表盘凭证
            viewBinding.lReplaceTheDashboard.visibility =
                if (!model.dashboardImg.isNullOrEmpty()) View.VISIBLE else View.GONE
            viewBinding.imageOdometer.loadImage(model.dashboardImg)
            viewBinding.imageOdometer.click {
                model.dashboardImg?.let { it1 -> ImageViewer.show(mContext, it, it1) }
            }

            viewBinding.tvAddProject.visibility = View.GONE
            // 99 is outside the statuses 0, 1, 6 and 7 that ProjectListAdapter treats as editable,
            // so no project row can be edited.
            projectAdapter.setStatus(99)

            viewBinding.topbar.hideRight()

            // The inspection section appears from status 6 on. Here all of its images are
            // preview-only.
            viewBinding.rlzhijian.visibility =
                if (model.status >= 6) View.VISIBLE else View.GONE
            viewBinding.tvzhijianshijian.text = model.deliveryTime
            viewBinding.imageInspectionReport.loadImage(model.inspectionImg)
            viewBinding.imageInspectionReport.click {
                model.inspectionImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) {} }
            }
            showInspectionImages(model)
            viewBinding.examineImg.click {
                model.examineImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) {} }
            }
            viewBinding.leftBackImg.click {
                model.leftBackImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) {} }
            }
            viewBinding.leftFrontImg.click {
                model.leftFrontImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) {} }
            }
            viewBinding.rightBackImg.click {
                model.rightBackImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) {} }
            }
            viewBinding.rightFrontImg.click {
                model.rightFrontImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, false) {} }
            }
        } else {
            // For the owner, status 0 or 1 enables the pickers. The finish time must be after now,
            // is stored as yyyy-MM-dd HH:mm:ss and recomputes the reminders. The serviceman picker
            // uses request code 10098 and preselects maintainerIds.
            if (model.status == 1 || model.status == 0) {
                viewBinding.pevEstimatedFinishTime.setContentClickListener {
                    DialogUtil.showTimePicker(this, TimeAccuracy.SEC, Direction.AFTER, null) {
                        val finishTime = DateUtil.format(it, "yyyy-MM-dd HH:mm:ss")
                        createOrderParam.expectedFinishTime = finishTime
                        viewBinding.pevEstimatedFinishTime.setText(finishTime)
                        refreshReminders(it)
                    }
                }

                viewBinding.pevServiceman.setContentClickListener {
                    SelectUserActivity.start(this, 10098, true, maintainerIds, "选择维修人员")
                }
            }
            // Only for status 6 or 7 are the inspection previews editable. Replacing one image
            // sends all five, with the new URL in place of that one image and the other four taken
            // from the model.
            val isDelivered = model.status == 6 ||
                    model.status == 7
            viewBinding.rlzhijian.visibility =
                if (model.status >= 6) View.VISIBLE else View.GONE
            viewBinding.tvzhijianshijian.text = model.deliveryTime
            viewBinding.imageInspectionReport.loadImage(model.inspectionImg)
            viewBinding.imageInspectionReport.click {
                model.inspectionImg?.let { it1 -> ImageViewer.preview(mContext, it, it1, isDelivered) {} }
            }
            showInspectionImages(model)
            viewBinding.examineImg.click {
                model.examineImg?.let { it1 ->
                    ImageViewer.preview(mContext, it, it1, isDelivered) { url ->
                        updateWaitSettlement(url, model.leftBackImg, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
                    }
                }
            }
            viewBinding.leftBackImg.click {
                model.leftBackImg?.let { it1 ->
                    ImageViewer.preview(mContext, it, it1, isDelivered) { url ->
                        updateWaitSettlement(model.examineImg, url, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
                    }
                }
            }
            viewBinding.leftFrontImg.click {
                model.leftFrontImg?.let { it1 ->
                    ImageViewer.preview(mContext, it, it1, isDelivered) { url ->
                        updateWaitSettlement(model.examineImg, model.leftBackImg, url, model.rightBackImg, model.rightFrontImg)
                    }
                }
            }
            viewBinding.rightBackImg.click {
                model.rightBackImg?.let { it1 ->
                    ImageViewer.preview(mContext, it, it1, isDelivered) { url ->
                        updateWaitSettlement(model.examineImg, model.leftBackImg, model.leftFrontImg, url, model.rightFrontImg)
                    }
                }
            }
            viewBinding.rightFrontImg.click {
                model.rightFrontImg?.let { it1 ->
                    ImageViewer.preview(mContext, it, it1, isDelivered) { url ->
                        updateWaitSettlement(model.examineImg, model.leftBackImg, model.leftFrontImg, model.rightBackImg, url)
                    }
                }
            }
        }

        //评价
        if (model.evaluateStatus == "3") {
            viewBinding.lAppraise.visibility = View.VISIBLE
            viewBinding.s1.isSelected = false
            viewBinding.s2.isSelected = false
            viewBinding.s3.isSelected = false
            viewBinding.s4.isSelected = false
            viewBinding.s5.isSelected = false
            showEvaluateStars(model.ctOrderEvaluate)
            viewBinding.tvEvaluateTheContent.text =
                "评价内容：${model.ctOrderEvaluate?.content ?: "用户什么也没有留下~"}"
        } else {
            viewBinding.lAppraise.visibility = View.GONE
        }
    }

    /**
     * Accident orders open the certificate screen with the five voucher images and the
     * responsibility type. All other orders open the voucher popup on the model.
     */
    private fun showSettlementVouchers(model: MaintenanceModel) {
        if (model.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
            CertificateOfLookingActivity.start(
                this,
                model.repairImg,
                model.damageImg,
                model.settleImg,
                model.accidentConfirmationLetter,
                model.depreciationVoucher,
                model.responsibilityType
            )
        } else {
            XPopup.Builder(mContext).asCustom(LookSettlementVoucherPopup(mContext, model))
                .show()
        }
    }


    /**
     * 提交修改工单,
     */
    private fun submitOrder() {
        RepositoryFactory.instance().updateOrder(createOrderParam)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(SubmitOrderObserver(this))
    }


    /**
     * The ids of the chosen maintainers. It is kept in step with createOrderParam.maintainer and
     * passed to the user picker to preselect users.
     */
    val maintainerIds = ArrayList<String>()
    /**
     * Empty means the screen shows the server's state. A label means updateUI2 was re-run locally
     * in edit mode, and it changes the header row, the type tabs, the save button and the accident
     * time field.
     */
    var actionStatus = ""
    /**
     * Only RESULT_OK results are handled. Code 200 merges the chosen projects into projectList,
     * 1024 removes or replaces one project, and 10098 sets the maintainers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> {
                    // Merges the returned projects into projectList in place. A missing extra
                    // merges an empty list.
                    ListUtil.merge(
                        projectList, data
                            ?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")
                            ?: ArrayList()
                    )
                    val currentTime = Calendar.getInstance().time
                    // After the merge, the reminders, the list and the totals are recomputed
                    // against now.
                    refreshReminders(currentTime)
                    projectAdapter.setList(projectList)
                    updatePriceSummary(projectList)
                }
                1024 -> {
                    // The returned project is found in projectList by equals. The "del" flag
                    // decides whether it is removed or put back at the same index.
                    data?.getParcelableExtra<CtProjectInfo>("info")?.let {
                        if (data.getBooleanExtra("del", false)) {
                            //删除
                            projectList.remove(it)
                        } else {
                            //修改
                            projectList[projectList.indexOf(it)] = it
                        }
                        projectAdapter.setList(projectList)
                        updatePriceSummary(projectList)
                    }
                }
                10098 -> {
                    // Users without a userId are dropped before building the comma-separated names
                    // and ids. For example, users with ids u1 and u2 give maintainer "u1,u2".
                    val userList = data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                        ?.filter { !it.userId.isNullOrEmpty() }
                    val nameList = userList?.map { it.nickName }?.joinToString(",")
                    viewBinding.pevServiceman.setText(nameList)
                    val ids = userList?.map { it.userId!! }
                    val idList = ids?.joinToString(",")
                    createOrderParam.run {
                        maintainer = idList
                        maintainerName = nameList
                    }
                    maintainerIds.clear()
                    maintainerIds.addAll(ids ?: listOf())
                }
            }
        }
    }

    /**
     * Opts this screen in to the event bus, so the subscriber below can receive events.
     */
    override fun useEventBus(): Boolean = true


    /**
     * Runs on the main thread. Only the "updatectorderdetail" key triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if ("updatectorderdetail" == event.key) {
            loadDetail()
        }
    }

    /************************************* 修改车辆信息 ********************************************/
    //一开始车辆的最新仪表盘
    var lastDashboard: String? = "0"

    //一开始车辆的最新里程
    var lastVehicleKm: String? = "0"

    /**
     * A separate project list kept for each type, so switching tabs and back restores what was
     * chosen for each one. The init block fills all four keys, so the ?. calls on these keys
     * always find a list.
     */
    val typeProjectMap = hashMapOf<MAINTENANCETYPE, MutableList<CtProjectInfo>>()

    init {
        typeProjectMap[MAINTENANCETYPE.ROUTINE_MAINTENANCE] = ArrayList()
        typeProjectMap[MAINTENANCETYPE.GENERAL_MAINTENANCE] = ArrayList()
        typeProjectMap[MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE] = ArrayList()
        typeProjectMap[MAINTENANCETYPE.ACCIDENT_REPAIR] = ArrayList()
    }

    /**
     * Copies projectList into the bucket of the type that was current before the click, marks only
     * the clicked tab as selected, then loads the clicked type's bucket into projectList. For
     * example, routine with [A, B] followed by a click on accident leaves projectList empty, and
     * clicking routine again brings back [A, B]. The price summary is not recalculated here.
     */
    private fun onMaintenanceTypeSelected(view: View) {
        val oldType = maintenanceType
        val maintenanceProjectMap = typeProjectMap
        // This is the same list object as projectList, not a copy. The clear below empties
        // projectList itself, while the buckets keep their own copies.
        val maintenanceProject = projectList
        when (oldType) {
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> {
                maintenanceProjectMap[MAINTENANCETYPE.ROUTINE_MAINTENANCE]?.clear()
                maintenanceProjectMap[MAINTENANCETYPE.ROUTINE_MAINTENANCE]?.addAll(
                    maintenanceProject
                )
            }
            MAINTENANCETYPE.GENERAL_MAINTENANCE -> {
                maintenanceProjectMap[MAINTENANCETYPE.GENERAL_MAINTENANCE]?.clear()
                maintenanceProjectMap[MAINTENANCETYPE.GENERAL_MAINTENANCE]?.addAll(
                    maintenanceProject
                )
            }
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> {
                maintenanceProjectMap[MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE]?.clear()
                maintenanceProjectMap[MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE]?.addAll(
                    maintenanceProject
                )
            }
            MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                maintenanceProjectMap[MAINTENANCETYPE.ACCIDENT_REPAIR]?.clear()
                maintenanceProjectMap[MAINTENANCETYPE.ACCIDENT_REPAIR]?.addAll(
                    maintenanceProject
                )
            }
            else -> {}
        }
        viewBinding.tvRoutineMaintenance.isSelected = false
        viewBinding.tvGeneralMaintenance.isSelected = false
        viewBinding.tvMaintenanceAtOwnExpense.isSelected = false
        viewBinding.tvAccidentRepair.isSelected = false
        view.isSelected = true

        var newMaintenanceProjectList: List<CtProjectInfo>? = null
        var newMaintenanceType: MAINTENANCETYPE? = null
        when {
            view === viewBinding.tvRoutineMaintenance -> {
                newMaintenanceType = MAINTENANCETYPE.ROUTINE_MAINTENANCE
                newMaintenanceProjectList = maintenanceProjectMap[MAINTENANCETYPE.ROUTINE_MAINTENANCE]
            }
            view === viewBinding.tvGeneralMaintenance -> {
                newMaintenanceType = MAINTENANCETYPE.GENERAL_MAINTENANCE
                newMaintenanceProjectList =
                    maintenanceProjectMap[MAINTENANCETYPE.GENERAL_MAINTENANCE]
            }
            view === viewBinding.tvMaintenanceAtOwnExpense -> {
                newMaintenanceType = MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE
                newMaintenanceProjectList =
                    maintenanceProjectMap[MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE]
            }
            view === viewBinding.tvAccidentRepair -> {
                newMaintenanceType = MAINTENANCETYPE.ACCIDENT_REPAIR
                newMaintenanceProjectList =
                    maintenanceProjectMap[MAINTENANCETYPE.ACCIDENT_REPAIR]
            }
        }
        // projectList and maintenanceType change only when the view is one of the four tabs.
        if (newMaintenanceType != null) {
            maintenanceProject.clear()
            maintenanceProject.addAll(newMaintenanceProjectList ?: listOf())
            projectAdapter.setList(maintenanceProject)
            maintenanceType = newMaintenanceType
        }
        viewBinding.lPhotosBeforeRepair.visibility =
            if (view == viewBinding.tvMaintenanceAtOwnExpense || view == viewBinding.tvAccidentRepair) View.VISIBLE else View.GONE

        // The accident time can be edited only on the accident tab, for status 1, with no action
        // label.
        viewBinding.pevTimeOfTheAccident.visibility =
            if (view == viewBinding.tvAccidentRepair &&
                maintenanceModel?.status == 1 &&
                actionStatus == ""
            ) View.VISIBLE else View.GONE
    }

    /**
     * Marks the chosen toggle and sets isDashboard. The total field copies the old-table text for
     * "有" or the approach text for "无", without the baseline formula the text listeners use. Both
     * dashboard-replacement fields show only when "有" is picked.
     */
    private fun onDashboardToggle(view: View) {
        viewBinding.tvYou.isSelected = false
        viewBinding.tvWu.isSelected = false
        view.isSelected = true

        createOrderParam.isDashboard = if (viewBinding.tvYou.isSelected) "1" else "0" //0--无;1--有
        viewBinding.pevAllKilometers.setText(
            if (viewBinding.tvYou.isSelected) {
                //有
                viewBinding.pevApproachOldTable.text ?: "0"
            } else {
                //否
                viewBinding.pevApproachKilometers.text ?: "0"
            }
        )
        viewBinding.lReplaceTheDashboard.visibility =
            if (view == viewBinding.tvYou) View.VISIBLE else View.GONE
        viewBinding.pevApproachOldTable.visibility =
            if (view == viewBinding.tvYou) View.VISIBLE else View.GONE
    }

    /************************************* 修改车辆信息 ********************************************/

    inner class ProjectListAdapter :
        BaseQuickAdapter<CtProjectInfo, BaseViewHolder>(R.layout.item_list_add_maintenance_project, projectList) {

        /**
         * The order status copied from the model, or 99 for another store's order.
         */
        var status: Int? = null

        fun setStatus(value: Int) {
            status = value
        }

        /**
         * Rows can be edited only for statuses 0, 1, 6 and 7. Deleting a row removes it from
         * projectList and recomputes the totals. The tip uses one colour style when
         * isReplaceRequirement is 1 and another for every other value.
         */
        override fun convert(holder: BaseViewHolder, item: CtProjectInfo) {
            val itemProject = holder.getView<ItemOrderProjectView>(R.id.itemProject)
            itemProject.setStatus(status)
            itemProject.setEditable(
                (status == 0) || (status == 1) || (status == 6) || (status == 7)
            )
            // Lets the project view know its own row.
            itemProject.position = holder.absoluteAdapterPosition
            itemProject.setData(item)
            itemProject.orderType = maintenanceType.status
            itemProject.orderId = ctOrderId ?: ""
            itemProject.orderStatus = status.toString()
            itemProject.tvDel?.click {
                //删除
                projectList.remove(item)
                setList(projectList)
                updatePriceSummary(projectList)
            }
            holder.setText(R.id.tvTip, item.reminder)
            var color = "#FFFFFFFF"
            if (item.isReplaceRequirement == 1) {
                holder.setBackgroundColor(R.id.tvTip, Color.parseColor("#14FC6D18"))
                color = "#fffc6d18"
            } else {
                holder.setBackgroundColor(R.id.tvTip, Color.parseColor("#FFEB1414"))
            }
            holder.setTextColor(R.id.tvTip, Color.parseColor(color))
        }
    }

    /**
     * A null or empty list hides both price blocks. Otherwise it sums the part prices and the
     * labour for each project, plus a package amount. For status 1 or below, labour uses
     * hourlyWage() when the displayed project price is exactly 0.0. For example, parts 100 and 50,
     * labour 30 (from wage) and 80 give 150, 110 and a total of 260.
     */
    fun updatePriceSummary(projectList: ArrayList<CtProjectInfo>?) {
        if (projectList.isNullOrEmpty()) {
            viewBinding.llAllPriceTitle.visibility = View.GONE
            viewBinding.llAllPriceDetails.visibility = View.GONE
            return
        }

        projectList?.let { list ->
            val decimal = BigDecimal(0)
            viewBinding.llAllPriceTitle.visibility = View.VISIBLE
            viewBinding.llAllPriceDetails.visibility = View.VISIBLE

            var totalAccessoriesFee: BigDecimal? = decimal
            var totalHourlyWage: BigDecimal? = decimal
            var packageAmount: BigDecimal? = decimal
            for (i in list.indices) {
                totalAccessoriesFee = totalAccessoriesFee?.add(list[i].partPrice())
                if (maintenanceModel!!.status > 1) {
                    totalHourlyWage =
                        totalHourlyWage?.add(JsonUtil.toBigDecimalValue(list[i].displayProjectPrice()))
                } else {
                    totalHourlyWage =
                        totalHourlyWage?.add(
                            if (list[i].displayProjectPrice() == 0.0) {
                                list[i].hourlyWage()
                            } else {
                                JsonUtil.toBigDecimalValue(list[i].displayProjectPrice())
                            }
                        )
                }
                //如果是套餐项目的话
                packageAmount = packageAmount?.add(
                    if (list[i].specialPrice.toString().isNotEmpty() && list[i].specialPrice != null) {
                        JsonUtil.toBigDecimalValue(list[i].specialPrice ?: 0.0)
                    } else {
                        JsonUtil.toBigDecimalOrZero(list[i].amount)
                    }
                )
            }
            // The total is parts plus labour. Above status 1 the package figure is the summed
            // package amounts, and otherwise it equals this total.
            val totalAmount = totalAccessoriesFee?.add(totalHourlyWage!!)
            val taocanTotal =
                if (maintenanceModel!!.status > 1) decimal.add(packageAmount!!) else totalAmount
            viewBinding.tvAccessoriesFee.text = "¥$totalAccessoriesFee"
            viewBinding.tvHourlyWage.text = "¥$totalHourlyWage"
            viewBinding.tvTotal.text = "¥$totalAmount"
            viewBinding.tvTaocanTotal.text = "¥$taocanTotal"
        }
    }


    /**
     * Draws the audit timeline. The top connector is hidden on the first row and the bottom one on
     * the last. checkStatus "2" shows the status in the error colour and reveals the reason, and
     * any other value hides the reason.
     */
    inner class AuditRecordAdapter :
        BaseQuickAdapter<CheckLog, BaseViewHolder>(R.layout.item_list_audit_records) {

        val errorColor = Color.parseColor("#FFFC1818")

        val textColor = Color.parseColor("#FF333333")

        override fun convert(holder: BaseViewHolder, item: CheckLog) {
            holder.setVisible(R.id.viewLineTop, holder.absoluteAdapterPosition != 0)
            holder.setVisible(
                R.id.viewLineBottom,
                holder.absoluteAdapterPosition != (data.size - 1)
            )
            holder.setText(R.id.tvName, item.checkMan)
            holder.setText(R.id.status, item.name)
            holder.setTextColor(
                R.id.status,
                if (item.checkStatus == "2") errorColor else textColor
            )
            holder.setText(R.id.tvTime, item.createTime)
            holder.setText(R.id.tvReason, item.checkDesc)
            holder.setGone(R.id.tvReason, item.checkStatus != "2")
        }
    }

    /**
     * Matches only the exact strings "0.5" to "5.0". Whole stars are marked as selected, and a
     * half star swaps in the half-star drawable. Any other text, such as "3" or null, lights no
     * stars.
     */
    fun showEvaluateStars(evaluate: CtOrderEvaluate?) {
        when (evaluate?.score) {
            "0.5" -> viewBinding.s1.setImageResource(R.drawable.icon_star_half)
            "1.0" -> viewBinding.s1.isSelected = true
            "1.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.setImageResource(R.drawable.icon_star_half)
            }
            "2.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
            }
            "2.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.setImageResource(R.drawable.icon_star_half)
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
                viewBinding.s4.setImageResource(R.drawable.icon_star_half)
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
                viewBinding.s5.setImageResource(R.drawable.icon_star_half)
            }
            "5.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.isSelected = true
                viewBinding.s4.isSelected = true
                viewBinding.s5.isSelected = true
            }
            else -> {}
        }
    }

    /**
     * Locks the sender, phone and mileage fields and fills them from the model. Mileage shows the
     * dashboard reading unless it parses to 0, in which case it shows vehicleKm or an empty
     * string. Reminders are then measured against the order's update time.
     */
    fun setReadOnlyFields(model: MaintenanceModel) {
        viewBinding.pevRepairPerson.setEditEnable(false)
        viewBinding.pevRepairPerson.setRightImageView(false)
        viewBinding.pevRepairPerson.setText(model.sendMan)

        viewBinding.pevContactNumber.setEditEnable(false)
        viewBinding.pevContactNumber.setRightImageView(false)
        viewBinding.pevContactNumber.setText(model.sendPhone)

        viewBinding.pevApproachKilometers.setEditEnable(false)
        viewBinding.pevApproachKilometers.setRightImageView(false)
        val dashboard =
            model.dashboard?.toDoubleOrNull() ?: 0.0
        viewBinding.pevApproachKilometers.setText(
            if (dashboard == 0.0) model.vehicleKm ?: "" else model.dashboard ?: "0"
        )

        viewBinding.pevApproachOldTable.setEditEnable(false)
        viewBinding.pevApproachOldTable.setRightImageView(false)
        if (model.ctOrderDashboardRecords?.isNotEmpty() == true) {
            viewBinding.pevApproachOldTable.setText(
                model.ctOrderDashboardRecords?.get(0)?.oldDashboard ?: ""
            )
        } else {
            viewBinding.pevApproachOldTable.setText(null)
        }
        refreshReminders(model.displayUpdateTime())
    }


    /**
     * The delivery certificate section shows from status 7 on. The inspection image block is
     * hidden when examineImg is empty. The time labels are filled and then hidden.
     */
    fun showInspectionImages(model: MaintenanceModel) {
        viewBinding.llDeliveryCertificate.visibility =
            if (model.status >= 7) View.VISIBLE else View.GONE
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
        viewBinding.tvexamineTime.text = model.transferSettlementTime
        viewBinding.tvleftFrontTime.visibility = View.GONE
        viewBinding.tvrightFrontTime.visibility = View.GONE
        viewBinding.tvleftBackTime.visibility = View.GONE
        viewBinding.tvrightBackTime.visibility = View.GONE
        viewBinding.tvexamineTime.visibility = View.GONE
    }

    /**
     * Sends all five inspection images on every call, with null as an empty string, plus the order
     * id. Success reloads the whole order, and failure shows the server message or "修改失败".
     */
    fun updateWaitSettlement(
        examineImg: String?,
        leftBackImg: String?, leftFrontImg: String?,
        rightBackImg: String?, rightFrontImg: String?
    ) {
        val params = hashMapOf<String, String>()
        params["examineImg"] = examineImg ?: ""
        params["leftBackImg"] = leftBackImg ?: ""
        params["leftFrontImg"] = leftFrontImg ?: ""
        params["rightBackImg"] = rightBackImg ?: ""
        params["rightFrontImg"] = rightFrontImg ?: ""
        params["orderId"] = ctOrderId ?: ""

        RepositoryFactory.instance().updateWaitSettlement(params)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable() {
                override fun onFail(errorCode: Int, msg: String?, result: ResultBase?) {
                    super.onFail(errorCode, msg, result)
                    LogUtil.d(
                        tag, "onFail() called " +
                                "with: errorCode = [$errorCode], msg = [$msg], errorResult = [$result]"
                    )
                    showToast(this@MaintenanceDetailActivity, msg ?: "修改失败")
                }

                override fun onSuccess(result: Any?) {
                    //更新图片成功
                    LogUtil.d(tag, "updateWaitSettlement -->  onSuccess() called with: result = [$result]")
                    loadDetail()
                }
            })
    }


    /**
     * Starts the detail screen for an order id. An Application context gets
     * FLAG_ACTIVITY_NEW_TASK, since it cannot start an activity into an existing task.
     */
    object Launcher {
        fun start(context: Context, ctOrderId: String?) {
            val intent = Intent(context, MaintenanceDetailActivity::class.java)
            intent.putExtra("ctOrderId", ctOrderId)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The top-bar delete action asks for confirmation first, then calls deleteOrder.
     */
    override fun onRightClick() {
        DialogUtil.showDialog(this, "删除工单提示", "是否删除该工单？",
            onConfirm = {
                deleteOrder()
            }
        )
    }

    private fun deleteOrder() {
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

}
