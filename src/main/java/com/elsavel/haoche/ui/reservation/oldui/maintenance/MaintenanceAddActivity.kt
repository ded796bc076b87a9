/*
 * Builds a new maintenance order for the one vehicle passed in the intent, gathering mileage,
 * photos, contacts, maintainers and repair projects into the shared orderParam, checking them and
 * posting the order through the shop service. Projects are kept per maintenance type in
 * projectsByType; projectList is the working list for the selected type and also backs the
 * adapter, so switching type first saves projectList into the old bucket and then loads the new
 * one. Results from project selection, project editing and maintainer picking arrive in
 * onActivityResult, and each one refreshes the list and the totals. Mileage input reruns the
 * replacement reminders, and two buttons share one build-and-check path that differs in submitType
 * and in a few extra checks.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import app.adapter.ListAdapter
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.media.isNotPhoneNumber
import convert.toDecimal
import app.media.toDecimalOrZero
import app.media.toJson2
import app.media.toNonEmptyString
import decoration.ListItemDecoration
import app.filter.DecimalInputFilter
import app.model.dropFirstChar
import app.model.firstCharOf
import app.model.requestAvatarPermission
import app.model.showConfirmPopup
import app.model.showTimePicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import maintenance.mergeProjects
import app.util.CommonUtils
import app.util.LogUtils
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 添加维护新
 */
class MaintenanceAddActivity : BaseViewBindingActivity<ActivityAddMaintenanceBinding>() {

    companion object


    /**
     * 提交用的订单实体类
     */
    val orderParam = CreateOrderParam()


    /**
     * 记下当前仪器盘 公里数
     */
    var lastDashboard: String? = "0"

    /**
     * 记下当前车辆公里数
     */
    var lastVehicleKm: String? = "0"

    /**
     * 车牌和vin信息
     */
    private val carNumberVehicleInfo by lazy {
        // Read only once, on first access; when the extra is missing this is null, and initView
        // then fills no vehicle fields and sends neither vehicle request.
        intent.getParcelableExtra<CarNumberVehicleInfo>("carNumberVehicleInfo")
    }

    /**
     * 项目列表，点击添加项目后，将返回的列表添加进去
     */
    val projectList = arrayListOf<CtProjectInfo>()

    /**
     * 项目列表适配器
     */
    private val servicemanAdapter by lazy {
        // Lazy so that it is created after projectList exists, because the inner adapter class
        // takes projectList at construction.
        ServicemanAdapter()
    }

    /**
     * One bucket for each maintenance type, so that projects picked under one type come back when
     * the user switches away and then returns. Every type has an empty list from the start, which
     * lets the lookups below find a bucket.
     */
    val projectsByType = HashMap<MAINTENANCETYPE, MutableList<CtProjectInfo>>().apply {
        put(MAINTENANCETYPE.ROUTINE_MAINTENANCE, mutableListOf())
        put(MAINTENANCETYPE.GENERAL_MAINTENANCE, mutableListOf())
        put(MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE, mutableListOf())
        put(MAINTENANCETYPE.ACCIDENT_REPAIR, mutableListOf())
    }

    /**
     * The type whose projects projectList currently holds; afterMaintenanceTypeReset reads it to
     * know which bucket to save into, so it must still hold the old type until the new one is
     * loaded.
     */
    private var maintenanceType: MAINTENANCETYPE = MAINTENANCETYPE.ROUTINE_MAINTENANCE

    /**
     * Copies the bucket for the type into projectList rather than sharing the bucket itself, so
     * later edits to projectList do not reach the bucket until the next type switch saves them
     * back.
     */
    private fun showProjectsForType(type: MAINTENANCETYPE) {
        val tmp = projectsByType[type] ?: listOf()
        projectList.clear()
        projectList.addAll(tmp)
        servicemanAdapter.setList(projectList)
        maintenanceType = type

        // 在这里更新总价信息
        updateTotals(projectList)
    }

