/*
 * Loads fleet management pages by sending the inherited FleetListParams to getFleetList on each
 * request.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.FleetListParams
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 车队管理
 */
class FleetPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<FleetResponse>, FleetListParams>() {
    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<FleetResponse>>
    ): Observable<ResultListBase<FleetResponse>> {
        // Filtering and paging both come from params; page and handler are not used in building
        // the request.
        return api.getFleetList(params)
    }
}
