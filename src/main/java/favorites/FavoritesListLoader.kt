/*
 * Supplies the favorites list to the base list repository. Default page params are set at
 * construction, and each page request becomes one call to gdStoreCollectionList.
 */
package favorites

import app.api.GoodsApi
import com.elsavel.haoche.ui.orderingsystem.model.FavoritesModel
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import rx.Observable

/**
 * 收藏夹列表数据加载器
 */
class FavoritesListLoader(private val apiService: GoodsApi) : BaseListRepository<ResultListBase<FavoritesModel>, PageParamsBase>() {

    
    private var keyword: String = ""
    
    init {
        params = PageParamsBase()
        keyword = ""
    }
    
    /**
     * 加载数据
     */
    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<FavoritesModel>>?
    ): Observable<ResultListBase<FavoritesModel>> {
      // Neither the page number nor the callback is passed on, so every page asks for the same
      // list.
      return  apiService.gdStoreCollectionList()
    }
}
