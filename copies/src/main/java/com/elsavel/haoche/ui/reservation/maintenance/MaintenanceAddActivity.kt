/*
 * Builds a new maintenance or repair work order for the vehicle passed in the launching intent,
 * and submits it either as a created order or saved for later editing. initViews fills the vehicle
 * section from the intent and fetches the last sender and a mileage baseline in the background; it
 * then replays a click on the current maintenance type button. bindListeners wires the pickers,
 * the mileage watchers, the project and photo selectors and the two submit buttons. projectList is
 * the single working list: the adapter displays it, maintenanceProjects caches a copy per type,
 * and onActivityResult and the adapter's delete button change it. Both submit buttons rebuild
 * orderParam's project entries from projectList and check the form in a fixed order, where the
 * first failing check's message is shown. Otherwise submitOrder sends orderParam, broadcasts a
 * list refresh and closes the screen.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.elsavel.ext.showToast
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityAddMaintenanceBinding
import com.elsavel.haoche.ui.billing.SelectUserActivity
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csdn.roundview.RoundImageView
import common.DialogUtil
import dates.DateUtil
import app.decoration.SpaceItemDecoration
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import lists.replaceWith
import logger.LogUtil
import network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.JsonUtil

/**
 * 新建保养维修单
 */
class MaintenanceAddActivity : BaseActivity<ActivityAddMaintenanceBinding>() {

    /**
     * 创建order 所需要参数
     */
    private val orderParam = CreateOrderParam()

    /**
     * 车辆历史仪表盘公里数
     */
    private var initialDashboard: String? = "0"

    /**
     * 车辆历史公里数
     */
    private var initialVehicleKm: String? = "0"

    /**
     * 车辆信息
     */
    private val carInfo: CarNumberVehicleInfo? by lazy {
        // Read once, on first access, from the "carNumberVehicleInfo" extra. When the extra is
        // absent this is null: initViews then skips the whole vehicle section,
        // orderParam.vehicleId stays unset and both mileage baselines stay "0".
        intent.getParcelableExtra("carNumberVehicleInfo")
    }

    /**
     * 当前 选择的 维修保养项目 项目集合
     */
    private val projectList = ArrayList<CtProjectInfo>()

    /**
     * The adapter is built over projectList itself, so its data is that same list. Removing an
     * item through the adapter's data also removes it from projectList.
     */
    private val projectAdapter: ProjectAdapter by lazy { ProjectAdapter() }

    /**
     * 储存全部 保养维修方式下 维修保养项目集合
     */
    private val maintenanceProjects = hashMapOf<MAINTENANCETYPE, MutableList<CtProjectInfo>>().apply {
        // One empty list is seeded for each maintenance type. This way onMaintenanceTypeClick
        // always finds a list to clear and refill; with a missing key, its ?. calls would silently
        // store nothing.
        put(MAINTENANCETYPE.ROUTINE_MAINTENANCE, mutableListOf<CtProjectInfo>())
        put(MAINTENANCETYPE.GENERAL_MAINTENANCE, mutableListOf<CtProjectInfo>())
        put(MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE, mutableListOf<CtProjectInfo>())
        put(MAINTENANCETYPE.ACCIDENT_REPAIR, mutableListOf<CtProjectInfo>())
    }

    /**
     * The type whose projects are in projectList. initViews reads it to choose which type button
     * to click, and its status is sent as ctOrderTypes and passed to the project picker and to
     * each item view.
     */
    var mMaintenanceType: MAINTENANCETYPE = MAINTENANCETYPE.ROUTINE_MAINTENANCE

    /**
     * 选择维修人
     * 记录已选维修员 id 集合，点击维修人选择界面使用
     */
    private val serviceMen = ArrayList<String>()

    override fun initViews() {
        LogUtil.log(tag, "新建保养维修单 ->  carNumberVehicleInfo = ${getCarInfo()}")
        // Total kilometres is never typed; the mileage watchers and onDashboardTypeClick compute
        // and write it.
        viewBinding.pevAllKilometers.setEditEnable(false)
        viewBinding.pevAllKilometers.setRightImageView(false)
        viewBinding.tvYou.clickWithTrigger {
            onDashboardTypeClick(it)
        }
        viewBinding.tvWu.clickWithTrigger {
            onDashboardTypeClick(it)
        }
        // 没有 选择 否
        viewBinding.tvWu.isSelected = true
        // Keeps orderParam in step with the default selection of tvWu. Both mileage watchers
        // branch on this value, so the two must agree from the start.
        orderParam.isDashboard = "0"

        // The price section stays hidden until updateTotalPrice sees a non-empty project list.
        viewBinding.llAllPriceTitle.visibility = View.GONE
        viewBinding.llAllPriceDetails.visibility = View.GONE

        viewBinding.llcheliang.scanNumberPlate.visibility = View.GONE
        viewBinding.llcheliang.scanFrameNumber.visibility = View.GONE
        // Plate and frame number come only from carInfo, so scanning and editing are switched off.
        viewBinding.llcheliang.editNumberPlate.isEnabled = false
        viewBinding.llcheliang.editFrameNumber.isEnabled = false
        // Status 0 makes every project row show its delete button (see convert).
        projectAdapter.status = 0
        viewBinding.list.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = projectAdapter
            it.addItemDecoration(SpaceItemDecoration(this))
        }
        // 如果从车辆资料进入 从 车辆信息界面获取 车辆信息
        getCarInfo()?.let {
            val carNumber = it.carNumber
            if (carNumber != null) {
                viewBinding.llcheliang.tvProvincialCapital.text = DialogUtil.getProvince(carNumber)
            } else {
                // Fallback province text, used when the vehicle has no plate number.
                viewBinding.llcheliang.tvProvincialCapital.text = "皖"
            }
            viewBinding.llcheliang.editNumberPlate.setText(DialogUtil.getPlateNumber(it.carNumber))
            viewBinding.llcheliang.editFrameNumber.setText(it.frameNumber)
            viewBinding.ivSeeHistory.clickWithTrigger { _ ->
                SeeHistoryActivity.start(this@MaintenanceAddActivity, it.frameNumber)
            }
            viewBinding.pevVehicleType.setText(it.vehicleTypeName)
            viewBinding.pevkehu.setText(it.firmName)
            // 车辆id
            orderParam.vehicleId = it.vehicleId
            // Fetches the sender name and phone of the last order for this vehicle to pre-fill the
            // form. On failure the call is only logged and both fields stay as they are.
            ApiClient.getApi().getLastSendInfo(it.vehicleId).compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable() {
                    override fun onSuccess(result: Any?) {
                        // A non-null result of another type would throw a ClassCastException here.
                        result as MaintenanceModel?
                        viewBinding.pevRepairPerson.setText(result?.sendMan)
                        viewBinding.pevContactNumber.setText(result?.sendPhone)
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        Log.d(tag, "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult")
                    }
                })

