/*
 * Builds and submits a self-procurement inbound record from a map of selected parts passed in by
 * `start`. `initData` fires two async requests that fill `businessEntity` and
 * `contractPartTenant`, and `initView` turns the map into totals and part lines inside the shared
 * `params`. Picker callbacks and `onActivityResult` add operator, warehouse and supplier choices.
 * The create click then copies form fields into `params`, checks the async results and posts the
 * record.
 */
package com.elsavel.haoche.ui.inventory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.params.AddPartRecordParams
import com.elsavel.haoche.bean.params.Children
import com.elsavel.haoche.bean.response.ContractPartTenantResponse
import com.elsavel.haoche.bean.response.RemoteGcBusinessEntity
import com.elsavel.haoche.databinding.ActivityInboundOrderInfoBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import app.model.UiHelper
import app.util.CommonUtils
import app.util.LogUtils
import java.io.Serializable
import java.util.ArrayList

/**
 * 入库单信息
 */
class InboundOrderInfoActivity : BaseViewBindingActivity<ActivityInboundOrderInfoBinding>() {

    /**
     * The extra key "resultData" must match the key read by the lazy `resultData` property below.
     */
    companion object Launcher {
        fun start(context: Context, resultData: Serializable?) {
            context.startActivity(Intent(context, InboundOrderInfoActivity::class.java).apply {
                putExtra("resultData", resultData)
            })
        }
    }

    /**
     * This is read on first access in `initView`. The safe cast gives null for a missing or
     * differently typed extra, so the counts then show 0 and no part lines are built.
     */
    private val resultData by lazy {
        intent.getSerializableExtra("resultData") as? HashMap<String, SelectReplacement>
    }

    /**
     * This single request object is filled in stages: part lines and cost in `initView`, the
     * operator and supplier from the pickers, and the form fields on the create click.
     */
    val params = AddPartRecordParams()
    private var businessEntity: RemoteGcBusinessEntity? = null
    private var contractPartTenant: ContractPartTenantResponse? = null

    override fun initData() {
        // A value of 2 shows the business-principal field and preselects the default entity. A
        // picker is attached only when `hasMoreOne()` is true. On failure the error is only
        // logged, so `businessEntity` stays null.
        ApiManager.judgeBusiness({
            if (it?.isBusinessEntity == 2) {
                viewBinding.pevBusinessPrincipal.visibility = View.VISIBLE
                if (it.hasMoreOne()) {
                    viewBinding.pevBusinessPrincipal.setContentClickListener { cardView: TextView ->
                        UiHelper.showSinglePicker(
                            this, it.remoteGcBusinessEntityList
                        ) { options1, item: RemoteGcBusinessEntity ->
                            businessEntity = item
                            viewBinding.pevBusinessPrincipal.text = item.pickerViewText
                        }
                    }
                }
                businessEntity = it.defaultItem
                viewBinding.pevBusinessPrincipal.text = it.defaultItemName
            } else {
                viewBinding.pevBusinessPrincipal.visibility = View.GONE
            }
        }, { type, error, errorShow ->
            LogUtils.logVerbose("获取业务主体失败")
        })

        // Only the first tenant in the list is kept. On failure or an empty list,
        // `contractPartTenant` stays null and the create click stops with a toast.
        ApiManager.getMainService().getContractPartTenantList()
            .compose(RxUtil.normalSchedulers()).subscribe(object :
                ResultBaseObservable<List<ContractPartTenantResponse>>() {
                override fun onFail(
                    errorCode: Int,
                    msg: String?,
                    errorResult: ResultBase<*>?
                ) {
                    super.onFail(errorCode, msg, errorResult)
                    showLongToast(msg ?: "获取区域经理信息和业务员信息失败！")
                }

                override fun onSuccess(t: List<ContractPartTenantResponse>?) {
                    super.onSuccess(t)
                    contractPartTenant = t?.firstOrNull()
                }
            })
    }

