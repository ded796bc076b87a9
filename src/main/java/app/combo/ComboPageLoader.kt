/*
 * Supplies pages of combos to the list loader by calling gdComboList with the name filter and the
 * page number and page size held in params, converted to Int.
 */
package app.combo

import app.api.GoodsApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.ui.orderingsystem.model.ComboParam
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.elsavel.model.entity.ResultListBase
import rx.Observable

class ComboPageLoader(private val apiService: GoodsApi) :
    BaseListRepository<ResultListBase<ComboResp>, ComboParam>() {

    /**
     * params starts as a fresh ComboParam so loadPage can read it before any caller replaces it.
     */
    init {
        params = ComboParam()
    }

    override fun loadPage(
        page: Int,
        callback: ListLoader.LoadCallback<ResultListBase<ComboResp>>
    ): Observable<ResultListBase<ComboResp>> {
        return apiService.gdComboList(params.comboName, params.pageNum.toInt(), params.pageSize.toInt())
    }
}
