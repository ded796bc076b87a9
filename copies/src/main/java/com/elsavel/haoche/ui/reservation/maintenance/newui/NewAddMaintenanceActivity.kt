/*
 * Builds a new maintenance work order for a car passed in the launching intent, keeping the order
 * fields in the shared OrderHolder.instance.createOrderParam and the selected service projects in
 * projectList. initData replaces the shared param with a fresh one and requests car details, and
 * initView broadcasts the car info on EventBus and wires the two submit buttons. Results from
 * child screens (onActivityResult) and EventBus events change projectList, recompute replacement
 * reminders and push the list to the project and fee views. Both buttons rebuild the project
 * params from projectList, copy the form fields, and run one ordered validation chain. The save
 * button then marks submitType "2", and the confirm button marks submitType "1" and either calls
 * createOrder or asks for confirmation first.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.core.base.BaseActivity2
import app.core.ext.MessageUtils
import app.core.ext.formatAmount
import app.core.ext.isEmpty
import app.core.ext.json
import app.core.ext.toNumber
import app.core.ext.toText
import app.core.module.OrderHolder
import app.core.module.api.ApiServiceHolder
import app.core.module.dialog.DialogHelper
import app.core.module.ui.reservation.maintenance.CtProjectMerger
import app.core.module.ui.reservation.maintenance.newui.BackPressListener
import app.core.module.ui.reservation.maintenance.newui.CarInfoConsumer
import app.core.module.ui.reservation.maintenance.newui.CloseListener
import app.core.module.ui.reservation.maintenance.newui.ContinueAddListener
import app.core.module.ui.reservation.maintenance.newui.ContinueCreateListener
import app.core.module.ui.reservation.maintenance.newui.CopyErrorListener
import app.core.module.ui.reservation.maintenance.newui.ExitListener
import app.core.module.ui.reservation.maintenance.newui.NoReturnConfirmListener
import app.core.module.ui.reservation.maintenance.newui.ReturnConfirmListener
import app.core.util.LogUtils
import app.core.util.date
import app.core.util.formatDate
import app.core.widget.AlertDialogHelper
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.onSingleClick
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityNewMaintenanceDetailBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * projectList is the one list that reminders, fee totals and the submitted project params are all
 * derived from, so every change to it is followed by a view refresh.
 */
class NewAddMaintenanceActivity : BaseActivity2<ActivityNewMaintenanceDetailBinding>() {

    /**
     * Replaced as a whole, not appended to, each time a maintainer selection result arrives.
     */
    val maintainerIds = arrayListOf<String>()
    /**
     * Reads the extra under the same key that start() writes, and resolves it on first access
     * only. The value is null if the activity was started without that extra.
     */
    val carInfoLazy = lazy {
        intent.getParcelableExtra<CarNumberVehicleInfo>("carNumberVehicleInfo")
    }

    /**
     * Mutated in place by merge, remove, index replacement and clear/addAll. The same instance is
     * handed to projectInformation and feeInformation after each change.
     */
    val projectList = arrayListOf<CtProjectInfo>()

