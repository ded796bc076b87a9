/*
 * Loads car brand pages from one of two endpoints, chosen by the useCarBrand flag at each load.
 * Each endpoint has its own parameter object, so the two sets of filters stay separate.
 */
package app.pager

import app.api.HaocheApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.bean.params.CarBrandParams
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 车品牌
 */
class BrandPager(private val api: HaocheApi) : BaseListRepository<ResultListBase<Brand>, BrandParams>() {
    /**
     * When true, brands come from getCarBrands with carBrandParams; when false, they come from
     * getVehicleBrandByType with the inherited params.
     */
    var useCarBrand = true
    val carBrandParams = CarBrandParams()
    override fun loadPage(page: Int, handler: ListLoader.LoadCallback<ResultListBase<Brand>>): Observable<ResultListBase<Brand>> {
        // The flag is checked on every call, so switching it between loads changes the source of
        // the next page.
        return if (useCarBrand) api.getCarBrands(carBrandParams)
        else api.getVehicleBrandByType(params)
    }
}
