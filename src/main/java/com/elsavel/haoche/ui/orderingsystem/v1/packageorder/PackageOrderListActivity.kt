/*
 * Shows a searchable, refreshable list of combo packages. The loader gets the shared ComboParam
 * before the list view is built, and the first load runs at the end of initView. The search button
 * writes the trimmed search text into that param's comboName and then reloads the list with a
 * loading indicator.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.packageorder

import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.combo.ComboListAdapter
import app.combo.ComboPageLoader
import com.elsavel.ext.click
import com.elsavel.ext.getTrimmedText
import com.elsavel.haoche.databinding.ActivityPackageOrderBinding
import com.elsavel.haoche.ui.orderingsystem.model.ComboParam

/**
 *  套餐单列表
 */
class PackageOrderListActivity : BaseViewBindingActivity<ActivityPackageOrderBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PackageOrderListActivity::class.java))
        }
    }

    private val adapter: ComboListAdapter by lazy { ComboListAdapter(context) }
    private val repository: ComboPageLoader by lazy { ComboPageLoader(ApiManager.getPartsService()) }
    /**
     * Filter object given to the loader; the search button changes its comboName before each
     * reload.
     */
    private val param = ComboParam()

    override fun initView() {
        super.initView()
        // Set before build and the first refresh so that the initial request already carries the
        // filter.
        repository.setParams(param)
        binding.refreshListview.build(adapter, repository)
        binding.refreshListview.refreshWithLoading()
        binding.tvSearchBtn.click {
            // Trimmed input is stored as typed, so a blank box stores an empty name rather than
            // clearing the field to null.
            param.comboName = binding.searchText.getTrimmedText()
            binding.refreshListview.refreshWithLoading()
        }
    }

}
