/*
 * Supplies vehicle records to the list loader by sending the base repository's record parameters
 * to the API.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.RecordParams
import com.elsavel.haoche.bean.response.RecordResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class RecordSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<RecordResponse>, RecordParams>() {
    /**
     * The page and callback arguments are not read, so the returned observable reflects params as
     * they stand when this runs.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<RecordResponse>>
    ): Observable<ResultListBase<RecordResponse>> {
        return apiService.getVehicleRecords(params)
    }
}
