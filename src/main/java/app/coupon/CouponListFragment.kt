/*
 * Shows a refreshable list of tire coupons filtered by a status passed in at creation. newInstance
 * puts the status in the fragment arguments, and onCreate reads it back. initView copies the
 * status into the shared request params, hands those params to the data source and starts the
 * first load. The data source requests the coupon list with those params. The adapter renders each
 * coupon with a status label, a background that depends on the status, and a rules popup opened by
 * a tap.
 */
package app.coupon

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.TireCouponParams
import com.elsavel.haoche.bean.response.TireCouponResponse
import com.elsavel.haoche.databinding.FragmentMaintenanceSingleBinding
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.elsavel.model.entity.ResultListBase
import com.csdn.roundview.RoundImageView
import com.lxj.xpopup.XPopup
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.fragment.FragmentHost
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.media.loadImageWithPlaceholder
import rx.Observable

class CouponListFragment: BaseViewBindingFragment<FragmentMaintenanceSingleBinding>(),
    FragmentHost.LazyLoadable {

    companion object{
        val argKey : String = ""
        /**
         * The status travels through the fragment arguments under argKey, so onCreate must read it
         * back with the same key.
         */
        fun newInstance(status: String?): CouponListFragment{
            val fragment = CouponListFragment()
            val bundle = Bundle()
            bundle.putSerializable(argKey, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var status: String? = null

    private val paramsLive = MutableLiveData<TireCouponParams>()


    lateinit var mAdapter: CouponAdapter

    val dataSource by lazy {
        CouponDataSource(ApiManager.getMainService())
    }

    /**
     * This is an inner class, so loadPage can send the fragment's params field as the whole
     * request.
     */
    inner class CouponDataSource(private val apiService: HaocheApi) :
        BaseListRepository<ResultListBase<TireCouponResponse>, TireCouponParams>() {

        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<TireCouponResponse>>
        ): Observable<ResultListBase<TireCouponResponse>> {
            return apiService.getTireCouponList(params)
        }

    }

    /**
     * Built once when the fragment is constructed, taking the tenant id from the logged-in user's
     * enterprise profile. If the user, the profile or the tenant id is missing, the id is null.
     */
    private val params: TireCouponParams =
        TireCouponParams(null, AccountManager.factory.get().loginUserInfo?.enterpriseProfile?.tenantId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getSerializable(argKey) as? String
        }
    }

    override fun initView() {
        super.initView()
        mAdapter = CouponAdapter(mContext)
        // status and params must be set before refreshWithLoading, which issues the first request
        // with these params.
        params.status = status
        dataSource.params = params
        with(binding.refreshListview){
            build(mAdapter, dataSource)
            addItemDecoration(SpaceItemDecoration(mContext, 0f, 0f, 0f, 0f))
            refreshWithLoading()
        }
    }

    class CouponAdapter(context: Context) : BaseRecyclerAdapter<TireCouponResponse>(context, R.layout.coupon_item, arrayListOf()){

        override fun convert(holder: BaseViewHolder2?, item: TireCouponResponse?, position: Int) {
            // This screen shows the status as text and hides the selection icon.
            holder?.getView<TextView>(R.id.tv_status)?.visibility = View.VISIBLE
            holder?.getView<ImageView>(R.id.iv_status)?.visibility = View.GONE
            // The price is cut to a whole number. For example, "12.80" becomes 12.8 and then 12,
            // giving "12 元通用优惠券".
            holder?.setText(R.id.tvTitle, StringBuilder(item?.discountedPrice?.toDouble()?.toInt().toString()).append(" 元通用优惠券").toString())
            // Statuses "1" and "2" get their own labels, and any other status, including null,
            // shows an empty label.
            holder?.setText(R.id.tv_status, if (item?.status == "1") "待使用" else if(item?.status == "2") "已使用" else "")
            holder?.setText(R.id.tv_valid_time, StringBuilder("使用期限: 长期有效 ").toString())
            holder?.getView<RoundImageView>(R.id.iv_coupon)?.loadImageWithPlaceholder(item?.couponLogo)
            // Only status "1" gets the first background, and every other status, including null,
            // uses the second.
            if (item?.status == "1"){
                holder?.getView<LinearLayout>(R.id.root)?.setBackgroundResource(R.drawable.coupon_bg_1)
            }else{
                holder?.getView<LinearLayout>(R.id.root)?.setBackgroundResource(R.drawable.coupon_bg_2)
            }

            // Tapping the rules text opens a centered popup showing this coupon's rulesForUse,
            // with keyboard auto-focus and auto-open turned off.
            holder?.getView<TextView>(R.id.tv_rules)?.click {
                XPopup.Builder(mContext)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asCustom(
                        mContext.let {
                            CenterTecParamsPopup(
                                it,
                                item?.rulesForUse,
                                "使用规则"
                            )
                        }
                    ).show()
            }
        }
    }

}
