/*
 * Shows a menu attached to an anchor view and reports the chosen item to block. It passes an
 * action code (0 or 1) together with the work order stored through setWorkOrder, and each item
 * then closes the menu.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.view.View
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.databinding.PopwindowWorkerorderMoreViewBinding
import com.lxj.xpopup.core.AttachPopupView

class WorkerOrderMorePopup(context: Context, val block: (Int,WorkOrder?) -> Unit) : AttachPopupView(context) {
    /**
     * Read when an item is clicked, not when the popup is created, so setWorkOrder can be called
     * before or after creation. A null value is passed to block unchanged.
     */
    var selectWorkerOrder: WorkOrder?=null
    fun setWorkOrder(workOrder: WorkOrder?){
        this.selectWorkerOrder=workOrder
    }

    override fun getImplLayoutId(): Int = R.layout.popwindow_workerorder_more_view

    override fun onCreate() {
        super.onCreate()
        val binding = PopwindowWorkerorderMoreViewBinding.bind(findViewById(R.id.ll_root))
        binding.tvOwnerSSignature.click {
            block(0,selectWorkerOrder)
            dismiss()
        }
        // The row starts hidden, so code 1 can only be sent if this visibility is changed later.
        binding.tvMobilePhonePrinting.visibility = View.GONE
        binding.tvMobilePhonePrinting.click {
            block(1,selectWorkerOrder)
            dismiss()
        }
    }
}
