/*
 * Lets the user pick coupons for an order from a paged list and returns the chosen ids with their
 * summed discount to the caller. The caller passes a discount cap and the coupons already chosen.
 * CouponListPresenter loads the pages, and CouponAdapter keeps selectedCoupons and
 * totalPreferentialPrice in step as rows are toggled. Each fresh first page resets both to the
 * preselected state. Confirm sends them back as an OfferHistoryV2 under the "YouHui" extra with
 * RESULT_OK.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.adapter.BaseRecyclerAdapter
import app.api.DhProductApi
import app.base.BaseViewBindingActivity
import app.model.toDateOnly
import app.decoration.SpaceItemDecoration
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.media.loadImageWithPlaceholder
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import app.media.trimmedStringFromText
import app.holder.BaseViewHolder2
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityChooseCouponV2Binding
import com.elsavel.haoche.ui.orderingsystem.model.event.OfferHistoryV2
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponV2Params
import com.elsavel.haoche.ui.orderingsystem.model.resp.CouponV2Resp
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.elsavel.model.entity.ResultListBase
import com.csdn.roundview.RoundImageView
import com.lxj.xpopup.XPopup
import rx.Observable
import java.math.BigDecimal

class ChooseCouponV2Activity : BaseViewBindingActivity<ActivityChooseCouponV2Binding>() {

    /**
     * Kept as a string so it can be shown in the header and parsed to a decimal only when a pick
     * is checked against it.
     */
    private val maxPreferentialPrice: String? by lazy { intent.getStringExtra("maxPreferentialPrice") }
    /**
     * An absent extra becomes an empty list; it seeds selectedCoupons and marks whose prices each
     * loaded page adds to the total.
     */
    private val tireCouponIds: ArrayList<CouponIdVo> by lazy { intent.getParcelableArrayListExtra("tireCouponIds") ?: ArrayList() }

    /**
     * What confirm returns and what convert reads to set each row's tag.
     */
    private val selectedCoupons = ArrayList<CouponIdVo>()

    private val params = CouponV2Params("1")

    private lateinit var mAdapter: CouponAdapter
    /**
     * BigDecimal, so adding and then subtracting the same coupon price cancels exactly.
     */
    private var totalPreferentialPrice = BigDecimal.ZERO

    private val presenter by lazy<CouponListPresenter> { ProductServiceFactory.invoke() }

    override fun initView() {
        super.initView()
        selectedCoupons.addAll(tireCouponIds)
        binding.topbar.setTitle("选择优惠券")
        binding.tv1.text = "订单优惠上限${maxPreferentialPrice.trimmedStringFromText(3)}元"
        mAdapter = CouponAdapter(mContext)
        // Params must be set before build and refreshWithLoading start the first page load.
        presenter.setParams(params)

        binding.refreshListview.build(mAdapter, presenter)
        binding.refreshListview.addItemDecoration(SpaceItemDecoration(mContext, 0f, 0f, 0f, 0f))
        binding?.refreshListview?.refreshWithLoading()

        binding.tvConfirm.click {
            val intent = Intent().apply {
                val youhui = OfferHistoryV2(selectedCoupons, totalPreferentialPrice)
                putExtra("YouHui", youhui)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Inner so it can read and change the activity's selection, total and binding.
     */
    inner class CouponAdapter(context: Context) :
        BaseRecyclerAdapter<CouponV2Resp>(context, R.layout.item_coupon_v2, mutableListOf()) {
        override fun convert(
            holder: BaseViewHolder2?,
            item: CouponV2Resp?,
            position: Int
        ) {
            // Reset first because a recycled row may still show another coupon's state; the check
            // below then sets it from selectedCoupons.
            val ivTag = holder?.getView(R.id.ivTag) as ImageView?
            ivTag?.isVisible = true
            ivTag?.isSelected = false
            holder?.setText(R.id.tvCouponName, item?.couponName.orEmpty())
            // Type "1" shows a start-to-end date range; any other type is shown as valid long
            // term.
            if (item?.type == "1") {
                holder?.setText(
                    R.id.tvUserTime,
                    "有效期: ${toDateOnly(item?.startTime)}至${toDateOnly(item?.endTime)} "
                )
            } else {
                holder?.setText(
                    R.id.tvUserTime,
                    "有效期: 长期有效 "
                )
            }
            val couponLogo = holder?.getView(R.id.imgCoupon) as RoundImageView?
            couponLogo?.let { it.loadImageWithPlaceholder(item?.couponLogo) }

            (holder?.getView(R.id.layoutCoupon) as ConstraintLayout?)?.click {
                toggleSelection(item, ivTag)
            }

            // Rows whose coupon is in selectedCoupons show the tag on; preselected prices are
            // counted once in setData.
            val list=selectedCoupons.map { it.couponId }
            if (list.contains(item?.couponId)) {
                ivTag?.isSelected = true
            } else {
                ivTag?.isSelected = false
            }

            (holder?.getView(R.id.tvRules) as TextView?)?.click {
                val xPopup = XPopup.Builder(context)
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(false)
                val detailPopup = context?.let { CenterTecParamsPopup(it, item?.rulesForUse.orEmpty(), "使用规则") }
                val build = xPopup.asCustom(detailPopup)
                build.show()
            }
        }

        /**
         * Flips the tag and moves the price into or out of the total. The cap is checked against
         * the total before this coupon is added, so the last accepted pick may pass it. For
         * example, with a cap of 100 and a total of 90, a coupon worth 50 is accepted and the
         * total becomes 140. Any later pick is then refused, since 140 >= 100. Deselecting never
         * checks the cap.
         */
        fun toggleSelection(coupon: CouponV2Resp?, ivTag:ImageView?,isToast: Boolean=true) {
            val couponPrice = coupon?.preferentialPrice.toDecimalOrZero()
            if (ivTag != null) ivTag.isSelected = !ivTag.isSelected
            if (ivTag?.isSelected == true) {
                if (isToast && totalPreferentialPrice >= maxPreferentialPrice.toDecimalOrZero()) {
                    showLongToast("已选择最大优惠")
                    // The refused pick is undone on the tag so view and total agree.
                    ivTag?.isSelected = false
                    return
                } else {
                    totalPreferentialPrice = totalPreferentialPrice.add(couponPrice)
                    if (isToast && coupon != null) selectedCoupons.add(CouponIdVo(coupon.couponId, coupon.type))
                }
            } else {
                totalPreferentialPrice = totalPreferentialPrice.subtract(couponPrice)
                if (isToast && coupon != null) selectedCoupons.remove(
                    CouponIdVo(
                        coupon.couponId,
                        coupon.type
                    )
                )
            }
            binding.youhui.text = "(抵扣 ${totalPreferentialPrice.toScaledStringOrDefault()} 元)"
        }

        /**
         * Each new page of data rebuilds the total from zero and adds back the prices of the
         * preselected coupons found in it.
         */
        override fun setData(list: MutableList<CouponV2Resp>?) {
            totalPreferentialPrice = BigDecimal.ZERO
            // Picks the user made before a refresh are dropped here.
            selectedCoupons.clear()
            selectedCoupons.addAll(tireCouponIds)
            addPreselectedPrices(list)
            super.setData(list)
        }

        /**
         * Appended pages keep the current selection and only add the preselected coupons they
         * contain.
         */
        override fun addData(list: MutableList<CouponV2Resp>?) {
            addPreselectedPrices(list)
            super.addData(list)
        }

        /** Adds the prices of the preselected coupons on this page to the shown total. */
        private fun addPreselectedPrices(list: List<CouponV2Resp>?) {
            val ids = tireCouponIds.map { it.couponId }
            list?.filter { ids.contains(it.couponId) }?.forEach {
                totalPreferentialPrice = totalPreferentialPrice.add(it.preferentialPrice.toDecimalOrZero())
            }
            binding.youhui.text = "(抵扣 ${totalPreferentialPrice.toScaledStringOrDefault()} 元)"
        }

    }

    /**
     * loadPage returns the same couponPage request built from params whatever page is asked for.
     */
    class CouponListPresenter(
        private val productService: DhProductApi
    ) : BaseListRepository<ResultListBase<CouponV2Resp>, CouponV2Params>() {
        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<CouponV2Resp>>?
        ): Observable<ResultListBase<CouponV2Resp>> {
            return productService.couponPage(params)
        }
    }

    companion object {
        /**
         * Launches only when requestCode is non-null and context is an Activity, since the result
         * comes back through startActivityForResult; otherwise nothing starts.
         */
        fun start(context: Context, requestCode: Int?, maxPreferentialPrice: String?, tireCouponIds: ArrayList<CouponIdVo>?) {
            val intent = Intent(
                context, ChooseCouponV2Activity::class.java
            ).putExtra("maxPreferentialPrice", maxPreferentialPrice)
                .putParcelableArrayListExtra("tireCouponIds", tireCouponIds)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (requestCode != null) {
                (context as? Activity)?.startActivityForResult(intent, requestCode)
            }
        }
    }
}
