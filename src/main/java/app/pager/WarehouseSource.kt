/*
 * Supplies warehouses to the list loader from default paging parameters created when the source is
 * built.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.WarehouseImpl
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class WarehouseSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<WarehouseImpl>, PageParamsBase>() {
    /**
     * Creating params here lets a warehouse page load before any caller assigns parameters.
     */
    init {
        params = PageParamsBase()
    }
    /**
     * The page and callback arguments are unused, so the request depends only on params.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<WarehouseImpl>>
    ): Observable<ResultListBase<WarehouseImpl>> {
        return apiService.getWarehousePage(params)
    }
}
