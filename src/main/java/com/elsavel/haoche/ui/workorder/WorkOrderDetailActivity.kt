/*
 * Shows one work order, fetched by the id passed in the launch intent, and lets staff act on it.
 * initView sets up the lists and the handlers that don't depend on the order, then calls
 * loadOrder. loadOrder stores the fetched OpenWorkerOrder in order and passes it to
 * bindOrderDetail. bindOrderDetail fills the price, vehicle and evaluation fields, chooses which
 * action buttons show from the order's display type, and re-attaches the button handlers, which
 * capture that fetched order. Void, complete, finish-time edits and a "REFRESHORDERDETAIL" bus
 * event all end in loadOrder, so the screen is redrawn from a fresh fetch; delete finishes the
 * activity instead.
 */
package com.elsavel.haoche.ui.workorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadImageWithOptions
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import app.model.maskPhoneIfEnabled
import app.model.showConfirmPopup
import app.model.showDateTimePicker
import app.util.CommonUtils
import app.util.LogUtils
import app.workorder.AutographAdapter
import app.workorder.ProjectAdapter
import app.workorder.ReplacementAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.AppConstants
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.databinding.ActivityWorkOrderDetailBinding
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.ui.reservation.model.CtOrderEvaluate
import com.elsavel.haoche.widget.popup.DiscountApplicationPopup
import com.elsavel.haoche.widget.popup.OnLinePayQRCodePopup
import com.elsavel.haoche.widget.popup.WorkerOrderMorePopup
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers for the event bus because usesEventBus returns true, and expects an "orderId" string
 * extra, which launch supplies.
 */
class WorkOrderDetailActivity : BaseViewBindingActivity<ActivityWorkOrderDetailBinding>() {

    /**
     * Read once, on first access. A missing extra becomes an empty string, and that empty string
     * is still sent as the id by loadOrder and by the finish-time update.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId") ?: ""
    }

    /**
     * The most recently fetched order, null until the first loadOrder callback. The QR and copy
     * handlers from initView read it at click time, so a click before loading either does nothing
     * (QR) or passes a null number to the clipboard helper (copy).
     */
    var order: OpenWorkerOrder? = null

    private val replacementAdapter by lazy { ReplacementAdapter() }
    private val projectAdapter by lazy { ProjectAdapter() }
    private val signatureAdapter by lazy { AutographAdapter() }

    /**
     * Pairs each star view with the drawable it holds when first accessed. The first access
     * happens in bindOrderDetail before showEvaluateStars runs, so the captured images are the
     * layout's originals, and later binds can put them back over any half-star image.
     */
    private val defaultStarDrawables by lazy {
        listOf(viewBinding.s1, viewBinding.s2, viewBinding.s3, viewBinding.s4, viewBinding.s5)
            .map { it to it.drawable }
    }

    /**
     * Delivered on the main thread, so loadOrder and the view updates that follow run there.
     * Events with any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESHORDERDETAIL" == event.key) {
            //刷新当前页面
            loadOrder()
        }
    }

    override fun usesEventBus(): Boolean = true

    override fun initView() {
        super.initView()

        viewBinding.tvEdit.click {
            order?.orderItem?.let {
                // Orders not opened by a fleet get a QR URL built from ownerId, and fleet orders
                // one built from fleetId, with the other id left empty. The !! throws if the
                // chosen id is null.
                val qrcodeUrl = if (it.isFleetOpen().not()) {
                    AppConstants.buildQrCodeUrl(ownerId = it.ownerId!!, fleetId = "")
                } else {
                    AppConstants.buildQrCodeUrl(ownerId = "", fleetId = it.fleetId!!)
                }
                LogUtils.logVerboseWithTag(TAG, "关注公众号二维码地址 qrcodestring = $qrcodeUrl")
                XPopup.Builder(mContext).asCustom(
                    OnLinePayQRCodePopup(
                        mContext,
                        qrcodeUrl,
                        "打开微信扫一扫即可关注我们"
                    )
                ).show()
            }
        }

        viewBinding.projectList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.projectList.adapter = projectAdapter

        viewBinding.replacementList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.replacementList.adapter = replacementAdapter

        // Flips the flex layout's visibility, then sets the label from the new state: visible
        // gives 收起 (collapse) and hidden gives 展开 (expand).
        viewBinding.tvpackUp.click {
            viewBinding.flexLayout.visibility = if (viewBinding.flexLayout.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (viewBinding.flexLayout.visibility == View.VISIBLE) {
                viewBinding.tvpackUp.text = "收起"
            } else {
                viewBinding.tvpackUp.text = "展开"
            }
        }

        viewBinding.tvCopy.click {
            CommonUtils.copyToClipboard(this@WorkOrderDetailActivity, order?.orderNumber)
        }

        // 电子签名
        viewBinding.signatureList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.signatureList.adapter = signatureAdapter
        // The signature adapter is keyed by the intent's order id, not by an id from the fetched
        // order.
        signatureAdapter.signKey = orderId

        LogUtils.logInfoWithTag(TAG, "工单列表预约单id = $orderId")

        // First fetch. Later fetches come from the event bus and from the action callbacks.
        loadOrder()
    }

    /**
     * Voids the order by its displayOrderId; a null order or id sends nothing. On success the
     * order lists are told to refresh and this screen reloads, so the buttons follow the new
     * status.
     */
    private fun cancelOrder(order: WorkOrder?) {
        order?.displayOrderId()?.let {
            ApiManager.cancelWorkOrder(
                it,
                {
                    EventNotifier.refreshOrderList()
                    loadOrder()
                }
            )
        }
    }

