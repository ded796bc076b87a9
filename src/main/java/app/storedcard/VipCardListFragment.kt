/*
 * Shows one type of member card, chosen by an int argument, in a refreshable, paged list and lets
 * the user continue with the selected card. newInstance stores the type, onCreate reads it, and
 * initView builds the list only when the type is set. The card adapter is wrapped in a
 * HeaderAdapter, a ListRefresher is built from the RefreshLayoutHelper created in
 * onPostCreateView, and a VipCardSource with the matching query params feeds it. The next button
 * checks the selection and opens ApplyCardSubmitActivity, and onStepChanged presses that same
 * button when the host's step matches the card type.
 */
package app.storedcard

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.pager.VipCardSource
import app.adapter.HeaderAdapter
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.haoche.bean.VipCard
import com.elsavel.haoche.bean.params.QueryVipCardParams
import com.elsavel.haoche.databinding.FragmentVipCardListBinding
import com.elsavel.haoche.ui.applycard.ApplyCardActivity
import com.elsavel.haoche.ui.applycard.ApplyCardSubmitActivity

/**
 * 会员卡列表
 */
class VipCardListFragment : BaseViewBindingFragment<FragmentVipCardListBinding>(), StepListener {
    /**
     * Created in onPostCreateView. While it is null, every call chained through it is skipped, so
     * no refresher is built and no data loads.
     */
    private var selectorHelper: RefreshLayoutHelper? = null
    private var loadMoreAdapter: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<VipCard>

    private val vipCardService by lazy {
        VipCardSource(ApiManager.getMainService())
    }
    private val adapter by lazy {
        VipCardAdapter(mContext)
    }

    private var cardType: Int? = null

    companion object {
        /**
         * @param param `0次卡 1年卡 2套餐卡`
         */
        fun newInstance(param: Int) = VipCardListFragment().apply {
            arguments = Bundle().apply {
                putInt("param1", param)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //卡类型参数
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without param1 is treated as
            // type 0. Only null arguments leave cardType null, which skips all of initView's
            // setup.
            cardType = it.getInt("param1")
        }
    }

    /**
     * 设置Loading状态
     */
    fun setLoadingState(loading: Boolean) {
        // The flag goes straight to the refresh layout's enabled state, which initView switches
        // off after setup.
        selectorHelper?.getRefreshLayout()?.isEnabled = loading
    }

    override fun onStepChanged(step: Int) {
        // A null cardType never equals step, so nothing fires. On a match, the click runs the same
        // checks as a user tap.
        if (cardType == step) binding.next.performClick()
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        selectorHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()

        cardType?.let { type ->
            adapter.setCardType(cardType)
            headerAdapter = HeaderAdapter<VipCard>(adapter, mContext)

            binding.layoutRv.recyclerView.apply {
                layoutManager = LinearLayoutManager(mContext)
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                // The RecyclerView gets the plain card adapter, while the refresher below is given
                // headerAdapter, which wraps it.
                adapter = this@VipCardListFragment.adapter
            }
            loadMoreAdapter = selectorHelper?.enableRefresh(true)?.enableLoadMore(true)
                ?.setAdapter(headerAdapter)
                ?.setRefreshLayout(binding.layoutRv.refreshLayout)
                ?.build()

            // Pull-to-refresh stays off until setLoadingState(true) turns it back on.
            selectorHelper?.getRefreshLayout()?.isEnabled = false
            val params =
                QueryVipCardParams(
                    when (cardType) {
                        0 -> "0"
                        1 -> "1"
                        2 -> "2"
                        else -> "0"
                    }
                )
            vipCardService.setParams(params)
            loadMoreAdapter?.setDataSource(vipCardService)
            loadMoreAdapter?.refresh()

            binding.next.click {
                (activity as? ApplyCardActivity)?.run {
                    val vipCard = this@VipCardListFragment.adapter.getSelectedCard()
                    // With no card selected, it toasts a hint naming the card type and stops
                    // before launching anything.
                    if (vipCard == null) {
                        this@VipCardListFragment.showToast("请先选择${
                            when (this@VipCardListFragment.cardType) {
                                0 -> "次卡"
                                1 -> "年卡"
                                2 -> "套餐卡"
                                else -> "会员卡"
                            }
                        }")
                        return@run
                    }
                    ApplyCardSubmitActivity.start(this@VipCardListFragment.mContext, user, vipCard = vipCard)
                }
            }
        }
    }

}
