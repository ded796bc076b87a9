/*
 * Shows a part-shadow popup listing the selected projects or replacements held by a
 * SelectPartAdapter. Amount changes from the adapter go to block, and a row whose amount becomes
 * "0" is removed from the list. The clear button empties the list, calls clearAll and closes the
 * popup. setData and setAdapterViewModel feed the adapter, which is created lazily on first use.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.lxj.xpopup.impl.PartShadowPopupView
import select.SelectPartAdapter
import select.SelectViewModel

class BottomListPopupView(
    context: Context,
    val block: (String, String, SelectProjectOrReplacement) -> Unit,
    val clearAll: () -> Unit
) :
    PartShadowPopupView(context) {
    var recyclerView: RecyclerView? = null
    var tvClear: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_bottom_list
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        tvClear = findViewById(R.id.tvClear)
        tvClear?.click {
            mBottomAdapter.datas.clear()
            mBottomAdapter.notifyDataSetChanged()
            clearAll()
            dismiss()
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBottomAdapter
        }
    }

    /**设置选择事件*/
    private val mBottomAdapter: SelectPartAdapter by lazy {
        SelectPartAdapter(context) { partId, amount, item ->

            block.invoke(partId, amount, item)
            // Amount arrives as a string, so only the exact text "0" removes the row; block runs
            // first, so the owner still sees the zero.
            if (amount == "0") {
                mBottomAdapter.datas.remove(item)
                mBottomAdapter.notifyDataSetChanged()
            }
        }
    }

    /**设置数据源*/
    fun setData(toList: List<SelectProjectOrReplacement>) {
        mBottomAdapter.setData(toList.toMutableList())
    }

    fun setAdapterViewModel(selectReplacementViewModel: SelectViewModel){
        mBottomAdapter.selectionHelper = selectReplacementViewModel
    }

}
