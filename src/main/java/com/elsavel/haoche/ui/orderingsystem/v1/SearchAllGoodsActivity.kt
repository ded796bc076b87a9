/*
 * Searches goods by keyword and lists them sorted by sales or price, with paged loading through
 * CommodityViewModel. The keyword from the launching Intent fills the input box. The search
 * button, the sort tabs and the initial setup each set the sort key or the sort order on the view
 * model and then call reloadFirstPage. afterViewInit observes the page results: a refresh replaces
 * the adapter list, any other result is appended. Load-more requests from the adapter ask for the
 * next page, and a result without more data ends load-more.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.coupon.CommodityViewModel
import app.coupon.GoodsAdapter
import app.util.LogUtils
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivitySearchAllGoodsBinding

class SearchAllGoodsActivity :
    BaseViewBindingActivity<ActivitySearchAllGoodsBinding>() {

    companion object {
        /**
         * The tag is stored as the "keyWord" extra, which the lazy keyWord property reads.
         */
        fun start(context: Context, tag: String) {
            val intent = Intent(context, SearchAllGoodsActivity::class.java)
            intent.putExtra("keyWord", tag)
            context.startActivity(intent)
        }
    }

    private val viewModel by lazy { getViewModel(CommodityViewModel::class.java) }
    /**
     * Starts with an empty list, so the adapter has data before the first page arrives.
     */
    private val adapter by lazy {
        GoodsAdapter().apply {
            setList(arrayListOf())
        }
    }

    // "1": by sales; "2" / "3": by price, toggled on each price click
    private var sortType: String = "1"


    override fun initView() {
        super.initView()
        // A missing extra becomes an empty string, which skips the automatic search below.
        searchName = keyWord ?: ""
        viewBinding.etInput.setText(searchName)
        viewBinding.tvSearchBtn.clickWithTrigger {
            // Takes the current input text, even when it is empty, as the new sort key.
            searchName = viewBinding.etInput.text.toString()
            viewModel.setSortKey(searchName)
            LogUtils.logInfoWithTag("new searchName====>>>>", viewModel.getSortKey())
            viewModel.reloadFirstPage()
        }

        if (searchName.isNotEmpty()) {
            // Runs the same handler as a tap, so an Intent keyword is searched right away.
            viewBinding.tvSearchBtn.performClick()
        }

        viewBinding.llSales.clickWithTrigger {
            onSortClick(it)
        }

        viewBinding.llPrice.clickWithTrigger {
            onSortClick(it)
        }

        // Selects sales sort by default and sets sortType to "1" before the list is wired up.
        viewBinding.llSales.performClick()

        viewBinding.rightList.run {
            layoutManager = LinearLayoutManager(this@SearchAllGoodsActivity.mContext)
            adapter = this@SearchAllGoodsActivity.adapter
        }
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                // Each load-more callback asks the view model for the next page, and the observer
                // appends it.
                viewModel.loadNextCommodityPage()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            ProductDetailsActivity.start(mContext, item.commodityId.toString())
        }
    }

    val keyWord by lazy { intent.getStringExtra("keyWord") }

    var searchName: String = ""

    private var selectedView: View? = null
    /**
     * Marks only the tapped tab as selected, then picks sortType. Example: from sales ("1"), a
     * price tap gives "2" with the up arrow. Another price tap gives "3" with the down arrow, and
     * a third gives "2" again. Tapping sales resets it to "1", so the next price tap starts at
     * "2".
     */
    private fun onSortClick(currentSelectedView: View) {
        viewBinding.run {
            llSales.isSelected = currentSelectedView == llSales
            llPrice.isSelected = currentSelectedView == llPrice
        }
        // The arrow is reset first so that choosing sales leaves it neutral; the price branches
        // then set their own arrow.
        viewBinding.ivPrice.setImageResource(R.mipmap.search_price_normal)

        when (currentSelectedView) {
            viewBinding.llSales -> {
                sortType = "1"
            }
            viewBinding.llPrice -> {
                when (sortType) {
                    "1" -> {
                        sortType = "2"
                        viewBinding.ivPrice.setImageResource(R.mipmap.search_price_top)
                    }
                    "3" -> {
                        sortType = "2"
                        viewBinding.ivPrice.setImageResource(R.mipmap.search_price_top)
                    }
                    else -> {
                        sortType = "3"
                        viewBinding.ivPrice.setImageResource(R.mipmap.search_price_down)
                    }
                }
            }
        }
        selectedView = currentSelectedView

        viewModel.setSortOrder(sortType)
        // Every sort change restarts from the first page.
        viewModel.reloadFirstPage()
    }

    override fun afterViewInit() {
        super.afterViewInit()

        // Reapplies the current keyword and loads page one before the observer is registered.
        viewModel.setSortKey(searchName)
        viewModel.reloadFirstPage()
        viewModel.getCommodityPage().observe(this) {
            // Refresh results replace the whole list; any other result is a further page and is
            // appended.
            if (it.isRefresh) {
                adapter.setList(it.data)
            } else {
                adapter.addData(it.data)
            }
            // When hasMore is false, loadMoreEnd marks the list as finished instead of only
            // completing this load.
            if (it.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
