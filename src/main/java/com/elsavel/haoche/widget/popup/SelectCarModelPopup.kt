/*
 * A centered popup lists VinModelResponse entries for single choice and, on Complete, passes the
 * chosen one to block and closes. ModelAdapter owns selectedPosition and draws the selection
 * marker. onItemSelected moves selectedPosition, and the Complete handler reads it back through
 * getSelectedItem.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.VinModelResponse
import com.elsavel.haoche.databinding.PopwindowSelectCarModelViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

class SelectCarModelPopup(
    context: Context,
    var list: MutableList<VinModelResponse>,
    var block: ((VinModelResponse?) -> Unit)?
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popwindow_select_car_model_view

    override fun onCreate() {
        super.onCreate()

        val binding = PopwindowSelectCarModelViewBinding.bind(findViewById(R.id.cardView))
        // The adapter is built from list; taps are routed to onItemSelected.
        val adapter = ModelAdapter(list)
        adapter.setOnItemClickListener(::onItemSelected)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        binding.tvComplete.click {
            block?.invoke(adapter.getSelectedItem())
            dismiss()
        }
    }


    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        adapter as ModelAdapter
        val lastpos = adapter.selectedPosition
        adapter.selectedPosition = pos
        // A full rebind clears the old marker and draws the new one.
        adapter.notifyDataSetChanged()
    }

    class ModelAdapter(data: MutableList<VinModelResponse>) :
        BaseQuickAdapter<VinModelResponse, BaseViewHolder>(R.layout.item_list_select_car, data) {

        /**
         * Starts at 0, so pressing Complete without tapping returns the first entry.
         */
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, item: VinModelResponse) {
            holder.setText(R.id.tvName, item.showName())
            holder.getView<ImageView>(R.id.image).loadImageWithPlaceholder(item.displayVehicleBrandIcon())
            // The marker's selected state follows selectedPosition on each bind.
            holder.getView<ImageView>(R.id.iconSelected).isSelected =
                selectedPosition == holder.absoluteAdapterPosition
        }

        fun getSelectedItem(): VinModelResponse? {
            // Returns null when the position is out of range, for example with an empty list, and
            // block then receives null.
            return getItemOrNull(selectedPosition)
        }

    }

}
