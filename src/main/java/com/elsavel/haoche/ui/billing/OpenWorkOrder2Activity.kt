/*
 * Lets the user review and submit a work order received through the "editOrder" extra. initView
 * fills the shared order, orderItem and vehicle fields from that extra or from the logged-in
 * account, and adds a default participant wherever a participant list is empty. onActivityResult
 * updates the receiving person or the sender from picker screens. The confirm button copies the
 * form into orderItem and order, clears several values and posts the order with quickOpenOrder.
 * OrderSubmitObserver reports the outcome and opens the detail screen with the returned id.
 */
package com.elsavel.haoche.ui.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.bootstrap.ActivityTracker
import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.bean.response.DriverInfo
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityOpenWorkOrder2Binding
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class OpenWorkOrder2Activity :
    BaseViewBindingActivity<ActivityOpenWorkOrder2Binding>() {

    companion object {
        /**
         * A null order is allowed: initView then builds a new OrderItem and fills the receiving
         * person from the logged-in account.
         */
        fun start(context: Context, order: OpenWorkerOrder?) {
            val intent = Intent(context, OpenWorkOrder2Activity::class.java)
            intent.putExtra("editOrder", order)
            context.startActivity(intent)
        }
    }

    /**
     * Taken from the passed order; its amount is shown once in initView and then set to null.
     */
    private var vehicle: SearchUserInfo? = null
    private var order: OpenWorkerOrder? = null
    private var orderItem: OrderItem? = null

    // Without participants, the logged-in user takes the whole share (100%).
    private fun fillReplacementDefaults(response: ReplacementResponse) {
        val userId = AccountManager.getInstance().loginUserInfo?.user?.userId
        val nickName = AccountManager.getInstance().loginUserInfo?.user?.nickName
        val userName = AccountManager.getInstance().loginUserInfo?.user?.userName
        if (response.orderPartParticipants.isNullOrEmpty()) {
            response.orderPartParticipants = mutableListOf(
                OrderProjectPartParticipant(
                    null,
                    null,
                    "100.0",
                    null,
                    null,
                    userId,
                    userName,
                    nickName,
                    0
                )
            )
        }
    }

    /**
     * Each empty list gets one entry for the logged-in user with a "100.0" share, and lists that
     * already have entries are left as they are. The last argument is 1 for construction workers
     * and 0 for salespersons and part participants. If no user is logged in, the entry's id and
     * names are null.
     */
    private fun fillProjectDefaults(response: ProjectResponse) {
        val userId = AccountManager.getInstance().loginUserInfo?.user?.userId
        val nickName = AccountManager.getInstance().loginUserInfo?.user?.nickName
        val userName = AccountManager.getInstance().loginUserInfo?.user?.userName
        if (response.constructionWorkersList.isNullOrEmpty()) {
            response.constructionWorkersList = mutableListOf(
                OrderProjectPartParticipant(
                    null,
                    null,
                    "100.0",
                    null,
                    null,
                    userId,
                    userName,
                    nickName,
                    1
                )
            )
        }
        if (response.salespersonList.isNullOrEmpty()) {
            response.salespersonList = mutableListOf(
                OrderProjectPartParticipant(
                    null,
                    null,
                    "100.0",
                    null,
                    null,
                    userId,
                    userName,
                    nickName,
                    0
                )
            )
        }
        // Every part in the project gets its own participant default through
        // fillReplacementDefaults.
        if (!response.orderProjectPartList.isNullOrEmpty()) {
            response.orderProjectPartList?.forEach {
                fillReplacementDefaults(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        order = intent.getParcelableExtra("editOrder")
        // No order: a blank OrderItem is created and the logged-in user becomes the receiving
        // person.
        if (order == null) {
            orderItem = OrderItem()
            val nickName = AccountManager.getInstance().loginUserInfo?.user?.nickName
            val userId = AccountManager.getInstance().loginUserInfo?.user?.userId
            binding.pevPickUpPerson.setText(nickName)
            orderItem?.meetManId = userId
            orderItem?.meetMan = nickName
        } else {
            orderItem = order?.orderItem
            // A non-empty orderId marks an existing order, so the title changes. Without one, the
            // receiving person defaults to the logged-in user, as for a new order.
            if (!order?.orderId.isNullOrEmpty()) {
                binding.topbar.setTitle("编辑工单")
            } else {
                val nickName = AccountManager.getInstance().loginUserInfo?.user?.nickName
                val userId = AccountManager.getInstance().loginUserInfo?.user?.userId
                binding.pevPickUpPerson.setText(nickName)
                orderItem?.meetManId = userId
                orderItem?.meetMan = nickName
            }
            vehicle = order?.vehicle
            binding.pevPickUpPerson.setText(order?.orderItem?.meetMan)
            orderItem?.meetManId = order?.orderItem?.meetManId
            orderItem?.meetMan = order?.orderItem?.meetMan
            orderItem?.giveRepairMan = order?.orderItem?.giveRepairMan
            binding.pevRepairman.setText(order?.orderItem?.giveRepairMan)
            orderItem?.giveRepairManPhone = order?.orderItem?.giveRepairManPhone
            binding.pevRepairSenderSMobilePhoneNumber.setText(order?.orderItem?.giveRepairManPhone)
            // Applies participant defaults to each project before the order is submitted.
            order?.orderProjectList?.forEach {
                fillProjectDefaults(it)
            }
        }
        // Prefers the plate number, then the frame number. For example, an empty carNumber and a
        // frameNumber of "F1" shows "F1", and if both are empty an empty string is shown.
        vehicle?.let { vehicle ->
            binding.pevOwnerInformation.setText(
                if (!vehicle.carNumber.isNullOrEmpty())
                    vehicle.carNumber
                else if (!vehicle.frameNumber.isNullOrEmpty())
                    vehicle.frameNumber
                else
                    ""
            )
            binding.pevOpenAStore.setText(AccountManager.getInstance().storeName ?: "无")
            binding.tvToBePaid.text = "${vehicle.amount}元"
            vehicle.amount = null
            // The owner's name and phone overwrite the sender values set from the order above.
            binding.pevRepairman.setText(vehicle.ownerName)
            binding.pevRepairSenderSMobilePhoneNumber.setText(vehicle.phone)
        }
        // Exactly one of ownerId and fleetId is kept: fleetId when isFleetOpen() returns true,
        // ownerId otherwise. Both stay null when vehicle is null.
        orderItem?.vehicleId = vehicle?.vehicleId
        if (vehicle?.isFleetOpen() == true) {
            orderItem?.ownerId = null
            orderItem?.fleetId = vehicle?.fleetId
        } else {
            orderItem?.ownerId = vehicle?.ownerId
            orderItem?.fleetId = null
        }
        orderItem?.ownerName = vehicle?.ownerName
        orderItem?.name = vehicle?.ownerName
        orderItem?.phone = vehicle?.phone
    }

    /**
     * Only RESULT_OK is handled. Code 120 matches the request passed to SelectUserActivity.start
     * below. Code 121 only updates the views; the confirm handler later reads those views into
     * orderItem.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                120 -> {
                    val userInfo = data?.getParcelableExtra<UserInfo>("selectUserInfo")
                    binding.pevPickUpPerson.setText(userInfo?.nickName)
                    orderItem?.meetManId = userInfo?.userId
                    orderItem?.meetMan = userInfo?.nickName
                }
                121 -> {
                    val driverInfo = data?.getParcelableExtra<DriverInfo>("driverInfo")
                    binding.pevRepairman.setText(driverInfo?.driverName)
                    binding.pevRepairSenderSMobilePhoneNumber.setText(driverInfo?.phone)
                }
            }
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        // At confirm time, a selected state sets the order status to "2" and an unselected state
        // sends null.
        binding.tvOpenAccountSettlement.clickWithTrigger(block = ToggleSelectedListener)
        binding.pevPickUpPerson.setContentClickListener {
            SelectUserActivity.start(this@OpenWorkOrder2Activity, 120, false)
        }
        binding.confirmWorkOrder.clickWithTrigger {
            // The check runs only when both times are non-empty.
            val estimatedVehicleRemovalTime = order?.completionTime
            val planBuildTime = order?.planBuildTime
            if (!estimatedVehicleRemovalTime.isNullOrEmpty() && !planBuildTime.isNullOrEmpty()) {
                // This is a lexicographic string comparison, so it follows time order only when
                // both values use the same fixed-width format.
                if (estimatedVehicleRemovalTime < planBuildTime) {
                    showLongToast("预计提车时间不能小于计划维修时间")
                    return@clickWithTrigger
                }
            }
            // Reading the views at click time means both picker results and manual edits are
            // submitted.
            orderItem?.let {
                it.giveRepairMan = binding.pevRepairman.getText()?.toString()
                it.giveRepairManPhone = binding.pevRepairSenderSMobilePhoneNumber.getText()?.toString()
            }
            // When order is null, the click sends nothing.
            order?.let {
                it.favorableAmount = null
                it.amount = null
                it.remark = binding.pveRemark.text?.toString()
                val status = when {
                    binding.tvOpenAccountSettlement.isSelected -> "2"
                    else -> null
                }
                it.status = status
                // Owner and fleet ids in the vehicle are cleared, while orderItem keeps the ids
                // chosen in initView.
                it.vehicle?.let { vehicle ->
                    vehicle.fleetId = null
                    vehicle.ownerId = null
                    vehicle.vehicleOwnerLevel = null
                    vehicle.bindingStatus = null
                }
                LogUtils.logVerboseWithTag(
                    TAG,
                    "车辆信息 editOrder = ${it.vehicle?.let { vehicle -> ConvertUtils2.toJson2(vehicle) }}"
                )
                LogUtils.logVerboseWithTag(TAG, "开单参数 params = ${ConvertUtils2.toJson2(it)}")
                // orderStyle is set just before the request, after the parameters have been
                // logged.
                it.orderStyle = 2
                ApiManager.getMainService().quickOpenOrder(
                    it
                )
                    .compose(RxUtil.normalSchedulers(mContext))
                    .subscribe(OrderSubmitObserver(this))
            }
        }
    }

    /**
     * Reports the submit result through the activity it holds.
     */
    private class OrderSubmitObserver(private val activity: OpenWorkOrder2Activity) :
        ResultBaseObservable<String>() {

        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            LogUtils.logVerboseWithTag(
                activity.TAG,
                "开单失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
            )
            // Shows the server message, or a fixed fallback text when the message is null.
            activity.showLongToast(msg ?: "开单失败")
        }

        /**
         * Shows the toast, calls ActivityTracker.finishTop(2), then opens the detail screen with
         * the returned id, which may be null.
         */
        override fun onSuccess(orderId: String?) {
            activity.showLongToast("开单成功！")
            ActivityTracker.finishTop(2)
            WorkOrderDetailActivity.launch(
                activity.mContext, orderId
            )
        }
    }
}
