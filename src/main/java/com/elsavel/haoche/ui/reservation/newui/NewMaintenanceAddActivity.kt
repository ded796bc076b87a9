/*
 * Drives a screen for creating a new maintenance work order for one vehicle, which Launcher.start
 * passes in as a CarNumberVehicleInfo extra. Child views in the binding collect sender, dashboard,
 * photo and staff input. The activity keeps its own ctProjectList of chosen service items and
 * copies it into viewModel.createOrderParam only when a button is tapped. Items arrive through
 * onActivityResult and EventBus events, and each change is pushed back into projectInformation and
 * feeInformation. The save button sends a draft without checks, while the confirm button runs a
 * fixed chain of validations, then optional confirmations, then viewModel.createOrder.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityNewMaintenanceDetailBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.toOrderProjectParam
import com.elsavel.model.entity.Event
import app.base.BaseViewBindingActivity
import app.util.CommonUtils
import app.util.LogUtils
import app.media.dismissLoading
import app.media.isNotPhoneNumber
import app.media.showConfirmDialog
import app.media.toDecimalOrZero
import app.media.toJson2
import app.media.toNonEmptyString
import app.model.showConfirmPopup
import maintenance.mergeProjects
import app.checklist.NewMaintenanceViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * 新建工单（新）
 */
class NewMaintenanceAddActivity : BaseViewBindingActivity<ActivityNewMaintenanceDetailBinding>() {
    /**
     * Holds createOrderParam, the request object that both button handlers fill in and that
     * createOrder submits.
     */
    private val viewModel by viewModels<NewMaintenanceViewModel>()

    /**
     * Read once, on first access. It stays null if the starting intent lacks the extra, and that
     * null is then passed on to the vehicle and repairer views and to the order lookup.
     */
    private val carNumberVehicleInfo by lazy {
        intent.getParcelableExtra<CarNumberVehicleInfo>("carNumberVehicleInfo")
    }
    /**
     * Working list of selected service items, refreshed into the UI with replaceProjectList and
     * bindPartPrices after each change. On the delete event it is reloaded from projectInformation
     * instead, and it is copied into ctOrderProjectParams only on save or submit.
     */
    private val ctProjectList = arrayListOf<CtProjectInfo>()


