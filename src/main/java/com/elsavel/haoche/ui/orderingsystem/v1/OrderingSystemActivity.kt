/*
 * Builds a parts-ordering screen with a row of shortcut tiles, a banner carousel, a category list
 * on the left and a paged goods list on the right, all fed by one CommodityViewModel. initView
 * wires the views and click handlers. afterViewInit then starts the category, cart-count and
 * banner loads and observes their LiveData, pushing each result into a view or adapter. Choosing a
 * category asks the view model to select it, and the goods-page observer then either refills or
 * appends to the right list. A car model returned from another screen sets the search keyword and
 * reloads goods, and an event-bus message refreshes the cart badge.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.coupon.CommodityViewModel
import app.coupon.GoodsAdapter
import app.media.loadImage
import carousel.HomeBannerAdapter
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.bean.onClick
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.databinding.ActivityOrderingSystemBinding
import com.elsavel.haoche.databinding.DhItemFunctionViewBinding
import com.elsavel.haoche.ui.orderingsystem.model.FunctionModel
import com.elsavel.haoche.ui.orderingsystem.model.ILeftModel
import com.elsavel.haoche.ui.orderingsystem.v1.packageorder.PackageOrderListActivity
import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import com.elsavel.haoche.ui.user.CarModelActivity
import com.elsavel.model.entity.Event
import com.elsavel.widget.LeftLineTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderingSystemActivity : BaseViewBindingActivity<ActivityOrderingSystemBinding>() {

    /**
     * Created lazily on first access, so the lookup happens after the activity exists; every
     * loader and observer below shares this one instance.
     */
    private val viewModel: CommodityViewModel by lazy {
        getViewModel(CommodityViewModel::class.java)
    }

    override fun usesEventBus() = true

    /**
     * 品牌车型id
     */
    var levelId: String? = null

    /**
     * Starts with an empty list, which the categories observer replaces when data arrives.
     */
    private val leftAdapter: LeftMenuAdapter by lazy {
        LeftMenuAdapter().apply {
            setList(arrayListOf())
        }
    }

    private val rightAdapter: GoodsAdapter by lazy {
        GoodsAdapter().apply { setList(arrayListOf()) }
    }

    /**
     * Fixed shortcut tiles; each name is both the label and the view tag that the click handler
     * reads back as a search keyword.
     */
    private val functions = arrayListOf(
        FunctionModel("机油", R.mipmap.ic_ydts_jy),
        FunctionModel("雨刮片", R.mipmap.ic_ydts_ygp),
        FunctionModel("滤清器", R.mipmap.ic_ydts_qlq),
        FunctionModel("火花塞", R.mipmap.ic_ydts_hhs),
        FunctionModel("刹车片", R.mipmap.ic_ydts_szp),
        FunctionModel("套餐", R.mipmap.launch_ic_taocan)
    )

    /**
     * Handed to HomeBannerAdapter at construction and refilled in place by the banner observer, so
     * this list object is kept rather than replaced.
     */
    private val banners = ArrayList<BannerResponse>()

    override fun initView() {
        super.initView()
        // The clear button stays hidden until a car model has been chosen in onActivityResult.
        viewBinding.ivClear.visibility = View.GONE

        viewBinding.reElection.clickWithTrigger {
            CarModelActivity.start(this@OrderingSystemActivity)
        }

        // 功能动态创建
        viewBinding.llFunction.run {
            // Removing existing children first keeps the tiles from doubling if this setup runs
            // again on the same layout.
            removeAllViews()
            functions.forEach {
                val funBinding = DhItemFunctionViewBinding.inflate(layoutInflater, viewBinding.llFunction, false)
                funBinding.image.loadImage(it.imageUrl)
                funBinding.tvName.text = it.name
                funBinding.root.tag = it.name
                // The keyword comes from the clicked view's tag. The package tile opens its own
                // list, and any other tile opens a search using its own name.
                funBinding.root.clickWithTrigger { view ->
                    val keyword = view.tag as String
                    if (keyword == "套餐") {
                        PackageOrderListActivity.start(mContext)
                    } else {
                        SearchGoodsActivity.start(mContext, keyword)
                    }
                }
                addView(funBinding.root)
            }
        }

        // 二级分类样式
        viewBinding.leftList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.leftList.adapter = leftAdapter
        // Tapping the row that is already selected does nothing, so the view model is asked to
        // select a category only when the row changes; the setter repaints both the old and new
        // rows.
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            if (leftAdapter.selectedPosition != position) {
                leftAdapter.selectedPosition = position
                val model = leftAdapter.getItem(position)
                viewModel.selectCategory(model)
            }
        }

        // 商品分页加载
        viewBinding.rightList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rightList.adapter = rightAdapter
        // Each load-more request asks for the next page of the current category; the page observer
        // later closes it with loadMoreComplete or loadMoreEnd.
        rightAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPageByCategory()
        }
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            val model = rightAdapter.getItem(position)
            // Opens the detail screen, passing the tapped item's commodityId converted to a
            // string.
            ProductDetailsActivity.start(mContext, model.commodityId.toString())
        }

        // 轮播图动态创建
        viewBinding.banner.run {
            // Ties banner playback to this activity's lifecycle.
            addBannerLifecycleObserver(this@OrderingSystemActivity)
            setAdapter(HomeBannerAdapter(banners).apply {
                setOnBannerListener { data, _ ->
                    data.onClick(mContext)
                }
            })
            setIndicator(RectangleIndicator(this@OrderingSystemActivity))
            setIndicatorSpace(BannerUtils.dp2px(4f))
            setIndicatorRadius(5)
        }

        viewBinding.lSearch.clickWithTrigger {
            AccessorySearchActivity.start(context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 998 is handled; every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 998) {
            val brandParams: BrandParams? = data?.getParcelableExtra("BrandParams")
            levelId = brandParams?.levelId
            viewBinding.imageBrand.loadImage(brandParams?.brandicon)
            viewBinding.tvCarModel.text = brandParams?.showName()
            viewBinding.ivClear.visibility = View.VISIBLE

            // The level id, not typed text, becomes the search keyword; a missing id falls back to
            // an empty string before the goods are reloaded.
            viewModel.setSearchKeyword(brandParams?.levelId ?: "")
            viewModel.reloadCommodities()
            // Clearing restores the placeholder label, hides the button again, and reloads the
            // goods with an empty keyword.
            viewBinding.ivClear.clickWithTrigger {
                viewBinding.imageBrand.loadImage("")
                viewBinding.tvCarModel.text = "未选择车型"
                viewBinding.ivClear.visibility = View.GONE
                viewModel.setSearchKeyword("")
                viewModel.reloadCommodities()
            }
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        // The load starts before the observers attach; LiveData delivers its latest value to an
        // observer added later, so an early result still reaches the list.
        viewModel.loadCategories()
        viewModel.getErrorMessage().observe(this) {
            showLongToast(it)
        }
        viewModel.getCategories().observe(this) {
            leftAdapter.setList(it)
        }
        // A refresh page (first page or reload) replaces the list, while later pages are appended.
        // hasMore then decides whether the footer waits for another page or shows its end state.
        viewModel.getCommodityPage().observe(this) {
            if (it.isRefresh) {
                rightAdapter.setList(it.data)
            } else {
                rightAdapter.addData(it.data)
            }
            if (it.hasMore) {
                rightAdapter.loadMoreModule.loadMoreComplete()
            } else {
                rightAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        viewModel.showPrompt()
        viewModel.getMessageText().observe(this) { count: String? ->
            if (!TextUtils.isEmpty(count) && count!!.toInt() != 0) {
                viewBinding.msgview.text = count
                viewBinding.msgview.visibility = View.VISIBLE
            } else {
                viewBinding.msgview.visibility = View.GONE
            }
        }
        viewModel.loadBanners()

        viewModel.getBanners().observe(this) {
            // The shared list is cleared and refilled. An empty or null result leaves the default
            // image as the banner background; a non-empty result goes to the adapter and the
            // background is removed.
            banners.clear()
            if (it != null) {
                banners.addAll(it)
            }
            if (banners.isEmpty()) {
                viewBinding.banner.setBackgroundResource(R.drawable.default_banner_img)
            } else {
                viewBinding.banner.adapter.setDatas(banners)
                viewBinding.banner.setBackgroundResource(0)
            }
        }
    }

    /**
     * Runs on the main thread; only the cart-count key refreshes the badge, and all other keys are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if (event.key == "UPDATE_SHOPPING_CARTNUM") {
            viewModel.showPrompt()
        }
    }

    override fun onTopBarRightClick() {
        super.onTopBarRightClick()
        // The top bar's right button opens the shopping cart list.
        ShoppingCartListActivity.start(mContext)
    }

    /**
     * Highlights one row. The selected row gets a white background and a primary-coloured line,
     * while every other row uses the secondary colour for both.
     */
    class LeftMenuAdapter : BaseQuickAdapter<ILeftModel, BaseViewHolder>(R.layout.item_left_list) {
        /**
         * Starts at 0, so the first row is highlighted before any tap. The setter notifies only
         * the old and new positions, so just those two rows rebind.
         */
        var selectedPosition = 0
            set(value) {
                val oldIndex = field
                field = value
                notifyItemChanged(oldIndex)
                notifyItemChanged(value)
            }

        override fun convert(holder: BaseViewHolder, item: ILeftModel) {
            holder.getView<LeftLineTextView>(R.id.tv_left_text).apply {
                text = item.title
                // Colours are chosen at bind time by comparing the holder's absolute position with
                // selectedPosition; the setter's notifyItemChanged calls trigger that rebind.
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@LeftMenuAdapter.context,
                        if (selectedPosition == holder.absoluteAdapterPosition) R.color.white else R.color.textSecondary
                    )
                )
                setColor(
                    ContextCompat.getColor(
                        this@LeftMenuAdapter.context,
                        if (selectedPosition == holder.absoluteAdapterPosition) R.color.colorPrimary else R.color.textSecondary
                    )
                )
            }
        }
    }

    companion object {
    }
}