    override fun initView() {
        super.initView()

        // This sums unit price times quantity over the selected parts. For example, 12.5 × 2 plus
        // 3 × 4 gives 37. The result is null when `resultData` is null.
        val actuallyPaid = resultData?.values?.sumOf {
            it.displayPartUnitPrice().toDecimalOrZero()
                .multiply(it.selectNumber.toDecimalOrZero())
        }
        viewBinding.inputInfo.text =
            "共计${resultData?.values?.size ?: 0}种商品，配件金额总计${actuallyPaid}元"

        // This builds one `Children` line per selected entry, carrying its quantity, part id and
        // cost price.
        params.selfProcurementPartList = ArrayList<Children>().apply {
            resultData?.values?.forEach {
                add(
                    Children(
                        partCount = it.selectNumber,
                        partId = it.showPartId(),
                        cost = it.displayCostPrice()
                    )
                )
            }
        }
        // This is the same sum as above but uses the cost price. The create click later replaces
        // `params.totalCost` with the text of the actually-paid field.
        val totalCost = resultData?.values?.sumOf {
            it.displayCostPrice().toDecimalOrZero()
                .multiply(it.selectNumber.toDecimalOrZero())
        }
        params.totalCost = totalCost.toScaledStringOrDefault()


        // The field is prefilled with the price total from above. Whatever it holds at submit time
        // becomes `totalCost`.
        viewBinding.pevActuallyPaid.setText(actuallyPaid.toScaledStringOrDefault())

        // The logged-in user is the default creator and operator. The picker below can change the
        // operator text.
        val loginUserInfo = AccountManager.instance.getLoginUserInfo()
        loginUserInfo?.user?.let {
            params.createBy = it.userId
            params.createByName = it.nickName
            viewBinding.pevOperator.text = it.nickName
        }
        viewBinding.pevOperator.setContentClickListener {
            // An empty or null user list shows a toast and opens no picker.
            ApiManager.loadUserList({ list ->
                if (list.isNullOrEmpty()) {
                    showLongToast("暂无人员")
                    return@loadUserList
                }
                UiHelper.showSinglePicker(this, list) { options1, item ->
                    params.creator = item.nickName
                    it.text = item.nickName
                }
            })
        }
        // Request codes 120 and 121 are matched in `onActivityResult`.
        viewBinding.tvWarehouse.setContentClickListener {
            SelectWarehouseListActivity.start(this, type = 0, requestCode = 120)
        }
        viewBinding.pevSupplierName.setContentClickListener {
            SelectWarehouseListActivity.start(this, type = 1, requestCode = 121)
        }
        // The storage-time field is prefilled with the current date and time.
        val currentDateTime = CommonUtils.getCurrentDateTime()
        viewBinding.pevStorageTime.setText(currentDateTime)

        viewBinding.tvCreate.click {
            params.contactWay = viewBinding.pevContact.getText()?.toString()
            params.contactPerson = viewBinding.pevContactPerson.getText()?.toString()
            params.totalCost = viewBinding.pevActuallyPaid.getText()?.toString()
            params.remark = viewBinding.pevRemark.text?.toString()
            // The creator is the operator text as shown, either the login nickname or the name
            // picked in the picker.
            params.creator = viewBinding.pevOperator.getText()?.toString()
            businessEntity?.let {
                params.businessEntityId = it.businessEntityId
                params.businessEntityName = it.businessEntityName
            }
            // The `let` block ends in assignments and so returns Unit. The `run` branch therefore
            // executes only when `contractPartTenant` is null, and it aborts the submit.
            contractPartTenant?.let {
                params.regionSysUserId = it.regionSysUserId
                params.salesmanSysUserId = it.salesmanSysUserId
            } ?: run {
                showLongToast("未获取到区域经理和业务员！")
                return@click
            }
            // The business entity is required only when the principal field is visible, meaning
            // `isBusinessEntity == 2`.
            if (viewBinding.pevBusinessPrincipal.visibility == View.VISIBLE
                && params.businessEntityId.isNullOrEmpty()
            ) {
                showLongToast("业务主体不能为空")
                return@click
            }

            // An open audit switch sends "2"; otherwise "1" is sent.
            params.isExamine = if (viewBinding.psvWhetherOrNotToAudit.isOpen) "2"
            else "1"

            LogUtils.logVerboseWithTag(TAG, "params = $params")

            ApiManager.getMainService().addSelfProcurement(params)
                .compose(RxUtil.normalSchedulers(mContext)).subscribe(
                    object : ResultBaseObservable<Any>() {
                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            super.onFail(errorCode, msg, errorResult)
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "入库出错: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                            showLongToast(msg ?: "入库出错，稍后再试")
                        }

                        // The form finishes after opening the success screen, so going back does
                        // not return to a submitted form.
                        override fun onSuccess(t: Any?) {
                            WarehouseCreatedSuccessfullyActivity.start(mContext)
                            finish()
                        }
                    })
        }
    }

    /**
     * Cancelled or failed picker results are ignored. Both codes read the same "name" and "id"
     * extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val name = data?.getStringExtra("name")
        val id = data?.getStringExtra("id")
        when (requestCode) {
            // For the warehouse result, only the name is shown.
            120 -> {
                binding.tvWarehouse.text = name
            }
            // For the supplier result, the name is shown and its id is stored in `params`.
            121 -> {
                viewBinding.pevSupplierName.text = name
                params.supplierId = id
            }
        }
    }
}
