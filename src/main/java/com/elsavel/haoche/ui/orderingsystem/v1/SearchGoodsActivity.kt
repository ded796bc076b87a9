/*
 * Lets the user search commodity parts by selected car model, VIN or manufacturer number, sort the
 * results, open product details and add items to the cart. A single CommodityParam is shared
 * state: the tab, sort, search, model-result and clear handlers each rewrite its fields and then
 * call viewModel.loadCommodityParts with it. Results come back through the getPartsData LiveData
 * as a keyed map, which is flattened into header and product rows for ProductAdapter. A cart-count
 * event and the getMessageText LiveData keep a message view beside the results up to date.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.coupon.CommodityViewModel
import app.media.loadImageWithPlaceholder
import app.util.LogUtils
import com.elsavel.ext.getTrimmedText
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.databinding.ActivitySearchGoodsBinding
import com.elsavel.haoche.ui.orderingsystem.model.CommodityParam
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.GoodsModel
import com.elsavel.haoche.ui.orderingsystem.model.Header
import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.haoche.ui.user.CarModelActivity
import com.elsavel.model.entity.Event
import app.adapter.MultiItemAdapter
import app.recycler.HeaderItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchGoodsActivity : BaseViewBindingActivity<ActivitySearchGoodsBinding>() {

    companion object {

        /**
         * The tag is passed as the "categoryType" extra, which initView copies into the shared
         * query.
         */
        fun start(context: Context, tag: String) {

            val intent = Intent(context, SearchGoodsActivity::class.java)

            intent.putExtra("categoryType", tag)

            context.startActivity(intent)
        }
    }

    /**
     * This is null when the activity is started without the "categoryType" extra, and that null is
     * copied into the query unchanged.
     */
    private val categoryType by lazy {
        intent.getStringExtra("categoryType")
    }

    /**
     * The adapter starts with an empty list so that it has valid data before the first load result
     * arrives.
     */
    private val adapter by lazy { ProductAdapter().apply { setList(ArrayList()) } }

    private val viewModel by lazy {
        getViewModel(CommodityViewModel::class.java)
    }

    private val commodityParam = CommodityParam()

    /**
     * This holds the level id of the chosen car model until it is cleared. It is copied into the
     * query only by a brand-tab search or by the model-result handler.
     */
    private var levelId: String? = null

    override fun initView() {
        super.initView()

        commodityParam.categoryType = categoryType

        viewBinding.ivClear.isVisible = false

        // Tab 0 shows the brand row. Tab 1 shows the text search with the scan button. Tab 2 shows
        // the text search without it. The field is emptied on every switch so that text typed for
        // one mode is not sent as the other.
        viewBinding.tabbutton.setItemClick { v, position ->
            viewBinding.llVINSearch.isVisible = position == 1 || position == 2
            viewBinding.llBrand.isVisible = position == 0
            viewBinding.ivScan.isVisible = position == 1
            viewBinding.searchText.hint = when (position) {
                1 -> "请输入VIN码搜索"
                2 -> "请输入厂家编号搜索"
                else -> ""
            }
            viewBinding.searchText.setText("")
            commodityParam.position = position
        }

        viewBinding.ivScan.clickWithTrigger {
            ScanVINCodeResultActivity.start(this)
        }

        viewBinding.tvSearchBtn.clickWithTrigger {
            viewBinding.emptyview.showLoading()
            // In each branch, exactly one of levelId, vin and productNo is set and the other two
            // are nulled, so one query never mixes search modes.
            when (commodityParam.position) {
                0 -> {
                    commodityParam.levelId = levelId
                    commodityParam.vin = null
                    commodityParam.productNo = null
                    viewModel.loadCommodityParts(commodityParam)
                }
                1 -> {
                    commodityParam.levelId = null
                    commodityParam.vin = viewBinding.searchText.getTrimmedText()
                    commodityParam.productNo = null
                    viewModel.loadCommodityParts(commodityParam)
                }
                else -> {
                    commodityParam.levelId = null
                    commodityParam.vin = null
                    commodityParam.productNo = viewBinding.searchText.getTrimmedText()
                    viewModel.loadCommodityParts(commodityParam)
                }
            }
        }

        viewBinding.llComplex.clickWithTrigger { onSortClick(it) }

        viewBinding.llSales.clickWithTrigger { onSortClick(it) }

        viewBinding.llPrice.clickWithTrigger { onSortClick(it) }

        // The simulated click runs onSortClick with the default view selected. That clears both
        // sort fields and starts a load with no sort.
        viewBinding.llComplex.performClick()

        viewBinding.reElection.clickWithTrigger {
            CarModelActivity.start(this)
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerView.adapter = adapter
        adapter.run {
            // Only GoodsModel rows open details, so clicks on header rows do nothing.
            setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                if (item is GoodsModel) {
                    ProductDetailsActivity.start(mContext, "${item.commodityId}")
                }
            }
            // The only child view registered by the adapter is the checkBox, so this adds the row
            // to the cart with a quantity of 1.
            setOnItemChildClickListener { _, _, position ->
                val item = adapter.getItem(position)
                if (item is CommodityResp) {
                    item.commodityNumber = 1
                    addSubscription(viewModel.addToCart(this@SearchGoodsActivity, item as GoodsModel))
                }
            }
        }
    }

    /**
     * This remembers the previously pressed sort view, so a repeat press toggles the direction and
     * a press on a different view resets it.
     */
    private var lastSortView: View? = null
    /**
     * Example: pressing sales sets ascOrDesc to 1 with the up icon, pressing it again sets 2 with
     * the down icon, and pressing it a third time sets 1 again. Pressing price then starts at 1,
     * because lastSortView differs. priceOrSales is 2 for sales and 1 for price, and both fields
     * are null for the default order.
     */
    private fun onSortClick(view: View) {
        viewBinding.llComplex.isSelected = view == viewBinding.llComplex
        viewBinding.llSales.isSelected = view == viewBinding.llSales
        viewBinding.llPrice.isSelected = view == viewBinding.llPrice

        // Both icons are reset first, so only the active sort view keeps a direction arrow.
        viewBinding.ivSales.setImageResource(R.drawable.ic_sort_default)
        viewBinding.ivPrice.setImageResource(R.drawable.ic_sort_default)

        if (view == viewBinding.llComplex) {
            commodityParam.ascOrDesc = null
            commodityParam.priceOrSales = null
        } else if (view == viewBinding.llSales) {
            if (lastSortView != viewBinding.llSales) {
                commodityParam.ascOrDesc = 1
                viewBinding.ivSales.setImageResource(R.drawable.ic_sort_up)
            } else {
                if (commodityParam.ascOrDesc != 1) {
                    commodityParam.ascOrDesc = 1
                    viewBinding.ivSales.setImageResource(R.drawable.ic_sort_up)
                } else {
                    commodityParam.ascOrDesc = 2
                    viewBinding.ivSales.setImageResource(R.drawable.ic_sort_down)
                }
            }
            commodityParam.priceOrSales = 2
        } else if (view == viewBinding.llPrice) {
            if (lastSortView != viewBinding.llPrice) {
                commodityParam.ascOrDesc = 1
                viewBinding.ivPrice.setImageResource(R.drawable.ic_sort_up)
            } else {
                if (commodityParam.ascOrDesc != 1) {
                    commodityParam.ascOrDesc = 1
                    viewBinding.ivPrice.setImageResource(R.drawable.ic_sort_up)
                } else {
                    commodityParam.ascOrDesc = 2
                    viewBinding.ivPrice.setImageResource(R.drawable.ic_sort_down)
                }
            }
            commodityParam.priceOrSales = 1
        }
        lastSortView = view

        viewModel.loadCommodityParts(commodityParam)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Each request code is matched separately.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 998) {
                // The result carries a BrandParams extra. Every use of it is null-safe, so a
                // missing extra leaves levelId null and the label set from a null name.
                val param = data?.getParcelableExtra<BrandParams>("BrandParams")
                levelId = param?.levelId
                viewBinding.imageBrand.loadImageWithPlaceholder(param?.brandicon)
                viewBinding.tvCarModel.text = param?.showName()
                viewBinding.ivClear.isVisible = true
                commodityParam.levelId = param?.levelId
                commodityParam.vin = null
                commodityParam.productNo = null
                viewModel.loadCommodityParts(commodityParam)
                // The clear handler is attached only once a model has been picked. It is hidden
                // again on use, which matches ivClear starting hidden in initView.
                viewBinding.ivClear.clickWithTrigger {
                    viewBinding.imageBrand.loadImageWithPlaceholder("")
                    viewBinding.tvCarModel.text = "未选择车型"
                    viewBinding.ivClear.isVisible = false
                    // This resets both the levelId field and commodityParam.levelId.
                    levelId = null
                    commodityParam.levelId = null
                    viewModel.loadCommodityParts(commodityParam)
                }
            }
            if (requestCode == 1101) {
                LogUtils.logVerboseWithTag(TAG, "data = $data")
                // The "number" extra fills the search field, and the cursor is moved to the end of
                // that text. A null result skips the cursor move.
                val result = data?.getStringExtra("number")
                viewBinding.searchText.setText(result)
                result?.run {
                    viewBinding.searchText.setSelection(length)
                }
            }
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()

        // Example: the map {A=[g1, g2], B=[g3]} becomes [Header A, g1, g2, Header B, g3]. A key
        // with a null list adds only its header. An empty map clears the list.
        viewModel.getPartsData().observe(this) {
            if (it.keys.isEmpty()) {
                adapter.setList(ArrayList())
            } else {
                val list = arrayListOf<HeaderItem>()
                for (key in it.keys) {
                    list.add(Header(true, "$key"))
                    list.addAll(it[key] ?: emptyList())
                }
                adapter.setList(list)
            }

            // The loading state is hidden for every emitted result, including an empty one, so a
            // search always ends its spinner when data arrives.
            viewBinding.emptyview.hideLoading()
        }

        viewModel.getMessageText().observe(this) {
            if (!TextUtils.isEmpty(it)) {
                // Text that parses to 0 hides the view, and any other value is shown as-is. For
                // example, "3" is displayed, while "0", null or an empty string hides it.
                if (it?.toInt() != 0) {
                    viewBinding.msgview.text = it
                    viewBinding.msgview.isVisible = true
                } else {
                    viewBinding.msgview.isVisible = false
                }
            } else {
                viewBinding.msgview.isVisible = false
            }
        }

        // This requests the first message-text value, and updateUserInfo requests it again after
        // cart changes.
        viewModel.showPrompt()

        viewModel.loadCommodityParts(commodityParam)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if ("UPDATE_SHOPPING_CARTNUM" == event.key) {
            viewModel.showPrompt()
        }
    }

    override fun onTopBarRightClick() {
        super.onTopBarRightClick()
        ShoppingCartListActivity.start(mContext)
    }

    /**
     * The first layout is for product rows and the second for header rows. MultiItemAdapter routes
     * each HeaderItem to convertHeader or convert.
     */
    class ProductAdapter
        : MultiItemAdapter<HeaderItem, BaseViewHolder>(R.layout.item_mall_product_item, R.layout.layout_header_title, ArrayList()) {

        init {
            // Registering the checkBox is what makes the activity's child-click listener fire for
            // it.
            addChildClickViewIds(R.id.checkBox)
        }

        override fun convertHeader(helper: BaseViewHolder, item: HeaderItem) {
            helper.setText(R.id.tvHeader, (item as Header).title)
            // This strips any compound drawables and sets a white background, so the header shows
            // only its title text.
            helper.getView<TextView>(R.id.tvHeader).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            helper.getView<TextView>(R.id.tvHeader).setBackgroundResource(R.color.white)
        }

        override fun convert(helper: BaseViewHolder, item: HeaderItem) {
            // Non-header rows are assumed to be CommodityResp. Any other HeaderItem would fail
            // this cast.
            val goods = item as CommodityResp

            helper.getView<ImageView>(R.id.img_product)
                .loadImageWithPlaceholder(goods.commodityImg)

            helper.setText(R.id.title, goods.commodityName)
            // The price is shown with a yen sign prefix, using storePrice as it is.
            helper.setText(R.id.tvPrice, "¥${goods.storePrice}")
            helper.setText(R.id.tvSerial, goods.productNo)
        }
    }
}
