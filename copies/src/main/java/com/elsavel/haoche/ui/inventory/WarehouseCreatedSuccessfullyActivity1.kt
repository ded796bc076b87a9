/*
 * Success screen whose back text and top-bar back button both call
 * ActivityTracker.instance.finishTop(3) instead of a plain finish().
 */
package com.elsavel.haoche.ui.inventory

import app.base.BaseViewBindingActivity
import app.bootstrap.ActivityTracker
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityWarehouseCreatedSuccessfully1Binding

class WarehouseCreatedSuccessfullyActivity1 :
    BaseViewBindingActivity<ActivityWarehouseCreatedSuccessfully1Binding>() {
    companion object


    override fun initView() {
        super.initView()
        binding.tvBack.click { ActivityTracker.instance.finishTop(3) }
    }

    /**
     * Kept the same as the tvBack handler, so both exits close the same screens.
     */
    override fun onTopBarBackClick() {
        ActivityTracker.instance.finishTop(3)
    }
}
