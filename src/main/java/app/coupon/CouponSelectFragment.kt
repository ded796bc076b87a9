/*
 * Lists the tenant's coupons for a status and lets the user pick several of them toward a
 * discount. Tapping a row's status icon toggles that coupon in offerHistory. After each toggle,
 * updateDiscount rebuilds the sum of the selected prices and the comma-joined coupon ids and sends
 * both out through EventNotifier. Ids posted to selectionLive as a comma-separated string are
 * queued in selectedIds. When a matching row is bound, its icon is clicked in code, so preselected
 * coupons go through the same toggle path as taps.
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
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OfferHistory
import com.elsavel.haoche.bean.params.TireCouponParams
import com.elsavel.haoche.bean.response.TireCouponResponse
import com.elsavel.haoche.databinding.FragmentMaintenanceSingleBinding
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.elsavel.model.entity.Event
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
import app.media.toDecimalOrZero
import app.media.toJson2
import app.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import java.math.BigDecimal

class CouponSelectFragment : BaseViewBindingFragment<FragmentMaintenanceSingleBinding>() ,
    FragmentHost.LazyLoadable {

    companion object {
        val argKey : String = ""

        fun newInstance(status: String?): CouponSelectFragment {
            val fragment = CouponSelectFragment()
            val bundle = Bundle()
            bundle.putSerializable(argKey, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var status: String? = null

    //已选中的优惠券
    val offerHistory = arrayListOf<OfferHistory>()

    /**
     * Takes a comma-separated string of coupon ids to preselect, for example "a,b", and is
     * observed in initView.
     */
    val selectionLive = MutableLiveData<String>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
    }

    override fun usesEventBus(): Boolean = true

    lateinit var mAdapter: SelectCouponAdapter

    val dataSource by lazy {
        SelectDataSource(ApiManager.getMainService())
    }

    /**
     * This is an inner class, so loadPage sends the fragment's params field as the request.
     */
    inner class SelectDataSource(private val apiService: HaocheApi) :
        BaseListRepository<ResultListBase<TireCouponResponse>, TireCouponParams>() {

        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<TireCouponResponse>>
        ): Observable<ResultListBase<TireCouponResponse>> {
            return apiService.getTireCouponList(params)
        }

    }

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
        mAdapter = SelectCouponAdapter(mContext)
        // status and params are set before refreshWithLoading sends the first request.
        params.status = status
        dataSource.params = params
        with(binding.refreshListview) {
            build(mAdapter, dataSource)
            addItemDecoration(SpaceItemDecoration(mContext, 0f, 0f, 0f, 0f))
            refreshWithLoading()
        }

        // LiveData hands its latest value to an observer once that observer becomes active, so ids
        // posted before initView still arrive. Ids are appended, so repeated posts can queue the
        // same id more than once.
        selectionLive.observe(viewLifecycleOwner) {
            selectedIds.addAll(it.split(","))
            LogUtils.logInfoWithTag(TAG, "已选择的优惠券====>>>>" + selectedIds.toJson2())
        }
    }

    /**
     * Holds the string form of the last computed total and is null until updateDiscount first
     * runs.
     */
    var totalDiscount: String? = null
    /**
     * Rebuilds both values from the whole list on every call instead of adjusting them step by
     * step. For example, entries (a, "10") and (b, "5.5") give a total of 15.5, and couponIds
     * ",a,b" is trimmed to "a,b". An empty or null list gives "0" and an empty id string.
     */
    fun updateDiscount(list: ArrayList<OfferHistory>?) {
        LogUtils.logInfoWithTag("DHXT-YHQ", list?.toJson2().toString())

        var total: BigDecimal? = BigDecimal(0)
        var couponIds = ""

        list?.forEach {
            // A null price adds zero.
            total = total?.add(it.discountedPrice?.toDecimalOrZero() ?: BigDecimal(0))
            couponIds = couponIds + "," + it.tireCouponId
        }
        couponIds = couponIds.removePrefix(",")
        totalDiscount = total.toString()
        EventNotifier.notifyActivityDiscountedPrice(totalDiscount)
        EventNotifier.notifyActivityCouponId(couponIds)
    }

    /**
     * Holds ids still waiting to be applied. Each one is removed when its row is bound, so a
     * preselection is applied only once.
     */
    var selectedIds = arrayListOf<String>()
    inner class SelectCouponAdapter(context: Context) :
        BaseRecyclerAdapter<TireCouponResponse>(context, R.layout.coupon_item, arrayListOf()) {

        override fun convert(holder: BaseViewHolder2?, item: TireCouponResponse?, position: Int) {
            // This screen hides the text status and shows the selection icon instead.
            holder?.getView<TextView>(R.id.tv_status)?.visibility = View.GONE
            holder?.getView<ImageView>(R.id.iv_status)?.visibility = View.VISIBLE
            holder?.setText(
                R.id.tvTitle, StringBuilder(item?.discountedPrice?.toDouble()?.toInt().toString()).append(" 元通用优惠券").toString()
            )
            holder?.setText(R.id.tv_valid_time, StringBuilder("使用期限: 长期有效 ").toString())
            holder?.getView<RoundImageView>(R.id.iv_coupon)?.loadImageWithPlaceholder(item?.couponLogo)
            holder?.getView<LinearLayout>(R.id.root)?.setBackgroundResource(R.drawable.bg_coupon)

            //优惠券选择
            holder?.getView<ImageView>(R.id.iv_status)?.click {
                // The icon is flipped first, and then offerHistory is made to match its new state.
                // On select, any entry with the same id is dropped before adding, so the list
                // never holds a coupon twice. On deselect, every entry with that id is dropped.
                it.isSelected = !it.isSelected
                val historyEntity = OfferHistory(item?.tireCouponId, item?.discountedPrice)
                if (it.isSelected) {
                    val iterator = offerHistory.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().tireCouponId == historyEntity.tireCouponId) {
                            iterator.remove()
                        }
                    }
                    offerHistory.add(historyEntity)
                } else {
                    val iterator = offerHistory.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().tireCouponId == historyEntity.tireCouponId) {
                            iterator.remove()
                        }
                    }
                }
                updateDiscount(offerHistory)
            }
            // Rows are recycled, so the icon state is restored from offerHistory on every bind
            // instead of coming from the reused view.
            holder?.getView<ImageView>(R.id.iv_status)?.isSelected =
                offerHistory.any { it.tireCouponId == item?.tireCouponId }
            // This runs after the click listener is attached, so performClick goes through the
            // toggle above and updates offerHistory and the totals. The id is removed first so
            // that binding the row again does not click it again. An icon that is already selected
            // is left alone so it is not toggled off.
            if (selectedIds.isNotEmpty()) {
                if (selectedIds.any { it == item?.tireCouponId }) {
                    selectedIds.removeAll { it == item?.tireCouponId }
                    if (holder?.getView<ImageView>(R.id.iv_status)?.isSelected == false) {
                        holder.getView<ImageView>(R.id.iv_status)?.performClick()
                    }
                }
            }
            //查看规则
            holder?.getView<TextView>(R.id.tv_rules)?.click {
                // Opens a centered popup with this coupon's rulesForUse, with keyboard auto-focus
                // and auto-open turned off.
                XPopup.Builder(context)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asCustom(
                        context?.let {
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
