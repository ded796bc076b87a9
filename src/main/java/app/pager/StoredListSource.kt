/*
 * Supplies stored entries to the list loader using default paging parameters with a very large
 * page size.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.response.StoredResponse
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class StoredListSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<StoredResponse>, PageParamsBase>() {
    init {
        // The local params shadows the inherited property, so it must be copied into this.params
        // or the change would be lost.
        val params = PageParamsBase()
        // With 10000 per page, a single request asks for up to 10000 entries.
        params.pageSize = 10000
        this.params = params
    }
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<StoredResponse>>
    ): Observable<ResultListBase<StoredResponse>> {
        return apiService.getStoredPage(params)
    }
}
