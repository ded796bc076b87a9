/*
 * Binds each WorkOrder to one row of a RecyclerView list and routes the row's buttons to
 * work-order actions. convert resets recycled views, shows the action buttons and status label
 * that match the order's displayType, fills in up to two project lines with price, vehicle and
 * customer text, then attaches click listeners. Those listeners call the private handlers, which
 * open activities, show XPopup dialogs, or go through confirm popups into abolishOrder,
 * completeOrder and deleteOrder. The calls to ApiManager hand over a callback that fires
 * EventNotifier.refreshOrderList. The clickable flag is set from outside through setClickable and
 * is read only by the plate-click handler.
 */
package app.workorder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.api.ApiManager
import app.media.loadImageWithOptions
import app.model.UiHelper
import app.model.maskPhoneIfEnabled
import app.model.showConfirmPopup
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.ui.workorder.SignNameActivity
import com.elsavel.haoche.ui.workorder.SinglePlateWorkOrderActivity
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import com.elsavel.haoche.ui.workorder.WorkOrderSettlementActivity
import com.elsavel.haoche.widget.popup.DiscountApplicationPopup
import com.elsavel.haoche.widget.popup.WorkerOrderMorePopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

class WorkOrderAdapter(context: Context) :
    BaseRecyclerAdapter<WorkOrder>(context, R.layout.layout_workorder_list_item, ArrayList()) {

    // 是否可以点击
    private var clickable = true

    /**
     * Opens the "more" menu above the anchored button. Menu type 0 opens the signature screen for
     * the order, type 1 shows the print-unavailable toast, and any other type does nothing.
     */
    private fun showMorePopup(
        popBuilder: XPopup.Builder,
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        popBuilder.asCustom(WorkerOrderMorePopup(mContext, { type, order ->
            when (type) {
                0 -> {
                    order?.displayOrderId()?.let {
                        SignNameActivity.start(adapter.mContext, it)
                    }
                }
                1 -> {
                    showToast(adapter.mContext, "打印暂未开放")
                }
            }
        }).apply {
            setWorkOrder(order)
        }).show()
    }

    /**
     * Chooses how settlement starts. The discount flow runs only when the account is
     * discount-authorized and the order has no platform package. Otherwise the order goes straight
     * to WorkOrderSettlementActivity as an OpenWorkerOrder.
     */
    private fun handleSettleClick(
        order: WorkOrder?,
        adapter: WorkOrderAdapter,
        view: View
    ) {
        if (AccountManager.getInstance().isDiscountAuthorized() && order?.noPlatformPackage() == true) {
            // authorityStatus 1 (request in progress) does nothing, and 2 settles at once. 0 and 3
            // offer a discount request first. Any other value makes the click do nothing.
            when (order.authorityStatus()) {
                1 -> {
                    // 优惠申请中，不处理
                }
                2 -> {
                    adapter.mContext.let {
                        WorkOrderSettlementActivity.start(it, order as OpenWorkerOrder)
                    }
                }
                // The popup turns off autoDismiss, back-press and outside-touch dismissal, so it
                // closes only when its own code closes it. It reports whether a discount was
                // requested and which config was chosen.
                0, 3 -> {
                    order.let { oder ->
                        XPopup.Builder(adapter.mContext)
                            .autoDismiss(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .isDarkTheme(false)
                            .borderRadius(10f)
                            .asCustom(DiscountApplicationPopup(adapter.mContext) { allowed, data ->
                                if (allowed) {
                                    // Both ids are needed for the request. If either is missing, a
                                    // toast is shown and the lambda returns before the request is
                                    // built. For example, if displayOrderId() is null, the user
                                    // sees "order id not obtained" and nothing is sent. The also
                                    // block returns the non-null id, so the elvis branch runs only
                                    // on null.
                                    HashMap<String, String>().apply {
                                        oder.displayOrderId()?.also {
                                            put("orderId", it)
                                        } ?: kotlin.run {
                                            showToast(adapter.mContext, "订单id未获取到")
                                            return@DiscountApplicationPopup
                                        }
                                        data?.discountAuthorityConfigId?.also {
                                            put("discountAuthorityConfigId", it.toString())
                                        } ?: kotlin.run {
                                            showToast(adapter.mContext, "申请优惠的id未获取到")
                                            return@DiscountApplicationPopup
                                        }
                                    }.let { params ->
                                        ApiManager.getMainService().applyDiscountAuthority(params)
                                            .compose(RxUtil.normalSchedulers(adapter.mContext))
                                            .subscribe(object :
                                                ResultBaseObservable<Any>() {
                                                override fun onFail(
                                                    code: Int,
                                                    msg: String?,
                                                    result: ResultBase<*>?
                                                ) {
                                                    super.onFail(code, msg, result)
                                                }

                                                // After the application is accepted, a toast says
                                                // the request was sent and a list refresh is
                                                // broadcast, so the rows are rebuilt.
                                                override fun onSuccess(data: Any?) {
                                                    super.onSuccess(data)
                                                    showToast(adapter.mContext, "已发送申请")
                                                    EventNotifier.refreshOrderList()
                                                }
                                            })
                                    }
                                } else {
                                    // If the user declines to apply for a discount, settlement
                                    // opens directly.
                                    WorkOrderSettlementActivity.start(
                                        adapter.mContext,
                                        order as OpenWorkerOrder
                                    )
                                }
                            }).show()
                    }
                }
            }
        } else {
            adapter.mContext.let {
                WorkOrderSettlementActivity.start(it, order as OpenWorkerOrder)
            }
        }
    }

    /**
     * Deletion happens only after the user confirms in the popup.
     */
    private fun confirmDelete(
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        adapter.mContext?.let {
            it.showConfirmPopup(content = "是否确认删除该工单？", onConfirm = {
                deleteOrder(order)
            })
        }
    }

    private fun showPrintUnavailable(
        adapter: WorkOrderAdapter,
        view: View
    ) {
        showToast(adapter.mContext, "打印暂未开放")
    }

    /**
     * This is reached from the callVehicleTv button, not from a button named for abolishing. The
     * second text warns that parts go back into stock. The popup hides its cancel button and is
     * dismissed by touching outside.
     */
    private fun confirmAbolish(
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        adapter.mContext?.let {
            it.showConfirmPopup(
                "是否确认作废该工单？",
                "若当前工单存在配件，系统将自动返回至库存，可能会对营收、报表和业绩产生一定的影响，是否仍作废该工单？",
                onConfirm = {
                    abolishOrder(order)
                },
                dismissOnTouchOutside = true,
                hideCancel = true
            )
        }
    }

    /**
     * The vehicle info and order id are passed as they are, and either may be null.
     */
    private fun openPickUpBilling(
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        PickUpBillingActivity.start2(
            adapter.mContext,
            order?.displayVehicleInfo(),
            order?.displayOrderId()
        )
    }

    private fun confirmComplete(
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        adapter.mContext?.let {
            it.showConfirmPopup(content = "是否确认该工单已完工？", onConfirm = {
                completeOrder(order)
            })
        }
    }

    /**
     * Does nothing when the order or its id is null.
     */
    private fun openSignName(
        order: WorkOrder?,
        adapter: WorkOrderAdapter,
        view: View
    ) {
        order?.displayOrderId()?.let {
            SignNameActivity.start(adapter.mContext, it)
        }
    }

    /**
     * Opens the detail screen only when an order id exists.
     */
    private fun openWorkOrderDetail(
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        order?.displayOrderId()?.let {
            WorkOrderDetailActivity.launch(adapter.mContext, it)
        }
    }

    // 点击车牌查看该车牌的工单
    private fun openSinglePlateOrders(
        adapter: WorkOrderAdapter,
        order: WorkOrder?,
        view: View
    ) {
        // While clickable is false, plate taps are ignored.
        if (!adapter.clickable) return
        SinglePlateWorkOrderActivity.start(
            adapter.mContext,
            order?.displayNumberPlate()?.toString() ?: ""
        )
    }

    /**
     * Only delegates to the base adapter.
     */
    override fun setData(data: MutableList<WorkOrder>?) {
        super.setData(data)
    }

    /**
     * Rows are recycled, so state that only some branches set is reset first. The tip text is
     * written only in the COMPLETED branch, and waitSyncBillTv is left alone by the final else
     * branch. Without these resets, a reused row would keep the previous order's tip or sync
     * label.
     */
    override fun convert(convertView: BaseViewHolder2?, item: WorkOrder?, pos: Int) {
        // The reminder layout shows only when isFleetOpen() is exactly true.
        convertView?.setVisible(R.id.planAppointmentRemindLayout, item?.isFleetOpen() == true)
        convertView?.setVisible(R.id.waitSyncBillTv, false)
        convertView?.setText(R.id.itemOrderShowTipTv, "")
        // The visible buttons by state are as follows. Under construction shows more, callVehicle,
        // cashier and complete. Reconfirm shows callVehicle, cashier and sign. Completed shows
        // print, callVehicle, sign and settlement. Pending and settled show print, callVehicle and
        // sign. Abolished shows only delete.
        if (item?.displayType() == WorkOrder.UNDER_CONSTRUCTION) {
            convertView?.setVisible(R.id.orderMoreTv, true)
            convertView?.setVisible(R.id.orderPrintTv, false)
            convertView?.setVisible(R.id.callVehicleTv, true)
            convertView?.setVisible(R.id.cashierTv, true)
            convertView?.setVisible(R.id.completeTv, true)
            convertView?.setVisible(R.id.signNameTv, false)
            convertView?.setVisible(R.id.settlementTv, false)
            convertView?.setVisible(R.id.deleteTv, false)
            convertView?.setVisible(R.id.waitSyncBillTv, true)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "施工中")
        } else if (item?.displayType() == WorkOrder.RECONFIRM) {
            convertView?.setVisible(R.id.orderMoreTv, false)
            convertView?.setVisible(R.id.orderPrintTv, false)
            convertView?.setVisible(R.id.callVehicleTv, true)
            convertView?.setVisible(R.id.cashierTv, true)
            convertView?.setVisible(R.id.completeTv, false)
            convertView?.setVisible(R.id.signNameTv, true)
            convertView?.setVisible(R.id.settlementTv, false)
            convertView?.setVisible(R.id.deleteTv, false)
            convertView?.setVisible(R.id.waitSyncBillTv, true)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "再确认")
        } else if (item?.displayType() == WorkOrder.COMPLETED) {
            convertView?.setVisible(R.id.orderMoreTv, false)
            convertView?.setVisible(R.id.orderPrintTv, true)
            convertView?.setVisible(R.id.callVehicleTv, true)
            convertView?.setVisible(R.id.cashierTv, false)
            convertView?.setVisible(R.id.completeTv, false)
            convertView?.setVisible(R.id.signNameTv, true)
            convertView?.setVisible(R.id.settlementTv, true)
            convertView?.setVisible(R.id.deleteTv, false)
            convertView?.setVisible(R.id.waitSyncBillTv, true)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "已完工")
            // While a discount request is pending (status 1), callVehicle and settlement are
            // hidden, so the order can't be abolished or settled from the list. Status 0 or an
            // unknown value leaves the tip empty.
            when (item.authorityStatus()) {
                0 -> convertView?.setText(R.id.itemOrderShowTipTv, "")
                1 -> {
                    convertView?.setText(R.id.itemOrderShowTipTv, "优惠申请中")
                    convertView?.setVisible(R.id.callVehicleTv, false)
                    convertView?.setVisible(R.id.settlementTv, false)
                }
                2 -> convertView?.setText(R.id.itemOrderShowTipTv, "优惠申请通过")
                3 -> convertView?.setText(R.id.itemOrderShowTipTv, "优惠申请未通过")
            }
        } else if (item?.displayType() == WorkOrder.PENDING) {
            convertView?.setVisible(R.id.orderMoreTv, false)
            convertView?.setVisible(R.id.orderPrintTv, true)
            convertView?.setVisible(R.id.callVehicleTv, true)
            convertView?.setVisible(R.id.cashierTv, false)
            convertView?.setVisible(R.id.completeTv, false)
            convertView?.setVisible(R.id.signNameTv, true)
            convertView?.setVisible(R.id.settlementTv, false)
            convertView?.setVisible(R.id.deleteTv, false)
            convertView?.setVisible(R.id.waitSyncBillTv, true)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "挂账中")
        } else if (item?.displayType() == WorkOrder.SETTLED) {
            convertView?.setVisible(R.id.orderMoreTv, false)
            convertView?.setVisible(R.id.orderPrintTv, true)
            convertView?.setVisible(R.id.callVehicleTv, true)
            convertView?.setVisible(R.id.cashierTv, false)
            convertView?.setVisible(R.id.completeTv, false)
            convertView?.setVisible(R.id.signNameTv, true)
            convertView?.setVisible(R.id.settlementTv, false)
            convertView?.setVisible(R.id.deleteTv, false)
            convertView?.setVisible(R.id.waitSyncBillTv, true)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "已结算")
        } else if (item?.displayType() == WorkOrder.ABOLISHED) {
            convertView?.setVisible(R.id.orderMoreTv, false)
            convertView?.setVisible(R.id.orderPrintTv, false)
            convertView?.setVisible(R.id.callVehicleTv, false)
            convertView?.setVisible(R.id.cashierTv, false)
            convertView?.setVisible(R.id.completeTv, false)
            convertView?.setVisible(R.id.signNameTv, false)
            convertView?.setVisible(R.id.settlementTv, false)
            convertView?.setVisible(R.id.deleteTv, true)
            convertView?.setVisible(R.id.waitSyncBillTv, true)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "已作废")
        } else {
            convertView?.setVisible(R.id.orderMoreTv, false)
            convertView?.setVisible(R.id.orderPrintTv, false)
            convertView?.setVisible(R.id.callVehicleTv, false)
            convertView?.setVisible(R.id.cashierTv, false)
            convertView?.setVisible(R.id.completeTv, false)
            convertView?.setVisible(R.id.signNameTv, false)
            convertView?.setVisible(R.id.settlementTv, false)
            convertView?.setVisible(R.id.deleteTv, false)
            convertView?.setText(R.id.itemOrderAttrStatusTv, "***")
        }

        // A new builder is made on each bind, anchored to this row's "more" button so the menu
        // opens above it.
        val orderMoreTv = convertView?.getView(R.id.orderMoreTv) as FrameLayout?
        val xPopupBuilder = XPopup.Builder(mContext)
            .hasShadowBg(false)
            .watchView(orderMoreTv)
            .atView(orderMoreTv)
            .popupPosition(PopupPosition.Top)

        convertView?.setOnClickListener(R.id.orderMoreTv) {
            showMorePopup(xPopupBuilder, this, item, it)
        }

        // This hides the print button for every state after the branches above, including the
        // states that turned it on. Its listener is still attached.
        convertView?.setVisible(R.id.orderPrintTv, false)
        convertView?.setOnClickListener(R.id.orderPrintTv) {
            showPrintUnavailable(this, it)
        }

        convertView?.setOnClickListener(R.id.callVehicleTv) {
            confirmAbolish(this, item, it)
        }

        // orderStyle 2 hides the cashier button even in the states that showed it.
        if (item?.orderStyle == 2) {
            convertView?.setVisible(R.id.cashierTv, false)
        }
        convertView?.setOnClickListener(R.id.cashierTv) {
            openPickUpBilling(this, item, it)
        }

        convertView?.setOnClickListener(R.id.completeTv) {
            confirmComplete(this, item, it)
        }

        convertView?.setOnClickListener(R.id.signNameTv) {
            openSignName(item, this, it)
        }

        convertView?.setOnClickListener(R.id.settlementTv) {
            handleSettleClick(item, this, it)
        }

        convertView?.setOnClickListener(R.id.deleteTv) {
            confirmDelete(this, item, it)
        }

        // Tapping anywhere else on the row opens the order detail.
        convertView?.itemView?.click {
            openWorkOrderDetail(this, item, it)
        }

        val projectList = item?.displayOrderProjectList()
        item?.displayPartList()

        // A null project list counts as zero projects.
        val projectCount = projectList?.size ?: 0

        // 项目1
        val hasItem1 = projectCount > 0
        convertView?.setVisible(R.id.workOrderItemNameList, hasItem1)
        if (hasItem1) {
            // The number prefix and currency sign are added here around the name and subtotal.
            convertView?.setText(R.id.workOrderItemName1, "1、" + projectList?.get(0)?.projectName)
            convertView?.setText(
                R.id.workOrderItemPrice1,
                "¥" + projectList?.get(0)?.displaySubtotalPrice()
            )
        }
        // 项目2
        val hasItem2 = projectCount > 1
        convertView?.setVisible(R.id.workOrderItemNameList2, hasItem2)
        if (hasItem2) {
            convertView?.setText(R.id.workOrderItemName2, "2、" + projectList?.get(1)?.projectName)
            convertView?.setText(
                R.id.workOrderItemPrice2,
                "¥" + projectList?.get(1)?.displaySubtotalPrice()
            )
        }

        // 更多项目
        val hasItemMore = projectCount > 2
        // The "more" marker stands in for any projects past the second.
        convertView?.setVisible(R.id.workOrderItemNameMore, hasItemMore)

        // plate & name & total price
        convertView?.setText(R.id.itemOrderPlate, "${item?.displayNumberPlate() ?: ""}   接车人： ${item?.meetMan ?: ""}")
        // The billing time is put after a fixed label with no formatting.
        convertView?.setText(R.id.itemOrderConstructionTime, "开单时间：${item?.displayBillingTime()}")
        convertView?.setText(R.id.itemOrderTotalPrice, item?.displayTotalPrice())
        // The phone is masked by maskPhoneIfEnabled, and a missing phone is passed as an empty
        // string.
        convertView?.setText(R.id.itemOrderNamePhone, "${item?.displayUserName()}   ${maskPhoneIfEnabled(item?.displayUserPhone() ?: "")}")

        (convertView?.getView(R.id.itemMemberBrandIcon) as ImageView?)?.let {
            // The brand icon falls back to the default car-brand drawable.
            it.loadImageWithOptions(item?.displayBrandIcon(), R.drawable.car_brand_default)
        }

        // Plate taps are still gated by the clickable flag inside the handler.
        convertView?.setOnClickListener(R.id.itemOrderPlate) {
            openSinglePlateOrders(this, item, it)
        }
    }

    /**
     * This affects only the plate click. The other buttons ignore it.
     */
    fun setClickable(clickable: Boolean) {
        this.clickable = clickable
    }

    /**
     * No request is made without an order id. The lambda given to ApiManager broadcasts a list
     * refresh.
     */
    fun abolishOrder(order: WorkOrder?) {
        order?.displayOrderId()?.let {
            ApiManager.cancelWorkOrder(it) {
                EventNotifier.refreshOrderList()
            }
        }
    }

    /**
     * Same pattern as abolishOrder: the id is required, and the callback refreshes the list.
     */
    fun completeOrder(order: WorkOrder?) {
        order?.displayOrderId()?.let {
            ApiManager.completeWorkOrder(it) {
                EventNotifier.refreshOrderList()
            }
        }
    }

    /**
     * Reached only through confirmDelete, which is shown only for abolished orders.
     */
    fun deleteOrder(order: WorkOrder?) {
        order?.displayOrderId()?.let {
            ApiManager.deleteWorkOrder(it) {
                EventNotifier.refreshOrderList()
            }
        }
    }
}
