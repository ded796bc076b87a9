/*
 * Pairs a list adapter with a public page index that starts at 1.
 */
package app.loadmore

import app.adapter.ListAdapter

open class LoadMoreHelper(@JvmField val baseQuickAdapter: ListAdapter<*, *>) {
    @JvmField
    var pageIndex = 1

    fun setPageIndex(i: Int) {
        // no-op
    }
}
