/*
 * Shows a form that creates a new fleet or edits an existing one. If the launching intent carries
 * a FleetResponse, the form is prefilled and saving calls updateFleet. Otherwise the title
 * switches to new-fleet mode, delete is hidden, and saving first looks up the phone number before
 * addFleet runs. The save handler copies the fields in order into the shared params object and
 * stops at the first empty or invalid one with a toast. The customer-source picker stores its
 * choice in selectedIndex and selectedDict, which save later reads, and rawContactWay keeps the
 * unmasked phone so a masked field can still be submitted.
 */
package com.elsavel.haoche.ui.fleet

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.bootstrap.ActivityTracker
import cn.addapp.pickers.entity.City
import cn.addapp.pickers.entity.County
import cn.addapp.pickers.entity.Province
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.gone
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.params.AddFleetParams
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.databinding.ActivityAddFleetBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import app.filter.DecimalInputFilter
import format.toDecimalOrDefault
import app.media.toScaledStringOrDefault
import app.model.maskPhoneIfEnabled
import app.model.showConfirmPopup
import app.fleet.ui.AddressLoadTask
import app.util.CommonUtils
import app.util.LogUtils

class AddFleetActivity : BaseViewBindingActivity<ActivityAddFleetBinding>() {

    /**
     * Leaving fleetInfo at its null default opens the screen in create mode. The extra key must
     * match the one the fleetInfo property reads back.
     */
    companion object Launcher {
        fun start(context: Context, fleetInfo: FleetResponse? = null) {
            val intent = Intent(context, AddFleetActivity::class.java)
            intent.putExtra("FLEETINFO", fleetInfo)
            context.startActivity(intent)
        }
    }

    //客户来源
    var selectedIndex = -1
    /**
     * Set together with selectedIndex, which starts at -1 so no row is highlighted at first. Both
     * keep their values across reopenings, so the list highlights the last pick.
     */
    var selectedDict: DictInfo? = null

    //数据
    val params = AddFleetParams()
    /**
     * Read lazily from the intent extra. A null value drives every create-mode branch below, and a
     * non-null value drives every edit-mode branch. params is one instance reused across save
     * taps, so fields set by an earlier failed attempt stay set.
     */
    val fleetInfo: FleetResponse? by lazy { intent.getParcelableExtra("FLEETINFO") }
    /**
     * Only this class writes it, and only when a fleet was passed in. It holds the number before
     * masking so save can send the real value.
     */
    var rawContactWay: String=""
        private set

