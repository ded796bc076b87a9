package app.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import carousel.HomeBannerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.bean.onClick
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.databinding.FragmentHomeBinding
import com.elsavel.haoche.ui.message.MessageCenterActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.AppUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import app.util.LogUtils

class HomeFragment : BaseViewBindingFragment<FragmentHomeBinding>() {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    val menuAdapter by lazy { FunctionMenuAdapter() }
    val bannerList = ArrayList<BannerResponse>()
    val vision by lazy { AppUtils.getAppVersionName() }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        val background = viewBinding.topbar.background
        val topBarTitle = viewBinding.topbar.topBarTitle

        // Both start fully transparent to match scrollY 0, and fade in as the page scrolls.
        background.alpha = 0
        topBarTitle.alpha = 0f
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(background, topBarTitle, scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        val ptrFrameLayout = viewBinding.ptrFrameLayout
        ptrFrameLayout.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(layout: PtrFrameLayout) {
                EventNotifier.refreshHomepageStatistics()

                loadBanners()
                ApiManager.refreshAccount(mContext)

                // The spinner closes after a fixed 2 seconds, whether or not the banner and user
                // info requests have finished.
                ptrFrameLayout.postDelayed(Runnable { ptrFrameLayout.refreshComplete() }, 2000)
            }
        })

        // banner
        val banner = viewBinding.banner
        // Ties the banner to this fragment's lifecycle, so it follows the fragment's start and
        // stop.
        banner.addBannerLifecycleObserver(this)
        val bannerAdapter: BannerAdapter<BannerResponse, *> = HomeBannerAdapter(bannerList)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }
        banner.setAdapter(bannerAdapter)
        banner.setIndicator(RectangleIndicator(activity))
        banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        banner.setIndicatorRadius(5)

        // RecyclerView
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = menuAdapter

        // The menu is filled from the cached user info right away; later changes arrive through
        // the event bus.
        updateMenu(AccountManager.getInstance().userInfo)

        viewBinding.homeDisplayView.censusApi("1", "1")

        loadBanners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
    }

    override fun onResume() {
        super.onResume()
        // The badge is re-read every time the fragment resumes, such as after returning from
        // another screen.
        refreshMessageCount()
    }

    override fun onTopBarBackClick() {
        // 这里不处理返回事件
    }

    override fun onTopBarRightClick() {
        // Opening the message center goes through checkFeatureEnabled with the version name and
        // this label as the feature key.
        ApiManager.checkFeatureEnabled(vision, "消息中心") {
            MessageCenterActivity.start(mContext)
        }
    }

    /**
     * 滚动变化
     */
    private fun onScrollChanged(background: Drawable, topBarTitle: TextView, scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Drawable alpha takes 0..255, so the background is capped at 255. Scrolling 100px gives
        // background 100 and title 100/255 ≈ 0.39. At 400px the background stays at 255.
        val alpha = Math.min(255, scrollY)
        background.alpha = alpha
        // The 1f factor makes the division floating point; integer division would keep the title
        // at 0 until scrollY reaches 255.
        topBarTitle.alpha = 1f * scrollY / 255
    }

    /**
     * 点击广告
     */
    private fun onBannerClick(bean: BannerResponse, position: Int) {
        bean.onClick(mContext)
    }

    /**
     * 加载广告
     */
    private fun loadBanners() {
        ApiManager.getMainService().getBannerList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<BannerResponse>>() {
                override fun onSuccess(responseData: List<BannerResponse>?) {
                    // bannerList is emptied first so a null response leaves no stale banners, and
                    // a repeat load does not duplicate entries.
                    bannerList.clear()
                    if (responseData != null) {
                        bannerList.addAll(responseData)
                    }
                    viewBinding.banner.adapter.setDatas(responseData)
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
                    // The base failure handling still runs before the failure is logged.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "获取广告信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })
    }

    /**
     * Delivered on the main thread because updateMenu changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<LoginUserInfo>) {
        // Only "user_info_change" is handled; other keys on this event type are ignored.
        when (event.key) {
            "user_info_change" -> updateMenu(event.value)
        }
    }

    /**
     * 更新数据
     */
    private fun updateMenu(data: LoginUserInfo?) {
        menuAdapter.setList(data?.homeMenuList)
    }

    private fun refreshMessageCount() {
        ApiManager.fetchMessageCount({ resp ->
            if (resp != null) {
                // Counts are summed, so 3 system plus 2 business messages shows "5". Zero hides
                // the badge, and a null response leaves it unchanged.
                val count = resp.sysMessageCount + resp.businessMessageCount
                if (count > 0) {
                    viewBinding.messageNum.visibility = View.VISIBLE
                    viewBinding.messageNum.text = count.toString()
                } else {
                    viewBinding.messageNum.visibility = View.GONE
                }
            }
        })
    }
}