    companion object {
        // NEW_TASK is added only for an Application context, because Android requires a new task
        // when an activity is started from outside an activity.
        @JvmStatic
        fun start(context: Context, info: CarNumberVehicleInfo) {
            val intent = Intent(context, NewAddMaintenanceActivity::class.java)
            intent.putExtra("carNumberVehicleInfo", info)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * For each project that has a lastReplaceTime, derives a target date and mileage with a
     * tolerance window around each, then writes reminder text and isReplaceRequirement (1 if
     * either the mileage or the given date is inside its window, 2 otherwise). Projects without
     * lastReplaceTime get an empty reminder, and their isReplaceRequirement is left as it was.
     */
    fun updateReminders(date: Date) {
        LogUtils.info(tag, "计算前 called with: date = [${projectList.json()}]")
        //当前里程（公里）数
        val pevApproachKilometers = viewBinding.dashboard.inflate.pevApproachKilometers
            .text.formatAmount()
        val toDouble = pevApproachKilometers.toNumber().toDouble()
        projectList.forEach { info ->
            if (info.lastReplaceTime == null) {
                info.reminder = ""
            } else {
                val lastReplaceTime = info.lastReplaceTime
                val lastReplaceKm = info.lastReplaceKm
                //基准kmSum
                val defaultKmSum = lastReplaceKm + info.replaceKm
                //最大阀值
                val maxMileage = defaultKmSum + info.replaceKmDefine
                //最小阀值
                val minMileage = defaultKmSum - info.replaceKmDefine

                //计算时间区间
                val calendar = Calendar.getInstance()
                val lastInspectionDate = lastReplaceTime.date()
                // If the stored time does not parse, the calendar keeps the current time from
                // Calendar.getInstance(), so the target date is counted from now.
                if (lastInspectionDate != null) {
                    calendar.time = lastInspectionDate
                }
                // A null replaceCycle adds 0 days, making the target date equal the base date.
                // Example: base day D, replaceCycle 180 and replaceCycleDefine 15 give target
                // D+180 and a window from D+165 to D+195.
                calendar.add(Calendar.DAY_OF_MONTH, info.replaceCycle?.toInt() ?: 0)
                //本次更换时间
                val replaceTime = calendar.time
                calendar.add(Calendar.DAY_OF_MONTH, info.replaceCycleDefine.toInt())
                //最大阀值时间
                val maxTime = calendar.time
                //最小阀值时间
                calendar.time = replaceTime
                calendar.add(Calendar.DAY_OF_MONTH, -info.replaceCycleDefine.toInt())
                val minTime = calendar.time

                LogUtils.info(tag, "maxTime = $maxTime")
                LogUtils.info(tag, "minTime = $minTime")
                // The reminder text is written for every dated project, whether or not it is
                // within range. Later code uses it only together with isReplaceRequirement == 2.
                info.reminder = "温馨提示：本次更换时间应为${replaceTime.formatDate("yyyy-MM-dd")}; " +
                        "更换里程应为${defaultKmSum}km"
                // && binds tighter than ||, so either window alone is enough for 1. Both windows
                // are open. Example: lastReplaceKm 10000, replaceKm 5000 and replaceKmDefine 500
                // give a window of 14500 to 15500 exclusive. At 14800 km the result is 1. At
                // exactly 15500 km the result is 2 unless the date is inside its window.
                info.isReplaceRequirement =
                    if (toDouble > minMileage && toDouble < maxMileage
                        || date > minTime && date < maxTime
                    ) {
                        1
                    } else {
                        2
                    }
            }
        }
        LogUtils.info(tag, "计算后-》》 called with: date = [${projectList.json()}]")
    }


    /**
     * Only RESULT_OK results are handled. The three request-code checks are independent if
     * statements, and each one reads its own extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10098) {
                // Users with a null or empty userId are filtered out first, which is what makes
                // the userId!! below safe to evaluate. If data is null, both ids and nickNames end
                // up null.
                val uris = data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
                    ?.filter { !it.userId.isNullOrEmpty() }
                val nickNames = uris?.map { it.nickName }?.joinToString(",")
                // Sends the comma-joined nicknames as a keyed Event. The raw id list is posted
                // separately further down, and EventBus delivers it by its runtime class rather
                // than by key.
                EventBus.getDefault()
                    .post(Event("REFRESHTH_IDENTIFY_M_PERSONN", nickNames))
                val ids = uris?.map { it.userId!! }
                // When the result carried no list, ids is null and maintainer is assigned null.
                // This makes the later "select maintainer" check fail. Both writes are skipped if
                // there is no current createOrderParam.
                with(OrderHolder.instance) {
                    val createOrderParam = createOrderParam
                    createOrderParam?.maintainer = ids?.joinToString(",")
                    val orderParam = this.createOrderParam
                    orderParam?.maintainerName = nickNames
                }
                maintainerIds.clear()
                maintainerIds.addAll(ids ?: emptyList())
                EventBus.getDefault()
                    .post(ids)
            }
            if (requestCode == 200) {
                // A missing extra becomes an empty list, so merge and the refresh still run.
                val replacementHash = data?.getParcelableArrayListExtra<CtProjectPart>(
                    "selectReplacementHashMap"
                ) ?: arrayListOf()
                // After the selected parts are merged into projectList, reminders are recomputed
                // against the current time, so that newly added projects get a reminder and a
                // status before both views redraw.
                CtProjectMerger.merge(projectList, replacementHash)
                updateReminders(Calendar.getInstance().time)
                LogUtils.debug("TAG", "------2-------")
                viewBinding.projectInformation.updateProjects(projectList)
                viewBinding.feeInformation.updateFees(projectList)
            }
            // A single edited project comes back with a del flag. Delete and update both end with
            // the same view refresh.
            if (requestCode == 1024 && data != null) {
                val projectInfo = data.getParcelableExtra<CtProjectInfo>("info")
                if (projectInfo != null) {
                    val del = data.getBooleanExtra("del", false)
                    if (del) {
                        // Removal matches by equals. If nothing matches, the list is unchanged but
                        // the views still refresh.
                        projectList.remove(projectInfo)
                        LogUtils.debug("TAG", "------3-------")
                    } else {
                        val indexOfFirst =
                            projectList.indexOfFirst { it == projectInfo }
                        // With no match, a dialog offers to copy both JSON dumps, and the method
                        // returns before any view refresh, leaving projectList untouched.
                        if (indexOfFirst == -1) {
                            val errorInfo =
                                "projectInfo=>${projectInfo.json()}<==>mCtProjectList=>${projectList.json()}"
                            AlertDialogHelper.show(
                                mContext,
                                "项目信息出现错误，请重新添加项目，复制错误信息并联系开发者",
                                "复制错误信息",
                                "关闭",
                                CopyErrorListener(this, errorInfo),
                                CloseListener(this)
                            )
                            return
                        }
                        projectList[indexOfFirst] = projectInfo
                        LogUtils.debug("TAG", "------4-------")
                    }
                    viewBinding.projectInformation.updateProjects(projectList)
                    viewBinding.feeInformation.updateFees(projectList)
                }
            }
        }
    }

    /**
     * The top bar back button and the system back key both show the same confirmation. They differ
     * only in the listener passed to it.
     */
    override fun isShowTopBar(): Boolean = true
    override fun onTopBarBack() {
        DialogHelper.show(
            this,
            "返回提示",
            "确认取消新建工单？",
            onConfirmListener = ExitListener(this)
        )
    }

    /**
     * Runs on the main thread because it touches views. Each key is checked independently, and
     * keys that are not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // run lets the last branch return@run, which skips the shared step below that shows the
        // four-corner photos. Type "4" shows the accident section and photos, type "3" shows only
        // the photos, and any other type hides both.
        run {
            if ("REFRESHTH_ORDER_TYPE_CHANGE" == event.key) {
                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "4") {
                    viewBinding.accidentDetermination.visibility = View.VISIBLE
                    viewBinding.accidentDetermination.setEditable(true)
                } else if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "3") {
                    viewBinding.accidentDetermination.visibility = View.GONE
                    viewBinding.accidentDetermination.setEditable(false)
                } else {
                    viewBinding.accidentDetermination.visibility = View.GONE
                    viewBinding.accidentDetermination.setEditable(false)
                    viewBinding.photosFourCornersBeforeRepair.visibility = View.GONE
                    viewBinding.photosFourCornersBeforeRepair.setEditable(false)
                    return@run
                }
                viewBinding.photosFourCornersBeforeRepair.visibility = View.VISIBLE
                viewBinding.photosFourCornersBeforeRepair.setEditable(true)
            }
        }
        // Recomputes fees from the current projectList without touching reminders.
        if ("REFRESHTH_COST_DATA_DETAILS" == event.key) {
            viewBinding.feeInformation.updateFees(projectList)
        }
        // Recomputes reminders against the current time and redraws the project view. The fee view
        // is not refreshed here.
        if ("REFRESHTH_MILEAGE_TIPS" == event.key) {
            updateReminders(Calendar.getInstance().time)

            LogUtils.debug("TAG", "------1-------")
            viewBinding.projectInformation.updateProjects(projectList)
        }
        // After a deletion, the project view's own list becomes the source. clear before addAll
        // makes projectList a copy of that list rather than an extension of it.
        if ("DELETE_THE_PROJECT_UPDATE_FEE" == event.key) {
            LogUtils.debug("删除项目更新非用", "====>>>>${viewBinding.projectInformation.mCtProjectList.json()}")
            projectList.clear()
            projectList.addAll(viewBinding.projectInformation.mCtProjectList)
            viewBinding.feeInformation.updateFees(projectList)
        }
    }

    /**
     * Submits the shared param as it stands, and does nothing if there is none. Callers are
     * expected to have filled and validated the param first, as the confirm handler does.
     */
    fun createOrder() {
        OrderHolder.instance.createOrderParam?.let { param ->
            ApiServiceHolder.getInstance()
                .createOrder(param)
                .compose(RxUtil.normalSchedulers(this@NewAddMaintenanceActivity))
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(result: String?) {
                        LogUtils.info(
                            this@NewAddMaintenanceActivity.tag,
                            "onSuccess() called with: result = [$result]"
                        )
                        // The keyed event lets list screens reload. The param is then swapped for
                        // a fresh CreateOrderParam before finish(), so the next order does not
                        // inherit these fields.
                        EventBus.getDefault()
                            .post(Event("updateCtOrderList", ""))
                        MessageUtils.show(this@NewAddMaintenanceActivity, "新建成功")
                        OrderHolder.instance.createOrderParam = CreateOrderParam()
                        // Runs after the reset, so the logged dashboard value belongs to the fresh
                        // param and not to the submitted one.
                        LogUtils.info(
                            this@NewAddMaintenanceActivity.tag,
                            "仪表盘公里数====>>>>${OrderHolder.instance.createOrderParam?.dashboard}"
                        )
                        finish()
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase?
                    ) {
                        // The message comes from the server when present, with the local failure
                        // text as the fallback.
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.info(
                            this@NewAddMaintenanceActivity.tag,
                            "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                        )
                        MessageUtils.show(this@NewAddMaintenanceActivity, msg ?: "新建失败")
                    }
                })
        }
    }

    /**
     * Posts the car info object itself and a marker event for other components listening on
     * EventBus, then wires the save and confirm buttons.
     */
    override fun initView() {
        val info = carInfoLazy.value
        EventBus.getDefault().post(info)

        EventBus.getDefault().post(Event("REFRESHTH_NEW_CCUI_ADD", "REFRESHTH_NEW_CCUI_ADD"))

        // Save-to-edit handler. It builds and validates the param in the same way as the confirm
        // handler, then sets submitType "2" and shows a dialog. It does not call createOrder
        // directly.
        viewBinding.tvSaveToEdit.onSingleClick {
            val remindSet = arrayListOf<String>()
            // The list is cleared first so that repeated clicks rebuild the project params instead
            // of appending duplicates.
            OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.clear()
            projectList.forEach { it ->
                LogUtils.info(tag, "选择的项目 it = $it")
                // A project with no part list contributes an empty part list rather than null.
                val partParams = it.ctProjectPartList?.map { projectPart ->
                    CtOrderPartParam(
                        projectPart.displayPartNum().toInt(),
                        projectPart.partId.orEmpty(),
                        projectPart.name,
                        projectPart.displayPartPrice().toString()
                    )
                } ?: emptyList()
                OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.add(
                    CtOrderProjectParam(
                        partParams,
                        it.showPartId(),
                        if (it.isMendianProject()) {
                            1
                        } else {
                            0
                        },
                        it.pictureCertificate,
                        it.videoCertificate,
                        it.remark,
                        it.displayProjectName(),
                        it.hourlyWage().toString(),
                        it.replaceCycle.toText(),
                        it.replaceKm.toString(),
                        it.refuelingImage,
                        it.gearboxImage,
                        it.drainOilImage,
                        it.constructionBackImage

                    )
                )
                // Collects the names of projects whose status is 2 and that have reminder text.
                // Undated projects have an empty reminder and are never collected.
                if (it.isReplaceRequirement == 2) {
                    if (!TextUtils.isEmpty(it.reminder)) {
                        it.displayProjectName()?.let { it1 -> remindSet.add(it1) }
                    }
                }
            }
            // These fields are set on every click. The validation below branches on ctOrderTypes,
            // which is a separate field that this handler only reads.
            OrderHolder.instance.createOrderParam?.ctOrderType = "1"
            OrderHolder.instance.createOrderParam?.orderId = null
            OrderHolder.instance.createOrderParam?.sendMan = viewBinding.repairer.repairPerson
            OrderHolder.instance.createOrderParam?.sendPhone = viewBinding.repairer.contactNumber
            OrderHolder.instance.createOrderParam?.intoInsuranceTime =
                viewBinding.repairer.chuXianTime
            OrderHolder.instance.createOrderParam?.isReturnVehicle =
                viewBinding.repairer.returnVehicle
            OrderHolder.instance.createOrderParam?.dashboard = viewBinding.dashboard.dashboard
            OrderHolder.instance.createOrderParam?.oldDashboard = viewBinding.dashboard.oldDashboard
            // Read back from the param after assignment. If there is no param, sendMan is null and
            // the first check reports a missing sender.
            val sendMan = OrderHolder.instance.createOrderParam?.sendMan

            // The first failing check sets the message and leaves run via return@run, so only the
            // earliest error is shown. Checks that toast and return@onSingleClick leave the whole
            // handler instead, after the param fields above have already been written.
            var createOrderErrorMsg = ""
            run {
                createOrderErrorMsg = when {
                    sendMan.isNullOrEmpty() -> "请输入送修人"
                    OrderHolder.instance.createOrderParam?.sendPhone.isEmpty() -> {
                        "请输入联系电话"
                    }
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "4" && OrderHolder.instance.createOrderParam?.intoInsuranceTime.isNullOrEmpty() -> {
                        "请选择出险时间"
                    }
                    // Type "3" adds its own checks in order: return-vehicle choice, settlement
                    // method, then the payment amount when settlementMethod is "2".
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "3" -> {
                        when {
                            OrderHolder.instance.createOrderParam?.isReturnVehicle.isNullOrEmpty() -> {
                                "请选择是否退车"
                            }
                            // This is shown as a toast, and the handler exits immediately,
                            // bypassing the message display at the end.
                            OrderHolder.instance.createOrderParam?.settlementMethod.isNullOrEmpty() -> {
                                ToastUtils.showShort("请选择结算方式")
                                return@onSingleClick
                            }
                            OrderHolder.instance.createOrderParam?.settlementMethod == "2" && OrderHolder.instance.createOrderParam?.paymentAmount.formatAmount()
                                .isNullOrEmpty() -> {
                                ToastUtils.showShort("请填写代付金额")
                                return@onSingleClick

                            }
                            // An amount whose formatted text is "0.00" is rejected as well as an
                            // empty one.
                            OrderHolder.instance.createOrderParam?.settlementMethod == "2" && OrderHolder.instance.createOrderParam?.paymentAmount.formatAmount() == "0.00" -> {
                                ToastUtils.showShort("请填写代付金额")
                                return@onSingleClick
                            }
                            else -> ""
                        }
                    }
                    else -> ""
                }
                // Skips the remaining checks once the first group has produced an error.
                if (createOrderErrorMsg.isNotEmpty()) return@run

                // Types "3" and "4" require all four corner photos, checked front-left,
                // front-right, back-left, back-right.
                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "3" ||
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "4"
                ) {
                    // 维修前左前、右前、左后、右后
                    if (OrderHolder.instance.createOrderParam?.leftFrontImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前左前照片"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.rightFrontImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前右前照片"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.leftBackImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前左后照片"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.rightBackImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前右后照片"
                        return@run
                    }
                }
                // Both an empty value and the exact string "0" count as a missing odometer
                // reading.
                if (OrderHolder.instance.createOrderParam?.dashboard.isNullOrEmpty() ||
                    OrderHolder.instance.createOrderParam?.dashboard == "0"
                ) {
                    createOrderErrorMsg = "请输入仪表盘公里数"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.kilometersImg.isNullOrEmpty()) {
                    createOrderErrorMsg = "请上传仪表盘凭证"
                    return@run
                }
                // When isDashboard is "1", both a photo and a reading for the old dashboard are
                // required.
                if (OrderHolder.instance.createOrderParam?.isDashboard == "1") {
                    if (OrderHolder.instance.createOrderParam?.dashboardImg.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传旧仪表盘凭证"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.oldDashboard.isNullOrEmpty()) {
                        createOrderErrorMsg = "请输入旧仪表盘公里数"
                        return@run
                    }
                }
                if (OrderHolder.instance.createOrderParam?.maintainer.isNullOrEmpty()) {
                    createOrderErrorMsg = "请选择维修人员"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.expectedFinishTime.isNullOrEmpty()) {
                    createOrderErrorMsg = "请选择预计完成时间"
                    return@run
                }
                // An empty project list is rejected. A null list makes the comparison false, so
                // that case passes this check.
                if (OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.isEmpty() == true) {
                    createOrderErrorMsg = "请选择服务项目"
                    return@run
                }
                // forEach is inline, so return@onSingleClick inside it leaves the whole click
                // handler at the first project that has no picture.
                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "2" ||
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "3"
                ) {
                    OrderHolder.instance.createOrderParam?.ctOrderProjectParams
                        ?.forEach {
                            if (it.pictureCertificate.isNullOrEmpty()) {
                                ToastUtils.showShort("项目照片不可为空！")
                                return@onSingleClick
                            }
                        }
                }
                // Type "4" also needs the accident letter and a responsibility choice, followed by
                // the same per-project picture check.
                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "4") {
                    if (OrderHolder.instance.createOrderParam?.accidentConfirmationLetter.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传事故认定书"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.responsibilityType.isNullOrEmpty()) {
                        createOrderErrorMsg = "请选择是否有责"
                        return@run
                    }
                    OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.forEach {
                        if (it.pictureCertificate.isNullOrEmpty()) {
                            ToastUtils.showShort("项目照片不可为空！")
                            return@onSingleClick
                        }
                    }
                }
            }
            // Shows the single error collected by the run block and stops before submitType is
            // touched.
            if (createOrderErrorMsg.isNotEmpty()) {
                MessageUtils.show(this@NewAddMaintenanceActivity, createOrderErrorMsg)
                return@onSingleClick
            }

