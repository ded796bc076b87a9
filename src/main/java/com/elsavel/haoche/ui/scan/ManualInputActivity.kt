/*
 * Lets the user type a licence plate or a frame number instead of scanning one, then sends them to
 * the next screen. initView reads identifyType to choose which field the shared input view shows
 * and wires the save button. Input from a ScanGetCodeActivity caller goes straight to
 * Health22Activity; any other input goes to searchVehicle. Depending on the lookup result,
 * searchVehicle opens pick-up billing, a one-key work order, or an owner/fleet popup whose
 * dismissal finishes this screen.
 */
package com.elsavel.haoche.ui.scan

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.UiHelper
import app.model.showConfirmPopup
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivityManualInputBinding
import com.elsavel.haoche.ui.billing.OpenWorkOrder2Activity
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.ui.billing.health22.Health22Activity
import com.elsavel.haoche.ui.fleet.AddFleetAndVehiceInfoActivity
import com.elsavel.haoche.ui.user.AddUserAndVehiceInfoActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

open class ManualInputActivity<T> : BaseViewBindingActivity<ActivityManualInputBinding>() {

    /**
     * Read lazily from the launch intent. A missing extra yields 0, which selects plate entry;
     * getIntExtra never returns null despite the nullable type.
     */
    val identifyType: Int? by lazy {
        intent.getIntExtra("identifyType", 0)
    }

    val onekey by lazy {
        intent.getBooleanExtra("onekey", false)
    }

    val projectResponse by lazy {
        intent.getParcelableExtra<ProjectResponse>("projectResponse")
    }

    val where by lazy {
        intent.getStringExtra("where")
    }

    override fun initView() {
        super.initView()
        // Only 0 (plate) and 1 (frame number) are handled; for any other value the save button
        // gets no click handler.
        when (identifyType) {
            0 -> {
                viewBinding.llcheliang.showNumberPlate = true
                viewBinding.llcheliang.showFrameNumber = false
                viewBinding.tvSave.click {
                    val numberPlate = viewBinding.llcheliang.getNumberPlate()
                    if (numberPlate.isNullOrEmpty() || numberPlate.length == 1) {
                        showLongToast("请输入车牌号")
                        return@click
                    }

                    // When UiHelper.isNotChineseName returns true, the plate is treated as
                    // malformed and no search runs.
                    if (UiHelper.isNotChineseName(numberPlate)) {
                        showLongToast("请输入正确的车牌号")
                        return@click
                    }

                    // Callers from ScanGetCodeActivity skip the vehicle lookup: the plate goes to
                    // Health22Activity and this screen closes.
                    if (where == "ScanGetCodeActivity") {
                        Health22Activity.launch(mContext, numberPlate)
                        finish()
                        return@click
                    }
                    searchVehicle(null, numberPlate)
                }
            }
            1 -> {
                viewBinding.llcheliang.showNumberPlate = false
                viewBinding.llcheliang.showFrameNumber = true
                viewBinding.tvSave.click {
                    val frameNumber = viewBinding.llcheliang.getFrameNumber()
                    // The frame number is not checked; on this path it must be non-null, because
                    // the !! below throws otherwise.
                    if (where == "ScanGetCodeActivity") {
                        Health22Activity.launch(mContext, vin = frameNumber!!)
                        finish()
                        return@click
                    }
                    searchVehicle(frameNumber, null)
                }
            }
        }
    }

