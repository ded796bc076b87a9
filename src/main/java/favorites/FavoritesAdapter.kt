/*
 * Binds favorited products to rows showing image, name and price, and tracks a multi-selection for
 * edit mode. Switching editMode rebinds every row so the select icons appear or hide. Taps on an
 * icon update selectedItems, which is then reported with the full data list through
 * onSelectChangedListener, as clearSelection and selectAll also do. The cart button hands the item
 * to onItemClickListener, while a tap on the row opens product details by commodity id.
 */
package favorites

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.FavoritesModel
import com.elsavel.haoche.ui.orderingsystem.v1.ProductDetailsActivity
import app.holder.BaseViewHolder2
import app.media.loadImageWithPlaceholder

/**
 * 收藏适配器
 */
class FavoritesAdapter(context: Context) :
    BaseRecyclerAdapter<FavoritesModel>(context, R.layout.item_favorites_rv, mutableListOf()) {
    
    // 是否处于编辑模式
    var editMode = false
        set(value) {
            field = value
            // Rebinding all rows is what shows or hides the select icons, since their visibility
            // is only set in convert.
            notifyDataSetChanged()
        }
    
    var onItemClickListener:(FavoritesModel)->Unit = {}
    
    // 选择变更监听
    var onSelectChangedListener:(List<FavoritesModel>,List<FavoritesModel>)->Unit = { _, _ -> }
    
    /**
     * Membership is tested with contains and remove, so it relies on FavoritesModel equality;
     * listeners get this list itself, not a copy.
     */
    val selectedItems = ArrayList<FavoritesModel>()

    override fun convert(holder: BaseViewHolder2?, item: FavoritesModel?, position: Int) {
        item ?: return
        
        // 处理编辑模式
        val ivSelect = holder?.getView<ImageView>(R.id.ivSelect)
        ivSelect?.visibility = if (editMode) View.VISIBLE else View.GONE
        // After toggling, only this icon's selected state is refreshed in place instead of
        // rebinding the row.
        ivSelect?.click {
            toggleSelection(item)
            ivSelect.isSelected = selectedItems.contains(item)
        }
        // Set on every bind because a recycled view still carries the selected state of the item
        // it showed before.
        ivSelect?.isSelected = selectedItems.contains(item)
        
        // 显示商品图片
        holder?.getView<ImageView>(R.id.ivProductPic)?.let { imageView ->
            imageView.loadImageWithPlaceholder(item.commodityImg)
        }
        
        // 显示商品名称
        holder?.setText(R.id.tvProductName, item.commodityName)
        
        // 显示商品价格
        holder?.setText(R.id.tvStorePrice, "¥${item.storePrice}")
        
        holder?.setOnClickListener(R.id.tvJoinCart) {
            onItemClickListener(item)
        }
        
        // 点击整个Item
        holder?.itemView?.click {
            // 跳转到商品详情
            ProductDetailsActivity.start(mContext, item.commodityId.toString())
        }
    }
    
    /**
     * 切换选中状态
     */
    private fun toggleSelection(item: FavoritesModel) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        // Passing both the selection and all data lets the listener compare them, for example to
        // tell whether every item is chosen.
        onSelectChangedListener(selectedItems, datas)
    }
    
    /**
     * 清除所有选中项
     */
    fun clearSelection() {
        selectedItems.clear()
        onSelectChangedListener(selectedItems, datas)
    }
    
    /**
     * 全选所有项
     */
    fun selectAll() {
        // Clearing first stops items that were already selected from being added a second time.
        selectedItems.clear()
        selectedItems.addAll(datas)
        onSelectChangedListener(selectedItems, datas)
    }

}
