/*
 * Binds each AddressInfo to an address card row and reports taps through actionListener with an
 * integer code: 4 for the edit text, 2 for the delete text and 5 for a tap anywhere on the row.
 */
package address

import app.adapter.BaseRecyclerAdapter
import android.content.Context
import android.widget.TextView
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.address.AddressInfo
import app.holder.BaseViewHolder2

class AddressAdapter(context: Context, list: List<AddressInfo>) :
    BaseRecyclerAdapter<AddressInfo>(context, R.layout.address_cardview_item, list) {
    // 列表项操作回调：(操作类型, 地址)
    var actionListener: (Int, AddressInfo) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder2, item: AddressInfo, position: Int) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvPhone, item.phone)
        holder.setText(R.id.tvAddress, item.address.toString())
        // The default checkbox is checked only when whetherDefault equals 1; any other value
        // leaves it unchecked.
        holder.setChecked(R.id.cbSetDefault, item.whetherDefault == 1)
        // 点击编辑
        holder.getView<TextView>(R.id.tvEdit)
            .click { actionListener(4, item) }
        // 点击删除
        holder.getView<TextView>(R.id.tvDel)
            .click { actionListener(2, item) }
        // 选择
        holder.getConvertView().click { actionListener(5, item) }
    }

}
