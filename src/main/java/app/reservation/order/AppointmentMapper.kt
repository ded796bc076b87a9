/*
 * Converts a paged MaiKaModel response into a MaintenanceModel response. The total, code and
 * message are kept, and each item is built from a few source fields, with fixed defaults in every
 * other position.
 */
package app.reservation.order

import com.elsavel.haoche.ui.reservation.model.MaiKaModel
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import com.elsavel.haoche.ui.reservation.model.VehicleInfo
import com.elsavel.model.entity.ResultListBase

/**
 * Being a function object, it can be passed straight to Observable.map.
 */
internal object AppointmentMapper : (ResultListBase<MaiKaModel>) -> ResultListBase<MaintenanceModel> {
    override fun invoke(data: ResultListBase<MaiKaModel>): ResultListBase<MaintenanceModel> {
        return ResultListBase<MaintenanceModel>().apply {
            total = data.total
            // A null source list stays null. Each element maps one to one, so order and count are
            // kept. Null vin, arrivalTime, createTime and storeId become empty strings, and
            // vehicleId is turned into text for both the item and its VehicleInfo.
            result = data.result?.map {
                MaintenanceModel(
                    "", it.id, ArrayList(), ArrayList(), it.reservationId, it.orderId, ArrayList(), null, null,
                    OrderChecklistAbnormalParam(null, null, null, null),
                    ArrayList(), "2", it.type.toString(), null, null, null, null, null, null, null,
                    "", "", "", "", "", null, ArrayList(), null, null, null, null, "", null, "", null,
                    it.carNo,
                    it.vin ?: "",
                    "",
                    it.arrivalTime ?: "",
                    "",
                    it.createTime ?: "",
                    "", "", null, 1, "", null, null, null, 3,
                    it.vehicleId.toString(),
                    VehicleInfo(it.carNo, it.vin ?: "", "", "", null, it.vehicleId.toString(), "", "", ""),
                    ArrayList(), "", null, -1L, "示例合作方", "", null, -1, null, null, null, ArrayList(),
                    "", "", 0.0, "", "", null, null, null,
                    it.userName,
                    it.userPhone,
                    "", 0,
                    it.storeId ?: "",
                    "",
                    it.updateTime,
                    null, "", null, "", "", null, null, "", null
                )
            }
            // apply fills a fresh response, so the input object is left unchanged.
            code = data.code
            msg = data.msg
        }
    }
}
