/*
 * A centered popup lists the user's CarInfo entries by number plate and brand icon for single
 * choice. On Complete it passes the chosen car to block and closes. CarAdapter holds
 * selectedPosition and draws the marker, onItemSelected moves it, and the Complete handler reads
 * it through getSelectedItem.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.CarInfo
import com.elsavel.haoche.databinding.PopwindowSelectCarViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

class SelectCarPopup(
    context: Context,
    var list: MutableList<CarInfo>,
    var block: ((CarInfo?) -> Unit)?
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popwindow_select_car_view

    override fun onCreate() {
        super.onCreate()

        val binding = PopwindowSelectCarViewBinding.bind(findViewById(R.id.cardView))
        // The adapter is built from list; taps are routed to onItemSelected.
        val adapter = CarAdapter(list)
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
        adapter as CarAdapter
        val lastpos = adapter.selectedPosition
        adapter.selectedPosition = pos
        // Every row is rebound so only the newly chosen row shows as selected.
        adapter.notifyDataSetChanged()
    }

    class CarAdapter(data: MutableList<CarInfo>) :
        BaseQuickAdapter<CarInfo, BaseViewHolder>(R.layout.item_list_select_car, data) {

        /**
         * Starts at 0, so the first car is preselected and returned if no row is tapped.
         */
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, item: CarInfo) {
            holder.setText(R.id.tvName, item.displayNumberPlate())
            holder.getView<ImageView>(R.id.image).loadImageWithPlaceholder(item.displayVehicleBrandIcon())
            // The marker's selected state follows selectedPosition on each bind.
            holder.getView<ImageView>(R.id.iconSelected).isSelected =
                selectedPosition == holder.absoluteAdapterPosition
        }

        fun getSelectedItem(): CarInfo? {
            // Yields null for an out-of-range position such as 0 on an empty list.
            return getItemOrNull(selectedPosition)
        }
    }

}
