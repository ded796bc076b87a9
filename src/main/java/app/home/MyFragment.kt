/*
 * Shows the signed-in user's profile page: avatar, name, department, credit, coupon and favorites
 * counts, order shortcuts, and a grid of function entries. initView wires every control. Most taps
 * go through ApiManager.checkFeatureEnabled with the app version name and a label, and they
 * navigate only inside its callback. User data reaches the views only through updateUserInfo.
 * initView calls it with AccountManager's cached info, and the EventBus handler calls it again
 * when a "user_info_change" event arrives.
 */
package app.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.media.dialPhone
import app.media.loadImage
import app.media.loadImageWithPlaceholder
import app.media.toNonEmptyString
import app.navigation.NavigationHelper
import app.navigation.OfflinePushUtil
import cn.jpush.android.api.JPushInterface
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.FunctionEntity
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.enumbean.Protocol
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.databinding.FragmentMyBinding
import com.elsavel.haoche.databinding.ItemMyFunctionBinding
import com.elsavel.haoche.ui.address.AddressListActivity
import com.elsavel.haoche.ui.dev.DevSettingActivity
import com.elsavel.haoche.ui.my.CommonProblemListActivity
import com.elsavel.haoche.ui.my.FeedBackActivity
import com.elsavel.haoche.ui.my.PersonalInfoActivity
import com.elsavel.haoche.ui.my.SetUpActivity
import com.elsavel.haoche.ui.orderingsystem.v2.OrderingWebActivity
import com.elsavel.haoche.ui.orderingsystem.v2.favorites.FavoritesListV2Activity
import com.elsavel.haoche.ui.orderingsystem.v2.mycoupon.MyCouponV2Activity
import com.elsavel.model.entity.Event
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar

