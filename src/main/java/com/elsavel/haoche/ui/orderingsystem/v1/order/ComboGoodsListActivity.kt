/*
 * Shows the commodities inside a combo that the caller passes in. Each commodity type is followed
 * by its commodities, all in one flat list rendered by a single adapter. Callers should launch it
 * through start so that the "ComboResp" extra is present.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import app.recycler.HeaderItem
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.combo.ComboCommodityAdapter
import com.elsavel.haoche.databinding.ActivityComboGoodsListBinding
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp

/**
 * 套餐内的商品列表
 */
class ComboGoodsListActivity : BaseViewBindingActivity<ActivityComboGoodsListBinding>() {
    companion object {
        fun start(context: Context, item: ComboResp) {
            val intent = Intent(context, ComboGoodsListActivity::class.java)
            // The key must match the one read back in comboResp.
            intent.putExtra("ComboResp", item)
            context.startActivity(intent)
        }
    }

    /**
     * This is null when the extra is missing, and then the list is left empty.
     */
    private val comboResp: ComboResp? by lazy {
        intent.getParcelableExtra("ComboResp")
    }
    private val adapter by lazy { ComboCommodityAdapter() }

    override fun initView() {
        super.initView()
        viewBinding.list.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ComboGoodsListActivity.adapter
        }
        // Two types with 2 and 0 commodities give [type1, c1, c2, type2]. A null commodity list
        // adds only its type header.
        val dataList = mutableListOf<HeaderItem>()
        comboResp?.comboCommodityTypeList?.forEach {
            dataList.add(it)
            dataList.addAll(it.comboCommodityList ?: listOf())
        }
        adapter.setList(dataList)
    }
}
