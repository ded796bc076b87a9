/*
 * Shows one membership card, fetched by the vipCardId and ownerId intent extras, with its project
 * list, a styled card header and links to manual write-off and consumption history. loadCardDetail
 * runs at start and again when an EventBus event with key "succeededInAddingOwnerVehicle" arrives.
 * Its result goes through updateUI, which caches the card in vipCard for the write-off screen. The
 * top bar's second button, labelled delete, asks for confirmation, then calls deleteMemberCard; on
 * success it fires EventNotifier.ownerVehicleAdded and closes the screen.
 */
package com.elsavel.haoche.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.showConfirmPopup
import app.util.logVerboseWithTag
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VipCardProject
import com.elsavel.haoche.bean.response.VipCardImpl
import com.elsavel.haoche.databinding.ActivityUserVipCardDetailBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.holder.BaseViewHolder2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserVipCardDetailActivity : BaseViewBindingActivity<ActivityUserVipCardDetailBinding>() {
    /**
     * Last card set by updateUI; null until a load succeeds, and passed as-is to the write-off
     * screen.
     */
    var vipCard: VipCardImpl? = null
    private val projectAdapter by lazy {
        object : BaseQuickAdapter<VipCardProject, BaseViewHolder>(R.layout.item_list_vip_card_project) {
            override fun convert(holder: BaseViewHolder, item: VipCardProject) {
                // Row numbers are 1-based adapter positions.
                holder.setText(R.id.tvSerialNumber, "${holder.absoluteAdapterPosition + 1}")
                holder.setText(R.id.tvConsumerItems, "${item.displayProjectText()}")
                holder.setText(R.id.tvRemainingTimes, "${item.displayRemainingTimes()}")
            }
        }
    }

    val vipCardId by lazy {
        // A missing extra becomes an empty string, which the delete guard checks for.
        intent.getStringExtra("vipCardId") ?: ""
    }

    val ownerId by lazy {
        intent.getStringExtra("ownerId") ?: ""
    }

    /**
     * Opts this screen into EventBus so eventBus receives events.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        binding.topbar.showSecondButton(true)
        binding.topbar.setSecondText("删除")
        binding.vipCardProjectList.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = projectAdapter
        }
        binding.tvManualWriteOff.click {
            // Stamps the cached card with vipCardId as memberId before handing it on; if no load
            // has succeeded, vipCard is null and null is passed.
            vipCard?.memberId = vipCardId
            VipCardVerificationActivity.start(mContext, vipCard, ownerId)
        }
        binding.pevConsumerDetails.click {
            VipCardConsumerDetailsActivity.start(mContext, vipCardId, ownerId)
        }
        loadCardDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "succeededInAddingOwnerVehicle" -> {
                loadCardDetail()
            }
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        showConfirmPopup(content = "是否确认删除该会员卡？", onConfirm = {
            if (vipCardId.isNotEmpty()) {
                deleteVipCard(vipCardId!!)
            } else {
                showLongToast("会员卡信息不存在")
            }
        })
    }

    private fun deleteVipCard(memberId: String) {
        ApiManager.getMainService().deleteMemberCard(memberId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(item: Any?) {
                    // On success, EventNotifier.ownerVehicleAdded fires before the screen
                    // finishes.
                    EventNotifier.ownerVehicleAdded()
                    finish()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    // After the base class handles the failure, it is only logged and the screen
                    // stays open.
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag("TAG", "获取协议失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })
    }

    private fun loadCardDetail() {
        ApiManager.getMainService().getMemberCardInfo(vipCardId, ownerId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<VipCardImpl>() {
                override fun onSuccess(item: VipCardImpl?) {
                    updateUI(item)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(TAG, "获取会员卡详情失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })
    }

    /**
     * A null card clears the cached vipCard but leaves the views showing their previous values.
     */
    private fun updateUI(vipCard: VipCardImpl?) {
        this.vipCard = vipCard
        vipCard?.run {
            binding.pevCardInformation.setText(memberNumber)
            binding.pevValidPeriod.setText(showExpirationTime())
            binding.pevApplyForAStore.setText(storeName)
            binding.pevName.setText(ownerName)
            binding.pevConsumableStores.setText(storeName)
            projectAdapter.setList(cardItemList)

            // Wraps the included card layout's root view in a holder so its child views can be set
            // by id.
            BaseViewHolder2.createViewHolder(mContext, binding.layoutCard.rootView).let {
                it.setText(R.id.tvTitle, displayText())
                it.setText(R.id.tv_content, displayUserContent())
                it.setText(R.id.tvRemainingTimes, displayRemainingTimes())
                // Types 0, 1 and 2 pick count-card, annual-card and package styles; any other
                // value keeps the layout's own style.
                when (vipCardType()) {
                    0 -> {
                        it.bindCardStyle(R.drawable.bg_card_type_count, "次卡", "#606A79", "#D6E0EE", "#677991")
                    }
                    1 -> {
                        it.bindCardStyle(R.drawable.bg_card_type_annual, "年卡", "#F4C09B", "#FDE8DA", "#B18C71")
                    }
                    2 -> {
                        it.bindCardStyle(R.drawable.bg_card_type_set_meal, "套餐", "#C1A77B", "#FAE6C4", "#917A53")
                    }
                }
            }
        }
    }

    /**
     * Applies the card's background image, the type label's text and colours, and the
     * remaining-times colour. The cardType view's background must be a GradientDrawable or the
     * cast throws. Each colour string must be a format Color.parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException.
     */
    fun BaseViewHolder2.bindCardStyle(resId: Int, str: String, textColor: String, bgColor: String, remaTimesTextColor: String) {
        setImageResource(R.id.imageBG, resId)
        getView<AppCompatTextView>(R.id.cardType).run {
            text = str
            setTextColor(Color.parseColor(textColor))
            (background as GradientDrawable).setColor(Color.parseColor(bgColor))
        }
        setTextColor(R.id.tvRemainingTimes, Color.parseColor(remaTimesTextColor))
    }

    companion object {
        /**
         * Null ids are stored as null extras, which the lazy getters above turn into empty
         * strings.
         */
        fun start(context: Context, vipCardId: String?, ownerId: String?) {
            val intent = Intent(context, UserVipCardDetailActivity::class.java)
            intent.putExtra("vipCardId", vipCardId)
            intent.putExtra("ownerId", ownerId)
            context.startActivity(intent)
        }
    }
}