class MyFragment : BaseViewBindingFragment<FragmentMyBinding>() {

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so updateUserInfo can touch viewBinding directly. Events with
     * any other key fall through the when and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<LoginUserInfo>) {
        when (event.key) {
            "user_info_change" -> {
                updateUserInfo(event.value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * The order matters: the title bar and debug text are set first, then handlers and the
     * function list are attached, and the cached user info is applied last, once every view it
     * writes to exists.
     */
    override fun initView() {
        super.initView()
        // ImmersionBar offsets the top bar by the status bar height, so the header is not drawn
        // under it.
        ImmersionBar.setTitleBar(this, viewBinding.topbarview)
        updateUrlText()

        viewBinding.ptrFrameLayout.apply {
            setPtrHandler(object : PtrDefaultHandler() {
                // The refresh is started and then left alone: refreshComplete() is posted 2000 ms later whether
                // or not refreshUserInfo has finished.
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    //刷新用户信息
                    ApiManager.refreshAccount(mContext)
                    //结束加载
                    this@apply.postDelayed({ this@apply.refreshComplete() }, 2000)
                }
            })
        }

        viewBinding.ctlPersonal.click {
            PersonalInfoActivity.launch(mContext)
        }

        // The all-orders entry opens the order page without a second argument; the status
        // shortcuts below pass 1, 3, 4 or 6 to openMyOrder instead.
        viewBinding.llAllOrder.click {
            val versionName = AppUtils.getAppVersionName()
            ApiManager.checkFeatureEnabled(versionName, "我的订单") {
                OrderingWebActivity.openMyOrder(mContext)
            }
        }

        viewBinding.tvdfk.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "待付款") {
                OrderingWebActivity.openMyOrder(mContext, 1)
            }
        }
        viewBinding.tvdsh.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "待收货") {
                OrderingWebActivity.openMyOrder(mContext, 3)
            }
        }
        viewBinding.tvdpj.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "待评价") {
                OrderingWebActivity.openMyOrder(mContext, 4)
            }
        }
        viewBinding.tvtk.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "退款") {
                OrderingWebActivity.openMyOrder(mContext, 6)
            }
        }


        // One binder serves every FunctionEntity row. It inflates the item layout, fills the icon
        // and label from the entity, and sends taps through the same feature check as the header
        // controls.
        val holder = object :
            QuickViewBindingItemBinder<FunctionEntity, ItemMyFunctionBinding>() {

            override fun onCreateViewBinding(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemMyFunctionBinding {
                return ItemMyFunctionBinding.inflate(layoutInflater)
            }

            override fun convert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMyFunctionBinding>,
                data: FunctionEntity
            ) {
                holder.viewBinding.imageView.loadImageWithPlaceholder(data.iconRes)
                holder.viewBinding.tvName.text = data.menuName

                // idRes is used only as a dispatch key matched against R.id constants, not to look
                // up a view. An entity whose id has no branch passes the feature check and then
                // does nothing.
                holder.viewBinding.root.click {
                    ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), data.menuName) {
                        when (data.idRes) {
                            R.id.llyouhuiquan -> {
                                // 优惠券
                                MyCouponV2Activity.start(mContext)
                            }
                            R.id.llgwc -> {
                                // 购物车
                                OrderingWebActivity.openShoppingCart(mContext)
                            }
                            R.id.llmdxx -> {
                                // 门店信息
                                OrderingWebActivity.openStoreEditor(mContext)
                            }
                            R.id.llshoucang -> {
                                // 我的收藏
                                FavoritesListV2Activity.start(mContext)
                            }
                            R.id.llshdz -> {
                                // This entry passes the fragment itself, while the other entries
                                // pass mContext.
                                AddressListActivity.start(this@MyFragment)
                            }
                            R.id.llyjfk -> {
                                // 意见反馈
                                FeedBackActivity.start(mContext)
                            }
                            R.id.llcjwt -> {
                                // 常见问题
                                CommonProblemListActivity.start(mContext)
                            }
                            R.id.llgywm -> NavigationHelper.openProtocol(mContext, Protocol.about)
                            else -> {

                            }
                        }
                    }
                }
            }
        }
        // The order of the addData calls is the display order. Each of the eight ids added here
        // has its own branch in the binder's when, so a new entry needs both an addData call and a
        // matching branch.
        val adapter = BaseBinderAdapter().apply {
            addItemBinder(FunctionEntity::class.java, holder)
            addData(FunctionEntity(R.id.llshdz, "收货地址", R.drawable.order_myself_ic_shdz))
            addData(FunctionEntity(R.id.llgwc, "购物车", R.drawable.order_myself_ic_gwc))
            addData(FunctionEntity(R.id.llmdxx, "门店信息", R.drawable.order_myself_ic_mdxx))
            addData(FunctionEntity(R.id.llyouhuiquan, "优惠券", R.drawable.order_myself_ic_yhq))
            addData(FunctionEntity(R.id.llshoucang, "我的收藏", R.drawable.order_myself_ic_sc))
            addData(FunctionEntity(R.id.llyjfk, "意见反馈", R.drawable.order_myself_ic_yjfk))
            addData(FunctionEntity(R.id.llcjwt, "常见问题", R.drawable.order_myself_ic_cjwt))
            addData(FunctionEntity(R.id.llgywm, "关于好车医生", R.drawable.order_myself_ic_gywm))
        }
        viewBinding.list.adapter = adapter


        // These header tiles reuse the labels and destinations of the coupon and favorites grid
        // entries. Their feature checks therefore use the same label strings.
        viewBinding.youhuiquannum.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "优惠券") {
                // 优惠券
                MyCouponV2Activity.start(mContext)
            }
        }

        viewBinding.shoucangnum.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "我的收藏") {
                // 我的收藏
                FavoritesListV2Activity.start(mContext)
            }
        }
        viewBinding.xingyongjingnum.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "信用金") {
                OrderingWebActivity.openCredit(mContext)
            }
        }
        // The points tile has no destination; once its check passes, it only shows a toast.
        viewBinding.jifennum.click {
            ApiManager.checkFeatureEnabled(AppUtils.getAppVersionName(), "积分") {
                showToast("尽请期待")
            }
        }
        viewBinding.tvSetUp.click {
            SetUpActivity.launch(mContext)
        }

        // Only the first dictionary entry's dictValue is dialed. A null or empty result, or a null
        // value, dials nothing. activity is null once the fragment is detached, so a late response
        // is dropped.
        viewBinding.tvkefu.click {
            ApiManager.fetchDict(DictType.custom_telephone, onSuccess = {
                val number = it?.getOrNull(0)?.dictValue
                if (number != null) {
                    activity?.dialPhone(number)
                }
            })
        }

        // Fills the header from the cached account right away, so the page does not wait for a
        // refresh or an event.
        updateUserInfo(AccountManager.getInstance().loginUserInfo)
    }

    /**
     * With null, the page is reset to its signed-out placeholders: an empty avatar and texts, "/"
     * for credit, and "0" for both counts.
     */
    fun updateUserInfo(userInfo: LoginUserInfo?) {
        if (userInfo == null) {
            // 如果当前没有登录
            viewBinding.imageAvatar.loadImage("")
            viewBinding.tvName.text = ""
            viewBinding.tvDescribe.text = ""
            viewBinding.xingyongjingnum.setTitleText("/")
            viewBinding.youhuiquannum.setTitleText("0")
            viewBinding.shoucangnum.setTitleText("0")
        } else {
            viewBinding.imageAvatar.loadImage(userInfo.user?.avatar)
            viewBinding.tvName.text = userInfo.user?.nickName
            viewBinding.tvDescribe.text = userInfo.user?.dept?.deptName
            // Remaining credit is shown only when creditStatus is non-empty. For example, status
            // "1" with residueQuotaPrice null still shows "/", and a null or empty status shows
            // "/" whatever the quota is.
            val sxCreditTenantInfo = userInfo.sxCreditTenantInfo
            // also is used only to name creditStatus as it. The tile is written in both branches,
            // so it never keeps a value left over from an earlier user.
            sxCreditTenantInfo?.creditStatus.also {
                if (it.isNullOrEmpty()) {
                    viewBinding.xingyongjingnum.setTitleText("/")
                } else {
                    viewBinding.xingyongjingnum.setTitleText(
                        sxCreditTenantInfo?.residueQuotaPrice ?: "/"
                    )
                }
            }
            // When toNonEmptyString yields null, for a missing statistics object or count, the
            // tile falls back to "0", the same as the signed-out state.
            viewBinding.youhuiquannum.setTitleText(userInfo.dhStatisticsV2Resp?.numberOfCoupons.toNonEmptyString()
                ?: "0")
            viewBinding.shoucangnum.setTitleText(userInfo.dhStatisticsV2Resp?.numberOfFavorites.toNonEmptyString()
                ?: "0")
        }
    }

    /**
     * Builds a diagnostic text from the API base URL, the offline push token and the JPush
     * registration id, then hides the view.
     */
    fun updateUrlText() {
        // 地址
        viewBinding.tvurl.text = "访问地址：  ${ApiManager.getApiBaseUrl()} \n" +
                "类型： release \n" +
                " 不同手机厂商的 token：" + OfflinePushUtil.token + " \n" +
                "\n极光regid：" + JPushInterface.getRegistrationID(mContext) + " "

        viewBinding.tvurl.visibility = View.GONE

        // lastTime lives in the listener's closure, so each call to updateUrlText starts a fresh
        // double-tap state. Taps at 1000 ms and 1500 ms differ by 500, which is under 800, so the
        // dev settings open and lastTime resets to 0. A third quick tap then starts a new pair
        // instead of reopening the screen.
        var lastTime = 0L
        viewBinding.tvurl.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // abs keeps the test symmetric if the wall clock moves backwards between taps. The
            // first tap, compared against 0, is far above 800 and only records its time.
            if (Math.abs(currentTime - lastTime) < 800) {
                Log.d(TAG, "clickEvent: 小于800毫秒")
                lastTime = 0
                // 在这里处理双击事件
                ActivityUtils.startActivity(DevSettingActivity::class.java)
            } else {
                lastTime = currentTime
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle. onCreate reads no keys from it.
         */
        fun newInstance() =
            MyFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
