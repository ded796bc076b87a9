/*
 * Shows one approval request, passed in through the intent, with its work order, and lets the user
 * approve or reject it. start() puts an ApproveResponse under the "ApproveResponse" key, and the
 * lazy approveResponse reads it back from there. initView connects the project and part lists to
 * their adapters and sets up the buttons. If a request is present, it fills the header and hands
 * the order to bindOrder. Confirming either dialog calls updateApproveStatus, which sends the new
 * status to the server and, on success, triggers EventNotifier.refreshApproveList and closes the
 * screen.
 */
package com.elsavel.haoche.ui.approve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.ConvertUtils2
import app.media.loadImageWithOptions
import app.util.CommonUtils
import app.util.LogUtils
import app.workorder.ProjectAdapter
import app.workorder.ReplacementAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.response.ApproveResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.ActivityApproveDetailBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class ApproveDetailActivity : BaseViewBindingActivity<ActivityApproveDetailBinding>() {

    companion object {
        /**
         * The extra key must match the one read by approveResponse.
         */
        fun start(context: Context, t: ApproveResponse) {
            val intent = Intent(context, ApproveDetailActivity::class.java).apply {
                putExtra("ApproveResponse", t)
            }
            context.startActivity(intent)
        }
    }


    /**
     * This is null if the screen was started without the extra. In that case initView fills no
     * request or order views, and updateApproveStatus sends nothing.
     */
    private val approveResponse: ApproveResponse? by lazy {
        intent.getParcelableExtra<ApproveResponse>("ApproveResponse")
    }
    private val projectAdapter: ProjectAdapter by lazy {
        ProjectAdapter()
    }
    private val replacementAdapter: ReplacementAdapter by lazy {
        ReplacementAdapter()
    }


    /**
     * Callers pass "2" to approve and "1" to reject. The request is sent only when approveId is
     * non-null. Any other status still refreshes the list and closes the screen, just without a
     * toast.
     */
    private fun updateApproveStatus(status: String) {
        val map = HashMap<String, String>()
        map["status"] = status
        approveResponse?.approveId?.let {
            ApiManager.getMainService().updateApprove(it, map)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (status == "2") {
                            showLongToast("已同意审核")
                        } else if (status == "1") {
                            showLongToast("已拒绝审核")
                        }
                        // The list refresh is triggered before finish(), so it happens even though
                        // this screen is closing.
                        EventNotifier.refreshApproveList()
                        finish()
                    }

                    // On failure, the base handling runs first and the error is then logged. The
                    // screen stays open, so the user can press the button again.
                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "审核失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                        )
                    }
                })
        }
    }

    /**
     * Fills every order-related view from one OpenWorkerOrder. Null lists leave the adapters
     * without items, and the money fields fall back to the default text of
     * toScaledStringOrDefault.
     */
    private fun bindOrder(order: OpenWorkerOrder) {

        // The image field keeps only entries with a non-blank orderImg and joins them with commas,
        // e.g. "a.jpg", "", "b.jpg" becomes "a.jpg,b.jpg".
        LogUtils.logVerboseWithTag(TAG, "order = $order")

        // 故障说明
        binding.tvFaultDescription.text = order.orderItem?.faultDesc
        // 图片列表
        binding.addImageView.setImageStr(
            order.orderImgList?.filter { it.orderImg?.isNotEmpty() == true }
                ?.joinToString(",") { it.orderImg!! }
        )

        val orderProjectList = order.orderProjectList
        projectAdapter.setList(orderProjectList)

        val orderPartList = order.orderPartList
        replacementAdapter.setList(orderPartList)

        // 项目费
        val projectPrice = orderProjectList?.fold(BigDecimal.valueOf(0), { acc, response ->
            acc.add(response.totalCost())
        })
        // projectPrice sums totalCost over the projects. It stays null when orderProjectList is
        // null, and that null is what makes subtotal null below.
        binding.tvProjectPrice.text =
            "${ConvertUtils2.toScaledStringOrDefault(projectPrice, 2)}元"
        // 项目配件费
        val projectParts = mutableListOf<ReplacementResponse>()
        // Parts nested inside each project are flattened into one list, so they are priced apart
        // from the project fees. For example, two projects whose parts cost 10 and 5.5 give
        // "15.50元".
        orderProjectList?.forEach {
            projectParts.addAll(it.orderProjectPartList.orEmpty())
        }
        val projectPartPrice = projectParts.fold(BigDecimal.valueOf(0), { acc, response ->
            acc.add(response.totalCost())
        })
        binding.tvProjectPartPrice.text =
            "${ConvertUtils2.toScaledStringOrDefault(projectPartPrice, 2)}元"
        // 小计
        val subtotal = projectPrice?.add(projectPartPrice)
        binding.tvSubtotal.text =
            "${ConvertUtils2.toScaledStringOrDefault(subtotal, 2)}元"

        // 配件费
        val partPrice = orderPartList?.fold(BigDecimal.valueOf(0), { acc, response ->
            acc.add(response.totalCost())
        })
        binding.tvPartPrice.text =
            "${ConvertUtils2.toScaledStringOrDefault(partPrice, 2)}元"

        // 施工项目费用
        binding.tvProjectPriceTotal.text =
            "${ConvertUtils2.toScaledStringOrDefault(subtotal, 2)}元"

        // The discount is amount minus actualAmount, each converted through toDecimalOrZero.
        // Unlike the other amounts, it is printed without two-decimal scaling.
        binding.tvDiscountedPrice.text =
            "${
                ConvertUtils2.toDecimalOrZero(order.amount)
                    .subtract(ConvertUtils2.toDecimalOrZero(order.actualAmount))
            }元"
        binding.tvPartPriceTotal.text =
            "${ConvertUtils2.toScaledStringOrDefault(partPrice, 2)}元"

        // The amount still to pay is actualAmount alone, scaled to two decimals.
        binding.tvToBePaid.text =
            "${ConvertUtils2.toScaledStringOrDefault(ConvertUtils2.toDecimalOrZero(order.actualAmount), 2)}元"


        // 车辆信息
        binding.imageBand.loadImageWithOptions(
            order.vehicle?.displayVehicleBrandIcon(),
            R.drawable.image_error_holder
        )
        binding.tvNumberPlate.text = order.vehicle?.carNumber
        // 保养基本信息
        binding.tvOrderNumber.text = order.orderNumber
        binding.tvBillingTime.text = order.createTime
        binding.tvPlanConstructionStartTime.text = order.planBuildTime
        binding.tvCompletionTime.text = order.updateTime
        binding.tvEstimatedTimeToPickUpTheCar.text = order.completionTime
        binding.tvPickUpPerson.text = order.orderItem?.meetMan
        // The numeric order status is turned into display text by WorkOrder.getTypeStr.
        binding.tvStatus.text = WorkOrder.getTypeStr(order.status)
        // 维修信息
        binding.tvRepairman.text = order.orderItem?.giveRepairMan
        binding.tvContactPersonForRepair.text = order.orderItem?.giveRepairManPhone
        binding.tvIntoTheFactoryKilometers.text = order.vehicleKm
        binding.tvNextMaintenanceTime.text = order.nextMaintainTime
        binding.tvNumberOfKilometersForNextMaintenance.text = order.nextVehicleKm
        binding.tvFrameNumber.text = order.vehicle?.frameNumber
        binding.tvElectronicFileUploadStatus.text = order.storePhone ?: ""
    }

    override fun initView() {
        super.initView()
        binding.projectList.apply {
            layoutManager = LinearLayoutManager(this@ApproveDetailActivity.context)
            adapter = projectAdapter
        }
        binding.replacementList.apply {
            layoutManager = LinearLayoutManager(this@ApproveDetailActivity.context)
            adapter = replacementAdapter
        }
        // Only the confirm lambda sends a status. The cancel lambda is empty, so dismissing the
        // dialog changes nothing.
        binding.tvreject.click {
            XPopup.Builder(context).asConfirm("提示", "您要拒绝本次审批吗？", {
                // 拒绝
                updateApproveStatus("1")
            }) {

            }.show()
        }
        binding.tvagree.click {
            XPopup.Builder(context).asConfirm("提示", "您要同意本次审批吗？", {
                // 同意
                updateApproveStatus("2")
            }) {

            }.show()
        }
        // Each click flips flexLayout's visibility and sets the button label to match the new
        // state.
        binding.tvpackUp.click {
            binding.flexLayout.isVisible = !binding.flexLayout.isVisible
            if (binding.flexLayout.isVisible){
                binding.tvpackUp.text="收起"
            }else{
                binding.tvpackUp.text="展开"
            }
        }
        // The whole block is skipped when there is no request, which leaves these views with their
        // layout defaults.
        approveResponse?.let { approve ->
            // 只有待审核状态，才显示审核按钮
            binding.lloperational.isVisible = approve.status == "0"
            // A null favorableAmount is passed to the formatter as null, so the formatter's
            // default text is shown.
            binding.tvDiscountedPriceTop.text = "¥${
                ConvertUtils2.toScaledStringOrDefault(approve.favorableAmount?.let { ConvertUtils2.toDecimalOrZero(it) })
            }"
            binding.tvApprovalStatus.text = approve.displayStatusStr()
            binding.tvRemark.text = approve.remark

            // The edit icon is yellow for a settled order and green otherwise, including when the
            // order is null.
            if (approve.order?.status == WorkOrder.SETTLED) {
                binding.tvEdit.setImageResource(R.drawable.icon_edit_yellow)
            } else {
                binding.tvEdit.setImageResource(R.drawable.icon_edit_green)
            }
            approve.order?.let { order ->
                // 绑定工单信息
                bindOrder(order)
            }
            // 设置复制工单号按钮点击事件
            binding.tvCopy.click {
                CommonUtils.copyToClipboard(this, approve.order?.orderNumber)
            }
        }
    }
}
