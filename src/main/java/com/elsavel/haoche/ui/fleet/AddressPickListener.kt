/*
 * Acts as the address-load callback for the add-fleet screen: it writes each picked address into
 * the area field and keeps no state of its own.
 */
package com.elsavel.haoche.ui.fleet

import app.fleet.ui.AddressLoadTask
import cn.addapp.pickers.entity.City
import cn.addapp.pickers.entity.County
import cn.addapp.pickers.entity.Province

class AddressPickListener(private val activity: AddFleetAndVehiceInfoActivity) :
    AddressLoadTask.AddressLoadCallback {
    override fun onDataEmpty() {
    }

    override fun onAddressPicked(province: Province, city: City, county: County?) {
        // Without a county, only two names are joined, for example "A B" instead of "A B C".
        if (county == null) {
            activity.viewBinding.pevArea.setText(province.areaName + " " + city.areaName)
        } else {
            activity.viewBinding.pevArea.setText(province.areaName + " " + city.areaName + " " + county.areaName)
        }
    }
}
