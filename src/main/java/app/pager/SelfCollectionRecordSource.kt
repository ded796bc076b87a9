/*
 * Supplies self-procurement records to the list loader, turning the default paging parameters into
 * a string map for the request.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.response.SelfCollectionRecordResponse
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class SelfCollectionRecordSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<SelfCollectionRecordResponse>, PageParamsBase>() {
    /**
     * Assigning params here means loadPage can read pageNum and pageSize without a caller setting
     * them first.
     */
    init {
        params = PageParamsBase()
    }

    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<SelfCollectionRecordResponse>>
    ): Observable<ResultListBase<SelfCollectionRecordResponse>> {
        // The map is rebuilt on each call from the current params, so pageNum 2 and pageSize 20
        // are sent as the strings "2" and "20".
        return apiService.getSelfProcurementList(
                hashMapOf(
                        "pageNum" to params.pageNum.toString() /* 页 */,
                        "pageSize" to params.pageSize.toString()
                )
        )
    }
}
