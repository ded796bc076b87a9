/*
 * Binds the workbench banners for the banner library: the base image adapter supplies each page's
 * ImageView, and each bind loads that banner's img into it.
 */
package carousel

import app.media.loadImage
import com.elsavel.haoche.bean.BannerResponse
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The workbench banners: each page shows the banner's image. */
class HomeBannerAdapter(list: List<BannerResponse>) : BannerImageAdapter<BannerResponse>(list) {
    override fun onBindView(holder: BannerImageHolder, data: BannerResponse, position: Int, size: Int) {
        holder.imageView.loadImage(data.img)
    }
}
