/*
 * Loads pages of commodity results for a list loader by calling getPoolList with the page number
 * and size held in params, which init fills with a fresh PageParamsBase before any load can run.
 */
package commodity

import app.api.GoodsApi
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class CommodityDataSource(
    private val apiService: GoodsApi) : BaseListRepository<ResultListBase<CommodityResp>, PageParamsBase>() {

    init {
        params = PageParamsBase()
    }

    var keyword = ""

    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<CommodityResp>>
    ): Observable<ResultListBase<CommodityResp>> {
        return apiService.getPoolList(
            params.pageNum.toInt(),
            params.pageSize.toInt()
        )
    }

}
