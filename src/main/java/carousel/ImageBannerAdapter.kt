/*
 * Builds the product banner's pages by item type: type 2 gets a full-page video player holder, and
 * any other type gets a centre-cropped image. Binding records each holder in vhMap, then either
 * sets the player up with the item's url and title or loads the image with a placeholder.
 */
package carousel

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.media.loadImageWithPlaceholder
import com.elsavel.haoche.widget.videoviewer.VideoViewHolder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.adapter.BannerAdapter

/** The product banner: image pages, and a video page played in place; vhMap keeps each page's holder. */
class ImageBannerAdapter(private val context: Context, list: List<BannerItem>) :
    BannerAdapter<BannerItem, RecyclerView.ViewHolder>(list) {

    /**
     * Keyed by bound position, so a later bind at the same position replaces the holder kept
     * there.
     */
    val vhMap = HashMap<Int, RecyclerView.ViewHolder>()

    /** The image urls, in page order. */
    val images: List<String> get() = mDatas.filter { it.type == 1 }.map { it.url }

    /**
     * getRealData maps the banner's position to its list item, so the view type is the item's own
     * type, 1 or 2.
     */
    override fun getItemViewType(position: Int) = getRealData(position).type

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (viewType == 2) return VideoViewHolder(StandardGSYVideoPlayer(context).apply { layoutParams = params })
        val image = ImageView(context).apply { layoutParams = params; scaleType = ImageView.ScaleType.CENTER_CROP }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: BannerItem, position: Int, size: Int) {
        vhMap[position] = holder
        // Only holders made for type 2 are VideoViewHolder, so every other holder's itemView is
        // the ImageView built in onCreateHolder.
        if (holder is VideoViewHolder) {
            holder.videoPlayer.setUp(data.url, data.title, false)
        } else {
            (holder.itemView as ImageView).loadImageWithPlaceholder(data.url)
        }
    }
}
