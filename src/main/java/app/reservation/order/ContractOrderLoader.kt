/*
 * Fetches one page of contract orders from ContractApi with the same filter set the appointment
 * loader uses. The response already holds MaintenanceModel items and only passes through
 * ContractOrderMapper.
 */
package app.reservation.order

import app.api.ContractApi
import app.loader.BaseListRepository
import app.loader.ListLoader
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 订单列表api实现
 */
class ContractOrderLoader(@JvmField val apiService: ContractApi) : BaseListRepository<ResultListBase<MaintenanceModel>, OrderPageParam>() {
    override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<MaintenanceModel>>): Observable<ResultListBase<MaintenanceModel>> {
        // The page argument is ignored, and pageNum and pageSize come from params. Missing text
        // filters and lists are sent as empty values, and a null status is sent as an empty array.
        return apiService.getOrderPage(
            params.orderType,
            params.orderTypes,
            params.status ?: emptyArray(),
            params.userId.orEmpty(),
            params.userType,
            params.carNumber.orEmpty(),
            params.pageNum.toInt(),
            params.pageSize.toInt(),
            params.startTime.orEmpty(),
            params.endTime.orEmpty(),
            "2",
            params.billingId.orEmpty(),
            (params as OrderPageParam).timeoutStatusList.orEmpty(),
            (params as OrderPageParam).orderTypesList.orEmpty(),
            (params as OrderPageParam).orderTypeList.orEmpty(),
        ).map(ContractOrderMapper)
    }

}
