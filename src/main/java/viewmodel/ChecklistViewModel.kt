package viewmodel

import androidx.lifecycle.ViewModel
import app.api.ApiManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.CheckListResponItem
import com.elsavel.util.RxUtil

/** The health-check items, grouped, of one check type; block is not called when the request fails. */
class ChecklistViewModel : ViewModel() {
    fun queryByOrderId(type: String, block: (List<CheckListResponItem>?) -> Unit) {
        ApiManager.getMainService().getHealthCheckItems(type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CheckListResponItem>>() {
                override fun onSuccess(result: List<CheckListResponItem>?) {
                    block(result)
                }
            })
    }
}
