/*
 * Loads the details of a bundled package by its query string. A default PageParamsBase is created,
 * but each request sends only the query.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.response.PackageDetailsResponse
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 打包套餐详情
 */
class PackageDetailsPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<PackageDetailsResponse>, PageParamsBase>() {
    init {
        params = PageParamsBase()
    }

    /**
     * Must be set before loading, since getWriteOffInfo receives nothing else.
     */
    var query = ""
    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<PackageDetailsResponse>>
    ): Observable<ResultListBase<PackageDetailsResponse>> {
        // Neither page nor params reaches this call, so every load with the same query sends the
        // same request.
        return api.getWriteOffInfo(query)
    }
}
