/*
 * Loads pages of common problems matching a keyword. The keyword and the page fields of a
 * PageParamsBase are passed to the API as separate arguments, not as one parameter object.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.response.CommonProblemResp
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 常见问题列表
 */
class CommonProblemPager(private val api: HaocheApi) :
    BaseListRepository<ResultListBase<CommonProblemResp>, PageParamsBase>() {
    /**
     * Gives params a default page object before any load reads pageNum and pageSize.
     */
    init {
        params = PageParamsBase()
    }

    /**
     * Set this before loading, because loadPage reads it on each request.
     */
    var keyword = ""

    override fun loadPage(
        page: Int,
        handler: ListLoader.LoadCallback<ResultListBase<CommonProblemResp>>
    ): Observable<ResultListBase<CommonProblemResp>> {
        // The page number and size are taken from params, not from the page argument, and are
        // converted to Int for the call.
        return api.getCommonProblemList(keyword, params.pageNum.toInt(), params.pageSize.toInt())
    }
}