            // 选者车辆后 获取到 车辆 不同类型的  仪表盘公里数 和 车辆总公里数  只取第一条
            ApiClient.getApi().getVehicleMileage(it.vehicleId).compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable() {
                    // Only the first mileage record is used. Its dashboard reading and vehicle
                    // kilometres become the baselines for the total-kilometre formula in
                    // bindListeners. Until this reply arrives, or if it fails, both baselines stay
                    // "0".
                    override fun onSuccess(result: Any?) {
                        result as List<MaintenanceModel>?
                        result?.firstOrNull()?.let { first ->
                            initialDashboard = first.dashboard ?: "0"
                            // A record with a null field falls back to "0", so the later toFloat
                            // calls on these baselines get a numeric string.
                            initialVehicleKm = first.vehicleKm ?: "0"
                        }
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase?
                    ) {
                        // Failure is only logged; the baselines keep their earlier values.
                        super.onFail(errorCode, msg, errorResult)
                        Log.d(tag, "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult")
                    }
                })
        }


        // ---------------------------默认 日常保养时------------------------------------------
        viewBinding.tvRoutineMaintenance.clickWithTrigger {
            onMaintenanceTypeClick(it)
        }

        viewBinding.tvGeneralMaintenance.clickWithTrigger {
            onMaintenanceTypeClick(it)
        }

        viewBinding.tvMaintenanceAtOwnExpense.clickWithTrigger {
            onMaintenanceTypeClick(it)
        }

        viewBinding.tvAccidentRepair.clickWithTrigger {
            onMaintenanceTypeClick(it)
        }

        // Replaying a click runs the same handler a user click would. That handler sets the
        // selection, loads the cached projects for the type, refreshes totals and shows or hides
        // the type-specific fields.
        when (mMaintenanceType) {
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> {
                // 默认 选择 日常保养
                viewBinding.tvRoutineMaintenance.performClick()
            }
            MAINTENANCETYPE.GENERAL_MAINTENANCE -> {
                // 一般维修
                viewBinding.tvGeneralMaintenance.performClick()
            }
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> {
                // 自费维修
                viewBinding.tvMaintenanceAtOwnExpense.performClick()
            }
            MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                // 事故修复
                viewBinding.tvAccidentRepair.performClick()
            }
        }
    }

    /**
     * 点击 仪表盘类型
     */
    private fun onDashboardTypeClick(view: View) {
        // Clearing both before selecting the clicked view leaves exactly one of tvYou and tvWu
        // selected.
        viewBinding.tvYou.isSelected = false
        viewBinding.tvWu.isSelected = false

        view.isSelected = true

        if (viewBinding.tvYou.isSelected) {
            // "1" marks the mode with an old dashboard. The total field then takes the old-table
            // text as it stands; the baseline formula is applied only when the watched field
            // changes later.
            orderParam.isDashboard = "1"
            viewBinding.pevAllKilometers.setText(viewBinding.pevApproachOldTable.text ?: "0")
        } else {
            orderParam.isDashboard = "0"
            viewBinding.pevAllKilometers.setText(viewBinding.pevApproachKilometers.text ?: "0")
        }
        // The odometer photo and the old-table field appear only in mode "1". The submit checks
        // for them likewise run only in that mode.
        viewBinding.imageOdometer.visibility = if (view == viewBinding.tvYou) View.VISIBLE else View.GONE
        viewBinding.pevApproachOldTable.visibility = if (view == viewBinding.tvYou) View.VISIBLE else View.GONE
    }

    /**
     * 点击 保养类型
     */
    private fun onMaintenanceTypeClick(view: View) {
        // 首先 存上次选择的保养维修 方式，拿到之前缓存的 所有 项目集合 进行更新操作
        maintenanceProjects[mMaintenanceType]?.clear()
        // The outgoing type's projects must be saved before mMaintenanceType changes further down.
        // Switching back then restores exactly what was on screen.
        maintenanceProjects[mMaintenanceType]?.addAll(projectList)

        viewBinding.tvRoutineMaintenance.isSelected = false
        viewBinding.tvGeneralMaintenance.isSelected = false
        viewBinding.tvMaintenanceAtOwnExpense.isSelected = false
        viewBinding.tvAccidentRepair.isSelected = false

        view.isSelected = true
        // For a view that is none of the four type buttons the result is null: the type and list
        // stay as they are, but the selection and visibility below still change.
        val nowType = when (view) {
            viewBinding.tvRoutineMaintenance -> {
                // 日常
                MAINTENANCETYPE.ROUTINE_MAINTENANCE
            }
            viewBinding.tvGeneralMaintenance -> {
                // 一般
                MAINTENANCETYPE.GENERAL_MAINTENANCE
            }
            viewBinding.tvMaintenanceAtOwnExpense -> {
                // 自费
                MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE
            }
            viewBinding.tvAccidentRepair -> {
                // 出险
                MAINTENANCETYPE.ACCIDENT_REPAIR
            }
            else -> {
                null
            }
        }
        if (nowType != null) {
            // 对应上次的 项目集合
            val list = maintenanceProjects[nowType] ?: listOf()
            projectList.clear()
            // The cached entries are copied into projectList rather than shared. Later edits to
            // projectList do not touch the cache until the next switch stores them.
            projectList.addAll(list)
            projectAdapter.setList(projectList)
            mMaintenanceType = nowType
            // An empty list for the new type hides the price section.
            updateTotalPrice(projectList)
        }

        if (view == viewBinding.tvMaintenanceAtOwnExpense || view == viewBinding.tvAccidentRepair) {
            // Before-repair photos are shown only for own-expense and accident repair, the same
            // two types whose submit checks require the four photos.
            viewBinding.lPhotosBeforeRepair.visibility = View.VISIBLE
        } else {
            viewBinding.lPhotosBeforeRepair.visibility = View.GONE
        }

        if (view == viewBinding.tvAccidentRepair) {
            // 出险
            viewBinding.pevTimeOfTheAccident.visibility = View.VISIBLE
        } else {
            // The accident time field is shown only for accident repair, matching the "请选择出险时间"
            // check.
            viewBinding.pevTimeOfTheAccident.visibility = View.GONE
        }

    }

    /**
     * 计算提醒
     * @param date 预约日期 Date
     */
    private fun recalculateReminders(date: Date) {
        // For each project with a last replacement time, this computes a due kilometre value and a
        // due date, each with a tolerance window. It then marks the project 1 if the typed reading
        // or the given date falls strictly inside its window, and 2 otherwise. Example:
        // lastReplaceKm 10000, replaceKm 5000 and replaceKmDefine 500 give a due value of 15000
        // and a window of 14500 to 15500. A reading of 15200 gives 1. A reading of 13000, with the
        // date also outside its window, gives 2.
        LogUtil.log(tag, "计算前 called with: date = [${JsonUtil.toJson(projectList)}]")
        // 当前输入的 仪表盘公里数
        val read = JsonUtil.parseNumber(
            JsonUtil.textOf(
                viewBinding.pevApproachKilometers.text
            )
        ).toDouble()


        // A project with no last replacement time gets an empty reminder, and its
        // isReplaceRequirement is left as it was. The submit buttons never prompt for such a
        // project.
        projectList.forEachIndexed { index, ctProjectInfo ->
            if (ctProjectInfo.lastReplaceTime == null) {
                // 第一次
                ctProjectInfo.reminder = ""
            } else {
                // 应更换公里数
                val maxKm = ctProjectInfo.lastReplaceKm + ctProjectInfo.replaceKm
                // 最大提醒公里数
                val lmaxKm = maxKm + ctProjectInfo.replaceKmDefine
                // 最小提醒公里数
                val minKm = maxKm - ctProjectInfo.replaceKmDefine

                // If lastReplaceTime does not parse, the calendar keeps the current time, so all
                // three dates are counted from today.
                val calendar = Calendar.getInstance()
                // 上次更换时间
                DateUtil.parse(ctProjectInfo.lastReplaceTime)?.let { calendar.time = it }

                // A null replaceCycle counts as 0 days, so the due date equals the last
                // replacement date.
                calendar.add(Calendar.DATE, ctProjectInfo.replaceCycle?.toInt() ?: 0)
                // 应更换日期
                val timeMax = calendar.time
                calendar.add(Calendar.DATE, ctProjectInfo.replaceCycleDefine.toInt())

                // 最大提醒日期
                val theoreticamTime = calendar.time
                // The calendar is reset to the due date first. Otherwise the minimum date would be
                // counted back from the maximum date and be off by one tolerance.
                calendar.time = timeMax
                calendar.add(Calendar.DATE, -ctProjectInfo.replaceCycleDefine.toInt())
                // 最小提醒日期
                val minTime = calendar.time

                LogUtil.log(tag, "maxTime = $theoreticamTime")
                LogUtil.log(tag, "minTime = $minTime")

                // The reminder shows the due date (yyyy-MM-dd) and the due kilometres. The adapter
                // shows this text in tvTip.
                ctProjectInfo.reminder = "温馨提示：本次更换时间应为${DateUtil.format(
                    timeMax,
                    "yyyy-MM-dd"
                )}; 更换里程应为${maxKm}km"

                // && binds tighter than ||, so a match in either the kilometre window or the date
                // window is enough. Both bounds of each window are excluded.
                if (read > minKm && read < lmaxKm
                    || date.compareTo(minTime) > 0 && date.compareTo(theoreticamTime) < 0
                ) {
                    // 1 selects the first tip colours in convert. 2, paired with a non-empty
                    // reminder, puts the project name into the confirm prompt on "新增".
                    ctProjectInfo.isReplaceRequirement = 1
                } else {
                    ctProjectInfo.isReplaceRequirement = 2
                }
            }
        }
        LogUtil.log(tag, "计算后-》》 called with: date = [${JsonUtil.toJson(projectList)}]")
    }

    /**
     * 获取 车辆信息
     */
    private fun getCarInfo(): CarNumberVehicleInfo? {
        return carInfo
    }

    private fun getProjectAdapter(): ProjectAdapter {
        return projectAdapter
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        // orderParam is sent exactly as the calling button left it. submitType and all checked
        // fields must already be set, which both submit buttons do before calling this.
        ApiClient.getApi().createOrder(orderParam)
            .compose(
                RxUtil.normalSchedulers(
                    this
                )
            )
            .subscribe(object : ResultBaseObservable() {
                override fun onSuccess(result: Any?) {
                    result as String?
                    LogUtil.log(tag, "onSuccess() called with: result = [$result]")
                    // Other screens listening for the "updateCtOrderList" key can reload their
                    // order list. The event's value is an empty string.
                    EventBus.getDefault()
                        .post(
                            Event<String>(
                                "updateCtOrderList",
                                ""
                            )
                        )
                    showToast(this@MaintenanceAddActivity, "新建成功")
                    finish()
                }

                override fun onFail(
                    errorCode: Int,
                    msg: String?,
                    errorResult: ResultBase?
                ) {
                    // On failure the server message is shown, or a default one, and the screen
                    // stays open with its data so the user can retry.
                    super.onFail(errorCode, msg, errorResult)
                    Log.d(tag, "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                    showToast(this@MaintenanceAddActivity, msg ?: "新建失败")
                }
            })
    }

    /**
     * 刷新 总价
     */
    private fun updateTotalPrice(cost: ArrayList<CtProjectInfo>?) {
        // Comparing to a new empty ArrayList is list equality, so any empty list hides the price
        // section, just as null does.
        if (cost == null || cost == ArrayList<CtProjectInfo>()) {
            viewBinding.llAllPriceTitle.visibility = View.GONE
            viewBinding.llAllPriceDetails.visibility = View.GONE
        } else {
            // 选择的项目 不为空
            var accessoriesFee: BigDecimal? = BigDecimal(0)
            var hourlyWage: BigDecimal? = BigDecimal(0)
            var theWholePrice: BigDecimal? = null
            var taocanTotal: BigDecimal? = null
            viewBinding.llAllPriceTitle.visibility = View.VISIBLE
            viewBinding.llAllPriceDetails.visibility = View.VISIBLE
            // Sums partPrice and hourlyWage over every project. The total is parts plus labour,
            // and the package total equals the total. Example: parts 100 and 50 with labour 30 and
            // 20 show ¥150, ¥50, ¥200 and ¥200.
            for (i in 0 until cost.size) {
                // 计算配件费用
                accessoriesFee = accessoriesFee?.add(cost[i].partPrice())

                // 计算 预计时工时费用
                hourlyWage = hourlyWage?.add(cost[i].hourlyWage())
            }
            // 总价
            theWholePrice = accessoriesFee?.add(hourlyWage)
            // 套餐总计
            taocanTotal = theWholePrice

            // Each amount is printed with BigDecimal's own string form, so the number of decimals
            // follows the values that were added.
            viewBinding.tvAccessoriesFee.text = "¥$accessoriesFee"
            viewBinding.tvHourlyWage.text = "¥$hourlyWage"
            viewBinding.tvTotal.text = "¥$theWholePrice"
            viewBinding.tvTaocanTotal.text = "¥$taocanTotal"

        }

    }


    // 刷新项目费用详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Any event with this key, delivered on the main thread, recomputes the totals from
        // projectList. It arrives only while the activity is registered with EventBus.
        if ("REFRESHTH_COST_DATA_DETAILS" == event.key) {
            updateTotalPrice(projectList)
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch requires RESULT_OK, so cancelled or failed results leave the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Request 200 returns the full selection. It replaces projectList entirely (a missing
            // extra gives an empty list), and reminders are then recomputed against today before
            // the list and totals are redrawn.
            if (requestCode == 200) {
                // 从 选择项目界面 传递回来的 项目
                val selectReplacementHashMap: ArrayList<CtProjectInfo> = data?.getParcelableArrayListExtra("selectReplacementHashMap")
                    ?: arrayListOf()

                // 新增项目
                projectList.replaceWith(selectReplacementHashMap)

                val selectDate = Calendar.getInstance().time
                // 计算 维护建议
                recalculateReminders(selectDate)
                // 基于新集合 刷新界面
                getProjectAdapter().setList(projectList)
                updateTotalPrice(projectList)
            }
            // Request 1024 returns a single project. With "del" set it is removed; otherwise it
            // overwrites the equal entry in projectList.
            if (requestCode == 1024) {
                // 返回
                val intent = data
                if (intent != null) {
                    // 获取项目详情 刷新页面
                    val info = intent.getParcelableExtra<CtProjectInfo>("info")
                    if (info != null) {
                        if (intent.getBooleanExtra("del", false)) {
                            // Removal and indexOf below both match by CtProjectInfo's equals. The
                            // returned item must equal an entry already in the list for the
                            // overwrite to find its index.
                            projectList.remove(info)
                        } else {
                            // 刷新当前详情
                            projectList[projectList.indexOf(info)] = info
                        }
                        projectAdapter.setList(projectList)
                        updateTotalPrice(projectList)
                    }
                }
            }
            // 选择维修人员 回传
            if (requestCode == selectServicemanRequestCode) {
                // Users without an id are dropped, so the later !! on userId cannot meet a null. A
                // missing extra makes this null, which clears the names, the ids and the
                // remembered selection.
                val serviceMenModels: List<UserInfo>? = data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                    ?.filter { !it.userId.isNullOrEmpty() }

                // Names are joined with commas, e.g. users A and B give "A,B"; the same string
                // goes to the field and to maintainerName.
                val serviceman = serviceMenModels?.map { it.nickName }
                    ?.joinToString(",")
                // 已选维修人员
                viewBinding.pevServiceman.setText(serviceman)
                // The ids, joined in the same order and held in servicemanPhone, become
                // orderParam.maintainer.
                val servicemanIds = serviceMenModels?.map { it.userId!! }
                val servicemanPhone = servicemanIds?.joinToString(",")
                // 选择的所有维修员 id
                orderParam.maintainer = servicemanPhone
                // 选择的所有维修员 名称
                orderParam.maintainerName = serviceman
                // The remembered ids are passed back to the picker next time it opens, so it can
                // show the current choice.
                serviceMen.clear()
                serviceMen.addAll(servicemanIds ?: emptyList())
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so Back never closes the screen without this confirmation; only
        // confirming finishes it.
        DialogUtil.showConfirmDialog(
            this, "返回提示", "确认取消新建工单？", confirmListener = {
                finish()
            }
        )
    }

    override fun bindListeners() {
        // 选择预计完成时间
        viewBinding.pevEstimatedFinishTime.setContentClickListener {
            // The picker has second accuracy and looks forward in time. The chosen string is
            // stored unchanged in both the field and orderParam.
            DialogUtil.showTimePicker(
                this@MaintenanceAddActivity,
                TimeAccuracy.SEC,
                Direction.AFTER,
                null
            ) { time ->
                viewBinding.pevEstimatedFinishTime.setText(time)
                orderParam.expectedFinishTime = time
            }
        }

        // 选择 出险时间
        viewBinding.pevTimeOfTheAccident.setContentClickListener {
            // The accident time picker looks backward, since an accident lies in the past. Only
            // accident repair requires the value.
            DialogUtil.showTimePicker(
                this@MaintenanceAddActivity,
                TimeAccuracy.SEC,
                Direction.BEFORE,
                null
            ) { time ->
                viewBinding.pevTimeOfTheAccident.setText(time)
                orderParam.intoInsuranceTime = time
            }
        }

        // 选择维修人员
        viewBinding.pevServiceman.setContentClickListener {
            // The current ids are passed so the picker can pre-select them. The reply comes back
            // under selectServicemanRequestCode.
            SelectUserActivity.start(
                this@MaintenanceAddActivity,
                selectServicemanRequestCode, true, serviceMen, title = "选择维修人员"
            )
        }
        // 公里数监听
        viewBinding.pevApproachKilometers.afterTextChanged { text ->
            val date = Calendar.getInstance().time
            // Every change to the reading recomputes reminders against today and redraws the list.
            // In mode "0" the total becomes vehicle baseline plus (reading − dashboard baseline),
            // with empty text counted as 0. Example: baselines 1000 and 5000 with a reading of
            // 1200 give 5200.0.
            recalculateReminders(date)
            projectAdapter.setList(projectList)
            if (orderParam.isDashboard == "0") {
                val distance = text.toString()
                    .ifEmpty { "0" }.toFloat() - initialDashboard!!.toFloat()
                viewBinding.pevAllKilometers.setText((initialVehicleKm!!.toFloat() + distance).toString())
            }
        }
        // 旧仪表盘公里数监听
        viewBinding.pevApproachOldTable.afterTextChanged { text ->
            if (orderParam.isDashboard == "1") {
                // In mode "1" the old-table reading drives the total, using the same baselines and
                // formula. This watcher does not recompute reminders.
                val distance = text.toString()
                    .ifEmpty { "0" }.toFloat() - initialDashboard!!
                    .toFloat()
                viewBinding.pevAllKilometers.setText((initialVehicleKm!!.toFloat() + distance).toString())
            }
        }
        /**
         * 点击添加项目
         */
        viewBinding.tvAddProject.clickWithTrigger {
            // The picker receives the vehicle, its type, the current maintenance type's status and
            // the projects already chosen.
            SelectProjectActivity.start(
                mContext, getCarInfo()?.vehicleId, getCarInfo()?.typeId,
                mMaintenanceType.status, projectList
            )
        }
        // Each of the four photo slots shows the chosen image and stores its url in the matching
        // orderParam field. Own-expense and accident repair require all four.
        viewBinding.leftFrontImg.clickWithTrigger {
            val view = it as RoundImageView
            ImageViewer.open(this) { url ->
                view.setImageURI(Uri.parse(url))
                orderParam.leftFrontImage = url
            }
        }
        viewBinding.rightFrontImg.clickWithTrigger {
            val view = it as RoundImageView
            ImageViewer.open(this) { url ->
                view.setImageURI(Uri.parse(url))
                orderParam.rightFrontImage = url
            }
        }
        viewBinding.leftBackImg.clickWithTrigger {
            val view = it as RoundImageView
            ImageViewer.open(this) { url ->
                view.setImageURI(Uri.parse(url))
                orderParam.leftBackImage = url
            }
        }
        viewBinding.rightBackImg.clickWithTrigger {
            val view = it as RoundImageView
            ImageViewer.open(this) { url ->
                view.setImageURI(Uri.parse(url))
                orderParam.rightBackImage = url
            }
        }

        // Copies the two mileage photos into orderParam, rebuilds the project entries, then checks
        // the form. A valid form is submitted as submitType "1", after a confirm dialog if any
        // project is not yet due.
        viewBinding.tvAdd.clickWithTrigger {
            // 新增
            orderParam.kilometersImg =
                viewBinding.imageKm.kilometersImg
            orderParam.dashboardImg =
                viewBinding.imageOdometer.kilometersImg

            // 重新构建 ctOrderProjectParams
            val tipControls = arrayListOf<String>()
            val ctOrderProjectParams = orderParam.ctOrderProjectParams
            // orderParam outlives each press, so its list is cleared first; otherwise a second
            // press would append every project again.
            ctOrderProjectParams.clear()
            for (map in projectList) {
                LogUtil.log(tag, "选择的项目 it = $map")
                // Parts become order parts with an Int quantity, a part id defaulting to "" and
                // the price as text; a project with null parts gets an empty part list.
                ctOrderProjectParams.add(
                    CtOrderProjectParam(
                        ctProjectParts = map.ctProjectParts?.map { part ->
                            CtOrderPartParam(
                                part.displayPartNum().toInt(),
                                part.partId ?: "",
                                part.name,
                                part.displayPartPrice().toString()
                            )
                        } ?: emptyList(),
                        ctProjectInfoId = map.showPartId(),
                        isMendian = if (map.isMendianProject) 1 else 0,
                        pictureCertificate = map.pictureCertificate,
                        videoCertificate = map.videoCertificate,
                        projectRemarks = map.remark,
                        projectName = map.displayProjectName(),
                        projectUnitPrice = map.hourlyWage().toString(),
                        ctUnitPriceId = JsonUtil.formatDouble(map.replaceCycle),
                        replaceKm = map.replaceKm.toString(),
                        refuelingImage = map.refuelingImage,
                        gearboxOilImage = map.gearboxImage,
                        drainOilImage = map.drainOilImage,
                        constructionBackImage = map.constructionBackImage
                    )
                )

                // Only projects marked 2 that also have a reminder are collected. A project never
                // replaced before has an empty reminder and is not listed.
                if (map.isReplaceRequirement == 2 && !TextUtils.isEmpty(map.reminder)) {
                    map.displayProjectName()?.let { name -> tipControls.add(name) }
                }

            }

            // checkout 对参数进行校验

            val invalidNoticeStr = if (ctOrderProjectParams.isEmpty()) {
                "请选择服务项目"
            } else {
                // These fields are set only when at least one project exists. An empty list
                // returns its message before anything else is written to orderParam.
                orderParam.ctOrderType = "1"
                // 保养维修的 方式
                orderParam.ctOrderTypes = mMaintenanceType.status

                // 新建所需要参数
                orderParam.orderId = null
                orderParam.sendMan = JsonUtil.textOf(viewBinding.pevRepairPerson.text)
                orderParam.sendPhone = JsonUtil.textOf(viewBinding.pevContactNumber.text)

                orderParam.dashboard = JsonUtil.textOf(viewBinding.pevApproachKilometers.text)
                orderParam.oldDashboard = JsonUtil.textOf(viewBinding.pevApproachOldTable.text)

                // Checks run top to bottom and the first match supplies the message. The order
                // therefore decides which problem the user sees first.
                when {
                    orderParam.dashboard.isNullOrEmpty() -> {
                        "请输入仪表盘公里数"
                    }
                    orderParam.kilometersImg.isNullOrEmpty() -> {
                        "请上传仪表盘凭证"
                    }
                    orderParam.sendMan.isNullOrEmpty() -> {
                        "请输入送修人"
                    }
                    JsonUtil.isEmpty(orderParam.sendPhone) -> {
                        "请输入联系电话"
                    }
                    // 预计完成时间
                    orderParam.expectedFinishTime.isNullOrEmpty() -> {
                        "请选择预计完成时间"
                    }
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.leftFrontImage.isNullOrEmpty()) -> {
                        "请上传维修前左前照片"
                    }
                    // 自费维修 或者 出险维修  需要上传维修前 车辆的 四个车轮照片（拍摄车轮的位置在照片上看左前、右前、左后、右后）
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.rightFrontImage.isNullOrEmpty()) -> {
                        "请上传维修前右前照片"
                    }
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.leftBackImage.isNullOrEmpty()) -> {
                        "请上传维修前左后照片"
                    }
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.rightBackImage.isNullOrEmpty()) -> {
                        "请上传维修前右后照片"
                    }
                    // 维修类型为 出险维修 时 需要选择 出险时间
                    (orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && orderParam.intoInsuranceTime.isNullOrEmpty()) -> {
                        "请选择出险时间"
                    }
                    // 有表盘 校验
                    orderParam.isDashboard == "1" && orderParam.dashboardImg.isNullOrEmpty() -> {
                        "请上传旧仪表盘凭证"
                    }
                    // The old-dashboard photo and reading are required only in mode "1".
                    orderParam.isDashboard == "1" && orderParam.oldDashboard.isNullOrEmpty() -> {
                        "请输入旧仪表盘公里数"
                    }
                    // The condition of this branch is itself a when, which returns a message when
                    // any project of a repair type lacks a pictureCertificate and null otherwise.
                    // The branch fires on non-null and yields the same message again. Daily
                    // maintenance is never checked for project photos.
                    when (mMaintenanceType) {
                        MAINTENANCETYPE.GENERAL_MAINTENANCE,
                        MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE,
                        MAINTENANCETYPE.ACCIDENT_REPAIR
                        -> {
                            // 一般维修、自费维修、出险维修 每个项目都需要照片
                            var any = false
                            (0 until ctOrderProjectParams.size).forEach mtesta@{ i ->
                                if (ctOrderProjectParams[i].pictureCertificate.isNullOrEmpty()) {
                                    any = true
                                    // The labelled return only ends the current lambda call, so
                                    // the loop still visits the remaining indices; any stays true
                                    // once set.
                                    return@mtesta
                                }
                            }
                            if (any) {
                                "项目照片不可为空！"
                            } else {
                                null
                            }
                        }
                        else -> {
                            null
                        }
                    } != null -> {
                        when (mMaintenanceType) {
                            MAINTENANCETYPE.GENERAL_MAINTENANCE,
                            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE,
                            MAINTENANCETYPE.ACCIDENT_REPAIR
                            -> {
                                "项目照片不可为空！"
                            }
                            else -> {
                                // 日常 都不校验
                                null
                            }
                        }
                    }
                    else -> {
                        null
                    }
                }
            }

            // null means every check passed.
            if (invalidNoticeStr != null) {
                // 表单出现问题！提示
                showToast(this, invalidNoticeStr)
            } else {
                // "1" marks a created order; "保存至待编辑" sends "2" through the same submitOrder.
                orderParam.submitType = "1"
                LogUtil.log(tag, "新建预约单参数 = ${JsonUtil.toJson(orderParam)}")

                // 表单校验完 有未达到更换要求的项目时 提示是否更换
                if (tipControls.isNotEmpty()) {
                    // Lists the not-yet-due project names joined by commas. Confirming runs
                    // submitOrder; cancelling leaves the form as it is.
                    val tipTitle =
                        "\"${tipControls.joinToString(",")}\"未达到更换要求，是否更换？"
                    DialogUtil.showConfirmDialog(
                        this,
                        "",
                        tipTitle,
                        cancelStr = "取消",
                        confirmStr = "继续新增",
                        confirmListener = this::submitOrder
                    )
                } else {
                    submitOrder()
                }
            }
        }
        // Saves the order for later editing. It uses the same rebuild and mostly the same checks
        // as "新增", but leaves out the finish-time and per-project photo checks and always asks for
        // confirmation, without listing not-yet-due projects.
        viewBinding.tvSaveToEdit.clickWithTrigger {
            // 保存至待编辑
            orderParam.kilometersImg =
                viewBinding.imageKm.kilometersImg
            orderParam.dashboardImg =
                viewBinding.imageOdometer.kilometersImg

            // 重新构建 ctOrderProjectParams
            val tipControls = arrayListOf<String>()
            val ctOrderProjectParams = orderParam.ctOrderProjectParams
            ctOrderProjectParams.clear()
            for (map in projectList) {
                LogUtil.log(tag, "选择的项目 it = $map")
                ctOrderProjectParams.add(
                    CtOrderProjectParam(
                        ctProjectParts = map.ctProjectParts?.map { part ->
                            CtOrderPartParam(
                                part.displayPartNum().toInt(),
                                part.partId ?: "",
                                part.name,
                                part.displayPartPrice().toString()
                            )
                        } ?: emptyList(),
                        ctProjectInfoId = map.showPartId(),
                        isMendian = if (map.isMendianProject) 1 else 0,
                        pictureCertificate = map.pictureCertificate,
                        videoCertificate = map.videoCertificate,
                        projectRemarks = map.remark,
                        projectName = map.displayProjectName(),
                        projectUnitPrice = map.hourlyWage().toString(),
                        ctUnitPriceId = JsonUtil.formatDouble(map.replaceCycle),
                        replaceKm = map.replaceKm.toString(),
                        refuelingImage = map.refuelingImage,
                        gearboxOilImage = map.gearboxImage,
                        drainOilImage = map.drainOilImage,
                        constructionBackImage = map.constructionBackImage,
                    )
                )

                if (map.isReplaceRequirement == 2 && !TextUtils.isEmpty(map.reminder)) {
                    map.displayProjectName()?.let { name -> tipControls.add(name) }
                }
            }

            // checkout 对参数进行校验

            val invalidNoticeStr = if (ctOrderProjectParams.isEmpty()) {
                "请选择服务项目"
            } else {
                orderParam.ctOrderType = "1"
                // 保养维修的 方式
                orderParam.ctOrderTypes = mMaintenanceType.status

                // 新建所需要参数
                orderParam.orderId = null
                orderParam.sendMan = JsonUtil.textOf(viewBinding.pevRepairPerson.text)
                orderParam.sendPhone = JsonUtil.textOf(viewBinding.pevContactNumber.text)

                orderParam.dashboard = JsonUtil.textOf(viewBinding.pevApproachKilometers.text)
                orderParam.oldDashboard = JsonUtil.textOf(viewBinding.pevApproachOldTable.text)

                when {
                    orderParam.dashboard.isNullOrEmpty() -> {
                        "请输入仪表盘公里数"
                    }
                    orderParam.kilometersImg.isNullOrEmpty() -> {
                        "请上传仪表盘凭证"
                    }
                    orderParam.sendMan.isNullOrEmpty() -> {
                        "请输入送修人"
                    }
                    JsonUtil.isEmpty(orderParam.sendPhone) -> {
                        "请输入联系电话"
                    }
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.leftFrontImage.isNullOrEmpty()) -> {
                        "请上传维修前左前照片"
                    }
                    // 自费维修 或者 出险维修  需要上传维修前 车辆的 四个车轮照片（拍摄车轮的位置在照片上看左前、右前、左后、右后）
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.rightFrontImage.isNullOrEmpty()) -> {
                        "请上传维修前右前照片"
                    }
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.leftBackImage.isNullOrEmpty()) -> {
                        "请上传维修前左后照片"
                    }
                    ((orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status || orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) && orderParam.rightBackImage.isNullOrEmpty()) -> {
                        "请上传维修前右后照片"
                    }
                    // 维修类型为 出险维修 时 需要选择 出险时间
                    (orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status && orderParam.intoInsuranceTime.isNullOrEmpty()) -> {
                        "请选择出险时间"
                    }
                    // In mode "1" the nested when checks the photo first, then the reading;
                    // otherwise the chain ends valid.
                    orderParam.isDashboard == "1" -> {
                        // 有表盘 校验
                        when {
                            orderParam.dashboardImg.isNullOrEmpty() -> {
                                "请上传旧仪表盘凭证"
                            }
                            orderParam.oldDashboard.isNullOrEmpty() -> {
                                "请输入旧仪表盘公里数"
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    else -> {
                        null
                    }
                }

            }

            if (invalidNoticeStr != null) {
                // 表单出现问题！提示
                showToast(this, invalidNoticeStr)
            } else {
                // Set only after validation, so a rejected form leaves submitType as it was.
                orderParam.submitType = "2"
                LogUtil.log(tag, "新建预约单 保存至待编辑 参数 = ${JsonUtil.toJson(orderParam)}")
                DialogUtil.showConfirmDialog(
                    this,
                    "",
                    "新建工单保存至待编辑",
                    cancelStr = "取消",
                    confirmStr = "继续新建",
                    confirmListener = this::submitOrder
                )
            }
        }

    }

    /**
     * 退出前的二次确认
     */
    override fun confirmExit() {
        // Shows the same confirmation as Back, so both ways out end in finish only after the user
        // confirms.
        DialogUtil.showConfirmDialog(
            this, "返回提示", "确认取消新建工单？", confirmListener = {
                finish()
            }
        )
    }

    /**
     * 维修保养项目 选择状况下的适配器
     */
    private inner class ProjectAdapter :
        BaseQuickAdapter<CtProjectInfo, BaseViewHolder>(
            R.layout.item_list_add_maintenance_project,
            projectList
        ) {

        /**
         * Set to 0 by initViews. Every row reads it for the delete button and the page status.
         */
        var status: Int? = null

        override fun convert(holder: BaseViewHolder, item: CtProjectInfo) {
            val view = holder.getView<ItemOrderProjectView>(
                R.id.itemProject
            )
            view.setStatus(status)
            // Delete shows only for status 0 or 1; a null status hides it.
            view.showDelete(status == 0 || status == 1)
            // Taken from the holder at bind time. It can go stale after removals until the row is
            // rebound.
            view.position = holder.absoluteAdapterPosition
            view.setData(item)

            // 新建页
            val status1 = mMaintenanceType.status
            // With status 0 this is "0"; a null status would give the text "null".
            val second =
                status.toString()
            // Each row is told the current maintenance type. Rows bound before a type switch are
            // rebound when setList redraws the list.
            view.ctOrderTypes = status1
            view.orderId = ""
            view.pageStatus = second
            // Removes the item from the adapter's data, which is projectList, then redraws and
            // recomputes totals. The per-type cache picks up the removal on the next type switch.
            view.tvDel?.clickWithTrigger {
                // 删除本项目
                data.remove(item)
                notifyDataSetChanged()
                updateTotalPrice(projectList)
            }

            holder.run {
                // The tip is shown only when the project has a reminder, so never-replaced
                // projects show none.
                setText(R.id.tvTip, item.reminder)
                setVisible(
                    R.id.tvTip,
                    !TextUtils.isEmpty(item.reminder)
                )

                val textColor: String
                // Value 1 gets one colour pair. Any other value, including 2 and an unset value,
                // gets the other pair.
                if (item.isReplaceRequirement == 1) {
                    setBackgroundColor(
                        R.id.tvTip,
                        Color.parseColor("#14FC6D18")
                    )
                    textColor = "#fffc6d18"
                } else {
                    setBackgroundColor(R.id.tvTip, Color.parseColor("#FFEB1414"))
                    textColor = "#FFFFFFFF"
                }
                setTextColor(
                    R.id.tvTip,
                    Color.parseColor(textColor)
                )
            }
        }


    }

    /**
     * 10098 keeps the serviceman picker's reply apart from the 200 and 1024 branches in
     * onActivityResult.
     */
    companion object {

        /**
         * 标记 选择维修人
         */
        private const val selectServicemanRequestCode = 10098
    }
}
