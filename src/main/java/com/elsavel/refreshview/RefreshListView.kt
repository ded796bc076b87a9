/*
 * Wraps a RecyclerView and an empty view in a FrameLayout and connects them to a pull-to-refresh
 * and load-more controller. Callers add any decorations, then call build with an item adapter and
 * a paged repository. build attaches a vertical layout, wraps the adapter in a HeaderAdapter, and
 * passes the repository to the resulting ListRefresher, to which refreshWithLoading forwards.
 */
package com.elsavel.refreshview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RefreshListBinding
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper

/**
 *用途： 添加了下拉刷新，上拉加载功能，和区分列表空布局的通用listview
 */
@Keep
class RefreshListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created in the property initializer, so binding.list and binding.emptyView exist before any
     * method here runs.
     */
    private val binding: RefreshListBinding = RefreshListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until build runs, so refreshWithLoading does nothing before then; each build call
     * replaces it.
     */
    private var delegate: ListRefresher? = null
    private lateinit var refreshViewHolder: RefreshLayoutHelper

    private lateinit var headerAdapter: HeaderAdapter<Any>

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        binding.list.addItemDecoration(decor)
    }

    fun <T, P: PageParamsBase> build(
        listAdapter: BaseRecyclerAdapter<T>,
        dataSource: BaseListRepository<ResultListBase<T>, P>
    ) {
        refreshViewHolder = RefreshLayoutHelper(this)
        headerAdapter = HeaderAdapter(listAdapter, context)
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        // Turns on both refresh and load-more and hands over the HeaderAdapter and empty view; the
        // data source is set only after build returns the refresher.
        delegate = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setEmptyView(binding.emptyView)
            .build()
        delegate?.setDataSource(dataSource)
    }

    /**
     * 刷新列表
     * **/
    fun refreshWithLoading() {
        delegate?.refreshWithLoading()
    }

    fun setBgColor(@ColorInt color: Int){
        setBackgroundColor(color)
    }
}
