/*
 * Shows a list of PinyinSortable items that mixes Brand rows and PinyinGroup header rows, and
 * picks each row's layout from the item's runtime type. Whether params is null decides the mode.
 * Null params give a centered brand list with images. Non-null params give an indented, text-only
 * list labelled by params.type. Tapping a row reports the Brand through onBrandSelected, stores it
 * in selectedBrand and redraws every row, so only the matching label is shown as selected.
 */
package app.carmodel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.BaseMultiItemAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.params.BrandParams
import app.holder.BaseViewHolder2
import app.recycler.ItemDelegate
import app.util.AppUtils
import p6.PinyinGroup
import p6.PinyinUtils
import p6.PinyinSortable
import app.media.loadImageWithOptions

/**
 * params is a var and the delegates read it on every bind, so when the host assigns a new value it
 * applies to every row at the next redraw.
 */
class BrandListAdapter(context: Context, var params: BrandParams?) : BaseMultiItemAdapter<PinyinSortable>(context, ArrayList()) {
    /**
     * Null means no row is highlighted. It is matched against each bound item with ==.
     */
    var selectedBrand: Brand? = null
    var onBrandSelected: ((brand: Brand) -> Unit)? = null

    init {
        addItemViewDelegate(
            object : ItemDelegate<PinyinSortable>() {
                override fun getLayoutId(): Int = R.layout.item_brand

                // Rows whose item is not a Brand go to the group delegate below when they are a
                // PinyinGroup.
                override fun isForViewType(item: PinyinSortable?, position: Int): Boolean = item is Brand

                override fun convert(holder: BaseViewHolder2?, item: PinyinSortable?, position: Int) {
                    // The cast is safe here only because isForViewType already routed just Brand
                    // items to this delegate.
                    val brand = item as Brand

                    val llContent = holder?.getView<LinearLayout>(R.id.llContent)
                    // Both branches set padding and gravity because holders are recycled. A row
                    // bound in one mode must be fully reset before it is reused in the other.
                    if (params == null) {
                        llContent?.gravity = Gravity.CENTER
                        llContent?.setPadding(0, 0, 0, 0)
                    } else {
                        val padding = AppUtils.dpToPx(mContext, 20f)
                        llContent?.setPadding(padding, 0, 0, 0)
                        llContent?.gravity = Gravity.NO_GRAVITY
                    }

                    val ivBrand = holder?.getView<ImageView>(R.id.iv_brand)
                    ivBrand?.visibility = if (params == null) View.VISIBLE else View.GONE
                    ivBrand?.loadImageWithOptions(brand.modelImg, R.drawable.bg_null_place_holder_simple)
                    // Label depends on the level being picked: brand, series, year or model
                    val brandText = if (params == null) {
                        brand.modelName
                    } else {
                        when {
                            // For example, with params.brand "A" and brand.series "S", the label
                            // becomes "AS". Any type other than "1", "2" or "3" gives an empty
                            // label.
                            params?.type == "1" -> "${params?.brand}${brand.series}"
                            params?.type == "2" -> "${brand.year}款"
                            params?.type == "3" -> brand.salesName
                            else -> ""
                        }
                    }
                    val tvBrand = holder?.getView<TextView>(R.id.tv_brand)
                    tvBrand?.text = brandText
                    // Uses equality with the stored pick, so after a rebind exactly the rows equal
                    // to selectedBrand show as selected.
                    tvBrand?.isSelected = selectedBrand == item
                    holder?.convertView?.click {
                        onBrandSelected?.invoke(brand)
                        // The callback runs before selectedBrand is updated, so during the
                        // callback the field still holds the previous pick. notifyDataSetChanged
                        // then rebinds all rows to move the highlight.
                        selectedBrand = brand
                        notifyDataSetChanged()
                    }
                }
            })
        addItemViewDelegate(object : ItemDelegate<PinyinSortable>() {
            override fun getLayoutId(): Int = R.layout.item_brand_group

            override fun isForViewType(item: PinyinSortable?, position: Int): Boolean = item is PinyinGroup

            override fun convert(holder: BaseViewHolder2?, item: PinyinSortable?, position: Int) {
                val group = item as PinyinGroup
                holder?.getView<TextView>(R.id.tvGroup)?.text = group.pojoSortStr
            }
        })
    }

    /**
     * When params is non-null, items is passed through unchanged.
     */
    override fun setData(items: MutableList<PinyinSortable>?) {
        // The top brand level is grouped by pinyin initials for the side bar
        val list = if (params == null) PinyinUtils.toPinyinGroups<PinyinSortable>(items) else items
        super.setData(list)
    }
}