    override fun initData() {
        super.initData()
        // Save-as-draft path: it rebuilds the project params and copies view values like the
        // confirm path, but skips every validation and sets submitType "2" instead of "1".
        viewBinding.tvSaveToEdit.click {
            // The param list is cleared and refilled rather than appended to, so repeated taps do
            // not duplicate items. If createOrderParam or its list is null, no projects are
            // copied.
            viewModel.createOrderParam?.ctOrderProjectParams?.let { params ->
                params.clear()
                ctProjectList.forEach {
                    params.add(it.toOrderProjectParam())
                }
            }
            viewBinding.apply {
                viewModel.createOrderParam?.ctOrderType="1"
                // Cleared so that no earlier order id is carried into a new-order request.
                viewModel.createOrderParam?.orderId=null
                viewModel.createOrderParam?.sendMan = repairer.repairPerson
                viewModel.createOrderParam?.sendPhone = repairer.contactNumber
                viewModel.createOrderParam?.intoInsuranceTime = repairer.chuXianTime
                viewModel.createOrderParam?.isReturnVehicle = repairer.returnVehicle
                viewModel.createOrderParam?.dashboard = dashboard.getDashboard()
                viewModel.createOrderParam?.oldDashboard = dashboard.getOldDashboard()
                viewModel.createOrderParam?.submitType="2"
            }
            LogUtils.logDebugWithTag(TAG, "新建预约单 保存至待编辑 参数 = ${viewModel.createOrderParam?.toJson2()}")
            // The order is sent only when the user picks the confirm button; cancelling leaves the
            // draft values already written into createOrderParam.
            showConfirmPopup("", "新建工单保存至待编辑", "取消", "继续新建", {
                createOrder()
            })
        }

        // Confirm path: it copies view values, then validates in a fixed order and stops at the
        // first failure with a toast naming the missing field, so the user sees one problem per
        // tap.
        viewBinding.tvSure.click {
            // Each early return@let exits only this lambda with Unit, so the trailing elvis toast
            // about the sender fires only when createOrderParam itself is null.
            viewModel.createOrderParam?.let { createOrderParam ->
                createOrderParam.ctOrderType="1"
                createOrderParam.orderId=null
                viewBinding.apply {
                    viewModel.createOrderParam?.sendMan = repairer.repairPerson
                    viewModel.createOrderParam?.sendPhone = repairer.contactNumber
                    viewModel.createOrderParam?.intoInsuranceTime = repairer.chuXianTime
                    viewModel.createOrderParam?.isReturnVehicle = repairer.returnVehicle
                    viewModel.createOrderParam?.dashboard = dashboard.getDashboard()
                    viewModel.createOrderParam?.oldDashboard = dashboard.getOldDashboard()
                }
                if (createOrderParam.sendMan.isNullOrEmpty()) {
                    showLongToast("请输入送修人")
                    return@let
                }
                // Any value that isNotPhoneNumber rejects gets the same generic phone prompt.
                if (createOrderParam.sendPhone.isNotPhoneNumber()) {
                    showLongToast("请输入联系电话")
                    return@let
                }
                // Type-specific fields: accident repairs need the insurance time. Own-expense
                // repairs need the return choice and the settlement method, and settlement method
                // "2" also needs a payment amount. Other types skip this block.
                if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
                    if (createOrderParam.intoInsuranceTime.isNullOrEmpty()) {
                        showLongToast("请选择出险时间")
                        return@let
                    }
                } else if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                    if (createOrderParam.isReturnVehicle.isNullOrEmpty()) {
                        showLongToast("请选择是否退车")
                        return@let
                    }
                    if (createOrderParam.settlementMethod.isNullOrEmpty()) {
                        showLongToast("请选择结算方式")
                        return@let
                    }
                    if ("2" == createOrderParam.settlementMethod) {
                        if (createOrderParam.paymentAmount.toNonEmptyString()
                                .isNullOrEmpty()
                        ) {
                            showLongToast("请填写代付金额")
                            return@let
                        }
                    }
                }

                // The four corner photos and the pre-repair video are required only for
                // own-expense and accident orders, the same two types for which changeOrderType
                // shows the corner photo section.
                if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status
                    || viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status
                ) {
                    if (createOrderParam.leftFrontImage.isNullOrEmpty()) {
                        showLongToast("请上传维修前左前照片")
                        return@let
                    }
                    if (createOrderParam.rightFrontImage.isNullOrEmpty()) {
                        showLongToast("请上传维修前右前照片")
                        return@let
                    }
                    if (createOrderParam.leftBackImage.isNullOrEmpty()) {
                        showLongToast("请上传维修前左后照片")
                        return@let
                    }
                    if (createOrderParam.rightBackImage.isNullOrEmpty()) {
                        showLongToast("请上传维修前右后照片")
                        return@let
                    }
                    if (createOrderParam.constructionFrontVideo.isNullOrEmpty()) {
                        showLongToast("请上传维修前视频")
                        return@let
                    }
                }

