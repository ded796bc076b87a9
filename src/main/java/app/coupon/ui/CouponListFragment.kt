/*
 * Shows one status-filtered set of coupons in a refreshable list. newInstance stores the status in
 * the fragment arguments, and onCreate reads it back. initView then copies it into the
 * CouponV2Params and hands those params to CouponListSource, then wires the source and
 * CouponAdapter into the list view. The source fetches coupons through the worker service. The
 * adapter binds each CouponV2Resp into an item_coupon row, including a popup with its usage rules.
 */
package app.coupon.ui

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.adapter.BaseRecyclerAdapter
import app.api.ApiManager
import app.api.DhProductApi
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.holder.BaseViewHolder2
import app.fragment.FragmentHost
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.media.loadImageWithPlaceholder
import app.model.UiHelper
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.FragmentMaintenanceSingleBinding
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponV2Params
import com.elsavel.haoche.ui.orderingsystem.model.resp.CouponV2Resp
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.elsavel.model.entity.ResultListBase
import com.csdn.roundview.RoundImageView
import com.lxj.xpopup.XPopup
import rx.Observable

class CouponListFragment() : BaseViewBindingFragment<FragmentMaintenanceSingleBinding>(), FragmentHost.LazyLoadable {

    private lateinit var mAdapter: CouponAdapter
    /**
     * Built on first access, so the worker service is only requested once initView touches
     * dataSource.
     */
    private val dataSource by lazy { CouponListSource(ApiManager.getWorkerService()) }
    /**
     * One params object is filled in initView and then handed to the source, carrying the status
     * into each request.
     */
    private val params = CouponV2Params()

    /**
     * Null when the fragment was created without newInstance or with a null status.
     */
    private var status: String? = null

    companion object {
        val argKey = ""

        /**
         * Puts status into the arguments Bundle so it is kept when the fragment is recreated and
         * can be read back in onCreate.
         */
        fun newInstance(status: String?): CouponListFragment {
            val fragment = CouponListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(argKey, status)
            }
            return fragment
        }
    }
    override fun initView() {
        super.initView()
        mAdapter = CouponAdapter(mContext)
        // Relies on onCreate having already set status; if it has not, params.status stays null.
        params.status = status
        dataSource.setParams(params)
        binding.refreshListview.build(mAdapter, dataSource)
        binding.refreshListview.addItemDecoration(
            SpaceItemDecoration(mContext, 0F, 0F,
                0F, 0F))
        // Triggers the first load only after the adapter, source and params are all in place.
        binding?.refreshListview?.refreshWithLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-String argument yields null instead of throwing, because of the safe
        // cast.
        status = arguments?.getSerializable(argKey) as? String
    }

    /**
     * Nested rather than inner, so it cannot see the fragment; the params used in loadPage are the
     * ones inherited from BaseListRepository, not the fragment's field.
     */
    class CouponListSource(private val productService: DhProductApi) : BaseListRepository<ResultListBase<CouponV2Resp>, CouponV2Params>() {

        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<CouponV2Resp>>?): Observable<ResultListBase<CouponV2Resp>> {
            return productService.couponPage(params)
        }
    }
    private class CouponAdapter(context: Context) :
        BaseRecyclerAdapter<CouponV2Resp>(context, R.layout.item_coupon, ArrayList()) {

        /**
         * Each bind first shows the status label and hides the selection icon, then fills text,
         * logo, background and click handler from item; a null item falls back to blank texts.
         */
        override fun convert(holder: BaseViewHolder2?, item: CouponV2Resp?, position: Int) {
            holder?.getView<TextView>(R.id.tv_couponStatus)?.isVisible = true
            holder?.getView<ImageView>(R.id.iv_couponSelect)?.isVisible = false


            holder?.setText(R.id.tv_couponTitle, (item?.couponName?: "") )
            // Status "1" reads as to-be-used, "2" as used, and any other value, including null,
            // leaves the label empty.
            holder?.setText(R.id.tv_couponStatus, (when (item?.status) {
                "1" -> "待使用"
                "2" -> "已使用"
                else -> ""
            }))

            // Only type "1" coupons show a start-to-end range, each side trimmed by
            // UiHelper.toDateOnly and blank if null; every other type shows long-term validity.
            if (item?.type == "1") {
                val startTime = UiHelper.toDateOnly(item?.startTime)
                val endTime = UiHelper.toDateOnly(item?.endTime)
                holder?.setText(R.id.tv_couponExpireTime, "有效期: ${startTime?: ""}至${endTime?: ""} ")
            } else {
                holder?.setText(R.id.tv_couponExpireTime, "有效期: 长期有效 ")
            }


            holder?.getView<RoundImageView>(R.id.iv_couponLogo)?.let { ri ->
                ri.loadImageWithPlaceholder(item?.couponLogo)
            }

            // Only status "1" gets the unused background; "2", unknown or null statuses all get
            // the used background.
            holder?.getView<LinearLayout>(R.id.layout_couponStatus)?.setBackgroundResource(if ( item?.status == "1") R.drawable.bg_coupon_un_userd else R.drawable.bg_coupon_used)

            // Opens a CenterTecParamsPopup with this item's rulesForUse under a usage-rules title,
            // with edit focus and soft keyboard disabled; item is captured from this bind.
            holder?.getView<TextView>(R.id.tv_couponDetail)?.clickWithTrigger {
                XPopup.Builder(mContext)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asCustom(mContext.let {     CenterTecParamsPopup(it,item?.rulesForUse, "使用规则")
                    })
                    .show()
            }

        }
    }

}
