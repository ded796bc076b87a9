package app.ordering

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCollectionV2Resp

/**
 * 订货系统收藏列表：管理模式下可多选，单条的按钮交给 itemClickListener。
 */
class DhCollectionAdapter(context: Context) :
    BaseRecyclerAdapter<DhCollectionV2Resp>(context, R.layout.item_favorites_rv, mutableListOf()) {

    var multiSelect = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val selectedItems = ArrayList<DhCollectionV2Resp>()

    private var itemClickListener: (DhCollectionV2Resp) -> Unit = {}

    private var selectionChangeListener: (List<DhCollectionV2Resp>, List<DhCollectionV2Resp>) -> Unit = { _, _ -> }

    fun setItemClickListener(listener: (DhCollectionV2Resp) -> Unit) {
        itemClickListener = listener
    }

    fun setSelectionChangeListener(listener: (List<DhCollectionV2Resp>, List<DhCollectionV2Resp>) -> Unit) {
        selectionChangeListener = listener
    }

    override fun convert(holder: BaseViewHolder2?, item: DhCollectionV2Resp?, position: Int) {
        item ?: return
        val ivSelect = holder?.getView<ImageView>(R.id.ivSelect)
        ivSelect?.visibility = if (multiSelect) View.VISIBLE else View.GONE
        ivSelect?.isSelected = selectedItems.contains(item)
        ivSelect?.click {
            if (selectedItems.contains(item)) selectedItems.remove(item) else selectedItems.add(item)
            ivSelect.isSelected = selectedItems.contains(item)
            selectionChangeListener(selectedItems, datas)
        }
        holder?.getView<ImageView>(R.id.ivProductPic)?.loadImageWithPlaceholder(item.commodityImg)
        holder?.setText(R.id.tvProductName, item.commodityName)
        holder?.setText(R.id.tvStorePrice, "¥${item.storePrice}")
        holder?.setOnClickListener(R.id.tvJoinCart) { itemClickListener(item) }
    }

    fun selectAll() {
        selectedItems.clear()
        selectedItems.addAll(datas)
        selectionChangeListener(selectedItems, datas)
    }

    fun refreshSelection() {
        selectedItems.clear()
        selectionChangeListener(selectedItems, datas)
    }
}
