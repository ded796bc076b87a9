package app.pager

import api.ApiService
import com.elsavel.haoche.bean.params.MemberCardCheckRecordParams
import com.elsavel.haoche.bean.response.VipCardConsumerRecordResponse
import com.elsavel.model.entity.ResultListBase
import paging.BaseListRepository
import paging.ListLoader
import rx.Observable

class VipCardConsumerRecordSource(private val apiService: ApiService):
    BaseListRepository<ResultListBase<VipCardConsumerRecordResponse>, MemberCardCheckRecordParams>() {
    /**
     * The member card check record params are sent unchanged. This class sets no default, so the
     * repository's existing params object is used.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<VipCardConsumerRecordResponse>>
    ): Observable<ResultListBase<VipCardConsumerRecordResponse>> {
        return apiService.getMemberCardCheckRecords(params)
    }
}
