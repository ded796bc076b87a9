/*
 * Shows the cars passed in through the "list" extra, filters them by number plate when the search
 * button is pressed, and returns the tapped car to the caller under the "data" extra. carList
 * itself never changes, while the adapter's contents are swapped on each search, so an empty
 * search restores the full list.
 */
package com.elsavel.haoche.ui.fleet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.media.toNonEmptyString
import decoration.ListItemDecoration
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.CarInfo
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivitySelectCarBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectCarActivity : BaseViewBindingActivity<ActivitySelectCarBinding>() {

    /**
     * Read lazily from the launch intent; it is null when the extra is absent, and the filter
     * below then shows an empty list.
     */
    val carList by lazy { intent.getParcelableArrayListExtra<SearchUserInfo>("list") }
    val carAdapter by lazy { CarAdapter(mutableListOf()) }

    companion object SelectCarLauncher {
        fun startForResult(
            context: Activity,
            list: java.util.ArrayList<CarInfo>,
            requestCode: Int
        ) {
            context.startActivityForResult(
                Intent(context, SelectCarActivity::class.java).apply {
                    putExtra(
                        "list",
                        list
                    )
                }, requestCode
            )
        }
    }

    override fun initView() {
        super.initView()
        binding.list.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = carAdapter
            addItemDecoration(ListItemDecoration(this@SelectCarActivity))
        }
        carAdapter.setList(carList)
        // position indexes the adapter's current, possibly filtered contents rather than carList,
        // so the result is the row the user actually tapped.
        carAdapter.setOnItemClickListener { _, _, position ->
            setResult(
                RESULT_OK,
                Intent().putExtra("data", carAdapter.getItem(position) as SearchUserInfo)
            )
            finish()
        }
        binding.searchBtn.click {
            val searchValue = binding.searchText.text.toNonEmptyString()
            // A null search value shows every car again.
            if (searchValue != null) {
                // A case-sensitive substring match on the plate: "12" keeps "A12345" but drops
                // "B67890", and cars whose plate is null are dropped.
                carAdapter.setList(carList?.filter { it.displayNumberPlate()?.contains(searchValue) == true } ?: emptyList())
            } else {
                carAdapter.setList(carList)
            }
        }
    }

    class CarAdapter(list: MutableList<CarInfo>) :
        BaseQuickAdapter<CarInfo, BaseViewHolder>(R.layout.item_select_car, list) {
        /**
         * Compared with each row's adapter position when it is bound; nothing here changes it from
         * 0.
         */
        var selectedPosition = 0
        override fun convert(holder: BaseViewHolder, item: CarInfo) {
            holder.setText(R.id.tvNumber, item.displayNumberPlate())
            holder.getView<ImageView>(R.id.icon).loadImageWithPlaceholder(item.displayVehicleBrandIcon())
            holder.getView<ImageView>(R.id.selectIcon).isSelected = selectedPosition == holder.absoluteAdapterPosition
            holder.getView<View>(R.id.selectIcon).visibility = View.GONE
        }
    }

}
