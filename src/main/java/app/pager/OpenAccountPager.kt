/*
 * Loads pages of account opening records using the inherited AccountUnitParams. The request goes
 * through the shared main service, not the api given to the constructor.
 */
package app.pager

import app.api.ApiManager
import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.AccountUnitParams
import com.elsavel.haoche.bean.response.OpenAccountRecordResponse
import com.elsavel.model.entity.ResultListBase
import rx.Observable

class OpenAccountPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<OpenAccountRecordResponse>, AccountUnitParams>() {
    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<OpenAccountRecordResponse>>
    ): Observable<ResultListBase<OpenAccountRecordResponse>> {
        // The api field is not used here; getAccountUnitInfo is called on the service from
        // ApiManager.getMainService().
        return ApiManager.getMainService().getAccountUnitInfo(params)
    }
}
