/*
 * Supplies the general project page to the list loader, sending the repository's project list
 * parameters unchanged.
 */
package app.pager

import app.api.HaocheApi
import com.elsavel.haoche.bean.params.ProjectListParams
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class ProjectListSource(private val apiService: HaocheApi):
    BaseListRepository<ResultListBase<ProjectResponse>, ProjectListParams>() {
    /**
     * The page and callback arguments are unused, so the result depends only on params at call
     * time.
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<ProjectResponse>>
    ): Observable<ResultListBase<ProjectResponse>> {
        return apiService.getProjectPage(params)
    }
}