    /**
     * Sets the edit or create appearance, then wires the picker, area, discount filters, save and
     * delete handlers.
     */
    override fun initView() {
        super.initView()
        fleetInfo?.let { info ->
            viewBinding.topbar.setTitle("车队信息")
            viewBinding.pevFleetName.setText(info.fleetName) //车队名称
            viewBinding.pevPersonInCharge.setText(info.leader) // 负责人
            // The shown number may be masked by maskPhoneIfEnabled, which is why the raw value is
            // kept on the next line.
            viewBinding.pevContactDetails.setText(info.contactWay?.let { maskPhoneIfEnabled(it) })//"联系方式"
            rawContactWay=info.contactWay.toString()
            viewBinding.pevCustomerSource.setText(info.customerTypeName) //"客户来源"
            viewBinding.pevArea.setText(info.address) //所在区域
            viewBinding.pevAddress.setText(info.addressDetail) //详细地址
            viewBinding.pevRemark.setText(info.remark) // "备注"
            // Both discounts go through toDecimalOrDefault and then toScaledStringOrDefault before
            // display, so the field shows a formatted value rather than the raw response text.
            viewBinding.pevAccessoriesDiscount.setText(info.partDiscount.toDecimalOrDefault().toScaledStringOrDefault())
            viewBinding.pevWorkingHoursDiscount.setText(info.hourlyWageDiscount.toDecimalOrDefault().toScaledStringOrDefault())
        } ?: kotlin.run {
            viewBinding.topbar.setTitle("新建车队")
            viewBinding.tvDelete.gone()
        }


        //客户来源
        viewBinding.pevCustomerSource.click {
            // The dictionary is fetched on every tap. An empty list returns without opening the
            // popup.
            ApiManager.fetchDict(DictType.customer_source, onSuccess = {
                if (it?.isEmpty() == true) return@fetchDict
                XPopup.Builder(this@AddFleetActivity.context)
                    .asBottomList("", it?.map { item -> item.dictLabel }?.toTypedArray(), null, selectedIndex) { position, text ->
                        viewBinding.pevCustomerSource.setText(text)
                        // The index is passed back as the preselected row next time, and the
                        // DictInfo supplies dictCode to save.
                        selectedIndex = position
                        selectedDict = it?.get(position)
                    }
                    .show()
            })

        }
        // 所在区域
        viewBinding.pevArea.click {
            // Both hide flags are set to false. The callback writes the picked names separated by
            // spaces into the area field. onDataEmpty is left empty, so no data gives no feedback.
            val addressLoadTask = AddressLoadTask(this@AddFleetActivity).apply {
                hideProvince = false
                hideCounty = false
                callback = object : AddressLoadTask.AddressLoadCallback {
                    override fun onDataEmpty() {}
                    override fun onAddressPicked(province: Province, city: City, county: County?) {
                        // With no county the text has two parts, "province city". Otherwise it has
                        // three, "province city county".
                        if (county == null) {
                            viewBinding.pevArea.setText("${province.areaName} ${city.areaName}")
                        } else {
                            viewBinding.pevArea.setText("${province.areaName} ${city.areaName} ${county.areaName}")
                        }
                    }
                }
            }
            addressLoadTask.execute("安徽省", "芜湖市", "鸠江区")
        }
        //工时折扣
        viewBinding.pevWorkingHoursDiscount.inflate.apply {
            // Both discount fields get the same single DecimalInputFilter with maxValue 10.0,
            // replacing any filters already on the input.
            editInput.filters = listOf(DecimalInputFilter().apply { maxValue = 10.0 }).toTypedArray()
        }
        //配件折扣
        viewBinding.pevAccessoriesDiscount.inflate.apply {
            editInput.filters = listOf(DecimalInputFilter().apply { maxValue = 10.0 }).toTypedArray()
        }
        // 保存按钮
        viewBinding.tvSave.click {
            viewBinding.pevFleetName.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请输入请输入车队名")
                    return@click
                }else{
                    params.fleetName = it
                }
            }
            viewBinding.pevPersonInCharge.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请输入负责人姓名")
                    return@click
                }else{
                    params.leader = it
                }
            }
            viewBinding.pevContactDetails.text?.toString().let {
                // A '*' means the field still holds the masked prefilled number, so rawContactWay
                // is sent instead. For example, if "138****1234" is shown, the stored raw number
                // is submitted. Any text without '*' is sent as typed.
                params.contactWay =  if (it?.contains("*") == true) rawContactWay else it
                if (params.contactWay.isNullOrEmpty()) {
                    showLongToast("请输入负责人联系方式")
                    return@click
                }

                // Checked only after the emptiness test, on the value actually being sent, so a
                // masked text is validated as the restored raw number.
                if (CommonUtils.isNotPhoneNumber(params.contactWay)) {
                    showLongToast("请输入正确的手机号")
                    return@click
                }
            }
            viewBinding.pevCustomerSource.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请选择客户来源")
                    return@click
                }else{
                    // customerType comes from a pick made in this screen's list, or else from the
                    // fleet passed in, whose source name prefills the field.
                    params.customerType = selectedDict?.dictCode ?: fleetInfo?.customerType
                }
            }
            viewBinding.pevArea.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请选择所在地区")
                    return@click
                }else{
                    params.address = it
                }
            }
            viewBinding.pevAddress.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请输入详细地址")
                    return@click
                }else{
                    params.addressDetail = it
                }
            }
            // Both discounts are stored as the typed strings, not converted to numbers.
            viewBinding.pevWorkingHoursDiscount.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请输入工时折扣")
                    return@click
                }else{
                    params.hourlyWageDiscount = it
                }
            }
            viewBinding.pevAccessoriesDiscount.text?.toString().let {
                if (it.isNullOrEmpty()) {
                    showLongToast("请输入配件折扣")
                    return@click
                }else{
                    params.partDiscount= it
                }
            }
            // Remark is the only field without validation and may be empty or null.
            params.remark = viewBinding.pevRemark.text?.toString()

            // Edit mode updates in place. If fleetId is null, the tap does nothing further.
            if (fleetInfo != null) {
                fleetInfo?.fleetId?.let {
                    params.fleetId = it
                    ApiManager.getMainService()
                        .updateFleet(params)
                        .compose(RxUtil.normalSchedulers(context))
                        .subscribe(object : ResultBaseObservable<FleetResponse>() {
                            override fun onSuccess(result: FleetResponse?) {
                                LogUtils.logDebugWithTag(TAG, "onSuccess() called with: result = [$result]")
                                showLongToast("修改车队成功")
                                // Update refreshes both the fleet list and the search-user list.
                                EventNotifier.refreshFleetList()
                                EventNotifier.refreshSearchUserList()
                                finish()
                            }

                            override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                super.onFail(errorCode, msg, errorResult)
                                showLongToast(msg ?: "修改车队失败")
                            }
                        })

                }
            } else {
                // Create mode first queries fleets by this phone. contactWay is non-null here
                // because the emptiness check above would have returned otherwise.
                ApiManager.getMainService().getFleetByPhone(params.contactWay!!)
                    .compose(RxUtil.normalSchedulers(context, "查询车队信息..."))
                    .subscribe(object : ResultBaseObservable<List<AddFleetParams>>() {
                        // A failed lookup only logs, so createFleet is not called and the fleet is
                        // not created.
                        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                            super.onFail(errorCode, msg, errorResult)
                            LogUtils.logDebugWithTag(TAG, "手机号查询车队信息: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        }

                        override fun onSuccess(result: List<AddFleetParams>?) {
                            // One or more fleets already using this phone triggers a confirmation
                            // popup before creating. A null or empty result creates the fleet
                            // directly.
                            if ((result?.size ?: 0) > 0) {
                                this@AddFleetActivity.showConfirmPopup(
                                    title = "此手机号已存在车队",
                                    content = "是否确定新增？",
                                    onConfirm = { createFleet() }
                                )
                            } else {
                                createFleet()
                            }
                        }

                    })
            }
        }

        // 删除事件
        viewBinding.tvDelete.click {
            // Only reachable in edit mode, since tvDelete is hidden in create mode. A null fleetId
            // means no popup appears.
            fleetInfo?.fleetId?.let { fleetId ->
                this@AddFleetActivity.showConfirmPopup(
                    title = "删除车队提醒",
                    content = "删除车队可能引起数据异常，请谨慎操作！",
                    cancelText = "取消删除",
                    confirmText = "确认删除",
                    onConfirm = {
                        ApiManager.getMainService()
                            .deleteFleet(fleetId)
                            .compose(RxUtil.normalSchedulers(context))
                            .subscribe(object : ResultBaseObservable<FleetResponse>() {
                                override fun onSuccess(result: FleetResponse?) {
                                    LogUtils.logDebugWithTag(TAG, "删除车队成功: result = [$result]")
                                    showLongToast("删除车队成功")
                                    EventNotifier.refreshFleetList()
                                    // Unlike update, which calls finish(), delete closes via
                                    // ActivityTracker.finishTop(2). It refreshes only the fleet
                                    // list.
                                    ActivityTracker.finishTop(2)
                                }

                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logDebugWithTag(TAG, "删除车队失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                                    showLongToast(msg ?: "删除车队失败")
                                }
                            })

                    },
                    onCancel = null
                )
            }
        }
    }

    /**
     * Sends params exactly as the last save tap filled them. It is reached from the phone lookup,
     * either directly or after the user confirms a duplicate phone. Unlike the other calls here,
     * normalSchedulers gets no context.
     */
    private fun createFleet() {
        ApiManager.getMainService()
            .addFleet(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<FleetResponse>() {
                override fun onSuccess(result: FleetResponse?) {
                    LogUtils.logDebugWithTag(TAG, "新建车队成功: result = [$result]")
                    showLongToast("新建车队成功")
                    // Creation refreshes only the fleet list, not the search-user list that update
                    // also refreshes.
                    EventNotifier.refreshFleetList()
                    finish()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logDebugWithTag(TAG, "新建车队失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                    showLongToast(msg ?: "新建车队失败")
                }
            })
    }
}
