/*
 * Shows an attached dropdown of part names fetched page by page from getPartDictList, filtered by
 * the text in string. Setting string resets to page 1 and reloads. Scrolling to the end triggers
 * the adapter's load-more listener, which advances pageNum and calls loadPage. Each request
 * remembers its page and term, so late responses can be checked against the current state. A
 * failed later page rolls pageNum back, and item clicks reach the caller through
 * setOnSelectListener.
 */
package com.elsavel.haoche.widget.popup

import app.adapter.ListAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.PopwindowAutoPartNameBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import app.util.LogUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class AutoPartNamePopup(context: Context) : AttachPopupView(context) {

    private val autoPartNameAdapter by lazy { AutoPartNameAdapter(context) }

    private val TAG = "AutoPartNamePopup"

    /**
     * Page to request next, starting at 1; only the load-more listener advances it, and a new
     * search term resets it.
     */
    private var pageNum: Int = 1

    /**
     * Search term sent as name; any assignment, even of the same value, restarts from page 1 and
     * sends a request at once.
     */
    var string: String? = null
        set(value) {
            field = value
            pageNum = 1
            loadPage()
        }

    fun loadPage() {
        // Page size is fixed at 20, matching the full-page check below; a null term is sent as an
        // empty name.
        val request: HashMap<String, String> = HashMap()
        request["pageNum"] = "$pageNum"
        request["pageSize"] = "20"
        request["name"] = string ?: ""
        // The page and term of this request are compared later with the live fields. For example,
        // if the term changes while page 3 loads, pageNum becomes 1 and the page-3 result is
        // ignored.
        val requestPage = pageNum
        val requestTerm = string
        ApiManager.getMainService().getPartDictList(request)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<ReplacementResponse>>() {
                override fun onSuccess(response: List<ReplacementResponse>?) {
                    super.onSuccess(response)
                    // A response for a page or term that is no longer current is dropped.
                    if (requestPage != pageNum || requestTerm != string) return
                    response?.also {
                        // Page 1 replaces the list; later pages append and close the pending
                        // load-more state. A null response changes nothing.
                        if (requestPage == 1) {
                            autoPartNameAdapter.setList(it)
                        } else {
                            autoPartNameAdapter.addData(it)
                            autoPartNameAdapter.loadMoreModule.loadMoreComplete()
                            // less than a full page means there is nothing more to load
                            if (it.size < 20) {
                                autoPartNameAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                    }
                }

                override fun onFail(code: Int, errorMsg: String?, data: ResultBase<*>?) {
                    super.onFail(code, errorMsg, data)
                    LogUtils.logDebugWithTag(TAG, errorMsg)
                    // Only a current failure of page 2 or later is rolled back. If page 3 fails,
                    // pageNum returns to 2, so the next load-more asks for 3 again; a failed page
                    // 1 is only logged.
                    if (requestPage > 1 && requestPage == pageNum && requestTerm == string) {
                        pageNum = requestPage - 1
                        autoPartNameAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_auto_part_name
    }


    override fun onCreate() {
        super.onCreate()
        with(PopwindowAutoPartNameBinding.bind(findViewById(R.id.centreTechnicalParams))) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = autoPartNameAdapter
        }
        loadPage()
    }

    inner class AutoPartNameAdapter(context: Context) :
        ListAdapter<ReplacementResponse, BaseViewHolder>(R.layout.item_list_part_name),
            LoadMoreModule {

        init {
            loadMoreModule.setOnLoadMoreListener {
                // Advancing before loadPage makes the request carry the new page number, which
                // onFail undoes on failure.
                pageNum++
                loadPage()
            }
        }

        override fun convert(holder: BaseViewHolder, item: ReplacementResponse) {
            holder.setText(R.id.tv_name, item.displayTitle())
        }
    }

    fun setOnSelectListener(block:(ReplacementResponse)->Unit) {
        autoPartNameAdapter.setOnItemClickListener { adapter, view, position ->
            block.invoke(autoPartNameAdapter.getItem(position))
        }
    }
}