    /**
     * Unlike cancel and complete, success here shows a toast, notifies the lists and finishes the
     * activity rather than reloading.
     */
    private fun removeOrder(order: WorkOrder?) {
        order?.displayOrderId()?.let {
            ApiManager.deleteWorkOrder(it, {
                showLongToast("工单已删除！")
                EventNotifier.refreshOrderList()

                finish()
            })
        }
    }

    /**
     * Same shape as cancelOrder: skips when there is no id; on success it refreshes the lists and
     * reloads this screen.
     */
    private fun completeOrder(order: WorkOrder?) {
        order?.displayOrderId()?.let {
            ApiManager.completeWorkOrder(it, {
                EventNotifier.refreshOrderList()
                loadOrder()
            })
        }
    }

    /**
     * order is replaced by whatever arrives, null included, but only a non-null result is bound. A
     * null response therefore leaves the previous view on screen while order becomes null.
     */
    private fun loadOrder() {
        ApiManager.openWorkerOrder(this, orderId, {
            this.order = it
            it?.let { order -> bindOrderDetail(order) }
        })
    }

    /**
     * Runs on every load, so each view it touches is set again here. Button handlers use
     * setOnClickListener, which replaces the previous listener, so every click acts on the newest
     * order.
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail(order: OpenWorkerOrder) {
        LogUtils.logInfoWithTag(TAG, "order = $order")

        // setList replaces each adapter's contents with this order's projects and parts.
        projectAdapter.setList(order.orderProjectList)
        replacementAdapter.setList(order.orderPartList)

        viewBinding.tvProjectPrice.text = "${order.showSetMealPrice()}元" //项目套餐金额
        viewBinding.tvProjectPartPrice.text = "${order.showWorkingHoursPrice()}元" //项目工时金额
        viewBinding.tvDiscountsOnWorkingHours.text =
            "${order.discountAmountWorkingHours()}元" //项目工时优惠金额

        viewBinding.tvSubtotal.text = "${
            order.displayProjectTotal().toScaledStringOrDefault()
        }元"// 项目金额小计
        viewBinding.tvPartPrice.text = "${order.showPartPrice()}元" //配件金额

        viewBinding.tvProjectPriceTotal.text = "${order.showOriginalSetMealPrice()}元" //项目套餐原价

        viewBinding.tvHourlyWagePrice.text = "${order.showOriginalWorkingHoursPrice()}元" //工时原价
        viewBinding.tvPartPriceTotal.text = "${order.showOriginalPartPrice()}元" //配件原价

        // The minus sign is added here, so a deduction value of 20 is displayed as "-20元".
        viewBinding.tvDiscountedPrice.text =
            "-${order.deductionAmountProject.toDecimalOrZero()}元" // 项目优惠
        viewBinding.tvProjectMemberDiscountAmount.text =
            "-${order.memberDeductionAmountProject.toDecimalOrZero()}元" // 优惠金额（项目）
        viewBinding.tvPartMemberDiscountAmount.text =
            "-${
                order.memberDeductionAmountPart.toDecimalOrZero().toScaledStringOrDefault()
            }元" // 优惠金额（配件）
        viewBinding.tvApplyForDiscountAmount.text =
            "-${order.favorableAmount().toDecimalOrZero()}元" //申请优惠的金额
        viewBinding.tvHolidayEventDiscounts.text =
            "-${order.holidayEventDiscounts().toDecimalOrZero()}元" // 节假日活动优惠金额
        // The holiday discount text is always set, but the line shows only when the account's
        // isDiscountAuthorized is true.
        viewBinding.tvHolidayEventDiscounts.visibility =
            if (AccountManager.getInstance().isDiscountAuthorized()) View.VISIBLE else View.GONE

        viewBinding.tvBalancePaymentAmount.text =
            "-${order.balanceDeductionAmount.toDecimalOrZero()}元" // 单号余额付款金额

        viewBinding.tvVip999.text =
            "-${order.vipPrefPrice.toDecimalOrZero().toScaledStringOrDefault()}元" // vip999优惠
        viewBinding.tvStaffPrefPrice.text =
            "-${order.staffPrefPrice.toDecimalOrZero().toScaledStringOrDefault()}元" // 员工优惠金额
        viewBinding.tvDiscountPackagePrice.text =
            "-${order.discountPackagePrice.toDecimalOrZero().toScaledStringOrDefault()}元" // 优惠套餐金额
        viewBinding.tvToBePaid.text =
            "${order.actualPrice().toScaledStringOrDefault()}元" //实际需付款

        // The second argument is the logo drawable passed along with the brand icon.
        viewBinding.imageBand.loadImageWithOptions(order.displayBrandIcon(), R.drawable.ic_logo_default_3)

        // 预约单号
        viewBinding.tvOrderNumber.text = order.orderNumber
        // 车型
        viewBinding.tvCarModel.text = "车型：${order.vehicle?.modelName ?: ""}"
        // 开单时间
        viewBinding.tvBillingTime.text = order.createTime

        //计划施工开始时间
        viewBinding.tvPlanConstructionStartTime.text = order.planBuildTime
        //完工时间
        viewBinding.tvCompletionTime.text = order.finishTime

        //预计提车时间
        viewBinding.tvEstimatedTimeToPickUpTheCar.text = order.completionTime
        //提车人
        viewBinding.tvPickUpPerson.text = order.orderItem?.meetMan
        //工单状态
        viewBinding.tvStatus.text = WorkOrder.getTypeStr(order.status)
        //报修人
        viewBinding.tvRepairman.text = order.orderItem?.giveRepairMan
        //联系人电话
        viewBinding.tvContactPersonForRepair.text =
            maskPhoneIfEnabled(order.orderItem?.giveRepairManPhone?.toString() ?: "")

        viewBinding.tvIntoTheFactoryKilometers.text = order.vehicleKm // 入厂公里数
        //下次保养时间
        viewBinding.tvNextMaintenanceTime.text = order.nextMaintainTime
        //下次保养公里数
        viewBinding.tvNumberOfKilometersForNextMaintenance.text = order.nextVehicleKm
        //车架号
        viewBinding.tvFrameNumber.text = order.vehicle?.frameNumber
        //上牌日期
        viewBinding.tvListDate.text = order.vehicle?.registrationTime
        //车牌号
        viewBinding.tvNumberPlate.text = order.orderItem?.carNumber
        //维修店名称
        viewBinding.tvStationName.text = order.stationName ?: "暂无"
        //故障描述
        viewBinding.tvFaultDesc.text = order.orderItem?.faultDesc
        viewBinding.tvRemark.text = order.remark

        viewBinding.tvElectronicFileUploadStatus
        signatureAdapter.setList(order.orderAutographList)

        // The button bar starts hidden and each known display type shows it again. An unknown type
        // leaves the bar and every button hidden.
        viewBinding.lloption.visibility = View.GONE
        when (order.displayType()) {
            // Under construction is the only status that shows More and Finish, alongside Void and
            // Edit.
            WorkOrder.UNDER_CONSTRUCTION -> {
                viewBinding.flMore.visibility = View.VISIBLE
                viewBinding.flPrint.visibility = View.GONE

                viewBinding.flVoid.visibility = View.VISIBLE
                viewBinding.flEdit.visibility = View.VISIBLE
                viewBinding.flFinished.visibility = View.VISIBLE

                viewBinding.flOwnerSSignature.visibility = View.GONE
                viewBinding.flSettlement.visibility = View.GONE
                viewBinding.flDelete.visibility = View.GONE

                viewBinding.lloption.visibility = View.VISIBLE
            }
            // Awaiting reconfirmation: Void, Edit and owner signature.
            WorkOrder.RECONFIRM -> {
                //作废、继续开单、车主签字
                viewBinding.flMore.visibility = View.GONE
                viewBinding.flPrint.visibility = View.GONE

                viewBinding.flVoid.visibility = View.VISIBLE
                viewBinding.flEdit.visibility = View.VISIBLE
                viewBinding.flFinished.visibility = View.GONE
                viewBinding.flOwnerSSignature.visibility = View.VISIBLE

                viewBinding.flSettlement.visibility = View.GONE
                viewBinding.flDelete.visibility = View.GONE

                viewBinding.lloption.visibility = View.VISIBLE
            }
            // Completed is the only status that shows Settlement. An authorityStatus of 1 hides
            // Void and Settlement again; the Settlement handler likewise does nothing for status
            // 1.
            WorkOrder.COMPLETED -> {
                //触发完工的工单可以去结算
                //作废、结算、车主签字、打印
                viewBinding.flMore.visibility = View.GONE
                viewBinding.flPrint.visibility = View.VISIBLE

                viewBinding.flVoid.visibility = View.VISIBLE

                viewBinding.flEdit.visibility = View.GONE
                viewBinding.flFinished.visibility = View.GONE
                viewBinding.flOwnerSSignature.visibility = View.VISIBLE

                viewBinding.flSettlement.visibility = View.VISIBLE
                viewBinding.flDelete.visibility = View.GONE

                viewBinding.lloption.visibility = View.VISIBLE
                viewBinding.tvModifyFinishTime.visibility = View.VISIBLE
                if (order.authorityStatus() == 1) {
                    viewBinding.flVoid.visibility = View.GONE
                    viewBinding.flSettlement.visibility = View.GONE
                }
            }
            // Pending and settled show the same set: Void, owner signature and Print, plus the
            // finish-time edit link.
            WorkOrder.PENDING -> {
                //作废、车主签字、打印
                viewBinding.flMore.visibility = View.GONE
                viewBinding.flPrint.visibility = View.VISIBLE

                viewBinding.flVoid.visibility = View.VISIBLE
                viewBinding.flEdit.visibility = View.GONE
                viewBinding.flFinished.visibility = View.GONE
                viewBinding.flOwnerSSignature.visibility = View.VISIBLE

                viewBinding.flSettlement.visibility = View.GONE
                viewBinding.flDelete.visibility = View.GONE

                viewBinding.lloption.visibility = View.VISIBLE
                viewBinding.tvModifyFinishTime.visibility = View.VISIBLE
            }
            WorkOrder.SETTLED -> {
                //作废、车主签字、打印
                viewBinding.flMore.visibility = View.GONE
                viewBinding.flPrint.visibility = View.VISIBLE

                viewBinding.flVoid.visibility = View.VISIBLE

                viewBinding.flEdit.visibility = View.GONE
                viewBinding.flFinished.visibility = View.GONE
                viewBinding.flOwnerSSignature.visibility = View.VISIBLE

                viewBinding.flSettlement.visibility = View.GONE
                viewBinding.flDelete.visibility = View.GONE

                viewBinding.lloption.visibility = View.VISIBLE
                viewBinding.tvModifyFinishTime.visibility = View.VISIBLE
            }
            // A voided order offers only Delete, plus the finish-time edit link.
            WorkOrder.ABOLISHED -> {
                //删除
                viewBinding.flMore.visibility = View.GONE
                viewBinding.flPrint.visibility = View.GONE

                viewBinding.flVoid.visibility = View.GONE

                viewBinding.flEdit.visibility = View.GONE
                viewBinding.flFinished.visibility = View.GONE
                viewBinding.flOwnerSSignature.visibility = View.GONE

                viewBinding.flSettlement.visibility = View.GONE
                viewBinding.flDelete.visibility = View.VISIBLE

                viewBinding.lloption.visibility = View.VISIBLE
                viewBinding.tvModifyFinishTime.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.flMore.visibility = View.GONE
                viewBinding.flPrint.visibility = View.GONE

                viewBinding.flVoid.visibility = View.GONE
                viewBinding.flEdit.visibility = View.GONE
                viewBinding.flFinished.visibility = View.GONE
                viewBinding.flOwnerSSignature.visibility = View.GONE

                viewBinding.flSettlement.visibility = View.GONE
                viewBinding.flDelete.visibility = View.GONE
            }
        }

        // The builder is anchored to flMore and placed above it. Each click creates a new
        // WorkerOrderMorePopup that is given the current order. Choosing position 0 opens the
        // signature screen with the id of the order the popup hands back; other positions do
        // nothing here.
        val pop = XPopup.Builder(mContext)
            .hasShadowBg(false)
            .watchView(viewBinding.flMore)
            .atView(viewBinding.flMore)
            .popupPosition(PopupPosition.Top)
        viewBinding.flMore.setOnClickListener {
            val popup = WorkerOrderMorePopup(mContext) { position, order ->
                when (position) {
                    0 -> {
                        order?.displayOrderId()?.let {
                            SignNameActivity.start(mContext, it)
                        }
                    }
                }
            }
            popup.setWorkOrder(order)
            pop.asCustom(popup).show()
        }


        // Runs after the status switch, so Print ends up hidden for every status, even where a
        // branch made it visible. Its click only shows a toast.
        viewBinding.flPrint.visibility = View.GONE
        viewBinding.flPrint.setOnClickListener {
            showLongToast("打印")
        }

        // Asks for confirmation first; the message warns that parts on the order go back to stock.
        // Confirming calls cancelOrder.
        viewBinding.flVoid.setOnClickListener {
            this@WorkOrderDetailActivity.showConfirmPopup(
                title = "是否确认作废该工单？",
                content = "若当前工单存在配件，系统将自动返回至库存，可能会对营收、报表和业绩产生一定的影响，是否仍作废该工单？",
                onConfirm = { cancelOrder(order) },
                dismissOnBackPressed = true,
                dismissOnTouchOutside = true
            )
        }

        // Runs after the switch, so an orderStyle of 2 hides Edit even for the statuses that
        // showed it.
        if (order.orderStyle == 2) {
            viewBinding.flEdit.visibility = View.GONE
        }
        // Opens the billing screen with this order's vehicle info and id, to edit the order.
        viewBinding.flEdit.setOnClickListener { v: View? ->
            //编辑跳入开单页
            PickUpBillingActivity.start2(
                mContext,
                order.displayVehicleInfo(),
                order.displayOrderId()
            )
        }

        // Asks for confirmation, then completeOrder.
        viewBinding.flFinished.setOnClickListener {
            this@WorkOrderDetailActivity.showConfirmPopup(
                content = "是否确认该工单已完工？",
                onConfirm = { completeOrder(order) }
            )
        }
        viewBinding.flOwnerSSignature.setOnClickListener {
            order.displayOrderId()?.let {
                SignNameActivity.start(mContext, it)
            }
        }
        // Settlement path. When the account is discount-authorized and noPlatformPackage() is
        // true, authorityStatus decides: 0 or 3 opens the discount application popup, 2 goes
        // straight to settlement, and 1 or any other value does nothing. Otherwise it goes
        // straight to settlement.
        viewBinding.flSettlement.setOnClickListener {
            //判断是否有优惠权限
            if (AccountManager.getInstance().isDiscountAuthorized() && order.noPlatformPackage()) {
                when (order.authorityStatus()) {
                    0, 3 -> {
                        // Back presses and outside taps do not close this popup, so the user
                        // leaves it through its callback. isDestroyOnDismiss drops it once it
                        // closes.
                        XPopup.Builder(mContext)
                            .autoDismiss(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .isDarkTheme(false)
                            .borderRadius(10f)
                            .asCustom(DiscountApplicationPopup(mContext) { confirmed, data ->
                                if (confirmed) {
                                    // Both orderId and discountAuthorityConfigId must be present.
                                    // If either is missing, a toast is shown and the lambda
                                    // returns without sending the request.
                                    val map: HashMap<String, String> = HashMap()
                                    if (order == null || order.displayOrderId() == null) {
                                        showToast(mContext, "订单id未获取到")
                                        return@DiscountApplicationPopup
                                    }
                                    map["orderId"] = order.displayOrderId()!!
                                    if (data == null || data.discountAuthorityConfigId == null) {
                                        showToast(mContext, "申请优惠的id未获取到")
                                        return@DiscountApplicationPopup
                                    }
                                    map["discountAuthorityConfigId"] =
                                        data.discountAuthorityConfigId!!
                                    // On success the app toasts and refreshes the order lists but
                                    // does not reload this screen, so the authorityStatus used
                                    // here stays until the next load.
                                    ApiManager.getMainService().applyDiscountAuthority(map)
                                        .compose(RxUtil.normalSchedulers(mContext))
                                        .subscribe(object : ResultBaseObservable<Any>() {
                                            override fun onSuccess(brandSetMealData: Any?) {
                                                super.onSuccess(brandSetMealData)
                                                showToast(mContext, "已发送申请")
                                                EventNotifier.refreshOrderList()
                                            }

                                            override fun onFail(
                                                type: Int,
                                                msg: String?,
                                                resultBase: ResultBase<*>?
                                            ) {
                                                super.onFail(type, msg, resultBase)
                                            }
                                        })
                                } else {
                                    // Declining the discount goes on to settlement.
                                    WorkOrderSettlementActivity.start(mContext, order)
                                }
                            }).show()
                    }
                    1 -> {
                    }
                    2 -> {
                        WorkOrderSettlementActivity.start(mContext, order)
                    }
                }
            } else {
                WorkOrderSettlementActivity.start(mContext, order)
            }
        }
        viewBinding.flDelete.setOnClickListener {
            this@WorkOrderDetailActivity.showConfirmPopup(
                content = "是否确认删除该工单？",
                onConfirm = { removeOrder(order) }
            )
        }
        // The picker's values are put into "year-month-day hour:minute:00" exactly as passed, with
        // seconds fixed at 00. The request uses the intent's orderId. Success reloads the screen;
        // failure shows the server message, or 修改失败 (update failed) when there is none.
        viewBinding.tvModifyFinishTime.click {
            this@WorkOrderDetailActivity.showDateTimePicker(pickerType = 3) { year, month, day, hour, minute ->
                LogUtils.logVerboseWithTag(
                    TAG,
                    "updateUI() called with: year = [$year], month = [$month], day = [$day], hour = [$hour], minute = [$minute]"
                )
                val map = HashMap<String, String>()
                map["finishTime"] = "$year-$month-$day $hour:$minute:00"
                map["orderId"] = orderId
                // Unlike the discount request, normalSchedulers is called here without a context.
                ApiManager.getMainService().updateFinishTime(map)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<Any>() {
                        override fun onSuccess(o: Any?) {
                            loadOrder()
                        }

                        override fun onFail(i: Int, s: String?, resultBase: ResultBase<*>?) {
                            super.onFail(i, s, resultBase)
                            showLongToast(s ?: "修改失败")
                        }
                    })
            }
        }
        // The evaluation block shows only when evaluateStatus is the string "3". Every star is
        // deselected and its original drawable restored before drawing. Without this, a rebind
        // with a lower score would keep stars or half-star images from the previous bind.
        if (order.evaluateStatus == "3") {
            viewBinding.lAppraise.visibility = View.VISIBLE
            viewBinding.s1.isSelected = false
            viewBinding.s2.isSelected = false
            viewBinding.s3.isSelected = false
            viewBinding.s4.isSelected = false
            viewBinding.s5.isSelected = false
            defaultStarDrawables.forEach { (star, drawable) -> star.setImageDrawable(drawable) }
            showEvaluateStars(order.ctOrderEvaluate)
            // A null comment is replaced by placeholder text saying the user left nothing.
            viewBinding.tvEvaluateTheContent.text = "评价内容：" +
                    if (order.ctOrderEvaluate?.content != null) order.ctOrderEvaluate?.content!! else "用户什么也没有留下~"
        } else {
            viewBinding.lAppraise.visibility = View.GONE
        }
    }

    /**
     * Matches the score string exactly, in half steps from "0.5" to "5.0". Whole stars are marked
     * by isSelected, and the half star by swapping that star's image. For example, "3.5" selects
     * s1 to s3 and puts the half image on s4. A null score, or another format such as "3" or
     * "3.50", matches no branch and leaves all five unselected.
     */
    private fun showEvaluateStars(ctOrderEvaluate: CtOrderEvaluate?) {
        when (ctOrderEvaluate?.score) {
            "0.5" -> {
                viewBinding.s1.setImageResource(R.drawable.ic_round_star_half)
            }
            "1.0" -> {
                viewBinding.s1.isSelected = true
            }
            "1.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.setImageResource(R.drawable.ic_round_star_half)
            }
            "2.0" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
            }
            "2.5" -> {
                viewBinding.s1.isSelected = true
                viewBinding.s2.isSelected = true
                viewBinding.s3.setImageResource(R.drawable.ic_round_star_half)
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
                viewBinding.s4.setImageResource(R.drawable.ic_round_star_half)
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
                viewBinding.s5.setImageResource(R.drawable.ic_round_star_half)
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

    companion object {
        /**
         * Stores orderId under the same "orderId" key that the lazy orderId reads. A null id is
         * stored as null and read back as an empty string.
         */
        fun launch(context: Context, orderId: String?) {
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
