/*
 * Renders each package detail as the member name plus one text line per write-off entry, giving
 * the item name, the number of times deducted and the discount amount.
 */
package app.workorder

import android.annotation.SuppressLint
import android.content.Context
import app.holder.BaseViewHolder2
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.PackageDetailsResponse

class PackageDetailAdapter(context: Context) :
    BaseRecyclerAdapter<PackageDetailsResponse>(context, R.layout.item_package_detail, mutableListOf()) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder2?, entity: PackageDetailsResponse?, position: Int) {

        holder?.apply {
            setText(R.id.text_member_name, entity?.memberName)

            // Each entry ends with a newline, so the last line also ends with one; a null or empty
            // list leaves the detail text blank.
            val detailValue = buildString {
                entity?.orderProjectWriteOffInfoVOS?.forEach {
                    append(it?.itemName)
                    append("抵扣")
                    append(it?.num)
                    append("次")
                    append("  优惠¥")
                    append(it?.discountPrice)
                    append("\n")
                }
            }
            setText(R.id.detail, detailValue)
        }
    }
}
