/*
 * Supplies user search results from the order client endpoint, sharing the parameter and result
 * types of the vehicle-based search source.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.SearchUserParams
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class SearchUserSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<SearchUserInfo>, SearchUserParams>() {
    /**
     * The page and callback arguments are unused, so the result depends only on params at call
     * time.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<SearchUserInfo>>
    ): Observable<ResultListBase<SearchUserInfo>> {
        return apiService.getOrderClients(params)
    }
}
