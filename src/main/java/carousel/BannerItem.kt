package carousel

/** One page of the product banner: type 1 an image, 2 a video. */
data class BannerItem(val url: String, val title: String, val type: Int)
