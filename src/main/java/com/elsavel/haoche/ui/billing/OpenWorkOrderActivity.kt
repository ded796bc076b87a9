/*
 * A form for opening a new work order or editing an existing one, built around the OpenWorkerOrder
 * passed in the intent. initView takes that order's vehicle and order item into searchUserInfo and
 * orderItem and fills the form: defaults for a new order, stored values for an edit. It then
 * starts requests that later fill in maintenance and repair-sender fields when they return.
 * Pickers opened from afterViewInit report back through onActivityResult under request codes 120
 * to 122. The confirm button copies the form into the order, and submitWorkOrder picks the create
 * or edit endpoint; on a stock shortage the user can choose to retry through transferStockAndOpen.
 */
package com.elsavel.haoche.ui.billing

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.util.RxUtil
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.response.DriverInfo
import com.elsavel.haoche.bean.response.MaintainanceResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.bean.response.WorkStationResponse
import com.elsavel.model.entity.ResultBase
import com.elsavel.haoche.ui.fleet.SelectFleetDriverActivity
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import com.elsavel.haoche.databinding.ActivityOpenWorkOrderBinding
import app.media.formatDateMinute
import app.media.toJson2
import app.model.maskPhoneIfEnabled
import app.model.showConfirmPopup
import app.model.showDateTimePicker
import app.model.showTimePicker
import app.util.LogUtils
import app.bootstrap.ActivityTracker
import rx.Subscription
import java.util.Calendar
import cn.addapp.pickers.util.DateUtils

class OpenWorkOrderActivity : BaseViewBindingActivity<ActivityOpenWorkOrderBinding>() {
    companion object {
        /**
         * The order travels as a Parcelable extra under the key "editOrder", which is the key the
         * lazy field below reads back.
         */
        fun start(context: Context, editOrder: OpenWorkerOrder) {
            val intent = Intent(context, OpenWorkOrderActivity::class.java).apply {
                putExtra("editOrder", editOrder)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first use. It is null when the extra is missing, and then every editOrder?.
     * write does nothing and initView returns before any request starts.
     */
    private val editOrder by lazy {
        intent.getParcelableExtra<OpenWorkerOrder>("editOrder")
    }

    /**
     * Set from editOrder.vehicle in initView and read by the display code, the pickers and the
     * confirm handler.
     */
    private var searchUserInfo: SearchUserInfo? = null
    private var orderItem: OrderItem? = null
    /**
     * Stays empty until a workstation comes back under request code 122, and is copied into the
     * order on confirm.
     */
    private var stationId = ""
    /**
     * Holds the unmasked repair-sender phone, because the visible field may show a masked number.
     * The confirm handler falls back to this value when the field text contains '*'.
     */
    var repairManPhone: String = ""
    /**
     * Only the stock-transfer request is kept, so onDestroy can cancel it.
     */
    private var transferSubscription: Subscription? = null

    /**
     * Builds the two default times as zero-padded "yyyy-MM-dd HH:mm" strings. Each one is shown in
     * its view and also written into editOrder, so the time pickers and the confirm check start
     * from the same values.
     */
    fun fillDefaultTimes() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1 // Calendar month starts at 0
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        // 计划维修开始时间：当前日期时间 展示到分钟
        val plannedStart =
            "${year}-${DateUtils.fillZero(month)}-${DateUtils.fillZero(day)} ${DateUtils.fillZero(hour)}:${
                DateUtils.fillZero(
                    minute
                )
            }"
        // At 23:40 the planned start shows today's date with 23:40.
        viewBinding.pevPlannedConstructionStartTime.setText(plannedStart)
        editOrder?.planBuildTime = plannedStart

        // 预计提车时间：当前时间+1小时 展示到分钟
        cal.add(Calendar.HOUR_OF_DAY, 1)
        // 加一小时后日期可能跨天，重新读取年月日
        val pickupYear = cal.get(Calendar.YEAR)
        val pickupMonth = cal.get(Calendar.MONTH) + 1
        val pickupDay = cal.get(Calendar.DAY_OF_MONTH)
        val proposedPickupHour = cal.get(Calendar.HOUR_OF_DAY)
        // The minute read before the addition is reused, which is correct because adding one hour
        // leaves the minute unchanged.
        val estimatedPickup =
            "${pickupYear}-${DateUtils.fillZero(pickupMonth)}-${DateUtils.fillZero(pickupDay)} ${DateUtils.fillZero(proposedPickupHour)}:${
                DateUtils.fillZero(
                    minute
                )
            }"
        viewBinding.pevEstimatedPickUpTime.setText(estimatedPickup)
        editOrder?.completionTime = estimatedPickup
    }

