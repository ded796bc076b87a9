/*
 * Supplies the part list through the same endpoint as the plain replacement source, but always
 * forces the SKU flag on.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class ReplacementSkuSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<ReplacementResponse>, ReplacementListParams>() {
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<ReplacementResponse>>
    ): Observable<ResultListBase<ReplacementResponse>> {
        // This writes to the shared params object on every load, so the flag stays 1 for anything
        // else that reads the same params.
        params.whetherSku = 1
        return apiService.getPartList(params)
    }
}
