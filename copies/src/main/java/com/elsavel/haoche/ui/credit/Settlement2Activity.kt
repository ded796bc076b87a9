/*
 * Declares an activity on its settlement view binding whose view setup only runs the base
 * initialization.
 */
package com.elsavel.haoche.ui.credit

import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivitySettlement2Binding

class Settlement2Activity: BaseViewBindingActivity<ActivitySettlement2Binding>() {
    companion object

    override fun initView() {
        super.initView()

    }
}
