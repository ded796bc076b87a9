/*
 * Binds ordered goods to compact order_row_thumb cells that show only the logo and name, and
 * ServiceOrderListAdapter creates one per order row to fill its horizontal thumbnail strip.
 */
package serviceorder.ui

import android.content.Context
import app.media.loadImageWithPlaceholder
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CdMallOrderGood
import com.csdn.roundview.RoundImageView
import app.holder.BaseViewHolder2

class GoodsThumbAdapter(context: Context, list: List<CdMallOrderGood>) :
    BaseRecyclerAdapter<CdMallOrderGood>(
        context, R.layout.order_row_thumb, list) {

    override fun convert(holder: BaseViewHolder2?, goods: CdMallOrderGood?, position: Int) {
        // This is skipped when the row has no mRivThumb view; otherwise the logo URL goes to the
        // placeholder-backed loader.
        holder?.getView<RoundImageView>(R.id.mRivThumb)?.let {
            it.loadImageWithPlaceholder(goods?.goodsLogo)
        }
        holder?.setText(R.id.mTvGoodsName, goods?.goodsName)
    }
}