    /**
     * Open so that subclasses can replace the lookup. initView passes one identifier and null for
     * the other, and a null identifier is left out of the request rather than sent empty. For
     * example, a plate search sends only carNumber.
     */
    open fun searchVehicle(frameNumber: String?, carNumber: String?) {
        val params: MutableMap<String, String> = hashMapOf()
        frameNumber?.let { params.put("frameNumber", it) }
        carNumber?.let { params.put("carNumber", it) }
        ApiManager.getMainService().getVehicleDetail(HashMap(params))
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<SearchUserInfo>() {

                override fun onSuccess(t: SearchUserInfo?) {
                    t?.let { searchUserInfo ->
                        if (searchUserInfo.bindingStatus == "1") {
                            PickUpBillingActivity.start2(
                                mContext,
                                searchUserInfo,
                                projectResponse = projectResponse
                            )
                            finish()
                        } else {
                            // Any other found vehicle asks whether it belongs to an owner (cancel)
                            // or a fleet (confirm). Either choice starts the matching add screen
                            // with the typed identifiers, and FinishOnDismissA closes this
                            // activity when the popup is dismissed.
                            this@ManualInputActivity.showConfirmPopup(
                                title = "",
                                content = "请选择车辆所属车主或车队？",
                                cancelText = "车主",
                                confirmText = "车队",
                                onConfirm = {
                                    AddFleetAndVehiceInfoActivity.start(
                                        mContext,
                                        frameNumber,
                                        carNumber,
                                        projectResponse = projectResponse
                                    )
                                },
                                onCancel = {
                                    AddUserAndVehiceInfoActivity.start(
                                        mContext,
                                        frameNumber,
                                        carNumber,
                                        projectResponse
                                    )
                                },
                                popupCallback = FinishOnDismissA(this@ManualInputActivity)
                            )
                        }
                    } ?: run {
                        // When t is null the vehicle is unknown. In one-key mode, a work order is
                        // assembled locally and opened without registering the vehicle, and this
                        // activity stays open.
                        if (onekey) {
                            val openWorkerOrder = OpenWorkerOrder()
                            openWorkerOrder.vehicle = SearchUserInfo(
                                frameNumber = frameNumber,
                                carNumber = carNumber,
                                amount = projectResponse?.displaySubtotalPrice()?.toDouble()
                            )
                            openWorkerOrder.orderItem = OrderItem()
                            // One-key launches must supply a projectResponse; a null one fails the
                            // assertion here.
                            openWorkerOrder.orderProjectList = arrayListOf(projectResponse!!)
                            OpenWorkOrder2Activity.start(
                                context = mContext,
                                order = openWorkerOrder
                            )
                        } else {
                            // Outside one-key mode, the user is told the vehicle is unregistered
                            // and chooses owner or fleet registration, routed as above.
                            // FinishOnDismissB closes this activity on dismissal.
                            this@ManualInputActivity.showConfirmPopup(
                                "",
                                "当前车辆未登记，是否新增？",
                                "车主",
                                "车队",
                                {
                                    AddFleetAndVehiceInfoActivity.start(
                                        mContext,
                                        frameNumber,
                                        carNumber,
                                        projectResponse = projectResponse
                                    )
                                },
                                {
                                    AddUserAndVehiceInfoActivity.start(
                                        mContext,
                                        frameNumber,
                                        carNumber,
                                        projectResponse
                                    )
                                },
                                popupCallback = FinishOnDismissB(this@ManualInputActivity)
                            )
                        }
                    }
                }

                // After the base handling, the failure is logged. The toast shows the server
                // message, or a generic network hint when msg is null.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "根据车架号或车牌号查询车辆信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    showLongToast(msg ?: "查询失败，请检查网络")
                }
            })
    }


    companion object {
        /**
         * Every extra is written even when null, so the lazy readers get null or their defaults.
         * The intent always targets ManualInputActivity itself, never a subclass.
         */
        fun launch(
            context: Context,
            projectResponse: ProjectResponse? = null,
            identifyType: Int,
            onekey: Boolean = false,
            where: String? = null
        ) {
            val intent = Intent(context, ManualInputActivity::class.java)
            intent.putExtra("projectResponse", projectResponse)
            intent.putExtra("identifyType", identifyType)
            intent.putExtra("onekey", onekey)
            intent.putExtra("where", where)
            context.startActivity(intent)
        }
    }
}
