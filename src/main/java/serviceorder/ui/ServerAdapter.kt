/*
 * Binds the service entries of an order to item_store_server rows as a labelled price line, and
 * shows the mTvTag badge only for entries whose status is the string "1".
 */
package serviceorder.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CdMallOrderGoodsServer
import app.holder.BaseViewHolder2

class ServerAdapter(context: Context, list: List<CdMallOrderGoodsServer>) :
    BaseRecyclerAdapter<CdMallOrderGoodsServer>(
        context, R.layout.item_store_server, list) {

    override fun convert(holder: BaseViewHolder2?, server: CdMallOrderGoodsServer?, position: Int) {
        // Kotlin string concatenation on nullable values renders a missing name or price as
        // "null", giving "null：" or "¥null".
        holder?.setText(R.id.tvName, server?.name + "：")
        holder?.setText(R.id.tvTotalPrice, "¥" + server?.serverPrice)
        holder?.getView<TextView>(R.id.mTvTag)?.visibility =
            if (server?.status == "1") View.VISIBLE else View.GONE
    }
}