    /**
     * 修改项目后，计算这条项目是否在 更换要求和更换周期内
     * 提醒更换用，超过了周期
     */
    private fun calculateReminders(date: Date) {
        // For each project that has a last replacement time, builds a reminder text and marks
        // isReplaceRequirement 1 when the current reading or the date lies inside the tolerance
        // window, else 2; projects without a last replacement time get an empty reminder.
        LogUtils.logDebugWithTag(TAG, "计算前 called with: date = [${projectList.toJson2()}]")
        // Reads the entered dashboard kilometers; empty or unparsable input counts as 0 through
        // toDecimalOrZero.
        val dashboardKilometers = binding.pevApproachKilometers.text.toNonEmptyString().toDecimalOrZero().toDouble()
        projectList.forEachIndexed { _, info ->
            if (info.lastReplaceTime == null) {
                info.reminder = ""
            } else {
                // Mileage window: for example lastReplaceKm 10000, replaceKm 5000 and
                // replaceKmDefine 500 give a due mark of 15000 and an open window from 14500 to
                // 15500, so a reading of 15200 counts as meeting the requirement.
                val maxReplaceKm = info.lastReplaceKm + info.replaceKm
                val currentKmMax = maxReplaceKm + info.replaceKmDefine
                val currentKmMin = maxReplaceKm - info.replaceKmDefine
                val calendar = Calendar.getInstance()

                // If the stored time does not parse, the calendar stays at the current moment and
                // the due date is counted from now.
                CommonUtils.parseDefaultDate(info.lastReplaceTime)?.let {
                    calendar.time = it
                }
                // Date window: with a 180-day cycle and a 15-day tolerance, maxTime is 180 days
                // after the last replacement, minTime is 195 days after it and maxTime2 is 165
                // days after it; the check below needs the date to lie strictly between maxTime2
                // and minTime.
                calendar.add(Calendar.DATE, info.replaceCycle?.toInt() ?: 0)
                val maxTime = calendar.time
                calendar.add(Calendar.DATE, info.replaceCycleDefine.toInt())
                val minTime = calendar.time
                calendar.time = maxTime
                calendar.add(Calendar.DATE, -info.replaceCycleDefine.toInt())
                val maxTime2 = calendar.time
                LogUtils.logDebugWithTag(TAG, "maxTime = $minTime")
                LogUtils.logDebugWithTag(TAG, "minTime = $maxTime2")
                // The reminder always shows the due date and the due mileage, whatever the
                // outcome; the adapter colours it by isReplaceRequirement.
                info.reminder = "温馨提示：本次更换时间应为${
                    CommonUtils.formatDate(maxTime, "yyyy-MM-dd")
                }; 更换里程应为${maxReplaceKm}"
                // 是否在更换要求+里程内
                if (dashboardKilometers > currentKmMin && dashboardKilometers < currentKmMax || date > maxTime2 && date < minTime) {
                    info.isReplaceRequirement = 1
                } else {
                    info.isReplaceRequirement = 2
                }
            }
        }
        // The flags are written into the CtProjectInfo objects in place; callers refresh the
        // adapter afterwards to show them.
        LogUtils.logDebugWithTag(TAG, "计算后-》》 called with: date = [${projectList.toJson2()}]")
    }

    /**
     * 点击 有 或 无
     */
    fun onOdometerTypeClick(view: View) {
        // Toggles between the two odometer choices: tvYou sets isDashboard to "1", which the save
        // checks treat as requiring the old-dashboard photo and reading; tvWu sets it to "0".
        binding.run {
            tvYou.isSelected = false
            tvWu.isSelected = false
            view.isSelected = true
            // The selection is cleared and then set on the clicked view, so tvYou.isSelected is
            // true only when tvYou was the one clicked.
            if (tvYou.isSelected) {
                orderParam.isDashboard = "1"
                // Seeds the read-only total with the raw value of the field that now drives it;
                // the text listeners in afterViewInit then replace it with the derived total on
                // the next edit.
                pevAllKilometers.setText(
                    pevApproachOldTable.text ?: "0"
                )
            } else {
                orderParam.isDashboard = "0"
                pevAllKilometers.setText(
                    pevApproachKilometers.text ?: "0"
                )
            }
            // The odometer photo and the old-table reading are shown only for tvYou, matching the
            // checks on dashboardImg and oldDashboard at submit time.
            imageOdometer.visibility = if (view == tvYou) View.VISIBLE else View.GONE
            pevApproachOldTable.visibility = if (view != tvYou) View.GONE else View.VISIBLE
        }
    }

    /**
     * 点击维修类型
     */
    fun onMaintenanceTypeClick(view: View) {
        binding.run {
            // Must run before the new type is loaded: it saves projectList into the bucket of the
            // type that is still current.
            afterMaintenanceTypeReset()

            tvRoutineMaintenance.isSelected = false
            tvGeneralMaintenance.isSelected = false
            tvMaintenanceAtOwnExpense.isSelected = false
            tvAccidentRepair.isSelected = false
            view.isSelected = true

            // 切换项目类型
            when (view) {
                // Loads the clicked type's bucket and sets maintenanceType; clicking the type
                // already selected saves the list and reloads it unchanged.
                tvRoutineMaintenance -> showProjectsForType(MAINTENANCETYPE.ROUTINE_MAINTENANCE)
                tvGeneralMaintenance -> showProjectsForType(MAINTENANCETYPE.GENERAL_MAINTENANCE)
                tvMaintenanceAtOwnExpense -> showProjectsForType(MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE)
                tvAccidentRepair -> showProjectsForType(MAINTENANCETYPE.ACCIDENT_REPAIR)
            }

            // Photos taken before repair are shown for own-expense and accident repairs only, the
            // same two types whose four photos and video are required at submit time.
            lPhotosBeforeRepair.visibility =
                if (view == tvMaintenanceAtOwnExpense || view == tvAccidentRepair) View.VISIBLE else View.GONE

            // The accident time field is shown for accident repair only, matching the
            // intoInsuranceTime check at submit time.
            pevTimeOfTheAccident.visibility =
                if (view == tvAccidentRepair) View.VISIBLE else View.GONE
        }
    }

    // 切换类型前，把当前项目列表存回当前类型
    private fun afterMaintenanceTypeReset() {
        // Replaces the current type's bucket contents with a copy of projectList's items; the
        // elvis parts only produce unused values when a bucket is missing.
        projectsByType[this.maintenanceType]?.clear() ?: ""
        projectsByType[this.maintenanceType]?.addAll(projectList) ?: 0
    }

    /**
     * Runs on the main thread because it writes to views through updateTotals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Other parts of the app post this key after cost details change, and the totals are
        // recomputed from the current projectList.
        when (event.key) {
            "REFRESHTH_COST_DATA_DETAILS" -> {
                // 更新费用计算
                updateTotals(projectList)
            }
        }
    }

    // 提交订单
    fun saveOrder() {
        // Posts orderParam as it stands when called; every caller fills and checks it beforehand.
        val api = ApiManager
        api.getShopService().createOrder(orderParam)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<String>() {
                // On success, notifies the order list so it can refresh and then closes the
                // screen, so the user cannot submit the same form twice.
                override fun onSuccess(result: String?) {
                    LogUtils.logDebugWithTag(TAG, "onSuccess() called with: result = [$result]")
                    EventNotifier.updateCtOrderList()
                    showLongToast("")
                    finish()
                }

                // On failure, the screen stays open with its input kept, and the server message,
                // or an empty text when there is none, is shown.
                override fun onFail(
                    errorCode: Int,
                    msg: String?,
                    errorResult: ResultBase<*>?
                ) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logDebugWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    showLongToast(msg ?: "")
                }
            })
    }

    /**
     * Sets up fixed UI state, loads vehicle data and, at the end, fires the default type click so
     * the type buttons, the list and the totals start out in step.
     */
    override fun initView() {
        super.initView()
        LogUtils.logDebugWithTag(TAG, "$carNumberVehicleInfo")
        // The total mileage field is output only; its text comes from the text listeners and from
        // onOdometerTypeClick.
        binding.pevAllKilometers.setEditEnable(false)
        binding.pevAllKilometers.setRightImageView(false)

        binding.tvYou.click {
            onOdometerTypeClick(binding.tvYou)
        }
        binding.tvWu.click {
            onOdometerTypeClick(binding.tvWu)
        }
        // Starts on the normal-dashboard choice; it is set directly and not through
        // onOdometerTypeClick, so the odometer photo and the old-table field keep their layout
        // visibility.
        binding.tvWu.isSelected = true
        orderParam.isDashboard = "0"

        binding.llAllPriceTitle.visibility = View.GONE
        binding.llAllPriceDetails.visibility = View.GONE

        // Plate and frame number come from the intent and cannot be scanned or edited on this
        // screen.
        binding.llcheliang.scanNumberPlate.visibility = View.GONE
        binding.llcheliang.scanFrameNumber.visibility = View.GONE
        binding.llcheliang.editNumberPlate.isEnabled = false
        binding.llcheliang.editFrameNumber.isEnabled = false
        // Status 0 makes each row editable, as convert in the adapter checks for 0 or 1.
        servicemanAdapter.status = 0
        binding.list.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = servicemanAdapter
            addItemDecoration(ListItemDecoration(this@MaintenanceAddActivity))
        }
        carNumberVehicleInfo?.run {
            // The plate is split into its first character, shown in the province box, and the
            // rest, shown in the plate field.
            binding.llcheliang.tvProvincialCapital.text = firstCharOf(carNumber) ?: ""
            binding.llcheliang.editNumberPlate.setText(dropFirstChar(carNumber))
            binding.llcheliang.editFrameNumber.setText(frameNumber)
            binding.ivSeeHistory.click {
                SeeHistoryActivity.start(activityContext, frameNumber)
            }

            binding.pevVehicleType.setText(vehicleTypeName)
            binding.pevkehu.setText(firmName)
            // The vehicle id goes onto the order here only, so without carNumberVehicleInfo the
            // order has no vehicle.
            orderParam.vehicleId = vehicleId

            val api = ApiManager
            // Pre-fills the person who brought the car in and their phone; both stay editable and
            // are read back from the views at submit time.
            api.getShopService().getRepairerContact(vehicleId).compose(RxUtil.normalSchedulers()).subscribe(
                object : ResultBaseObservable<MaintenanceModel>() {
                    override fun onSuccess(result: MaintenanceModel?) {
                        binding.pevRepairPerson.setText(result?.sendMan)
                        binding.pevContactNumber.setText(result?.sendPhone)
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        Log.d(
                            TAG,
                            "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                        )
                    }
                })
            // Takes the baseline readings used in the mileage formula from the first finished
            // order; an empty or null list leaves both at "0", so the total then equals the
            // entered reading.
            api.getShopService().listFinishedOrders(vehicleId).compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<List<MaintenanceModel>>() {
                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        Log.d(
                            TAG,
                            "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                        )
                    }

                    override fun onSuccess(list: List<MaintenanceModel>?) {
                        lastDashboard = list?.getOrNull(0)?.dashboard ?: "0"
                        lastVehicleKm = list?.getOrNull(0)?.vehicleKm ?: "0"
                    }
                })
        }

        binding.tvRoutineMaintenance.click {
            onMaintenanceTypeClick(binding.tvRoutineMaintenance)
        }
        binding.tvGeneralMaintenance.click {
            onMaintenanceTypeClick(binding.tvGeneralMaintenance)
        }
        binding.tvMaintenanceAtOwnExpense.click {
            onMaintenanceTypeClick(binding.tvMaintenanceAtOwnExpense)
        }
        binding.tvAccidentRepair.click {
            onMaintenanceTypeClick(binding.tvAccidentRepair)
        }
        // Clicking the default type programmatically runs the same path as a user tap, which marks
        // the button selected, sets visibilities and calls updateTotals.
        when (maintenanceType) {
            MAINTENANCETYPE.ROUTINE_MAINTENANCE -> binding.tvRoutineMaintenance.performClick()
            MAINTENANCETYPE.GENERAL_MAINTENANCE -> binding.tvGeneralMaintenance.performClick()
            MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE -> binding.tvMaintenanceAtOwnExpense.performClick()
            MAINTENANCETYPE.ACCIDENT_REPAIR -> binding.tvAccidentRepair.performClick()
        }

    }

    /**
     * Sums part prices and labour over the list and shows them with the grand total; a null or
     * empty list hides both total sections and exits early.
     */
    fun updateTotals(list: ArrayList<CtProjectInfo>?) {
        // The comparison with a new empty ArrayList uses list equality, so it is true for any list
        // that is empty.
        if (list == null || list == arrayListOf<CtProjectInfo>()) {
            binding.llAllPriceTitle.visibility = View.GONE
            binding.llAllPriceDetails.visibility = View.GONE
            return
        }
        // Starts at zero and adds each project's BigDecimal values, for example parts 100 and 50
        // with labour 30 and 20 giving 150, 50 and ¥200.
        var accessoriesFee: BigDecimal? = BigDecimal(0)
        var hourlyWage: BigDecimal? = BigDecimal(0)
        // 显示总价
        binding.llAllPriceTitle.visibility = View.VISIBLE
        binding.llAllPriceDetails.visibility = View.VISIBLE
        // 累计计算
        for (i in 0 until list.size) {
            accessoriesFee = accessoriesFee?.let { it.add(list[i].partPrice()) }
            hourlyWage = hourlyWage?.let { it.add(list[i].hourlyWage()) }
        }
        // 计算合计
        val theWholePrice = accessoriesFee?.let {
            it.add(hourlyWage)
        }
        binding.tvAccessoriesFee.text = "$accessoriesFee"
        binding.tvHourlyWage.text = "$hourlyWage"
        binding.tvTotal.text = "¥$theWholePrice"
        binding.tvTaocanTotal.text = "$theWholePrice"
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Only RESULT_OK results are used; cancelling a picker leaves the list and orderParam
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 200 is the project picker: the returned projects are merged into projectList,
            // reminders are recalculated for now and the list and totals are refreshed.
            if (requestCode == 200) {
                val list = data?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")
                    ?: arrayListOf()
                mergeProjects(projectList, list)
                val date = Calendar.getInstance().time
                calculateReminders(date)
                servicemanAdapter.setList(projectList)
                updateTotals(projectList)
            }
            // 1024 is one project being edited: it is found in projectList by equality, then
            // either removed or replaced, depending on the "del" extra.
            if (requestCode == 1024 && data != null) {
                val info =
                    data.getParcelableExtra<CtProjectInfo>("info")
                if (info != null) {
                    val del = data.getBooleanExtra("del", false)
                    if (del) {
                        projectList.remove(info)
                        servicemanAdapter.setList(projectList)
                        updateTotals(projectList)
                    } else {
                        val indexOf = projectList.indexOf(info)
                        projectList[indexOf] = info
                        servicemanAdapter.setList(projectList)
                        updateTotals(projectList)
                    }
                }
            }
            // 10098 is the maintainer picker opened from pevServiceman with the same code.
            if (requestCode == 10098) {
                val maintenancemens =
                    data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                // Entries without a user id are dropped, so the shown names and the stored ids
                // stay aligned one to one.
                val listName = maintenancemens?.filter { !it.userId.isNullOrEmpty() }
                val strName = listName?.map {
                    it.nickName
                }?.joinToString(",")

                binding.pevServiceman.setText(strName)
                // The ids are joined with commas onto the order and also kept in
                // selectedMaintainers so that the picker opens with them preselected next time.
                val stringList = listName?.map { it.userId!! }
                orderParam.maintainer = stringList?.joinToString(",")
                orderParam.maintainerName = strName
                selectedMaintainers.clear()
                selectedMaintainers.addAll(stringList ?: emptyList())
            }
        }
    }

    /**
     * Back asks for confirmation before closing, so entered data is not lost by accident;
     * onTopBarBackClick does the same.
     */
    override fun onBackPressed() {
        showConfirmPopup("", "", onConfirm = {
            finish()
        })
    }

    override fun afterViewInit() {
        super.afterViewInit()
        // 预计完成时间
        binding.pevEstimatedFinishTime.setContentClickListener {
            // Only times after now can be picked for the expected finish; the chosen text goes
            // both to the view and to orderParam.
            showTimePicker(
                activityContext,
                TimeAccuracy.SEC,
                Direction.AFTER,
                block = { time ->
                    binding.pevEstimatedFinishTime.setText(time)
                    orderParam.expectedFinishTime = time
                }
            )
        }

        // 出险时间
        binding.pevTimeOfTheAccident.setContentClickListener {
            // Only past times can be picked for the accident time.
            showTimePicker(
                activityContext,
                TimeAccuracy.SEC,
                Direction.BEFORE,
                block = { time ->
                    binding.pevTimeOfTheAccident.setText(time)
                    orderParam.intoInsuranceTime = time
                }
            )
        }

        // 维修人员
        binding.pevServiceman.setContentClickListener {
            // Opens the user picker under request code 10098, passing selectedMaintainers as the
            // current selection.
            SelectUserActivity.start(
                this,
                10098,
                true,
                selectedMaintainers,
                "选择维修人员"
            )
        }

        // 仪表盘公里数
        binding.pevApproachKilometers.setInputFilters(arrayOf(DecimalInputFilter()))
        // Each edit of the dashboard reading recomputes the reminders against the new number,
        // refreshes the rows and, for a normal dashboard, recomputes the total mileage.
        binding.pevApproachKilometers.addTextListener {
            val date = Calendar.getInstance().time
            calculateReminders(date)
            servicemanAdapter.setList(projectList)
            // 正常仪表
            if ("0" == orderParam.isDashboard) {
                // Empty input and a lone "." are treated as 0 so that toFloat does not fail while
                // the user is still typing.
                val pevValue = if ("${it}" != "" && "${it}" != ".") {
                    "${it}"
                } else {
                    "0"
                }

                // Total mileage is the new reading minus the last dashboard reading plus the last
                // vehicle mileage, for example 52000 - 50000 + 80000, which shows as "82000.0".
                binding.pevAllKilometers.setText(
                    "${pevValue.toFloat() - lastDashboard!!.toFloat() + lastVehicleKm!!.toFloat()}"
                )
            }
        }

        // 旧仪表盘公里数
        binding.pevApproachOldTable.setInputFilters(arrayOf(DecimalInputFilter()))
        // Same formula as above, driven by the old-table reading, and it applies only when
        // isDashboard is "1".
        binding.pevApproachOldTable.addTextListener {
            // 坏了的仪表
            if ("1" == orderParam.isDashboard) {
                val pevValue = if ("${it}" != "" && "${it}" != ".") {
                    "${it}"
                } else {
                    "0"
                }

                binding.pevAllKilometers.setText(
                    "${pevValue.toFloat() - lastDashboard!!.toFloat() + lastVehicleKm!!.toFloat()}"
                )
            }
        }

        // 添加项目
        binding.tvAddProject.click {
            // The project picker gets the current projectList and the type's status; its result
            // comes back under code 200.
            SelectProjectActivity.launch(
                mContext,
                carNumberVehicleInfo?.vehicleId,
                carNumberVehicleInfo?.typeId,
                maintenanceType.status,
                projectList,
                isEditMode = false
            )
        }

        // Each of the four corner photos stores the picked path on orderParam and shows it in the
        // tapped view; the save paths require all four for own-expense and accident repairs.
        binding.leftFrontImg.click { view ->
            requestAvatarPermission(activityContext) { path ->
                view.setImageURI(Uri.parse(path))
                orderParam.leftFrontImage = path
            }
        }
        binding.rightFrontImg.click { view ->
            requestAvatarPermission(activityContext) { path ->
                view.setImageURI(Uri.parse(path))
                orderParam.rightFrontImage = path
            }
        }
        binding.leftBackImg.click { view ->
            requestAvatarPermission(activityContext) { path ->
                view.setImageURI(Uri.parse(path))
                orderParam.leftBackImage = path
            }
        }
        binding.rightBackImg.click { view ->
            requestAvatarPermission(activityContext) { path ->
                view.setImageURI(Uri.parse(path))
                orderParam.rightBackImage = path
            }
        }


        // 保存，弹出确认弹窗
        binding.tvSaveToEdit.click {
            // Draft-style save: it rebuilds the project parameters from projectList, runs most of
            // the submit checks and posts with submitType "2" after a confirmation; unlike tvAdd
            // it does not require the expected finish time or project photos.
            orderParam.kilometersImg = binding.imageKm.kilometersImg
            orderParam.dashboardImg = binding.imageOdometer.kilometersImg
            val replaceNotMeet = arrayListOf<String>()
            // Cleared first so that repeated taps do not add the projects twice.
            orderParam.ctOrderProjectParams.clear()
            projectList.forEach { info ->
                LogUtils.logDebugWithTag(TAG, "$info")
                // Each part's count, id, name, price and match parameter are mapped into a part
                // parameter; a project without parts gets an empty list.
                val ctOrderPartParams = info.ctProjectParts?.map { part ->
                    CtOrderPartParam(
                        part.displayPartNum().toInt(),
                        part.partId ?: "",
                        part.name,
                        part.displayPartPrice().toString(),
                        part.matchParam,
                    )
                }.orEmpty().toMutableList()
                orderParam.ctOrderProjectParams.add(
                    CtOrderProjectParam(
                        ctOrderPartParams,
                        info.showPartId(),
                        if (info.isMendianProject()) 1 else 0,
                        info.pictureCertificate,
                        info.videoCertificate,
                        info.remark,
                        info.displayProjectName(),
                        info.hourlyWage().toString(),
                        info.replaceCycle.toDecimal(),
                        info.replaceKm.toString(),
                        info.refuelingImage,
                        info.gearboxImage,
                        info.drainOilImage,
                        info.constructionBackImage,
                    )
                )
                // Collects the names of projects flagged 2 that have a reminder, meaning outside
                // the replacement window.
                if (info.isReplaceRequirement == 2 && !TextUtils.isEmpty(info.reminder)) {
                    info.displayProjectName()?.let { it1 -> replaceNotMeet.add(it1) }
                }
            }
            // Checks run in a fixed order and stop at the first failure, showing one message at a
            // time.
            if (orderParam.ctOrderProjectParams.isEmpty()) {
                showLongToast("")
                return@click
            }
            // Order type, maintenance type and contact fields are filled here, just before
            // checking, so the checks see the latest view text.
            orderParam.ctOrderType = "1"
            orderParam.ctOrderTypes = maintenanceType.status
            orderParam.orderId = null
            orderParam.sendMan = binding.pevRepairPerson.text.toNonEmptyString()
            orderParam.sendPhone = binding.pevContactNumber.text.toNonEmptyString()
            orderParam.dashboard = binding.pevApproachKilometers.text.toNonEmptyString()
            orderParam.oldDashboard = binding.pevApproachOldTable.text.toNonEmptyString()
            if (orderParam.dashboard.isNullOrEmpty()) {
                showLongToast("请输入仪表盘公里数")
                return@click
            }
            if (orderParam.kilometersImg.isNullOrEmpty()) {
                showLongToast("请上传仪表盘凭证")
                return@click
            }
            if (orderParam.sendMan.isNullOrEmpty()) {
                showLongToast("请输入送修人")
                return@click
            }

            if (orderParam.sendPhone.isNotPhoneNumber()) {
                showLongToast("")
                return@click
            }

            // Own-expense and accident repairs also need the four before-repair photos and a
            // before-repair video.
            if (orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status ||
                orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status
            ) {
                if (orderParam.leftFrontImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前左前照片")
                    return@click
                }
                if (orderParam.rightFrontImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前右前照片")
                    return@click
                }
                if (orderParam.leftBackImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前左后照片")
                    return@click
                }
                if (orderParam.rightBackImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前右后照片")
                    return@click
                }
                if (orderParam.constructionFrontVideo.isNullOrEmpty()) {
                    showLongToast("请上传维修前视频")
                    return@click
                }
            }

            if (orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                if (orderParam.intoInsuranceTime.isNullOrEmpty()) {
                    showLongToast("请选择出险时间")
                    return@click
                }
            }
            // The broken-dashboard choice needs its own photo and the old reading in addition to
            // the normal ones.
            if ("1" == orderParam.isDashboard) {
                if (orderParam.dashboardImg.isNullOrEmpty()) {
                    showLongToast("")
                    return@click
                }
                if (orderParam.oldDashboard.isNullOrEmpty()) {
                    showLongToast("请输入旧仪表盘公里数")
                    return@click
                }
            }
            orderParam.submitType = "2"
            LogUtils.logDebugWithTag(TAG, "${orderParam.toJson2()}")
            showConfirmPopup("", "", "", "", onConfirm = {
                saveOrder()
            })
        }
        // 提交
        binding.tvAdd.click {
            // Final submit: same parameter build and checks as the save button, plus the expected
            // finish time check and project photo checks, then posts with submitType "1".
            orderParam.kilometersImg = binding.imageKm.kilometersImg
            orderParam.dashboardImg = binding.imageOdometer.kilometersImg
            val replaceNotMeet = arrayListOf<String>()
            orderParam.ctOrderProjectParams.clear()
            projectList.forEach { info ->
                LogUtils.logDebugWithTag(TAG, "$info")
                val ctOrderPartParams = info.ctProjectParts?.map { part ->
                    CtOrderPartParam(
                        part.displayPartNum().toInt(),
                        part.partId ?: "",
                        part.name,
                        part.displayPartPrice().toString(),
                        part.matchParam,
                    )
                }.orEmpty().toMutableList()
                orderParam.ctOrderProjectParams.add(
                    CtOrderProjectParam(
                        ctOrderPartParams,
                        info.showPartId(),
                        if (info.isMendianProject()) 1 else 0,
                        info.pictureCertificate,
                        info.videoCertificate,
                        info.remark,
                        info.displayProjectName(),
                        info.hourlyWage().toString(),
                        info.replaceCycle.toDecimal(),
                        info.replaceKm.toString(),
                        info.refuelingImage,
                        info.gearboxImage,
                        info.drainOilImage,
                        info.constructionBackImage,
                    )
                )
                if (info.isReplaceRequirement == 2 && !TextUtils.isEmpty(info.reminder)) {
                    info.displayProjectName()?.let { it -> replaceNotMeet.add(it) }
                }
            }
            if (orderParam.ctOrderProjectParams.isEmpty()) {
                showLongToast("")
                return@click
            }
            orderParam.ctOrderType = "1"
            orderParam.ctOrderTypes = maintenanceType.status
            orderParam.orderId = null
            orderParam.sendMan = binding.pevRepairPerson.text.toNonEmptyString()
            orderParam.sendPhone = binding.pevContactNumber.text.toNonEmptyString()
            orderParam.dashboard = binding.pevApproachKilometers.text.toNonEmptyString()
            orderParam.oldDashboard = binding.pevApproachOldTable.text.toNonEmptyString()
            if (orderParam.dashboard.isNullOrEmpty()) {
                showLongToast("请输入仪表盘公里数")
                return@click
            }

            if (orderParam.kilometersImg.isNullOrEmpty()) {
                showLongToast("请上传仪表盘凭证")
                return@click
            }
            if (orderParam.sendMan.isNullOrEmpty()) {
                showLongToast("请输入送修人")
                return@click
            }

            if (orderParam.sendPhone.isNotPhoneNumber()) {
                showLongToast("")
                return@click
            }
            if (orderParam.expectedFinishTime.isNullOrEmpty()) {
                showLongToast("请选择预计完成时间")
                return@click
            }

            if (orderParam.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status ||
                orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status
            ) {
                if (orderParam.leftFrontImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前左前照片")
                    return@click
                }
                if (orderParam.rightFrontImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前右前照片")
                    return@click
                }
                if (orderParam.leftBackImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前左后照片")
                    return@click
                }
                if (orderParam.rightBackImage.isNullOrEmpty()) {
                    showLongToast("请上传维修前右后照片")
                    return@click
                }
                if (orderParam.constructionFrontVideo.isNullOrEmpty()) {
                    showLongToast("请上传维修前视频")
                    return@click
                }
            }

            if (orderParam.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                if (orderParam.intoInsuranceTime.isNullOrEmpty()) {
                    showLongToast("请选择出险时间")
                    return@click
                }
            }

            if ("1" == orderParam.isDashboard) {
                if (orderParam.dashboardImg.isNullOrEmpty()) {
                    showLongToast("")
                    return@click
                }
                if (orderParam.oldDashboard.isNullOrEmpty()) {
                    showLongToast("请输入旧仪表盘公里数")
                    return@click
                }
            }
            // Every type except routine maintenance needs a picture certificate on each project;
            // the first project missing one stops the submit.
            when (maintenanceType) {
                MAINTENANCETYPE.GENERAL_MAINTENANCE, MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE, MAINTENANCETYPE.ACCIDENT_REPAIR -> {
                    orderParam.ctOrderProjectParams.forEach {
                        if (it.pictureCertificate.isNullOrEmpty()) {
                            showLongToast("项目照片不可为空！")
                            return@click
                        }
                    }
                }
                else -> {}
            }

            orderParam.submitType = "1"
            LogUtils.logDebugWithTag(TAG, "${orderParam.toJson2()}")

            // When any project is outside its replacement window the user must confirm, with the
            // project names joined by commas in the message; otherwise the order is sent at once.
            if (replaceNotMeet.isNotEmpty()) {
                var msg = ""
                msg += replaceNotMeet.joinToString(",") + "\"未达到更换要求，是否更换？"
                showConfirmPopup("", msg, "", "", onConfirm = {
                    saveOrder()
                })
            } else {
                saveOrder()
            }
        }
    }

    override fun onTopBarBackClick() {
        showConfirmPopup("", "", onConfirm = {
            finish()
        })
    }

    /**
     * Ids of the chosen maintainers; it is filled from the 10098 result and passed back to the
     * picker so earlier picks stay selected.
     */
    val selectedMaintainers = ArrayList<String>()

    /**
     * Renders projectList through ItemOrderProjectView; status controls edit mode and is shared by
     * every row.
     */
    inner class ServicemanAdapter :
        ListAdapter<CtProjectInfo, BaseViewHolder>(R.layout.item_ct_order_project, projectList) {
        var status: Int? = null
        override fun convert(holder: BaseViewHolder, item: CtProjectInfo) {
            val itemView = holder.getView<ItemOrderProjectView>(R.id.root)
            itemView.status = status
            // Rows are editable only when status is 0 or 1; initView sets 0.
            itemView.setEditMode(status == 0 || status == 1)
            itemView.setProjectAt(
                item, holder.absoluteAdapterPosition
            )
            itemView.setOrderInfo(maintenanceType.status, "", "" + status)
            // Deleting from a row removes the item from the shared projectList, resets the list
            // and recomputes totals, which is the same work the 1024 delete result does.
            itemView.tvDel?.click {
                projectList.remove(item)
                setList(projectList)
                updateTotals(projectList)
            }
            // 提醒
            holder.setText(R.id.tv_reminder, item.reminder)
            // The reminder is hidden when empty, meaning projects with no last replacement time.
            holder.setVisible(R.id.tv_reminder, !TextUtils.isEmpty(item.reminder))
            // One colour pair marks a project inside its replacement window (flag 1); every other
            // value, including an unset flag, uses the second pair.
            if (item.isReplaceRequirement == 1) {
                holder.setBackgroundColor(R.id.tv_reminder, Color.parseColor("#FFE8F5E9"))
                holder.setTextColor(R.id.tv_reminder, Color.parseColor("#FF2E7D32"))
            } else {
                holder.setBackgroundColor(R.id.tv_reminder, Color.parseColor("#FFEB1414"))
                holder.setTextColor(R.id.tv_reminder, Color.parseColor("#FFFFFFFF"))
            }
        }
    }

}
