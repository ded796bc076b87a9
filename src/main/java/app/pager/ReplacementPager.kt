/*
 * Loads pages of the parts list through getPartList. Before each request it forces one field of
 * the inherited ReplacementListParams, then sends the whole object.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 配件列表
 */
class ReplacementPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<ReplacementResponse>, ReplacementListParams>() {
    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<ReplacementResponse>>
    ): Observable<ResultListBase<ReplacementResponse>> {

        // Assigned on every load, so any other whetherSku value a caller sets is replaced by 1
        // before the request.
        params.whetherSku = 1
        return api.getPartList(params)

    }
}
