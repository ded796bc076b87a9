/*
 * Confirms the sale of a card or a package top-up for the user passed in, then submits it either
 * through a scan-to-pay screen or directly. One mutable params object is shared: initView seeds
 * salesman and payee, the salesperson picker overwrites salesman, and the popup's callbacks fill
 * the rest before sending it. Whether a setMeal extra was given decides the request: with one it
 * is a top-up carrying an amount, without one a member-card application. A successful request
 * raises a notifier event, closes the popup and finishes the screen.
 */
package com.elsavel.haoche.ui.applycard

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.SetMeal
import com.elsavel.haoche.bean.User
import com.elsavel.haoche.bean.VipCard
import com.elsavel.haoche.bean.params.ApplyVipCardParams
import com.elsavel.haoche.databinding.ActivityApplyCardSubmitBinding
import com.elsavel.haoche.ui.scan.pay.ScanPayCodeActivity
import com.elsavel.haoche.widget.popup.OfflinePayPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import app.model.maskPhoneIfEnabled
import app.model.showSinglePicker
import app.model.dictValueOf

class ApplyCardSubmitActivity : BaseViewBindingActivity<ActivityApplyCardSubmitBinding>() {

    val user: User? by lazy { intent.getParcelableExtra<User>("user") }

    val setMeal: SetMeal? by lazy { intent.getParcelableExtra<SetMeal>("setMeal") }

    val vipCard: VipCard? by lazy { intent.getParcelableExtra<VipCard>("vipCard") }

    /**
     * Built on first display. The first callback takes the scan-to-pay route; the second submits
     * straight away with the chosen payee and the dictionary value of the selected payment type.
     */
    private val offlinePayPopup: OfflinePayPopup by lazy {
        OfflinePayPopup(mContext, { params, loginUserInfo ->
            this@ApplyCardSubmitActivity.params.run {
                // Tenant and terminal fields are filled only on the scan route; submitApplication
                // leaves them untouched.
                tenantId = AccountManager.getInstance().getEnterpriseProfile()?.tenantId
                merchantCode = params.merchantCode
                terminalCode = params.terminalCode
                terminalName = params.name

                ownerId = this@ApplyCardSubmitActivity.user?.displayUserId()
                ownerName = this@ApplyCardSubmitActivity.user?.displayCarOwner()?.toString()
                memberId = this@ApplyCardSubmitActivity.vipCard?.vipCardId()
                sortedId = this@ApplyCardSubmitActivity.setMeal?.effectiveID()
                paymentType = params.paymentType
                // The payee picked in the popup wins; otherwise the logged-in user's id is used.
                payee = loginUserInfo?.userId
                    ?: AccountManager.getInstance().getLoginUserInfo()?.user?.userId

                // localType tells the pay screen which operation this is, and only the top-up
                // carries an amount.
                if (this@ApplyCardSubmitActivity.setMeal != null) {
                    amount = this@ApplyCardSubmitActivity.setMeal?.displayPrice()?.toString()
                    localType = "handleStored"
                } else {
                    localType = "applyVipCard" // 办理会员卡
                }
            }

            LogUtils.logVerboseWithTag(TAG, "params = ${this@ApplyCardSubmitActivity.params}")

            // Passes the activity's shared params object along with 100.
            ScanPayCodeActivity.start(this@ApplyCardSubmitActivity, null, 100, this.params)
        }, { dictInfo, userInfo ->
            submitApplication(userInfo?.userId, dictInfo.dictValueOf())
        })
    }

    /**
     * Lives for the whole screen, so values written by one path stay visible to the next; a second
     * submission reuses whatever earlier steps wrote.
     */
    val params = ApplyVipCardParams()

