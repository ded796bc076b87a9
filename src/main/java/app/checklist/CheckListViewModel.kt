/*
 * Requests the project checklist for the vehicle in the given maintenance model and delivers the
 * result to the caller's callback through CheckListObserver.
 */
package app.checklist

import androidx.lifecycle.ViewModel
import app.api.ApiManager
import com.elsavel.haoche.bean.response.CheckListResponItem
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.util.RxUtil

class CheckListViewModel : ViewModel() {

    val tag = "CheckListViewModel"

    fun loadCheckList(model: MaintenanceModel?, block: (List<CheckListResponItem>?) -> Unit) {
        val service = ApiManager.getShopService()
        val vehicleId = model?.ctVehicleInfo?.vehicleId

        // A missing model or vehicle id sends an empty string instead of null.
        service.getProjectChecklist(vehicleId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(CheckListObserver(block, this))
    }
}
