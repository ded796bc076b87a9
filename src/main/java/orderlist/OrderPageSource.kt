/*
 * Supplies pages of OrderModel results from GoodsApi and picks the endpoint by status: 8 loads the
 * refund list, and any other value, null included, loads the order list filtered by status and
 * searchMode. The page number and size are read from params.
 */
package orderlist

import app.api.GoodsApi
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

class OrderPageSource(
    private val apiService: GoodsApi
) : BaseListRepository<ResultListBase<OrderModel>, PageParamsBase>() {
    /**
     * Set before loading; null is passed unchanged to the order list call.
     */
    var status: Int? = null
    var searchMode = 1

    init {
        // Gives params a PageParamsBase so loadPage can read pageNum and pageSize.
        params = PageParamsBase()
    }

    override fun loadPage(page: Int, handler: ListLoader.LoadCallback<ResultListBase<OrderModel>>): Observable<ResultListBase<OrderModel>> {
        return if (status == 8) {
            apiService.getRefundList(params.pageNum.toInt(), params.pageSize.toInt())

        } else {
            apiService.getGdOrderList(status, searchMode, params.pageNum.toInt(), params.pageSize.toInt())
        }
    }

}