            OrderHolder.instance.createOrderParam?.submitType = "2"
            // The message variable is empty at this point and is reused only to build the log
            // text.
            createOrderErrorMsg += "新建预约单 保存至待编辑 参数 = ${OrderHolder.instance.createOrderParam?.json()}"
            LogUtils.info(tag, createOrderErrorMsg)
            DialogHelper.show(
                this@NewAddMaintenanceActivity,
                "",
                "新建工单保存至待编辑",
                "取消",
                "继续新建",
                ContinueCreateListener(this@NewAddMaintenanceActivity)
            )
        }
        // Confirm handler. The param building and validation are the same as in the save handler.
        // After validation it sets submitType "1" and either submits or routes through a
        // confirmation dialog.
        viewBinding.tvSure.onSingleClick {
            val remindSet = arrayListOf<String>()
            // Cleared first so repeated clicks do not accumulate project params.
            OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.clear()
            projectList.forEach {
                LogUtils.info(tag, "选择的项目 it = $it")
                val partParams = it.ctProjectPartList?.map { projectPart ->
                    CtOrderPartParam(
                        projectPart.displayPartNum().toInt(),
                        projectPart.partId.orEmpty(),
                        projectPart.name,
                        projectPart.displayPartPrice().toString()
                    )
                } ?: emptyList()
                OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.add(
                    CtOrderProjectParam(
                        partParams,
                        it.showPartId(),
                        if (it.isMendianProject()) {
                            1
                        } else {
                            0
                        },
                        it.pictureCertificate,
                        it.videoCertificate,
                        it.remark,
                        it.displayProjectName(),
                        it.hourlyWage().toString(),
                        it.replaceCycle.toText(),
                        it.replaceKm.toString(),
                        it.refuelingImage,
                        it.gearboxImage,
                        it.drainOilImage,
                        it.constructionBackImage
                    )
                )
                // Projects that are off schedule and have reminder text are gathered for the
                // warning dialog shown before submitting.
                if (it.isReplaceRequirement == 2) {
                    if (!TextUtils.isEmpty(it.reminder)) {
                        it.displayProjectName()?.let { it1 -> remindSet.add(it1) }
                    }
                }
            }
            OrderHolder.instance.createOrderParam?.ctOrderType = "1"
            OrderHolder.instance.createOrderParam?.orderId = null
            OrderHolder.instance.createOrderParam?.sendMan = viewBinding.repairer.repairPerson
            OrderHolder.instance.createOrderParam?.sendPhone = viewBinding.repairer.contactNumber
            OrderHolder.instance.createOrderParam?.intoInsuranceTime =
                viewBinding.repairer.chuXianTime
            OrderHolder.instance.createOrderParam?.isReturnVehicle =
                viewBinding.repairer.returnVehicle
            OrderHolder.instance.createOrderParam?.dashboard = viewBinding.dashboard.dashboard
            OrderHolder.instance.createOrderParam?.oldDashboard = viewBinding.dashboard.oldDashboard
            val sendMan = OrderHolder.instance.createOrderParam?.sendMan

            var createOrderErrorMsg = ""
            run {
                createOrderErrorMsg = when {
                    sendMan.isNullOrEmpty() -> "请输入送修人"
                    OrderHolder.instance.createOrderParam?.sendPhone.isEmpty() -> {
                        "请输入联系电话"
                    }
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "4" && OrderHolder.instance.createOrderParam?.intoInsuranceTime.isNullOrEmpty() -> {
                        "请选择出险时间"
                    }
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "3" -> {
                        when {
                            OrderHolder.instance.createOrderParam?.isReturnVehicle.isNullOrEmpty() -> {
                                "请选择是否退车"
                            }
                            OrderHolder.instance.createOrderParam?.settlementMethod.isNullOrEmpty() -> {
                                ToastUtils.showShort("请选择结算方式")
                                return@onSingleClick
                            }
                            OrderHolder.instance.createOrderParam?.settlementMethod == "2" && OrderHolder.instance.createOrderParam?.paymentAmount.formatAmount()
                                .isNullOrEmpty() -> {
                                ToastUtils.showShort("请填写代付金额")
                                return@onSingleClick

                            }
                            OrderHolder.instance.createOrderParam?.settlementMethod == "2" && OrderHolder.instance.createOrderParam?.paymentAmount.formatAmount() == "0.00" -> {
                                ToastUtils.showShort("请填写代付金额")
                                return@onSingleClick
                            }
                            else -> ""
                        }
                    }
                    else -> ""
                }
                // Stops here if the first group of checks already set a message.
                if (createOrderErrorMsg.isNotEmpty()) return@run

                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "3" ||
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "4"
                ) {
                    // 维修前左前、右前、左后、右后
                    if (OrderHolder.instance.createOrderParam?.leftFrontImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前左前照片"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.rightFrontImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前右前照片"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.leftBackImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前左后照片"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.rightBackImage.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传维修前右后照片"
                        return@run
                    }
                }
                if (OrderHolder.instance.createOrderParam?.dashboard.isNullOrEmpty() ||
                    OrderHolder.instance.createOrderParam?.dashboard == "0"
                ) {
                    createOrderErrorMsg = "请输入仪表盘公里数"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.kilometersImg.isNullOrEmpty()) {
                    createOrderErrorMsg = "请上传仪表盘凭证"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.isDashboard == "1") {
                    if (OrderHolder.instance.createOrderParam?.dashboardImg.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传旧仪表盘凭证"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.oldDashboard.isNullOrEmpty()) {
                        createOrderErrorMsg = "请输入旧仪表盘公里数"
                        return@run
                    }
                }
                if (OrderHolder.instance.createOrderParam?.maintainer.isNullOrEmpty()) {
                    createOrderErrorMsg = "请选择维修人员"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.expectedFinishTime.isNullOrEmpty()) {
                    createOrderErrorMsg = "请选择预计完成时间"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.isEmpty() == true) {
                    createOrderErrorMsg = "请选择服务项目"
                    return@run
                }
                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "2" ||
                    OrderHolder.instance.createOrderParam?.ctOrderTypes == "3"
                ) {
                    OrderHolder.instance.createOrderParam?.ctOrderProjectParams
                        ?.forEach {
                            if (it.pictureCertificate.isNullOrEmpty()) {
                                ToastUtils.showShort("项目照片不可为空！")
                                // Leaves the handler from inside the inline forEach at the first
                                // project that has no picture.
                                return@onSingleClick
                            }
                        }
                }
                if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "4") {
                    if (OrderHolder.instance.createOrderParam?.accidentConfirmationLetter.isNullOrEmpty()) {
                        createOrderErrorMsg = "请上传事故认定书"
                        return@run
                    }
                    if (OrderHolder.instance.createOrderParam?.responsibilityType.isNullOrEmpty()) {
                        createOrderErrorMsg = "请选择是否有责"
                        return@run
                    }
                    OrderHolder.instance.createOrderParam?.ctOrderProjectParams?.forEach {
                        if (it.pictureCertificate.isNullOrEmpty()) {
                            ToastUtils.showShort("项目照片不可为空！")
                            return@onSingleClick
                        }
                    }
                }
            }
            // The earliest validation error is shown, and nothing is submitted.
            if (createOrderErrorMsg.isNotEmpty()) {
                MessageUtils.show(this@NewAddMaintenanceActivity, createOrderErrorMsg)
                return@onSingleClick
            }

            OrderHolder.instance.createOrderParam?.submitType = "1"
            LogUtils.info("", "====>>>>${OrderHolder.instance.createOrderParam?.json()}")
            // For type "3", the return-vehicle choice always leads to a confirmation. "1" gets the
            // not-returning text, and any other value gets the returning text. Both listeners
            // receive remindSet.
            if (OrderHolder.instance.createOrderParam?.ctOrderTypes == "3") {
                if (OrderHolder.instance.createOrderParam?.isReturnVehicle == "1") {
                    DialogHelper.show(
                        this@NewAddMaintenanceActivity,
                        "",
                        "您已选择不退车，是否确定？",
                        "取消",
                        "确定",
                        NoReturnConfirmListener(remindSet, this@NewAddMaintenanceActivity)
                    )
                } else {
                    DialogHelper.show(
                        this@NewAddMaintenanceActivity,
                        "",
                        "您已选择退车，是否确定？",
                        "取消",
                        "确定",
                        ReturnConfirmListener(remindSet, this@NewAddMaintenanceActivity)
                    )
                }
            } else {
                // For other types, submission is immediate only when no project was flagged.
                if (remindSet.isEmpty()) {
                    createOrder()
                } else {
                    DialogHelper.show(
                        this@NewAddMaintenanceActivity,
                        "",
                        """"${remindSet.joinToString(",")}"未达到更换要求，是否更换？""",
                        "取消",
                        "继续新增",
                        ContinueAddListener(this@NewAddMaintenanceActivity)
                    )
                }
            }
        }
    }

    /**
     * Resets the shared order state and carInfo, configures the sections for a new, editable
     * order, and then requests car details for the intent's plate number. CarInfoConsumer receives
     * the result.
     */
    override fun initData() {
        OrderHolder.instance.createOrderParam = CreateOrderParam()
        OrderHolder.instance.carInfo = null
        // 重置UI
        viewBinding.topbar.tvTitle.text = "新建（新）"
        viewBinding.repairer.setEditable(true)
        // Photo and accident sections start hidden. The REFRESHTH_ORDER_TYPE_CHANGE event is what
        // shows them again for types "3" and "4".
        viewBinding.photosFourCornersBeforeRepair.visibility = View.GONE
        viewBinding.accidentDetermination.visibility = View.GONE
        viewBinding.accidentDetermination.setEditable(false)
        viewBinding.dashboard.setEditable(true)
        viewBinding.maintenancePersonnel.setEditable(true)
        viewBinding.projectInformation.setEditable(true)
        viewBinding.projectInformation.refresh()
        viewBinding.storeConstruction.visibility = View.GONE
        viewBinding.settlement.visibility = View.GONE
        viewBinding.feeInformation.visibility = View.VISIBLE
        viewBinding.auditTrail.visibility = View.GONE
        viewBinding.llSure.visibility = View.VISIBLE

        val info = carInfoLazy.value
        // If the intent carried no car info, a null plate number is passed to the request.
        ApiServiceHolder.getInstance().getCarInfo(info?.carNumber, "1")
            .compose(RxUtil.normalSchedulers())
            .subscribe(CarInfoConsumer(this@NewAddMaintenanceActivity))
    }

    /**
     * The system back key asks for confirmation instead of closing right away.
     */
    override fun onBackPressed() {
        DialogHelper.show(
            this,
            "返回提示",
            "确认取消新建工单？",
            onConfirmListener = BackPressListener(this@NewAddMaintenanceActivity)
        )
    }
}
