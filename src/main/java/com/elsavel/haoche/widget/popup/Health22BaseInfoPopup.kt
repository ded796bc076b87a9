/*
 * A centered popup that lists Health22BaseInfoItem entries by name, phone and models, and hands
 * the tapped entry to block after dismissing. selectAdapter is built at construction with an empty
 * list. onCreate attaches it and replaces its contents with dataList; a null dataList gives an
 * empty list. A row click goes through the adapter's onItemClick into dismissWith, so the caller
 * gets the item only after the popup has closed.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.Health22BaseInfoItem
import com.elsavel.haoche.bean.response.Health22BaseInfoResponse
import com.elsavel.haoche.databinding.PopwindowHealth22BaseInfoBinding
import com.lxj.xpopup.core.CenterPopupView
import app.holder.BaseViewHolder2

class Health22BaseInfoPopup(
    context: Context, val dataList: Health22BaseInfoResponse?,
    val block: (Health22BaseInfoItem) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_health_22_base_info
    }

    override fun onCreate() {
        super.onCreate()

        val bind: PopwindowHealth22BaseInfoBinding =
            PopwindowHealth22BaseInfoBinding.bind(findViewById(R.id.layoutH2BI))

        bind.recyclerView.layoutManager = LinearLayoutManager(bind.recyclerView.context)
        bind.recyclerView.adapter = selectAdapter
        // Clearing before addAll stops a repeated onCreate from duplicating rows;
        // notifyDataSetChanged is needed because datas is edited directly.
        selectAdapter.datas.clear()
        selectAdapter.datas.addAll(dataList ?: emptyList())
        selectAdapter.notifyDataSetChanged()
    }

    val selectAdapter: ItemAdapter = ItemAdapter(context, arrayListOf()) {
        // dismissWith delays block until the dismiss finishes, so the caller acts on the chosen
        // item with the popup already gone.
        dismissWith { if (it != null) block(it) }
    }

    inner class ItemAdapter(
        context: Context,
        list: List<Health22BaseInfoItem>,
        val onItemClick: (Health22BaseInfoItem) -> Unit
    ) : BaseRecyclerAdapter<Health22BaseInfoItem>(context, R.layout.item_health22_base_info, list) {
        override fun convert(holder: BaseViewHolder2, item: Health22BaseInfoItem, position: Int) {
            holder?.setText(R.id.tvNickName, item.name)
            holder?.setText(R.id.tvPhone, item.phone)
            holder?.setText(R.id.tvModel, item.models)

            // The click listener is reset on each bind, so a recycled view reports the item it
            // currently holds, not an earlier one.
            holder.itemView.click {
                onItemClick(item)
            }
        }
    }
}
