/*
 * An attached menu of five inventory actions, each passing its index to block: 0 warehousing, 1
 * inbound and outbound records, 2 warehouse management, 3 supplier management, 4 self-collection
 * records. The callback runs right away, and the popup then closes only when popupInfo.autoDismiss
 * is set.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowInventoryMoreViewBinding
import com.lxj.xpopup.core.AttachPopupView

class InventoryMorePopup(context: Context, val block: (Int) -> Unit) :
    AttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.popwindow_inventory_more_view

    override fun onCreate() {
        super.onCreate()
        PopwindowInventoryMoreViewBinding.bind(findViewById(R.id.ll_root)).apply {
            tvWarehousing.click {
                // block runs before dismiss, not after it as with dismissWith, so the caller acts
                // while the popup is still showing; with autoDismiss false the menu stays open
                // after a tap.
                block(0)
                if (popupInfo.autoDismiss) dismiss()
            }
            tvInboundAndOutboundRecords.click {
                block(1)
                if (popupInfo.autoDismiss) dismiss()
            }
            tvWarehouseManagement.click {
                block(2)
                if (popupInfo.autoDismiss) dismiss()
            }
            tvSupplierManagement.click {
                block(3)
                if (popupInfo.autoDismiss) dismiss()
            }
            tvSelfCollectionRecords.click {
                block(4)
                if (popupInfo.autoDismiss) dismiss()
            }

        }
    }


}
