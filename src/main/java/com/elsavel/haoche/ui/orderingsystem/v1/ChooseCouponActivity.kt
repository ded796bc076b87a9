/*
 * Lets the user pick one coupon for an order and returns it to the caller as an OfferHistory under
 * the "YouHui" extra. The caller passes the order total and any already chosen coupon ids; the ids
 * go to a single CouponSelectFragment, which reports the chosen amount and id back through
 * EventBus events. Meanwhile a config request supplies a percentage that, applied to the total,
 * gives the discount cap. couponAmount, couponId and maxDiscount are shared among the event
 * handler, the network callback and the confirm button, and the amount shown or returned is always
 * the smaller of the coupon amount and the cap.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.TabFragmentAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.coupon.CouponSelectFragment
import app.media.toDecimalOrZero
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.bean.params.OfferHistory
import com.elsavel.haoche.bean.response.PercentageResponse
import com.elsavel.haoche.databinding.ActivityMyCouponBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.RoundingMode

class ChooseCouponActivity : BaseViewBindingActivity<ActivityMyCouponBinding>() {

    companion object {
        fun startForResult(
            context: Context,
            requestCode: Int?,
            allPrice: String?,
            tireCouponIds: String?
        ) {
            val intent = Intent(context, ChooseCouponActivity::class.java)
                .putExtra("allPrice", allPrice)
                .putExtra("tireCouponIds", tireCouponIds)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A launch happens only when requestCode is non-null and the context is an Activity;
            // otherwise the call returns without starting anything.
            if (requestCode != null) {
                (context as? Activity)?.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun usesEventBus(): Boolean = true

    private val allPrice by lazy { intent.getStringExtra("allPrice") } // 开单金额

    private val tireCouponIds by lazy { intent.getStringExtra("tireCouponIds") } // 已选优惠券ids

    var couponAmount: String? = "" // 优惠券面额

    var couponId: String = "" // 优惠券id

    var maxDiscount: String? = "" // 上限折抵

    private val couponListFragment by lazy { CouponSelectFragment.newInstance("1") }

    override fun initView() {
        super.initView()
        binding.topbar.setTitle("选择优惠")
        binding.slideLayout.run {
            binding.viewpager.run {
                setAdapter(
                    TabFragmentAdapter(supportFragmentManager, arrayListOf<Fragment>().run {
                        add(couponListFragment)
                        this
                    })
                )
                binding.slideLayout.setViewPager(this, arrayOf(
                    "未使用"
                ))
            }
        }
        // The tab strip is hidden because there is only one page; ll1 shows the cap and discount
        // labels instead.
        binding.run {
            slideLayout.visibility = View.GONE
            ll1.visibility = View.VISIBLE
        }
        // Seeds the fragment with the caller's selection so it can show those coupons as already
        // chosen.
        tireCouponIds?.let { couponListFragment.selectionLive.value = it }

        // 加载折抵限制
        loadDiscountLimit()

        binding.tvConfirm.click {
            val intent = Intent()
            // Returns the capped amount: a 50 coupon against a 25.05 cap sends 25.05, while a 20
            // coupon sends 20.
            if (couponAmount.toDecimalOrZero() > maxDiscount.toDecimalOrZero()) {
                intent.putExtra("YouHui", OfferHistory(couponId, maxDiscount))
            } else {
                intent.putExtra("YouHui", OfferHistory(couponId, couponAmount))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun loadDiscountLimit() {
        ApiManager.getPartsService().selectConfig()
            .compose(RxUtil.normalSchedulers<ResultBase<PercentageResponse>>())
            .subscribe(object : ResultBaseObservable<PercentageResponse>() {
                override fun onSuccess(bean: PercentageResponse?) {
                    // A null body leaves maxDiscount unchanged, yet the labels below are still
                    // refreshed; a missing percentage counts as zero, giving a cap of 0.
                    bean?.let {
                        // The limit is allPrice × percentage / 100, with the percentage taken as a
                        // whole number. The division is exact, so the result keeps every digit.
                        // For example, 250.5 × 10 = 2505.0, and 2505.0 / 100 gives 25.05.
                        maxDiscount = allPrice.toDecimalOrZero().multiply(
                            it.Dinghuo?.percentage?.toLong()?.toBigDecimal() ?: 0.toBigDecimal()
                        ).divide(100.toBigDecimal()).toString()
                    }
                    LogUtils.logInfoWithTag(TAG, "最大折扣为==>>$maxDiscount")
                    binding.tv1.text = "订单优惠上限 $maxDiscount 元"
                    // Repeats the comparison in eventBus, so whichever of the response and the
                    // coupon event arrives last, the label shows the capped figure.
                    if (couponAmount.toDecimalOrZero() > maxDiscount.toDecimalOrZero()) {
                        binding.youhui.text = "(抵扣 ${maxDiscount ?: "0"} 元)"
                    } else {
                        binding.youhui.text = "(抵扣 ${couponAmount ?: "0"} 元)"
                    }
                }

                // On failure maxDiscount keeps its earlier value, so the labels and the confirm
                // result are compared against that value.
                override fun onFail(code: Int, errMsg: String?, base: ResultBase<*>?) {
                    super.onFail(code, errMsg, base)
                    showToast(activityContext, errMsg ?: "提交订单失败")
                }

            })
    }

    /**
     * 接收选中的优惠券面额与id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // The fragment posts the amount and the id as separate events, so either field can be set
        // before the other.
        if ("NOTIFY_ACTIVITY_DISCOUNTED_PRICE" == event.key) {
            couponAmount = event.value
            if (couponAmount.toDecimalOrZero() > maxDiscount.toDecimalOrZero()) {
                binding.youhui.text = "(抵扣 ${maxDiscount ?: "0"} 元)"
            } else {
                binding.youhui.text = "(抵扣 ${couponAmount ?: "0"} 元)"
            }
        }
        // The id is only stored here for the confirm result and is not shown.
        if ("NOTIFY_ACTIVITY_COUPON_ID" == event.key) {
            couponId = event.value
            LogUtils.logInfoWithTag(TAG, "优惠券id为==>>$couponId")
        }
    }
}
