/*
 * Shows one used coupon record and lets the store verify it. initView reads the record id and
 * "where" from the intent and switches the layout between two sets of rows. initData loads the
 * detail and, on success, fills both row sets and installs the verify button's handler. Verifying
 * posts the record id and the store id. It then shows a toast, asks EventNotifier to refresh the
 * coupon list and closes the page.
 */
package com.elsavel.haoche.ui.yymanagement.czcyhq

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.gone
import com.elsavel.ext.visible
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.VerificationParams
import com.elsavel.haoche.bean.response.CzcyhqResponse
import com.elsavel.haoche.databinding.ActivityCzcDiscountBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.model.showConfirmPopup
import app.util.CommonUtils

class CzcDiscountActivity : BaseViewBindingActivity<ActivityCzcDiscountBinding>() {

    var couponRecordId: String? = ""
    private var where: String? = ""

    override fun initData() {

        // A null couponRecordId makes initData return before any request is sent. No fields are
        // filled, and the verify button never gets a handler.
        ApiManager.getMainService().getUsedCouponDetail(couponRecordId ?: return)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<CzcyhqResponse>() {
                // Both the name/phone pair and the name1/phone1 pair are filled, because initView
                // decides which pair is visible. Every null field shows as blank text.
                override fun onSuccess(response: CzcyhqResponse?) {
                    viewBinding.tvName.text = response?.name ?: ""
                    viewBinding.tvPhone.text = response?.phone ?: ""
                    viewBinding.tvName1.text = response?.name ?: ""
                    viewBinding.tvPhone1.text = response?.phone ?: ""
                    // Fields map by response name, not by view id. tvDdh gets couponClassName,
                    // tvCourierNumber gets couponName, tvPayTime gets couponNo and tvCourierTime
                    // gets useEndTime.
                    viewBinding.tvDdh.text = response?.couponClassName ?: ""
                    viewBinding.tvCourierNumber.text = response?.couponName ?: ""
                    viewBinding.tvPayTime.text = response?.couponNo ?: ""
                    viewBinding.tvDeductionAmount.text = response?.deductionPrice ?: ""
                    viewBinding.tvCourierTime.text = response?.useEndTime ?: ""
                    // The click handler is set only here, so it exists only after a successful
                    // load. Each later load replaces it.
                    viewBinding.btOpenOrder.click {
                        this@CzcDiscountActivity.showConfirmPopup(
                            content = "是否确认核销订单？",
                            onConfirm = {

                                val req = VerificationParams(couponRecordId, AccountManager.instance.getEnterpriseTenantId())

                                val dataMap = hashMapOf<String, String>()
                                dataMap["couponRecordId"] = couponRecordId.orEmpty()
                                dataMap["storeId"] = AccountManager.instance.getEnterpriseTenantId().orEmpty()

                                ApiManager.getMainService().verifyUsedCoupons(dataMap).compose(RxUtil.normalSchedulers())
                                    .subscribe(object : ResultBaseObservable<CzcyhqResponse>() {
                                        override fun onSuccess(response: CzcyhqResponse?, msg: String?) {
                                            // The server message is shown when present, and a null
                                            // msg falls back to the built-in text. After the list
                                            // refresh is requested, finish closes this page.
                                            showLongToast(msg ?: "核销成功")
                                            EventNotifier.refreshListCzcyhq()
                                            finish()
                                        }

                                        override fun onFail(code: Int, msg: String?, resultBase: ResultBase<*>?) {
                                            // On failure the page stays open and only the server
                                            // message, or the fallback text, is shown.
                                            showLongToast(msg ?: "加载失败，请重试")
                                        }

                                        override fun showSuccessMsg(): Boolean {
                                            return true
                                        }
                                    })

                            }
                        )
                    }
                }

                override fun onFail(code: Int, msg: String?, resultBase: ResultBase<*>?) {
                    showLongToast(msg ?: "加载失败，请重试。")
                }
            })


    }

    override fun initView() {
        couponRecordId = intent.getStringExtra("mCouponRecordId")
        where = intent.getStringExtra("where")

        viewBinding.ivCopy.click {
            // Copies tvDdh, which holds couponClassName after a load.
            CommonUtils.copyToClipboard(this@CzcDiscountActivity,viewBinding.tvDdh.text.toString())
        }
        // When where is "1", this hides the finish-time row and shows rl, the deduction row and
        // the name1/phone1 rows. When it is "2", it does the reverse and shows ivS with a
        // different image. Any other value keeps the layout's defaults.
        if (where == "1"){
            viewBinding.LFinishTime.gone()
            viewBinding.rl.visible()
            viewBinding.ivS.setImageResource(R.mipmap.ic_kehexiao)
            viewBinding.LDeductionAmount.visible()
            viewBinding.ivS.gone()
            viewBinding.llName1.visible()
            viewBinding.llPhone1.visible()
            viewBinding.tvName.gone()
            viewBinding.tvPhone.gone()

        }else if (where == "2"){
            viewBinding.LFinishTime.visible()
            viewBinding.rl.gone()
            viewBinding.ivS.setImageResource(R.mipmap.ic_yihexiao)
            viewBinding.LDeductionAmount.gone()
            viewBinding.ivS.visible()
            viewBinding.llName1.gone()
            viewBinding.llPhone1.gone()
            viewBinding.tvName.visible()
            viewBinding.tvPhone.visible()
        }
    }


    companion object {

        fun start(context: Context, mCouponRecordId: String?, where: String?) {
            // Without @JvmStatic, Java callers reach this through CzcDiscountActivity.Companion.
            // The extras are keyed "mCouponRecordId" and "where", matching the keys initView
            // reads.
            val intent = Intent(context, CzcDiscountActivity::class.java).putExtra("mCouponRecordId", mCouponRecordId)
                .putExtra("where", where)
            // A non-activity context needs a new task to start an activity
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
