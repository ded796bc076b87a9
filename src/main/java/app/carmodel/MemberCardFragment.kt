/*
 * Lists an owner's member cards in a tab. The host pushes a SearchUserInfo into userInfoLiveData,
 * and the observer set in initView hands its vipCardList to the adapter or shows the empty view.
 * Each row reads the owner id from the live data's current value when it is tapped. The fragment
 * takes no arguments, so the live data is its only input.
 */
package app.carmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VipCard
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.FragmentUserVipCardListBinding
import com.elsavel.haoche.ui.user.UserVipCardDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 会员卡: the member-card tab of UserInfoActivity. Lists the owner's cards; a tap opens the card's
 * detail.
 */
class MemberCardFragment : BaseViewBindingFragment<FragmentUserVipCardListBinding>() {
    /**
     * The owner with his vipCardList; each value set rebinds the list.
     */
    val userInfoLiveData = MutableLiveData<SearchUserInfo>()

    private val cardAdapter by lazy { CardListAdapter() }

    /**
     * Being inner, the adapter can reach hostActivity and userInfoLiveData from its click
     * handlers.
     */
    inner class CardListAdapter : BaseQuickAdapter<VipCard, BaseViewHolder>(R.layout.item_list_user_vip_card) {
        override fun convert(holder: BaseViewHolder, item: VipCard) {
            holder.setText(R.id.tvTitle, item.displayText())
            // 0 is a count card, 1 an annual card, 2 a package, as on the card detail.
            holder.setText(R.id.cardType, when (item.vipCardType()) { 0 -> "次卡"; 1 -> "年卡"; 2 -> "套餐"; else -> "" })
            holder.setText(R.id.tv_content, item.displayUserContent())
            holder.setText(R.id.tvRemainingTimes, item.displayRemainingTimes())
            // The invalid marker is hidden for valid cards and shown only when isInvalid() is
            // true.
            holder.setGone(R.id.imageInvalid, !item.isInvalid())
            // This list never shows the selection mark.
            holder.setGone(R.id.imageSelect, true)
            holder.itemView.click {
                // The owner id is read when the row is tapped, not when it is bound; it is null if
                // no user has been set.
                UserVipCardDetailActivity.start(hostActivity, item.vipCardId(), userInfoLiveData.value?.ownerId)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.list.layoutManager = LinearLayoutManager(hostActivity)
        binding.list.adapter = cardAdapter
        // Bound to the view's lifecycle, so the observer is dropped with the view. LiveData also
        // delivers a value set before this call once the view is started.
        userInfoLiveData.observe(viewLifecycleOwner) {
            // A null user or a null card list both become an empty list, which shows "暂无会员卡".
            val cards = it?.vipCardList.orEmpty()
            cardAdapter.setList(cards)
            if (cards.isEmpty()) binding.emptyview.showEmpty("暂无会员卡") else binding.emptyview.showContent()
        }
    }

    companion object {
        fun newInstance() = MemberCardFragment()
    }
}
