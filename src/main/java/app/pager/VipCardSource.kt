/*
 * Supplies VIP cards to the list loader from query parameters that this source creates with
 * default values.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.QueryVipCardParams
import com.elsavel.haoche.bean.response.VipCardImpl
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class VipCardSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<VipCardImpl>, QueryVipCardParams>() {
    /**
     * Creating default query parameters here lets the first page load before any filter is set.
     */
    init {
        params = QueryVipCardParams()
    }
    /**
     * The page and callback arguments are unused, so the request depends only on params.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<VipCardImpl>>
    ): Observable<ResultListBase<VipCardImpl>> {
        return apiService.getVipCardPage(params)
    }
}
