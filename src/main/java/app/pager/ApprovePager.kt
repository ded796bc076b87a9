/*
 * Feeds approval records into the shared list loader, one page per request. The request carries an
 * ApproveParams object created at construction, which callers adjust through setStatus before
 * loading.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.ApproveParams
import com.elsavel.haoche.bean.response.ApproveResponse
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 审核列表
 */
class ApprovePager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<ApproveResponse>, ApproveParams>() {
    /**
     * params is assigned here so that setStatus and loadPage have an object to use from the first
     * call.
     */
    init {
        params = ApproveParams()
    }

    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<ApproveResponse>>
    ): Observable<ResultListBase<ApproveResponse>> {
        // page and handler are not read here; the request is built from params alone.
        return api.getApprovePage(params)
    }

    /**
     * Only changes the stored filter, so the new status takes effect on the next loadPage call.
     */
    fun setStatus(status: String?) {
        params.status = status
    }
}