                // A dashboard of "0" is rejected like an empty one; the comparison is on the text,
                // not on a parsed number.
                if (createOrderParam.dashboard.isNullOrEmpty() || createOrderParam.dashboard == "0") {
                    showLongToast("请输入仪表盘公里数")
                    return@let
                }
                if (createOrderParam.kilometersImg.isNullOrEmpty()) {
                    showLongToast("请上传仪表盘凭证")
                    return@let
                }
                // The old dashboard photo and reading are needed only when isDashboard is "1".
                if (createOrderParam.isDashboard == "1") {
                    if (createOrderParam.dashboardImg.isNullOrEmpty()) {
                        showLongToast("请上传旧仪表盘凭证")
                        return@let
                    }
                    if (createOrderParam.oldDashboard.isNullOrEmpty()) {
                        showLongToast("请输入旧仪表盘公里数")
                        return@let
                    }
                }
                if (createOrderParam.maintainer.isNullOrEmpty()) {
                    showLongToast("请选择维修人员")
                    return@let
                }
                if (createOrderParam.expectedFinishTime.isNullOrEmpty()) {
                    showLongToast("请选择预计完成时间")
                    return@let
                }
                // Collects display names of items that calculateReminders marked as outside their
                // replacement window (isReplaceRequirement 2) and that carry a reminder; submit
                // turns them into a final warning.
                val _replaces = arrayListOf<String>()
                val its = createOrderParam.ctOrderProjectParams
                // The params are rebuilt here, before the remaining checks, so they mirror
                // ctProjectList even when a later check stops the submission.
                its?.clear()
                ctProjectList.forEach {
                    LogUtils.logDebugWithTag(TAG, "选择的项目 it = $it")
                    its?.add(it.toOrderProjectParam())
                    if (it.isReplaceRequirement == 2) {
                        if (!TextUtils.isEmpty(it.reminder)) {
                            it.displayProjectName()?.let {
                                _replaces.add(it)
                            }
                        }
                    }
                }
                // For projects of type 0, every part must have a matchParam. forEach is inline, so
                // return@let leaves the whole handler at the first unmatched part.
                its?.forEach { orderProjectParam ->
                    if (orderProjectParam.projectType?.toInt() == 0) {
                        orderProjectParam.ctOrderPartParams?.forEach {
                            if (it.matchParam == null) {
                                showLongToast("请选择对应的出库配件:" + it.partName)
                                return@let
                            }
                        }
                    }

                }
                // Because this runs after the rebuild, an empty ctProjectList blocks submission; a
                // null param list is not caught here.
                if (its?.isEmpty() == true) {
                    showLongToast("请选择服务项目")
                    return@let
                }

                // General and own-expense orders need only project photos, and accident orders
                // also need the responsibility choice. Any other type skips both checks.
                var routineOrOwnExpense =
                    viewModel.createOrderParam?.ctOrderTypes == MAINTENANCETYPE.GENERAL_MAINTENANCE.status// 常规
                routineOrOwnExpense = routineOrOwnExpense || viewModel.createOrderParam?.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status// 自费维修

