/*
 * Runs a scanned payment code through one of several settlement requests and then shows the
 * outcome on one shared result layout. start() packs the request params and the code into the
 * intent. onBeforeInitView reads them into fields, and initView depends on those fields. initView
 * shows a paying fragment, writes the code into the params and picks the request by the params'
 * runtime type. Each request callback either replaces the fragment with the success panel, passing
 * the action for the left button, or shows the failure panel.
 */
package com.elsavel.haoche.ui.scan.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.bootstrap.ActivityTracker
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.ApplyVipCardParams
import com.elsavel.haoche.bean.params.CreditSettlementParams
import com.elsavel.haoche.bean.params.OrderSettlementParams
import com.elsavel.haoche.databinding.ActivityPayResultBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.FragmentUtils
import app.media.toJson2
import app.util.LogUtils

class PayResultActivity : BaseViewBindingActivity<ActivityPayResultBinding>() {

    companion object {
        /**
         * The extra keys "params" and "resultStr" must match the ones read in onBeforeInitView.
         * params may be null, and in that case no request is sent.
         */
        fun start(context: Context, params: Parcelable?, resultStr: String) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra("params", params)
            intent.putExtra("resultStr", resultStr)
            context.startActivity(intent)
        }
    }


    /**
     * Its runtime type decides which request initView sends. Types not handled in the when,
     * including null, send nothing and leave the paying fragment on screen.
     */
    private var params: Parcelable? = null
    private var payCode: String? = null
    /**
     * Lazy, so the fragment is first created when initView adds it.
     */
    private val helper: BoxPayingFragment by lazy { BoxPayingFragment() }

    override fun onBeforeInitView(savedInstanceState: Bundle?) {
        super.onBeforeInitView(savedInstanceState)
        // The code is kept as read from the intent, with no length or format check here;
        // ScanPayCodeActivity rejects codes under 16 characters before starting this screen.
        params = intent.getParcelableExtra<Parcelable>("params")
        payCode = intent.getStringExtra("resultStr")
        // the scanned payment code authorizes a charge, so it is not written to the log
        Log.d(TAG, "beforeInitView: params $params \n " +
                " ${params?.toJson2()} \n resultStr= ${payCode?.let { "***" }} ")
    }

    override fun initView() {
        super.initView()
        "BoxPayingFragment".let {
            // The fragment fills R.id.container until showSuccess or showFailure hides that
            // container to reveal the result views.
            FragmentUtils.add(supportFragmentManager, helper, R.id.container, it)
        }
        FragmentUtils.show(helper)
        params?.apply {
            when (this) {
                is OrderSettlementParams -> {
                    // The params object carries the code into the request, so the code must be set
                    // before settleOrder is called.
                    this.payCode = this@PayResultActivity.payCode
                    ApiManager
                        .getMainService()
                        .settleOrder(this)
                        .compose(RxUtil.normalSchedulers())
                        .subscribe(object : ResultBaseObservable<Any>() {

                            override fun onSuccess(data: Any?) {
                                // The lambda is not run here; showSuccess binds it to the left
                                // button, so finishTop runs only when that button is tapped.
                                showSuccess {
                                    ActivityTracker.finishTop(3)
                                }
                                // Both refresh events fire as soon as the request succeeds,
                                // without waiting for a tap.
                                EventNotifier.refreshOrderList()
                                EventNotifier.refreshOrderDetail()
                            }

                            override fun onFail(
                                errorCode: Int,
                                msg: String?,
                                base: ResultBase<*>?
                            ) {
                                super.onFail(errorCode, msg, base)
                                LogUtils.logVerboseWithTag(TAG, "结算失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$base]")
                                showFailure()
                            }
                        })
                }
                is ApplyVipCardParams -> {
                    this.payCode = this@PayResultActivity.payCode
                    // localType picks the endpoint: "handleStored" or "applyVipCard". It is set to
                    // null before the call, so the object sent has localType null. Any other value
                    // sends nothing and leaves the paying fragment showing.
                    if (this.localType == "handleStored") {
                        this.localType = null
                        ApiManager.getMainService()
                            .handleStored(this)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>() {
                                override fun onSuccess(data: Any?) {
                                    showSuccess {
                                        ActivityTracker.finishTop(4)
                                    }
                                    EventNotifier.ownerVehicleAdded()
                                }

                                override fun onFail(
                                    errorCode: Int,
                                    msg: String?,
                                    base: ResultBase<*>?
                                ) {
                                    super.onFail(errorCode, msg, base)
                                    LogUtils.logVerboseWithTag(TAG, "充值失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$base]")
                                    showFailure()
                                }
                            })
                    } else if (this.localType == "applyVipCard") {
                        this.localType = null
                        ApiManager.getMainService()
                            .applyMemberCard(this)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>() {
                                override fun onSuccess(data: Any?) {
                                    // The event fires before the panel is set up, the reverse of
                                    // the handleStored branch; both happen in the same callback.
                                    EventNotifier.ownerVehicleAdded()
                                    showSuccess {
                                        ActivityTracker.finishTop(4)
                                    }
                                }

                                override fun onFail(
                                    errorCode: Int,
                                    msg: String?,
                                    base: ResultBase<*>?
                                ) {
                                    super.onFail(errorCode, msg, base)
                                    LogUtils.logVerboseWithTag(TAG, "办理会员卡失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$base]")
                                    showFailure()
                                }
                            })
                    }

                }
                is CreditSettlementParams -> {
                    this.payCode = this@PayResultActivity.payCode
                    ApiManager
                        .getMainService()
                        .creditSettlement(this)
                        .compose(RxUtil.normalSchedulers())
                        .subscribe(object : ResultBaseObservable<Any>() {
                            override fun onSuccess(data: Any?) {
                                // Only this branch refreshes the open-account list, and it does so
                                // before setting up the panel.
                                EventNotifier.refreshOpenAccountList()
                                showSuccess {
                                    ActivityTracker.finishTop(3)
                                }
                            }

                            override fun onFail(
                                errorCode: Int,
                                msg: String?,
                                base: ResultBase<*>?
                            ) {
                                super.onFail(errorCode, msg, base)
                                LogUtils.logVerboseWithTag(TAG, "结算失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$base]")
                                showFailure()
                            }
                        })
                }
            }
        }
    }

    /**
     * Reuses the same title, tip and button views as showFailure and overwrites their text and
     * click handlers. onViewOrder comes from the caller, so each request type decides what the
     * left button closes. The right button always calls finishAllExceptRoot.
     */
    private fun showSuccess(onViewOrder: () -> Unit) {
        binding.container.visibility = View.GONE
        binding.imageTips.setImageResource(R.mipmap.pay_success_icon)
        binding.tvTipTitle.text = "支付成功！"
        binding.tvTips.text = "您已完成支付"
        binding.tvLeft.text = "查看订单"
        binding.tvRight.text = "返回首页"
        binding.tvLeft.click { onViewOrder.invoke() }
        binding.tvRight.click { ActivityTracker.finishAllExceptRoot() }
    }

    /**
     * No request is retried here. The left button passes 2 to finishTop, and the right button
     * finishes only this activity. When ScanPayCodeActivity launched this screen, that returns to
     * the scanner, because the scanner does not finish itself after starting this one.
     */
    private fun showFailure() {
        binding.container.visibility = View.GONE
        binding.imageTips.setImageResource(R.mipmap.pay_failure_icon)
        binding.tvTipTitle.text = "支付失败！"
        binding.tvTips.text = "支付不成功，请尝试重新支付"
        binding.tvLeft.text = "返回结算页面"
        binding.tvRight.text = "重新扫一扫"
        binding.tvLeft.click { ActivityTracker.finishTop(2) }
        binding.tvRight.click { finish() }
    }

}
