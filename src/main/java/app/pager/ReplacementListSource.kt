/*
 * Supplies the part list to the list loader from the replacement list parameters, with no extra
 * filter set here.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class ReplacementListSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<ReplacementResponse>, ReplacementListParams>() {
    /**
     * The page and callback arguments are unused, and whetherSku is left at whatever value params
     * already holds.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<ReplacementResponse>>
    ): Observable<ResultListBase<ReplacementResponse>> {
        return apiService.getPartList(params)
    }
}
