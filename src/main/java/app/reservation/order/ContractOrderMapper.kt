/*
 * Copies a MaintenanceModel page response into a new response object that shares the same item
 * instances and keeps a null item list null.
 */
package app.reservation.order

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.model.entity.ResultListBase

internal object ContractOrderMapper : (ResultListBase<MaintenanceModel>) -> ResultListBase<MaintenanceModel> {
    override fun invoke(data: ResultListBase<MaintenanceModel>): ResultListBase<MaintenanceModel> {
        return ResultListBase<MaintenanceModel>().apply {
            total = data.total
            // The identity map builds a new list, so changing the returned list leaves the input's
            // list untouched.
            result = data.result?.map {
                it
            }
            code = data.code
            msg = data.msg
        }
    }
}
