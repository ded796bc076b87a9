/*
 * Loads pages of work orders by passing the inherited WorkerOrderPagerParams to getOrderPage for
 * each request.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.WorkerOrderPagerParams
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 工单列表
 */
class WorkerOrderPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<OpenWorkerOrder>, WorkerOrderPagerParams>() {
    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<OpenWorkerOrder>>
    ): Observable<ResultListBase<OpenWorkerOrder>> {
        // No default params is set in this class, so params must be assigned before the first
        // load.
        return api.getOrderPage(params)
    }
}
