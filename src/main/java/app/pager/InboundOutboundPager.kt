/*
 * Loads the inbound and outbound records for parts, one page at a time. A default PageParamsBase
 * is created at construction and is sent to getPartRecordPage for each load.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.response.InboundAndOutboundRecordResponse
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 配件出入库记录列表
 */
class InboundOutboundPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<InboundAndOutboundRecordResponse>, PageParamsBase>() {

    /**
     * Sets a default paging object so the first load has request parameters without any setup by
     * the caller.
     */
    init {
        params = PageParamsBase()
    }

    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<InboundAndOutboundRecordResponse>>
    ): Observable<ResultListBase<InboundAndOutboundRecordResponse>> {
        // The whole params object goes to the API, so any change to its page fields applies to the
        // next call.
        return api.getPartRecordPage(params)
    }
}
