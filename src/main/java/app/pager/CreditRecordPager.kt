/*
 * Loads pages of credit records for an account by passing the inherited AccountPagerParams
 * straight to getAccountUnitPage.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.params.AccountPagerParams
import com.elsavel.haoche.bean.response.CreditRecordImpl
import com.elsavel.model.entity.ResultListBase
import rx.Observable

class CreditRecordPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<CreditRecordImpl>, AccountPagerParams>() {
    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<CreditRecordImpl>>
    ): Observable<ResultListBase<CreditRecordImpl>> {
        // No default params object is created in this class, so callers supply params before the
        // first load.
        return api.getAccountUnitPage(params)
    }
}
