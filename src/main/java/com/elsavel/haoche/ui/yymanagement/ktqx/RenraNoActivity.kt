/*
 * Shows one order's details in one of two states, chosen by the "where" extra, and lets a pending
 * order be written off. start packs orderId and where into the intent. initView reads them and
 * switches rows and the status image. initData loads the record from the endpoint that matches the
 * state. In state "1" the open-order button is wired only after a successful load. Confirming it
 * runs writeOff, which posts the order, tells lists to refresh and closes the screen.
 */
package com.elsavel.haoche.ui.yymanagement.ktqx

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.showConfirmPopup
import app.util.CommonUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.params.AirUseServiceParams
import com.elsavel.haoche.bean.response.AirOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityRenraNoBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

//空调清洗
class RenraNoActivity : BaseViewBindingActivity<ActivityRenraNoBinding>() {
    /**
     * Stays null if the extra is absent; orEmpty then sends "" to the load requests.
     */
    var orderId: String? = ""
    /**
     * Any value other than "1" or "2" leaves the layout as inflated and loads nothing.
     */
    private var where: String? = "" //（1 待确认，2 已完成）
    override fun initView() {
        orderId = intent.getStringExtra("orderId")
        where = intent.getStringExtra("where")
        // Copies whatever tvDdh shows at tap time, so a tap before the load finishes copies the
        // layout's initial text.
        viewBinding.ivCopy.click {
            CommonUtils.copyToClipboard(this@RenraNoActivity, viewBinding.tvDdh.text.toString())
        }
        // State "1" hides the finish-time row and shows rl, state "2" does the reverse, and each
        // sets a different image on ivS.
        if (where == "1") {
            viewBinding.LFinishTime.isVisible = false
            viewBinding.rl.isVisible = true
            viewBinding.ivS.setImageResource(2131231106)
        } else if (where == "2") {
            viewBinding.LFinishTime.isVisible = true
            viewBinding.rl.isVisible = false
            viewBinding.ivS.setImageResource(2131231270)
        }
    }

    /**
     * Branches on where, which initView fills from the intent, so this must run after initView.
     */
    override fun initData() {
        if (where == "1") {
            // State "1" uses getAirOrderUserRecord and shows name as the product, while state "2"
            // uses the Cd variant and shows serverName and createTime instead.
            ApiManager.getMainService().getAirOrderUserRecord(orderId.orEmpty())
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<AirOrderInfoResponse>() {
                    override fun onSuccess(t: AirOrderInfoResponse?) {
                        viewBinding.tvName.text = t?.contacts
                        viewBinding.tvPhone.text = t?.phone
                        viewBinding.tvProductInformation.text = t?.name
                        viewBinding.tvDdh.text = t?.orderNum
                        // Only volumeNumber gets a "" fallback; the other fields receive null
                        // directly when the response lacks them.
                        viewBinding.tvCourierNumber.text = t?.volumeNumber ?: ""
                        viewBinding.tvPayTime.text = t?.orderTime
                        // Attached only on success, so the button does nothing before the data
                        // arrives or after a failed load.
                        viewBinding.btOpenOrder.click {
                            showConfirmDialog()
                        }
                    }

                    // Shows the server message when there is one, otherwise the fixed retry text.
                    override fun onFail(code: Int, msg: String?, base: ResultBase<*>?) {
                        showLongToast(msg ?: "加载失败，请重试。")
                    }

                })
        } else if (where == "2") {
            ApiManager.getMainService().getCdAirOrderUserRecord(orderId.orEmpty()).compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<AirOrderInfoResponse>() {
                    override fun onSuccess(t: AirOrderInfoResponse?) {
                        viewBinding.tvName.text = t?.contacts
                        viewBinding.tvPhone.text = t?.phone
                        viewBinding.tvProductInformation.text = t?.serverName
                        viewBinding.tvDdh.text = t?.orderNum
                        viewBinding.tvCourierNumber.text = t?.volumeNumber ?: ""
                        viewBinding.tvPayTime.text = t?.orderTime
                        // The finish-time row filled here is visible only in state "2".
                        viewBinding.tvCourierTime.text = t?.createTime ?: ""
                    }

                    override fun onFail(code: Int, msg: String?, base: ResultBase<*>?) {
                        showLongToast(msg ?: "加载失败，请重试。")
                    }

                })
        }
    }

    /**
     * writeOff runs only from the confirm action; dismissing the popup sends nothing.
     */
    private fun showConfirmDialog() {
        showConfirmPopup(
            content = "是否确认核销订单？",
            onConfirm = { writeOff() })
    }

    private fun writeOff() {
        // Built from orderId alone; the other positional arguments are fixed values.
        val air = AirUseServiceParams(orderId, null, null, "0")
        ApiManager.getMainService().useAirService(air)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<AirOrderInfoResponse>() {
                override fun onSuccess(t: AirOrderInfoResponse?) {
                    // Signals list refresh before finishing, so the screen underneath can reload
                    // and drop the written-off order.
                    EventNotifier.refreshListKt()
                    finish()
                }

                override fun onFail(code: Int, msg: String?, base: ResultBase<*>?) {
                    showLongToast(msg ?: "加载失败，请重试")
                }
            })
    }

    companion object {
        /**
         * where should be "1" or "2"; other values open a screen that shows and loads nothing.
         */
        fun start(context: Context, orderId: String?, where: String?) {
            context.startActivity(Intent(context, RenraNoActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("where", where)
                .apply {
                    // An Application context has no task of its own, so starting an activity from
                    // it needs NEW_TASK; activity contexts start it in their current task.
                    if (context is Application) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
        }
    }
}
