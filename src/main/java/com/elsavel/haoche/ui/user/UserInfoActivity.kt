/*
 * Shows a vehicle owner's profile for the owner id passed in the launch intent: header details, an
 * opportunity-reminder list, and three tabs for consumption records, member cards and owner
 * information. loadUserInfo zips the owner-detail and member-card requests and attaches the cards
 * to the detail result. On success it stores the result in userInfo, renames the member-card tab,
 * pushes the data into two fragments' LiveData and binds the header. Click handlers read the
 * shared userInfo field, so before the first successful load they see null. Pull-to-refresh is
 * allowed only while the app bar is fully expanded, which appBarExpanded tracks.
 */
package com.elsavel.haoche.ui.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.carmodel.MemberCardFragment
import app.carmodel.OpportunityReminderAdapter
import app.carmodel.UserInfoFragment
import app.fleet.ui.ConsumptionRecordFragment
import app.media.dialPhone
import app.media.loadImage
import app.net.error.ServiceException
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.AppConstants
import com.elsavel.haoche.bean.CarInfo
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.VipCardImpl
import com.elsavel.haoche.databinding.ActivityUserInformationBinding
import com.elsavel.haoche.ui.applycard.ApplyCardActivity
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.widget.popup.OnLinePayQRCodePopup
import com.elsavel.haoche.widget.popup.SelectCarPopup
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.ResultListBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class UserInfoActivity : BaseViewBindingActivity<ActivityUserInformationBinding>() {

    companion object {
        /**
         * Stores the id under the "userId" key, the same key the lazy userId property reads back.
         */
        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, UserInfoActivity::class.java).apply {
                putExtra("userId", userId)
            })
        }
    }

    private val adapter: OpportunityReminderAdapter by lazy {
        OpportunityReminderAdapter()
    }
    private val userId: String by lazy {
        // A missing extra becomes an empty string, which is still passed to the fragments and to
        // both requests.
        intent.getStringExtra("userId") ?: ""
    }
    /**
     * Stays null until loadUserInfo succeeds, and is replaced on every later successful load from
     * a refresh or a vehicle-added event.
     */
    var userInfo: SearchUserInfo? = null

    /**
     * Lazy, so one instance per activity is built; the same instance later gets refresh calls and
     * the expand and collapse toggles.
     */
    private val recordsFragment by lazy { ConsumptionRecordFragment.newInstance(userId) }

    private val memberCardFragment by lazy {
        MemberCardFragment.newInstance()
    }

    private val ownerFragment by lazy { UserInfoFragment.newInstance(userId) }

    /**
     * Mutable because loadUserInfo rewrites index 1, and its order must match the fragment order
     * added in initView.
     */
    private val tabTitles = arrayOf("消费记录", "会员卡", "车主信息")
    /**
     * Starts true so pull-to-refresh is permitted before the first offset callback arrives.
     */
    private var appBarExpanded: Boolean = true

    override fun initView() {
        super.initView()
        viewBinding.tvPhone.isVisible = !AccountManager.factory.isPhoneHidden

        val fragments = arrayListOf<Fragment>()
        fragments.add(recordsFragment)
        fragments.add(memberCardFragment)
        fragments.add(ownerFragment)
        // Titles and fragments pair by index: records, member cards, owner.
        viewBinding.tabLayout.setViewPager(
            viewBinding.viewpager, tabTitles, this, fragments
        )

        viewBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Any state other than EXPANDED, whether collapsed or in between, turns off
                // refreshing in the records fragment and blocks the outer pull-to-refresh.
                if (state == State.EXPANDED) {
                    //设置 展开时的逻辑
                    recordsFragment.setRefreshing(true)
                    appBarExpanded = true
                } else {
                    //设置 收缩时的逻辑
                    recordsFragment.setRefreshing(false)
                    appBarExpanded = false
                }
            }
        })

        viewBinding.listShangJi.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@UserInfoActivity.adapter
        }

        // 关注公众号二维码
        viewBinding.tvEdit.click {
            // A non-empty officialAccount counts as already followed, so no QR popup is shown.
            // With userInfo null this check passes and the ownerId let below does nothing.
            if (!userInfo?.officialAccount.isNullOrEmpty()) {
                showLongToast("公众号已关注")
                return@click
            }
            userInfo?.ownerId?.let { ownerId ->
                XPopup.Builder(mContext).asCustom(
                    OnLinePayQRCodePopup(
                        mContext, AppConstants.buildQrCodeUrl(ownerId = ownerId, fleetId = ""), "打开微信扫一扫即可关注我们"
                    )
                ).show()
            }
        }

        // 给车主打电话
        viewBinding.tvPhone.click {
            // When userInfo or its phone is null, the toast is shown instead of dialing.
            userInfo?.phone?.let {
                dialPhone(it)
            } ?: showLongToast("未获取到联系电话！")
        }

        // 办理卡项
        viewBinding.tvCard.click {
            // userInfo is passed as it stands, even when null.
            ApplyCardActivity.start(mContext, userInfo)
        }

        // 开单
        val carSelectListener: (CarInfo?) -> Unit = {
            LogUtils.logVerboseWithTag(TAG, "车主选择的车辆信息 it = $it")
            val originalUserInfo = it as SearchUserInfo
            val userInfo = SearchUserInfo(
                originalUserInfo.registrationTime,
                null,
                null,
                originalUserInfo.carNumber,
                null,
                originalUserInfo.color,
                originalUserInfo.commericalInsuranceTime,
                originalUserInfo.compulsoryInsuranceTime,
                null,
                originalUserInfo.engineModel,
                originalUserInfo.engineNumber,
                null,
                originalUserInfo.frameNumber,
                null,
                null,
                null,
                originalUserInfo.keyCode,
                originalUserInfo.lastMaintenanceMileage,
                originalUserInfo.lastMaintenanceTime,
                null,
                originalUserInfo.nextMaintenanceMileage,
                originalUserInfo.nextMaintenanceTime,
                null,
                originalUserInfo.seats,
                null,
                originalUserInfo.vehicleId,
                originalUserInfo.vehicleKm,
                originalUserInfo.vehicleType,
                originalUserInfo.yearlyInspectionTime,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                originalUserInfo.ownerId,
                this.userInfo?.ownerName,
                this.userInfo?.phone,
                vehicleOwnerLevel = this.userInfo?.vehicleOwnerLevel
            )
            PickUpBillingActivity.start2(mContext, userInfo)
        }
        // The listener above casts the chosen CarInfo to SearchUserInfo. It builds a fresh
        // SearchUserInfo with that vehicle's fields plus the loaded owner's name, phone and level,
        // leaves the other positional fields null, and opens billing with it.
        viewBinding.tvbilling.click {
            // A local snapshot keeps the checks below consistent even if a reload replaces the
            // field.
            val userInfo = userInfo

            // A null or empty vehicle list stops here. One vehicle skips the picker, and two or
            // more open SelectCarPopup with a copy of the list.
            if (userInfo?.vehicleResults.isNullOrEmpty()) {
                showLongToast("还没有车辆可以开工单！")
                return@click
            }

            if (userInfo?.vehicleResults?.size == 1) {
                carSelectListener(userInfo?.vehicleResults?.get(0))
                return@click
            }

            userInfo?.vehicleResults?.let {
                XPopup.Builder(mContext).asCustom(
                    SelectCarPopup(
                        mContext, ArrayList(it), carSelectListener
                    )
                ).show()
            }
        }

        // 下拉刷新
        viewBinding.ptrFrameLayout.run {
            setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    loadUserInfo()
                    recordsFragment.refresh()
                    // The header closes after a fixed 2000 ms, not when the requests finish, so it
                    // closes whatever the outcome.
                    postDelayed({ refreshComplete() }, 2000)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // A pull begins only when the app bar is expanded and the default handler's
                    // own check also passes.
                    return appBarExpanded && super.checkCanDoRefresh(frame, content, header)
                }
            })
        }

        // First load; later loads come from pull-to-refresh and the vehicle-added event.
        loadUserInfo()
    }

    override fun usesEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Only this key triggers a reload; other Event<String> posts are ignored.
        if ("succeededInAddingOwnerVehicle" == event.key) {
            loadUserInfo()
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // Opens the editor with the current userInfo, which is null if no load has succeeded yet.
        EditUserInfoActivity.start(mContext, userInfo)
    }

    private fun loadUserInfo() {
        val userInfoObserver = ApiManager.getMainService().getDriverDetail(userId)
        val memberCardsObserver = ApiManager.getMainService().getMemberCardsByOwnerId(userId)
        // zip emits only after both requests respond, and an error in either one goes to onFail. A
        // null detail response throws ServiceException into that error path. If the detail's
        // result is null, the cards are not attached and onSuccess receives null.
        Observable.zip(userInfoObserver, memberCardsObserver) { userInfo: ResultBase<SearchUserInfo>?, memberCards: ResultListBase<VipCardImpl> ->
            if (userInfo == null) {
                throw ServiceException("未获取到车主信息")
            }
            userInfo.result?.vipCardList = memberCards.result
            userInfo
        }
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<SearchUserInfo>() {
                override fun onSuccess(result: SearchUserInfo?) {
                    userInfo = result

                    // For example, 3 cards give the title "会员卡(3)", while null or zero cards give
                    // the plain title; notifyDataSetChanged then redraws the tab strip.
                    val vipCardsCount = result?.vipCardList?.count() ?: 0
                    tabTitles[1] = if (vipCardsCount > 0) {
                        "会员卡($vipCardsCount)"
                    } else {
                        "会员卡"
                    }
                    viewBinding.tabLayout.notifyDataSetChanged()

                    // Both fragments receive the same object that was just stored in the field.
                    memberCardFragment.userInfoLiveData.value = userInfo
                    ownerFragment.searchResult.value = userInfo

                    bindUserInfo(result)
                }

                // The previous userInfo and views are left unchanged. A null msg falls back to the
                // fixed toast text.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "获取车主信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    showLongToast(msg ?: "获取车主信息失败")
                }
            })
    }

    private fun bindUserInfo(item: SearchUserInfo?) {
        // A null item leaves every view as it was.
        item?.let {

            viewBinding.civHeader.loadImage(it.headPortrait)
            viewBinding.tvName.text = it.ownerName

            val level = it.displayLeveL()
            // displayLeveL yields a drawable resource id or null. A null id sets a null end
            // drawable, which clears any earlier level icon.
            val p = level?.let { it1 -> ContextCompat.getDrawable(mContext, it1) }
            viewBinding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, p, null
            )

            // A null or empty account shows "未关注", and the WeChat line below applies the same
            // rule.
            viewBinding.tvThePublic.text = "公众号:" + if (it.officialAccount.isNullOrEmpty()) {
                "未关注"
            } else {
                it.officialAccount
            }
            viewBinding.tvWeChatNumber.text = "微信号:" + if (it.wechatNumber.isNullOrEmpty()) {
                "未关注"
            } else {
                it.wechatNumber
            }

            viewBinding.tvGrowthValue.text = "成长值：${it.displayGrowthValue()}"
            // With no vehicleOwnerLevel the balance shows "¥0.0", and the points line below shows
            // "0".
            viewBinding.tvStoredValueCardBalance.text = "¥${it.vehicleOwnerLevel?.amount ?: 0.0}"

            viewBinding.tvLastArrivalTime.text = it.lastArrivalTime ?: "暂无"

            viewBinding.tvCarOwnerPoints.text = "${it.vehicleOwnerLevel?.integral ?: 0}"

            viewBinding.tvCumulativeConsumption.text = "¥${it.totalAmount}"
            // Replaces the whole reminder list with the one from this load.
            adapter.setList(it.opportunityReminderList)
        }
    }
}