    /**
     * 提交申请
     */
    private fun submitApplication(payee: String?, paymentType: String?) {
        params.ownerId = user?.displayUserId()
        params.ownerName = user?.displayCarOwner()?.toString()
        params.memberId = vipCard?.vipCardId()
        params.sortedId = setMeal?.effectiveID()
        params.paymentType = paymentType
        // Overwrites the payee seeded in initView, even when the popup passes null, by falling
        // back to the logged-in user again.
        params.payee = payee ?: AccountManager.getInstance().getLoginUserInfo()?.user?.userId

        LogUtils.logVerboseWithTag(TAG, "params = $params")
        // A package sends its price as amount to handleStored; otherwise applyMemberCard gets no
        // amount.
        if (setMeal != null) {
            params.amount = setMeal?.displayPrice()?.toString()

            ApiManager.getMainService().handleStored(params)
                .compose(RxUtil.normalSchedulers())
                .subscribe(
                    object : ResultBaseObservable<Any>() {

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            // Beyond the base handling this branch only logs; unlike the card
                            // branch it shows no toast of its own.
                            super.onFail(errorCode, msg, errorResult)

                            LogUtils.logVerboseWithTag(
                                TAG,
                                "充值失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                        }

                        override fun onSuccess(data: Any?) {
                            showLongToast("充值成功")
                            // Raises the same event as the card branch, then closes the popup and
                            // leaves the screen.
                            EventNotifier.ownerVehicleAdded()
                            offlinePayPopup?.dismiss()
                            finish()
                        }

                    }
                )
        } else {
            ApiManager.getMainService().applyMemberCard(params)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "办理会员卡失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                        )
                        // Shows the server message when there is one, else a generic failure text.
                        showLongToast(msg ?: "办理失败")
                    }

                    override fun onSuccess(data: Any?) {
                        showLongToast("办理成功")
                        EventNotifier.ownerVehicleAdded()
                        offlinePayPopup?.dismiss()
                        finish()
                    }
                })
        }
    }

    override fun initView() {
        super.initView()

        user?.let {
            binding.pevName.text = it.displayCarOwner()
            binding.pevCellphoneNumber.text = maskPhoneIfEnabled(it.displayPhoneNumber().toString())
        }

        // The whole block, including the time and the prices, is skipped when no user is logged
        // in.
        AccountManager.getInstance().getLoginUserInfo()?.let {
            binding.pevTime.text = CommonUtils.getCurrentDateTime()

            // The package price takes precedence over the card price; if neither extra is present
            // the template prints "¥null".
            val price = setMeal?.displayPrice() ?: vipCard?.displayPrice()
            val displayPrice = "¥${price}"
            binding.pevSalesAmount.text = displayPrice
            binding.tvOfflinePay.text = "线下支付（${displayPrice}）"
            binding.pevSalesperson.text = it.user?.nickName
            binding.pevCardStore.text = it.showStoreName()
            binding.PevCardStaff.text = it.user?.nickName
        }

        // Opens the lazily built popup without focusing its input or raising the keyboard.
        binding.tvOfflinePay.click {
            XPopup.Builder(mContext)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .asCustom(offlinePayPopup)
                .show()
        }

        // Defaults both roles to the logged-in user before any picker or popup can change them.
        params.run {
            salesman = AccountManager.getInstance().getLoginUserInfo()?.user?.userId
            payee = AccountManager.getInstance().getLoginUserInfo()?.user?.userId
        }

        // Changing the salesperson updates only salesman and the label; the payee stays as seeded.
        binding.pevSalesperson.setContentClickListener { view ->
            // 选择营业员
            ApiManager.loadUserList(
                onSuccess = {
                    showSinglePicker(it) { pos, salesmanInfo ->
                        params.salesman = salesmanInfo.userId
                        view.text = salesmanInfo.nickName
                    }
                }
            )
        }
    }

    companion object {
        /**
         * setMeal and vipCard default to null; passing a setMeal makes the screen a top-up
         * regardless of vipCard.
         */
        fun start(
            context: Context,
            user: User?,
            setMeal: SetMeal? = null,
            vipCard: VipCard? = null
        ) {
            val intent = Intent(context, ApplyCardSubmitActivity::class.java)
            intent.putExtra("user", user)
            intent.putExtra("setMeal", setMeal)
            intent.putExtra("vipCard", vipCard)
            context.startActivity(intent)
        }
    }

}
