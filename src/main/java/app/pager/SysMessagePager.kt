/*
 * Loads system message pages by sending a SysMessageParams, created at construction, to
 * getOpportunityMessages.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.SysMessageParams
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.model.entity.ResultListBase
import rx.Observable

class SysMessagePager(private val api: HaocheApi) : BaseListRepository<ResultListBase<SysMessageResponse>, SysMessageParams>() {

    /**
     * Creating params here means a load can run without the caller supplying a parameter object
     * first.
     */
    init {
        params = SysMessageParams()
    }

    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<SysMessageResponse>>
    ): Observable<ResultListBase<SysMessageResponse>> {
        // Filtering and paging come only from params; the page argument is not read.
        return api.getOpportunityMessages(params)
    }
}
