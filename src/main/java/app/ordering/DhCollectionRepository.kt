package app.ordering

import app.api.DhProductApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.ui.orderingsystem.model.param.DhCollectionV2Params
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCollectionV2Resp
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/** 订货系统收藏列表的分页加载：页码由刷新器写进 params。 */
class DhCollectionRepository(private val productService: DhProductApi) :
    BaseListRepository<ResultListBase<DhCollectionV2Resp>, DhCollectionV2Params>() {

    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<DhCollectionV2Resp>>?
    ): Observable<ResultListBase<DhCollectionV2Resp>> = productService.collectionList(params)
}
