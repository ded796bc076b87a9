/*
 * Supplies member card check records to the list loader by sending the repository's record
 * parameters to the API.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.MemberCardCheckRecordParams
import com.elsavel.haoche.bean.response.VipCardConsumerRecordResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class VipCardConsumerRecordSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<VipCardConsumerRecordResponse>, MemberCardCheckRecordParams>() {
    /**
     * The page and callback arguments are not read, and this class never assigns params, so it
     * sends whatever the base repository holds.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<VipCardConsumerRecordResponse>>
    ): Observable<ResultListBase<VipCardConsumerRecordResponse>> {
        return apiService.getMemberCardCheckRecords(params)
    }
}