                if (routineOrOwnExpense) {//常规 自费
                    if (createOrderParam.verifyEmptyPic()) {
                        showLongToast("项目照片不可为空！")
                        return@let
                    }

                } else if (viewModel.createOrderParam?.ctOrderTypes == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {//事故
                    if (createOrderParam.responsibilityType.isNullOrEmpty()) {
                        showLongToast("请选择是否有责")
                        return@let
                    }
                    if (createOrderParam.verifyEmptyPic()) {
                        showLongToast("项目照片不可为空！")
                        return@let
                    }
                }
                // Marks a full submission, as opposed to the draft value "2" that the save button
                // sets.
                createOrderParam.submitType="1"
                LogUtils.logInfoWithTag(TAG, "====>>>>${viewModel.createOrderParam?.toJson2()}")
                // Own-expense orders get an extra confirmation whose wording follows
                // isReturnVehicle: "1" gives the not-returning text, and any other value gives the
                // returning text.
                if (viewModel.createOrderParam!!.ctOrderTypes == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
                    showConfirmPopup(
                        "",
                        if (viewModel.createOrderParam?.isReturnVehicle == "1") "您已选择不退车，是否确定？" else "您已选择退车，是否确定？",
                        "取消",
                        "确定",
                        {
                            submit(_replaces)
                        }
                    )
                } else {
                    submit(_replaces)
                }


            } ?: showLongToast("请输入送修人")
        }
    }


    /**
     * Runs on the main thread. REFRESHTH_COST_DATA_DETAILS only reprices the current list.
     * DELETE_THE_PROJECT_UPDATE_FEE first replaces ctProjectList with the list held by
     * projectInformation, so both agree after a deletion made in that view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESHTH_COST_DATA_DETAILS" == event.key) {
            viewBinding.feeInformation.bindPartPrices(ctProjectList)
        }
        if ("DELETE_THE_PROJECT_UPDATE_FEE" == event.key) {
            LogUtils.logInfoWithTag(
                "删除项目更新非用",
                "====>>>>${viewBinding.projectInformation.mCtProjectList.toJson2()}"
            )
            ctProjectList.clear()
            ctProjectList.addAll(viewBinding.projectInformation.mCtProjectList)
            viewBinding.feeInformation.bindPartPrices(ctProjectList)
        }
    }

    /**
     * Last gate before creating. If any item is outside its replacement window, the names are
     * joined with commas, for example A,B, into one warning, and the order is created only on
     * confirm.
     */
    private fun submit(_replaces: java.util.ArrayList<String>) {
        if (_replaces.isNotEmpty()) {
            showConfirmPopup(
                "",
                "\"" + _replaces.joinToString(",") + "\"未达到更换要求，是否更换？",
                "取消",
                "继续新建",
                {
                    createOrder()
                }
            )
        } else {
            createOrder()
        }
    }

    /**
     * On success it refreshes order lists through EventNotifier, shows a toast and closes. On
     * failure it shows the returned message or a default and leaves the screen open for another
     * try.
     */
    private fun createOrder() {
        viewModel.createOrder(mContext, {
            EventNotifier.updateCtOrderList()
            showLongToast("新建成功")
            finish()
        }, { _, e, _ ->
            showLongToast(e ?: "新建失败")
        })
    }

    /**
     * Sets the starting layout for a new order: sections tied to accident or own-expense orders
     * start hidden until changeOrderType reveals them, while the dashboard, staff and project
     * sections are reset and made editable.
     */
    override fun initView() {
        super.initView()
        viewBinding.topbar.setTitle("新建（新）")
        viewModel.processing = true
        viewBinding.vehicleInfo.bindCarNumber(carNumberVehicleInfo)
        viewBinding.repairer.loadVehicle(carNumberVehicleInfo)
        viewBinding.repairer.setEditable(true)
        // 送修人
        viewBinding.repairer.orderTypeChangeNotification = ::changeOrderType
        // 就修前拍摄4
        viewBinding.photosFourCornersBeforeRepair.isVisible = false
        // 事故判定
        viewBinding.accidentDetermination.isVisible = false
        viewBinding.accidentDetermination.setEditable(false)
        viewBinding.accidentDetermination.startAddNewOrder()
        // 仪表盘
        viewBinding.dashboard.setEditable(true)
        viewBinding.dashboard.resetDashboard()
        // Dashboard edits recompute the replacement reminders through mileageTips, because the
        // mileage window depends on the reading.
        viewBinding.dashboard.mileageTips = ::mileageTips
        // 维修人员
        viewBinding.maintenancePersonnel.setEditable(true)
        // 项目信息
        viewBinding.projectInformation.setEditable(true)
        viewBinding.projectInformation.resetStatus()
        // 门店施工 结算
        viewBinding.storeConstruction.isVisible = false
        viewBinding.settlement.isVisible = false
        // 费用信息
        viewBinding.feeInformation.isVisible = true
        // 审核记录
        viewBinding.auditTrail.isVisible = false
        // 确定
        viewBinding.llSure.isVisible = true

        val carNumber = carNumberVehicleInfo?.carNumber
        // Looks up orders for this car to fill the mini-program banner. A null result hides it,
        // and an empty list shows the not-certified text. Otherwise the first entry is serialized
        // to JSON and its certificationName read; optString yields an empty string when the key is
        // missing.
        viewModel.fetchOrderList(carNumber, "1") {
            viewBinding.invite.isVisible = it != null
            if (it == null) return@fetchOrderList
            if (it.size == 0) {
                viewBinding.invite.setBackgroundColor(ContextCompat.getColor(mContext, 2131100179))
                viewBinding.invitation.text = "该车辆未认证微信快修管家小程序,请邀请用户认证小程序."
            } else {
                val json = it?.get(0)?.toJson2()
                val string = JSONObject(json).optString("certificationName")
                viewBinding.invite.setBackgroundColor(ContextCompat.getColor(mContext, 2131100253))
                viewBinding.invitation.text = "该车辆已认证微信快修管家小程序,认证司机姓名：" + string
            }

        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Each child view gets every result first so it can handle its own requests. The activity then
     * acts only on successful results for request codes 200 and 1024.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        viewBinding.accidentDetermination.onActivityResult(requestCode, resultCode, intent)
        viewBinding.settlement.onActivityResult(requestCode, resultCode, intent)
        viewBinding.repairer.onActivityResult(requestCode, resultCode, intent)
        viewBinding.storeConstruction.onActivityResult(requestCode, resultCode, intent)
        viewBinding.maintenancePersonnel.onActivityResult(requestCode, resultCode, intent)
        viewBinding.projectInformation.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                LogUtils.logInfoWithTag(TAG, "------新建工单 添加项目-------")
                val replacements =
                    intent?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")
                        ?: arrayListOf()
                LogUtils.logInfoWithTag(TAG, "resultData =  ${replacements.toJson2()}")


                // New selections are merged into the existing list by mergeProjects. Reminders are
                // then recalculated against the current date before both views refresh.
                mergeProjects(ctProjectList, replacements)
                val date = Calendar.getInstance().time
                calculateReminders(date)
                viewBinding.projectInformation.replaceProjectList(ctProjectList)
                viewBinding.feeInformation.bindPartPrices(ctProjectList)
            }
            if (requestCode == 1024) {
                // Edit result: the returned item is matched by equality, so CtProjectInfo.equals
                // decides which entry is removed or replaced.
                val info: CtProjectInfo? = intent?.getParcelableExtra("info")
                if (info != null) {
                    // A del flag of true removes the item; remove changes nothing if no equal item
                    // is present.
                    if (intent.getBooleanExtra("del", false)) {
                        ctProjectList.remove(info)
                        LogUtils.logInfoWithTag("TAG", "------3-------")
                        viewBinding.projectInformation.replaceProjectList(ctProjectList)
                        viewBinding.feeInformation.bindPartPrices(ctProjectList)
                    } else {
                        // If no equal item exists, the list is left unchanged and a dialog offers
                        // to copy both the item and the list as JSON to the clipboard.
                        val indexOf = ctProjectList.indexOfFirst { it == info }
                        if (indexOf != -1) {
                            ctProjectList[indexOf] = (info)
                            LogUtils.logInfoWithTag("TAG", "------4-------")
                            viewBinding.projectInformation.replaceProjectList(ctProjectList)
                            viewBinding.feeInformation.bindPartPrices(ctProjectList)
                        } else {
                            val errMsg =
                                "projectInfo=>${info.toJson2()}<==>mCtProjectList=>${ctProjectList.toJson2()}"
                            mContext.showConfirmDialog(
                                "项目信息出现错误，请重新添加项目，复制错误信息并联系开发者",
                                "复制错误信息",
                                "关闭",
                                { CommonUtils.copyToClipboard(mContext, errMsg) },
                                { dismissLoading() }
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * The top bar back button goes through the same confirmation as the system back button.
     */
    override fun onTopBarBackClick() {
        onBackPressed()
    }

    /**
     * Wraps super.onBackPressed so that the confirmation lambda can reach the default behaviour
     * instead of this override, which would show the popup again.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // The screen is left only if the user confirms; cancelling keeps every entered value.
        showConfirmPopup("返回提示", "确认取消新建工单？", onConfirm = {
            superOnBackPressed()
        })
    }

    /**
     * Refreshes only the project list after reminders change; the fee information is not rebound
     * here.
     */
    private fun mileageTips() {
        val date = Calendar.getInstance().time
        calculateReminders(date)
        LogUtils.logInfoWithTag(TAG, "------1-------")
        viewBinding.projectInformation.replaceProjectList(ctProjectList)
    }

    /**
     *
     * 计算 用新的日期 更新维修提示
     */
    private fun calculateReminders(selectDate: Date) {
        // Uses the current dashboard text as the mileage, or 0 when it does not parse. Items
        // without lastReplaceTime get an empty reminder and keep their previous
        // isReplaceRequirement.
        LogUtils.logDebugWithTag(TAG, "计算前 called with: date = [${ctProjectList.toJson2()}]")
        // 判断仪表公里数
        val carDashboard = viewBinding.dashboard.getDashboard().toDecimalOrZero().toDouble()

        ctProjectList.forEach { info ->
            if (info.lastReplaceTime == null) {
                info.reminder = ""
            } else {
                // 计算理论 更换里程
                val theoreticalReplaceMileage = info.lastReplaceKm + info.replaceKm
                // 计算允许偏差 更换里程上限
                val maximumMileageMaximum = theoreticalReplaceMileage + info.replaceKmDefine
                // 计算允许偏差 更换里程下限
                val maximumMileageLimit = theoreticalReplaceMileage - info.replaceKmDefine
                // 计算理论 更换时间
                val calendar1 = Calendar.getInstance()
                // If the last replace time cannot be parsed, the calendar stays at the current
                // time, so the date window is measured from today.
                CommonUtils.parseDefaultDate(info.lastReplaceTime)?.let {
                    calendar1.time = it
                }
                calendar1.add(
                    Calendar.DATE,
                    info.replaceCycle?.toInt() ?: 0
                ) // 理论 更换时间
                val theoreticalReplacementTime = calendar1.time // 理论 更换时间


                // 计算允许日期偏差 最大日期
                calendar1.add(Calendar.DATE, info.replaceCycleDefine.toInt())
                val maxTime = calendar1.time
                // 计算允许日期偏差 最小日期
                calendar1.time = theoreticalReplacementTime
                // Resetting to the due date before subtracting makes the window symmetric. For
                // example, a last replacement on 1 Jan in a non-leap year, with a 90-day cycle and
                // a 10-day tolerance, gives a due date of 1 Apr and a window from 22 Mar to 11
                // Apr.
                calendar1.add(Calendar.DATE, -info.replaceCycleDefine.toInt())
                val minTime = calendar1.time

                LogUtils.logDebugWithTag(TAG, "maxTime = $maxTime")
                LogUtils.logDebugWithTag(TAG, "minTime = $minTime")
                info.reminder = "温馨提示：本次更换时间应为" +
                        "${CommonUtils.formatDate(theoreticalReplacementTime, "yyyy-MM-dd")}" +
                        "; 更换里程应为${theoreticalReplaceMileage}km"
                // Both bounds are exclusive, and either window is enough. With last km 10000,
                // replaceKm 5000 and tolerance 500, a reading of 15000 passes but 14500 or 15500
                // does not. A date inside its window passes regardless of mileage. Failing both
                // sets 2, which submit warns about.
                if (((carDashboard > maximumMileageLimit && carDashboard < maximumMileageMaximum) || (selectDate > minTime && selectDate < maxTime))) {
                    info.isReplaceRequirement = 1
                } else {
                    info.isReplaceRequirement = 2
                }
            }
        }
        LogUtils.logDebugWithTag(TAG, "计算后-》》 called with: date = [${ctProjectList.toJson2()}]")
    }


    /**
     * Called by the repairer view when the order type changes. Accident orders show and enable
     * both accident determination and corner photos, own-expense orders only the corner photos,
     * and any other type hides both. The project list is then emptied, so items chosen under the
     * previous type never carry over.
     */
    private fun changeOrderType() {

        val type = viewModel.createOrderParam!!.ctOrderTypes
        if (type == MAINTENANCETYPE.ACCIDENT_REPAIR.status) {
            viewBinding.accidentDetermination.isVisible = true
            viewBinding.accidentDetermination.setEditable(true)
            viewBinding.photosFourCornersBeforeRepair.isVisible = true
            viewBinding.photosFourCornersBeforeRepair.setEditable(true)
        } else if (type == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status) {
            viewBinding.accidentDetermination.isVisible = false
            viewBinding.accidentDetermination.setEditable(false)
            viewBinding.photosFourCornersBeforeRepair.isVisible = true
            viewBinding.photosFourCornersBeforeRepair.setEditable(true)
        } else {
            // 事故判定
            viewBinding.accidentDetermination.isVisible = false
            viewBinding.accidentDetermination.setEditable(false)
            // 维修前四角拍摄
            viewBinding.photosFourCornersBeforeRepair.isVisible = false
            viewBinding.photosFourCornersBeforeRepair.setEditable(false)
        }
        // 清空项目
        ctProjectList.clear()
        viewBinding.projectInformation.replaceProjectList(ctProjectList)
        viewBinding.feeInformation.bindPartPrices(ctProjectList)
    }


    companion object Launcher {
        /**
         * @param context Context
         * @param info CarNumberVehicleInfo
         */
        fun start(context: Context, info: CarNumberVehicleInfo) {
            val intent = Intent(context, NewMaintenanceAddActivity::class.java)

            intent.putExtra("carNumberVehicleInfo", info)
            // Starting an activity from an application context requires FLAG_ACTIVITY_NEW_TASK; an
            // activity context launches into its own task without it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)

        }
    }
}
