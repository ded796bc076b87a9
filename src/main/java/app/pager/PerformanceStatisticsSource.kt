/*
 * Feeds staff achievement statistics to the list loader by sending the base repository's census
 * parameters to the API.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.CensusapiParams
import com.elsavel.haoche.bean.response.PerformanceStatisticsResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class PerformanceStatisticsSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<PerformanceStatisticsResponse>, CensusapiParams>() {
    /**
     * The page and callback arguments are not read here, so any paging has to be carried by the
     * current params.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<PerformanceStatisticsResponse>>
    ): Observable<ResultListBase<PerformanceStatisticsResponse>> {
        return apiService.getStaffAchievementCensus(params)
    }
}
