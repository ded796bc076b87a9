/*
 * Supplies suppliers to the list loader from default paging parameters created when the source is
 * built.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.SupplierImpl
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class SupplierSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<SupplierImpl>, PageParamsBase>() {
    /**
     * Creating params here means a supplier page can load before any caller assigns parameters.
     */
    init {
        params = PageParamsBase()
    }
    /**
     * The page and callback arguments are unused, so the request depends only on params.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<SupplierImpl>>
    ): Observable<ResultListBase<SupplierImpl>> {
        return apiService.getSupplierPage(params)
    }
}