    /**
     * Receives the result of openOrder or editOrder. It branches on the same orderId test that
     * submitWorkOrder used, so each success message matches the call that was made.
     */
    inner class OrderSubmitObserver(val order: OpenWorkerOrder) :
        ResultBaseObservable<String>() {
        override fun onSuccess(result: String?) {
            // A null or empty orderId means a new order. The create call's string result is passed
            // on to the detail screen as the order id, while an edit reuses the existing orderId.
            if (order.orderId.isNullOrEmpty()) {
                showShortToast("开单成功！")
                ActivityTracker.finishTop(2)
                // For a new order, the string result of the create call is used as the id of the
                // detail screen to open.
                WorkOrderDetailActivity.launch(mContext, result)
            } else {
                showShortToast("编辑成功！")
                ActivityTracker.finishTop(3)
                WorkOrderDetailActivity.launch(mContext, editOrder?.orderId)
            }
        }

        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            LogUtils.logVerboseWithTag(TAG, "开单失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]")
            // Failures are told apart only by exact server message text. Any other text, or a null
            // message, falls through to a plain toast.
            when (msg) {
                "总库存不足" -> {
                    // 库存不足，提示不能开单
                    this@OpenWorkOrderActivity.showConfirmPopup(
                        "",
                        content = "该门店配件库存不足",
                        hideCancel = true
                    )
                }

                "库存不足是否调拨" -> {
                    // 库存不足是否调拨
                    this@OpenWorkOrderActivity.showConfirmPopup(
                        "",
                        content = "是否调拨库存",
                        onConfirm = { transferStockAndOpen(order) },
                    )
                }

                else -> {
                    showShortToast(msg ?: "开单失败")
                }
            }
        }
    }

    /**
     * Handles the transfer-and-open request and splits into new and edit cases like
     * OrderSubmitObserver. For a new order, a message returned by the server is preferred over the
     * local text.
     */
    inner class OrderTransferObserver(private val order: OpenWorkerOrder) :
        ResultBaseObservable<String>() {
        // 总是显示成功信息
        override fun showSuccessMsg() = true
        /**
         * This overload also receives the server message, and the base implementation is called
         * first.
         */
        override fun onSuccess(result: String?, msg: String?) {
            super.onSuccess(result, msg)
            if (order.orderId.isNullOrEmpty()) {
                showShortToast(msg ?: "调拨库存并开单成功！")
                ActivityTracker.finishTop(2)
                WorkOrderDetailActivity.launch(mContext, result)
            } else {
                showShortToast("调拨库存并编辑成功！")
                ActivityTracker.finishTop(3)
                WorkOrderDetailActivity.launch(mContext, editOrder?.orderId)
            }
        }

        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            showShortToast(msg ?: "调拨库存失败")
        }
    }

    /**
     * Sends the whole order to transferInventory. The returned subscription replaces any earlier
     * one, so only the latest transfer is cancelled in onDestroy.
     */
    fun transferStockAndOpen(param: OpenWorkerOrder): Subscription {
        return ApiManager.getMainService()
            .transferInventory(param)
            .compose(RxUtil.normalSchedulers())
            .subscribe(OrderTransferObserver(param))
            .also { transferSubscription = it }
    }

    /**
     * Only the transfer request is cancelled here. The submit request and the initView requests
     * are not kept, so they are not cancelled.
     */
    override fun onDestroy() {
        transferSubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * An empty or null orderId selects openOrder, and otherwise editOrder is used. Both pass the
     * activity context to the scheduler helper.
     */
    private fun submitWorkOrder(order: OpenWorkerOrder) {
        val observer = OrderSubmitObserver(order)
        if (order.orderId.isNullOrEmpty()) {
            ApiManager.getMainService()
                .openOrder(order)
                .compose(RxUtil.normalSchedulers(mContext))
                .subscribe(observer)
        } else {
            ApiManager.getMainService()
                .editOrder(order)
                .compose(RxUtil.normalSchedulers(mContext))
                .subscribe(observer)
        }
    }

    /**
     * Fills the form in two steps. Values already in the order are shown straight away, then
     * asynchronous requests overwrite the maintenance fields and repair-sender fields when they
     * finish.
     */
    override fun initView() {
        super.initView()
        LogUtils.logVerboseWithTag(TAG, "接收到的工单信息 editOrder = ${editOrder?.toJson2()}")
        editOrder?.run {
            searchUserInfo = vehicle
            this@OpenWorkOrderActivity.orderItem = this.orderItem
            // A new order defaults the receiver to the logged-in user and fills the planned start
            // and pickup times. An edit shows the stored receiver and times instead.
            if (orderId.isNullOrEmpty()) {
                // 1、开单
                // 接车人默认当前登录人，计划维修开始时间：当前日期时间 展示到分钟，预计提车时间：当前时间+1小时 展示到分钟
                val userName =
                    AccountManager.instance.loginUserInfo?.user?.nickName
                val userId = AccountManager.instance.loginUserInfo?.user?.userId
                viewBinding.pevPickUpPerson.setText(userName)
                orderItem?.meetManId = userId
                orderItem?.meetMan = userName
                // 计划维修时间：当前日期时间 展示到分钟，预计提车时间：当前时间+1小时 展示到分钟
                fillDefaultTimes()
            } else {
                // 2、编辑工单
                viewBinding.topbar.setTitle("编辑工单")
                viewBinding.pevPickUpPerson.setText(orderItem?.meetMan) // 接车人
                orderItem?.meetManId = orderItem?.meetManId
                orderItem?.meetMan = orderItem?.meetMan
                // Stored times are reformatted to minute precision for display. The values in the
                // order itself are left unchanged.
                viewBinding.pevEstimatedPickUpTime.setText(completionTime.formatDateMinute()) // 预计提车时间
                viewBinding.pevPlannedConstructionStartTime.setText(planBuildTime.formatDateMinute()) // 计划维修启动时间
            }
            viewBinding.pevNextMaintenanceTime.setText(searchUserInfo?.nextMaintenanceTime) // 下次保养时间
            // Both sender fields are set here from the order item. A later querySendPeople reply
            // can overwrite them.
            viewBinding.pevRepairman.setText(orderItem?.giveRepairMan) // 送修人
            viewBinding.pevRepairSenderSMobilePhoneNumber.setText(
                maskPhoneIfEnabled(
                    orderItem?.giveRepairManPhone ?: ""
                )
            ) // 送修人手机号
            // A missing phone is stored here as an empty string.
            repairManPhone = orderItem?.giveRepairManPhone ?: ""
            viewBinding.pevKeyNumber.setText(searchUserInfo?.keyCode) // 钥匙号
            viewBinding.pevWorkOrderType.setText(this.orderType) // 工单分类
        }

        searchUserInfo?.run {
            // A missing owner level or amount is shown as a balance of ¥0.00.
            viewBinding.pevBalance.setText("¥" + (vehicleOwnerLevel?.amount ?: "0.00")) // 余额
            viewBinding.pevOwnerInformation.setText("$ownerName $carNumber ${maskPhoneIfEnabled(phone.toString())}") // 业主信息
            viewBinding.pevOpenAStore.setText(AccountManager.instance.getStoreInfoName() ?: "无") // 开单门店
            // The amount due is shown once and then cleared on searchUserInfo.
            viewBinding.tvToBePaid.setText("${amount}元")
            this.amount = null
        }
        orderItem?.vehicleId = searchUserInfo?.vehicleId
        // Exactly one of ownerId and fleetId is set on the order item. A fleet-open vehicle bills
        // the fleet, and any other vehicle bills the owner.
        if (searchUserInfo?.isFleetOpen() == true) {
            orderItem?.ownerId = null
            orderItem?.fleetId = searchUserInfo?.fleetId
        } else {
            orderItem?.ownerId = searchUserInfo?.ownerId
            orderItem?.fleetId = null
        }
        orderItem?.ownerName = searchUserInfo?.ownerName
        orderItem?.name = searchUserInfo?.ownerName
        orderItem?.phone = searchUserInfo?.phone

        // 计算车辆最近的保养时间
        val order = editOrder ?: return
        // On success the next and last maintenance values are written back into searchUserInfo and
        // the two next-maintenance fields are refreshed. On failure the error is only logged and
        // the form keeps what it had.
        ApiManager.getMainService()
            .computeMaintenance(order)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<MaintainanceResponse>() {
                override fun onSuccess(result: MaintainanceResponse?) {
                    searchUserInfo?.nextMaintenanceTime = result?.nextMaintenanceTime
                    searchUserInfo?.nextMaintenanceMileage = result?.nextMaintenanceMileage
                    searchUserInfo?.lastMaintenanceMileage = result?.lastMaintenanceMileage
                    searchUserInfo?.lastMaintenanceTime = result?.lastMaintenanceTime
                    viewBinding.pevNextMaintenanceTime.setText(result?.nextMaintenanceTime)
                    viewBinding.pevNextMaintenanceMileage.setText(result?.nextMaintenanceMileage)
                }

                override fun onFail(nextErrorCode: Int, msg: String?, nextErrorResult: ResultBase<*>?) {
                    super.onFail(nextErrorCode, msg, nextErrorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "工单计算保养时间失败: errorCode = [${nextErrorCode}], msg = [${msg}], errorResult = [${nextErrorResult}]"
                    )
                }
            })

        // 车队送修人
        val vehicle = order.vehicle
        // The fleet-driver picker is offered only for fleet-open vehicles, and its result arrives
        // under request code 121.
        if (vehicle != null) {
            if (!vehicle.isFleetOpen()) {
                LogUtils.logVerboseWithTag(TAG, "不是车队开单，不执行")
            } else {
                viewBinding.tvCheduiSongxiuren.visibility = View.VISIBLE

                viewBinding.tvCheduiSongxiuren.clickWithTrigger {
                    SelectFleetDriverActivity.start(this, vehicle.fleetId, 121)
                }
            }
        }

        // 送修人默认为当前车辆上次的送修人
        // 获取车辆车牌号
        val vehicle2 = order.vehicle
        // Looks up the previous repair sender by plate number. When the vehicle has no plate, the
        // values from the order item stay in place.
        if (vehicle2 != null) {
            val carNumber = vehicle2.carNumber
            if (carNumber == null) {
                LogUtils.logVerboseWithTag(TAG, "车牌号为空。。。")
            } else {
                ApiManager.getMainService()
                    .querySendPeople(carNumber)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<MaintainanceResponse>() {
                        override fun onSuccess(result: MaintainanceResponse?) {
                            LogUtils.logVerboseWithTag(TAG, "获取车队车辆《$carNumber》上次的送修人信息: result = [${result}]")
                            // Fallback order for the name is the previous sender, then the vehicle
                            // owner, then an empty string. The phone follows the same order.
                            viewBinding.pevRepairman.setText(result?.giveRepairMan ?: vehicle2.ownerName ?: "")
                            viewBinding.pevRepairSenderSMobilePhoneNumber.setText(
                                maskPhoneIfEnabled(
                                    result?.giveRepairManPhone ?: vehicle2.phone ?: ""
                                )
                            )
                            // The unmasked phone is stored alongside the masked text so that
                            // confirm can restore it.
                            repairManPhone = result?.giveRepairManPhone ?: vehicle2.phone ?: ""
                        }

                        override fun onFail(secondError: Int, msg: String?, secondErrorResult: ResultBase<*>?) {
                            super.onFail(secondError, msg, secondErrorResult)
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "查询车队车辆送修人信息失败: errorCode = [${secondError}], msg = [$msg], errorResult = [${secondErrorResult}]"
                            )
                            // On failure the owner's name and phone are used, with an empty string
                            // when either is missing.
                            viewBinding.pevRepairman.setText(vehicle2.ownerName ?: "")
                            viewBinding.pevRepairSenderSMobilePhoneNumber.setText(
                                maskPhoneIfEnabled(
                                    vehicle2.phone ?: ""
                                )
                            )
                            repairManPhone = vehicle2.phone ?: ""
                        }
                    })
            }
        }
    }

    /**
     * Request codes match the pickers started from this class: 120 for the receiving user, 121 for
     * the fleet driver and 122 for the workstation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                120 -> {
                    val userInfo: UserInfo? = data?.getParcelableExtra("selectUserInfo")
                    viewBinding.pevPickUpPerson.setText(userInfo?.nickName)
                    orderItem?.meetManId = userInfo?.userId
                    orderItem?.meetMan = userInfo?.nickName
                }

                121 -> {
                    val driverInfo: DriverInfo? =
                        data?.getParcelableExtra("driverInfo")
                    viewBinding.pevRepairman.setText(driverInfo?.driverName)
                    viewBinding.pevRepairSenderSMobilePhoneNumber.setText(
                        maskPhoneIfEnabled(
                            driverInfo?.phone.toString()
                        )
                    )
                    // Updates the raw phone too, so a masked display still submits this driver's
                    // number.
                    repairManPhone = driverInfo?.phone.toString()
                }

                122 -> {
                    val workStationResponse: WorkStationResponse? =
                        data?.getParcelableExtra("station")
                    LogUtils.logInfoWithTag(TAG, "接收station信息====>>>>" + workStationResponse?.toJson2())
                    viewBinding.pevMaintenanceWorkstation.setText(workStationResponse?.name)
                    // The station id is kept as a string and only stored. It reaches the order on
                    // confirm.
                    stationId = workStationResponse?.id.toString()
                }
            }
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        // Toggles the selected state, which the confirm handler turns into status "2" for
        // open-and-settle.
        viewBinding.tvOpenAccountSettlement.clickWithTrigger { it.isSelected = !it.isSelected }

        viewBinding.pevPickUpPerson // 接车人
            .setContentClickListener {
                SelectUserActivity.start(this, 120, false)
            }

        viewBinding.pevPlannedConstructionStartTime // 计划维修开始时间
            .setContentClickListener {
                // The picker opens on the current planned start. The chosen string replaces both
                // the view text and editOrder.planBuildTime.
                showTimePicker(
                    context,
                    TimeAccuracy.MIN,
                    Direction.AFTER,
                    editOrder?.planBuildTime,
                    { selectedDate ->
                        viewBinding.pevPlannedConstructionStartTime.setText(selectedDate)
                        editOrder?.planBuildTime = selectedDate
                    }
                )
            }

        viewBinding.pevEstimatedPickUpTime // 预计提车时间
            .setContentClickListener {
                // Opens the pickup picker with an offset of one hour from the current value. The
                // picked parts are joined as given, with no zero-padding added here.
                showDateTimePicker(
                    Direction.AFTER,
                    pickerType = 3,
                    hourOffset = 1,
                    selectTime = editOrder?.completionTime
                ) { year, month, day, hour, min ->
                    val date =
                        "$year-$month-$day $hour:$min"
                    it.setText(date)
                    editOrder?.completionTime = date
                }
            }

        viewBinding.pevMaintenanceWorkstation // 维修工位
            .clickWithTrigger {
                WorkStationChoosingActivity.start(this, 122)
            }

        viewBinding.pevNextMaintenanceTime // 下次保养时间
            .setContentClickListener {
                // Only the date part is kept. The chosen value goes into searchUserInfo and is not
                // copied into the order directly.
                showDateTimePicker(
                    Direction.AFTER,
                    selectTime = searchUserInfo?.nextMaintenanceTime
                ) { year, month, day, _, _ ->
                    val date = "$year-$month-$day"
                    it.setText(date)
                    searchUserInfo?.nextMaintenanceTime = date
                }
            }

        viewBinding.confirmWorkOrder // 点击了底部的确认按钮
            .clickWithTrigger { _ ->
                val compareTo = editOrder?.completionTime?.compareTo(editOrder?.planBuildTime ?: "")
                // The !! cannot fail here, because a non-empty completionTime always gives a
                // non-null compareTo result. A negative result, meaning pickup before start,
                // blocks submission.
                if ((!editOrder?.completionTime.isNullOrEmpty() && !editOrder?.planBuildTime.isNullOrEmpty()) && compareTo!! < 0) {
                    showShortToast("预计提车时间不能小于计划维修时间")
                } else {
                    orderItem?.giveRepairMan = viewBinding.pevRepairman.getText()?.toString() // 送修人姓名
                    // Text containing '*' is taken to be the masked display, so the stored raw
                    // phone is sent. Any other text counts as user input and is sent as typed.
                    orderItem?.giveRepairManPhone = if (viewBinding.pevRepairSenderSMobilePhoneNumber.getText()?.toString()?.contains("*") == true) {
                        repairManPhone
                    } else {
                        viewBinding.pevRepairSenderSMobilePhoneNumber.getText()?.toString() // 送修人手机号
                    }
                    searchUserInfo?.nextMaintenanceMileage =
                        viewBinding.pevNextMaintenanceMileage.getText()?.toString() // 下次保养里程
                    searchUserInfo?.keyCode = viewBinding.pevKeyNumber.getText()?.toString() // 钥匙号
                    // Amounts are cleared, and so are the vehicle's fleet, owner, level and
                    // binding fields, before the order is sent.
                    editOrder?.favorableAmount = null
                    editOrder?.amount = null
                    editOrder?.remark = viewBinding.pveRemark.text?.toString() // 备注
                    editOrder?.status = if (viewBinding.tvOpenAccountSettlement.isSelected) "2" else null // 开单且结账
                    editOrder?.vehicle?.run {
                        this.fleetId = null
                        this.ownerId = null
                        this.vehicleOwnerLevel = null
                        this.bindingStatus = null
                    }
                    editOrder?.stationId = this.stationId // 工位id

                    LogUtils.logVerboseWithTag(
                        TAG,
                        """
                        |车辆信息 editOrder.vehicle = ${editOrder?.vehicle?.toJson2()}
                        |开单参数 params = ${editOrder?.toJson2()}
                        """.trimMargin()
                    )
                    // Nothing is submitted when the activity was started without an order.
                    editOrder?.let {
                        submitWorkOrder(it)
                    }
                }
            }
    }
}
