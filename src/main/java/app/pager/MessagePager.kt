/*
 * Loads message pages from ContractApi. The paging fields of a default PageParamsBase are turned
 * into a string map for each request.
 */
package app.pager

import app.api.ContractApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.ui.reservation.model.resp.MessageResp
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import rx.Observable

class MessagePager(private val api: ContractApi) : BaseListRepository<ResultListBase<MessageResp>, PageParamsBase>() {
    /**
     * params is created here because loadPage reads pageSize and pageNum from it on every call.
     */
    init {
        params = PageParamsBase()
    }

    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<MessageResp>>
    ): Observable<ResultListBase<MessageResp>> {
        // The endpoint takes a map of strings, so both numbers are sent as text under the keys
        // pageSize and pageNum.
        return api.getNewsList(hashMapOf(
            "pageSize" to params.pageSize.toString(),
            "pageNum" to params.pageNum.toString(),
        ))
    }
}
