/*
 * Runs one level of a car picker, with the level set by BrandParams. Null params mean top-level
 * brands; otherwise params.type is "1", "2" or "3". Initial params come from the arguments bundle
 * in onAttach. initView builds the adapter, list loader and pager, and every value later posted to
 * brandParamsLiveData moves this same fragment to another level. Row taps are forwarded to
 * CarModelActivity, which either shows a further level or, at type "3", receives the final
 * selection.
 */
package app.carmodel

import app.api.ApiManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pager.BrandPager
import com.elsavel.ext.click
import com.elsavel.haoche.Constant
import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.databinding.FragmentCarModelBinding
import com.elsavel.haoche.ui.user.CarModelActivity
import com.gjiazhe.wavesidebar.WaveSideBar
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.util.LogUtils
import p6.PinyinGroup
import app.base.BaseViewBindingFragment
import app.media.toNonEmptyString

class CarModelFragment : BaseViewBindingFragment<FragmentCarModelBinding>(), WaveSideBar.OnSelectIndexItemListener {
    /**
     * Lazy, so the service is first fetched when initView touches the pager.
     */
    private val repository by lazy { BrandPager(ApiManager.getMainService()) }
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private var listLoader: ListRefresher? = null
    private lateinit var brandListAdapter: BrandListAdapter
    /**
     * Posting a value here is what switches the displayed level. The observer in initView resets
     * selection, sidebar, pager params and layout manager, then refreshes.
     */
    val brandParamsLiveData = MutableLiveData<BrandParams?>()
    private var brandParams: BrandParams? = null
    lateinit var manager: RecyclerView.LayoutManager

