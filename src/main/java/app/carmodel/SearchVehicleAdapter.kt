/*
 * Lists the vehicles of one search result, one row each with a brand icon and plate text;
 * UserSearchAdapter creates one per owner row for its nested vehicle list.
 */
package app.carmodel

import android.content.Context
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.media.loadImageWithOptions
import app.holder.BaseViewHolder2
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo

class SearchVehicleAdapter(
    context: Context,
    list: List<SearchUserInfo>? = mutableListOf()
) : BaseRecyclerAdapter<SearchUserInfo>(context, R.layout.item_search_vehicle, list) {

    override fun convert(viewHolder: BaseViewHolder2?, t: SearchUserInfo?, position: Int) {
        viewHolder?.getView<ImageView>(R.id.iconCarBrand)?.apply {
            loadImageWithOptions(t?.displayVehicleBrandIcon(),R.drawable.icon_carbrand)
        }
        // With a null item, the plate text is set from a null value.
        viewHolder?.setText(R.id.tvCarLicense, t?.displayNumberPlate())
    }
}
