/*
 * Adds, edits or deletes a driver of a fleet. The fleet id and an optional DriverInfo arrive
 * through the intent built by start. When DriverInfo is present, the form is prefilled and the
 * delete button is shown. Saving validates the form and sends one addFleetDriver request, while
 * deleting asks for confirmation and sends deleteFleetDriver. On success, both paths call
 * EventNotifier.fleetDriverAdded and close the screen; on failure, they show the server message or
 * a fallback toast.
 */
package com.elsavel.haoche.ui.fleet

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.params.DriverParams
import com.elsavel.haoche.bean.response.DriverInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.databinding.ActivityDriverInfoBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.model.showConfirmPopup
import rx.Subscription
import app.media.isNotPhoneNumber
import app.util.logVerboseWithTag

class AddDriverInfoActivity : BaseViewBindingActivity<ActivityDriverInfoBinding>() {

    companion object {
        /**
         * info defaults to null, which opens the screen in add mode; both extras are read back
         * lazily under the same keys.
         */
        fun start(context: Context, mFleetId: String, info: DriverInfo? = null) {
            val intent = Intent(context, AddDriverInfoActivity::class.java)
            intent.putExtra("mFleetId", mFleetId)
            intent.putExtra("driverInfo", info)
            context.startActivity(intent)
        }
    }

    val driverInfo: DriverInfo? by lazy {
        intent.getParcelableExtra<DriverInfo>("driverInfo")
    }

    val fleetId: String? by lazy {
        intent.getStringExtra("mFleetId")
    }

    override fun initView() {
        super.initView()
        // Only an existing driver fills the fields and reveals delete; in add mode the button
        // keeps the visibility set by the layout.
        if (driverInfo != null) {
            viewBinding.pevName.setText(driverInfo?.driverName)
            viewBinding.pevPhone.setText(driverInfo?.phone)
            viewBinding.pevRemark.setText(driverInfo?.remark)
            viewBinding.tvDelete.isVisible = true
        }

        viewBinding.tvDelete.click {
            showConfirmPopup(content = "是否确认删除该驾驶员？", onConfirm = {
                var subscription: Subscription? = null
                driverInfo?.apply {
                    // return@apply leaves only the apply block. A missing driverId therefore skips
                    // the request and leaves subscription null, and the check below then reports a
                    // missing driver. The same happens when driverInfo itself is null.
                    if (driverId == null) {
                        return@apply
                    }
                    subscription = ApiManager.getMainService().deleteFleetDriver(driverId!!)
                        .compose(RxUtil.normalSchedulers())
                        .subscribe(object : ResultBaseObservable<FleetResponse>() {
                            override fun onSuccess(data: FleetResponse) {
                                showLongToast("删除驾驶员成功")
                                // Deletion raises the same fleetDriverAdded notification as a
                                // successful save.
                                EventNotifier.fleetDriverAdded()
                                finish()
                            }

                            override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                super.onFail(errorCode, msg, errorResult)
                                logVerboseWithTag(TAG, "删除驾驶员信息失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]")
                                showLongToast(msg ?: "删除驾驶员信息失败")
                            }
                        })
                }
                if (subscription == null) {
                    showLongToast("驾驶员信息不存在")
                }
            })
        }

        viewBinding.tvbilling.click {
            // driverId comes from driverInfo when editing and is null for a new driver; the other
            // values are the raw field text.
            val param = DriverParams(
                fleetId,
                driverInfo?.driverId,
                viewBinding.pevName.text?.toString(),
                viewBinding.pevPhone.text?.toString(),
                viewBinding.pevRemark.text?.toString()
            )

            // Checks run in order and stop at the first failure: empty name, empty phone, then
            // phone format. A blank phone therefore shows the empty-phone message rather than the
            // format one.
            if (param.driverName.isNullOrEmpty()) {
                showLongToast("请输入姓名")
                return@click
            }
            if (param.phone.isNullOrEmpty()) {
                showLongToast("请输入手机号")
                return@click
            }
            if (param.phone.isNotPhoneNumber()) {
                showLongToast("请输入正确的手机号")
                return@click
            }

            ApiManager.getMainService().addFleetDriver(param)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<FleetResponse>() {
                    override fun onSuccess(data: FleetResponse) {
                        showLongToast("新增驾驶员成功")
                        EventNotifier.fleetDriverAdded()
                        finish()
                    }

                    // super.onFail runs first, then the failure is logged and the server message
                    // is shown, with a fixed text used when msg is null.
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        logVerboseWithTag(TAG, "新增驾驶员失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]")
                        showLongToast(msg ?: "新增驾驶员失败")
                    }
                })
        }

    }
}