    companion object Factory {
        fun newInstance(params: BrandParams?): CarModelFragment {
            val args = Bundle()
            args.putParcelable("params", params)
            val fragment = CarModelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing key leaves brandParams null, which means top-level brand mode.
            brandParams = it.getParcelable("params")
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView uses this helper to build the list loader, so it must already be set when
        // initView runs.
        refreshViewHolder = RefreshLayoutHelper(rootView)
    }

    private fun updateSidebarVisibility() {
        // Hides both views and clears the search text first, then re-shows them per level. Types
        // "2" and "3" keep both hidden, and a keyword from an earlier level is not left in the
        // box.
        viewBinding.sideBar.visibility = View.GONE
        viewBinding.llSearch.visibility = View.GONE
        viewBinding.searchText.setText("")
        when {
            brandParams == null -> {
                viewBinding.sideBar.visibility = View.VISIBLE
                viewBinding.llSearch.visibility = View.VISIBLE
            }
            brandParams?.type == "1" -> {
                viewBinding.llSearch.visibility = View.VISIBLE
            }
            brandParams?.type == "2" -> {

            }
            brandParams?.type == "3" -> {

            }
        }
    }

    override fun onSelectIndexItem(index: String?) {
        LogUtils.logDebugWithTag(TAG, "onSelectIndexItem() called with: index = [$index]")
        // Inside the lambda, index still refers to the String parameter, because the new Int
        // shadows it only after this statement. indexOfFirst returns -1 when no entry matches.
        // manager is assigned only in the brandParamsLiveData observer, so that observer must have
        // run before this is called.
        val index = brandListAdapter.datas.indexOfFirst {
            it.pinYinFirstLetter.equals(index)
        }
        // Only the grid used at top level scrolls. Letter taps do nothing with the linear layout.
        if (index >= 0 && manager is GridLayoutManager) {
            (manager as GridLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    override fun initView() {
        super.initView()
        // The pager is told it is in top-level brand mode exactly when there are no params.
        repository.useCarBrand = brandParams == null
        brandListAdapter = BrandListAdapter(mContext, brandParams).apply {
            // Each pick opens the next level: brand -> series -> year -> model
            onBrandSelected = { brand ->
                if (brandParams == null) {
                    // Picking a brand named "A" builds type "1" params carrying "A" and its image,
                    // opens the next fragment, and sets tab 0's title to "A".
                    val params = BrandParams(brand.modelName, brand.modelImg, type = "1")
                    val title = Constant.carModelList[1]
                    (activity as? CarModelActivity)?.showFragment(params, title)
                    (activity as? CarModelActivity)?.setTabTitle(0, brand.modelName)
                }else {
                    if (brandParams?.type == "1") {
                        val params = BrandParams(brandParams?.brand, brandParams?.brandicon,
                            brand.series, type = "2")
                        val title = Constant.carModelList[2]
                        (activity as? CarModelActivity)?.showFragment(params, title)
                        (activity as? CarModelActivity)?.setTabTitle(1, "${params.brand}${brand.series}")
                    }else if (brandParams?.type == "2") {
                        val params = BrandParams(brandParams?.brand, brandParams?.brandicon, brandParams?.series,
                            type = "3", year = brand.year)
                        val title = Constant.carModelList[3]
                        (activity as? CarModelActivity)?.showFragment(params, title)
                        (activity as? CarModelActivity)?.setTabTitle(2, "${brand.year}款")
                    }else if (brandParams?.type == "3") {
                        // At type "3" no new fragment opens. The whole chain of brand, icon,
                        // series and year, plus this row's salesName and levelId, is passed to the
                        // activity as the final selection.
                        val params = BrandParams(brandParams?.brand, brandParams?.brandicon, brandParams?.series,
                            brand.salesName, brand.levelId, "3", brandParams?.year)

                        (activity as? CarModelActivity)?.setTabTitle(3, brand.salesName)
                        (activity as? CarModelActivity)?.setSelectedParams(params)
                    }
                }
            }
        }
        listLoader = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(brandListAdapter)
            .setRefreshLayout(viewBinding.layoutRv.refreshLayout)
            .build()
        // A default BrandParams stands in for null, so the pager always receives a non-null
        // object, and useCarBrand tells it which mode to use.
        repository.setParams(brandParams ?: BrandParams())
        listLoader?.setDataSource(repository)
        listLoader?.refresh()
        viewBinding.sideBar.setOnSelectIndexItemListener(this)
        viewBinding.tvSearchBtn.click {
            val key = viewBinding.searchText.text.toNonEmptyString()
            // At type "1" the keyword goes onto brandParams.keywords. At every other level,
            // including top level, it goes to repository.carBrandParams.modelName. Either way the
            // list is then refreshed.
            if (brandParams?.type == "1") {
                brandParams?.keywords = key
            }else {
                repository.carBrandParams.modelName = key
            }
            listLoader?.refresh()
        }

        brandParamsLiveData.observe(this) {
            brandParams = it
            brandListAdapter.params = it
            // Cleared so a highlight from the previous level does not carry over into the new
            // list.
            brandListAdapter.selectedBrand = null
            updateSidebarVisibility()
            repository.useCarBrand = brandParams == null
            repository.setParams(brandParams ?: BrandParams())
            listLoader?.refresh()

            if (repository.useCarBrand) {
                val gridLayoutManager = GridLayoutManager(mContext, 4)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // In the 4-column grid, a PinyinGroup header returns 4 and fills a whole row,
                    // while each Brand returns 1. Brands therefore sit four per row under their
                    // letter.
                    override fun getSpanSize(position: Int): Int {
                        val data = brandListAdapter.datas[position]
                        return when (data) {
                            is PinyinGroup -> 4
                            is Brand -> 1
                            else -> 4
                        }
                    }
                }
                manager = gridLayoutManager
            }else {
                manager = LinearLayoutManager(mContext)
            }
            // The layout manager is attached only here, so the list has no manager from this
            // fragment until a value is posted.
            viewBinding.layoutRv.recyclerView.layoutManager = manager
            viewBinding.layoutRv.recyclerView.adapter = brandListAdapter
        }
    }
}
