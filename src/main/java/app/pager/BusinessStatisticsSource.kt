/*
 * Supplies revenue-source statistics to the list loader by passing the parameters held in the base
 * repository to the store census call.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.NewCensusapiParams
import com.elsavel.haoche.bean.response.BusinessStatisticsRecordResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class BusinessStatisticsSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<BusinessStatisticsRecordResponse>, NewCensusapiParams>() {
    /**
     * The page and callback arguments are not read, so each call returns the API observable built
     * from params as they stand at that moment.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<BusinessStatisticsRecordResponse>>
    ): Observable<ResultListBase<BusinessStatisticsRecordResponse>> {
        return apiService.getStoreRevenueSourceCensus(params)
    }
}
