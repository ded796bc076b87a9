/*
 * Screen that only inflates its bound layout and adds no behaviour beyond the base initView.
 */
package com.elsavel.haoche.ui.inventory

import app.base.BaseViewBindingActivity
import com.elsavel.haoche.databinding.ActivityViewProductDetailsBinding

class ViewProductDetailsActivity : BaseViewBindingActivity<ActivityViewProductDetailsBinding>() {
    companion object {}

    override fun initView() {
        super.initView()
    }
}
