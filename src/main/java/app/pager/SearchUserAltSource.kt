/*
 * Supplies user search results from the vehicle page endpoint to the list loader, using the
 * repository's search parameters.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.SearchUserParams
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class SearchUserAltSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<SearchUserInfo>, SearchUserParams>() {
    /**
     * The page and callback arguments are unused, so the result depends only on params at call
     * time.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<SearchUserInfo>>
    ): Observable<ResultListBase<SearchUserInfo>> {
        return apiService.getVehiclePage(params)
    }
}
