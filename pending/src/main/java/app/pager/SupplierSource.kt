package app.pager

import api.ApiService
import com.elsavel.haoche.bean.SupplierImpl
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import paging.BaseListRepository
import paging.ListLoader
import rx.Observable

class SupplierSource(private val apiService: ApiService):
    BaseListRepository<ResultListBase<SupplierImpl>, PageParamsBase>() {
    /**
     * params gets a default PageParamsBase at construction; the request below sends this object
     * unchanged unless a caller replaces it.
     */
    init {
        params = PageParamsBase()
    }
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<SupplierImpl>>
    ): Observable<ResultListBase<SupplierImpl>> {
        return apiService.getSupplierPage(params)
    }
}
