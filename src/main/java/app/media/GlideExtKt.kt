/*
 * ImageView extensions that load a URL, file or other model through Glide with placeholder, error,
 * center-crop and rounded-corner options. Each one builds a single request on the view, applies a
 * RequestOptions and loads into that same view. Glide therefore ties the request to the view's
 * lifecycle and replaces any earlier request on that view. The JvmName top-level wrappers expose
 * two of the extensions as plain static functions. Variants that replace a null url do so before
 * loading.
 */
package app.media

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.bootstrap.AppInitializer
import app.bootstrap.Placeholders
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.TimeUnit

@JvmOverloads
fun ImageView.loadImage(url: Any?) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().placeholder(AppInitializer.logLevel).error(AppInitializer.releaseLogLevel))
        .into(this)
}

@JvmOverloads
fun ImageView.loadImageWithPlaceholder(url: Any?) {
    // A null url is turned into an empty string before loading, and DEFAULT covers both the
    // loading and the failure image.
    Glide.with(this)
        .load(url ?: "")
        .apply(
            RequestOptions().placeholder(Placeholders.DEFAULT).error(Placeholders.DEFAULT)
        )
        .into(this)
}

/**
 * Lets Java call this as loadPlaceholderInto(view, url) instead of through the extension receiver.
 */
@JvmName("loadPlaceholderInto")
fun loadImageWithPlaceholder(view: ImageView, url: Any?) = view.loadImageWithPlaceholder(url)

/**
 * 自定义图片占位图
 * @param url 图片路径
 * @param placeholderRes 占位图
 */
@JvmOverloads
fun ImageView.loadImageWithOptions(url: Any?, @DrawableRes placeholderRes: Int) {
    // The same drawable serves as both the placeholder and the error image.
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.placeholderOf(placeholderRes).error(placeholderRes))
        .into(this)
}

/**
 * 加载圆角图，默认为有占位图，控件的 centerCrop 和圆角
 *
 * @param url 图片路径
 * @param radius 圆角半径
 */
fun ImageView.loadRoundedImage(url: Any?, radius: Float) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap. radius
    // is in dp and is converted to pixels with this view's context. Only an error drawable is set
    // here.
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(AppUtils.dpToPx(context, radius))
                )
            )
                .error(Placeholders.DEFAULT)
        )
        .into(this)
}

/**
 * 加载圆角图，默认为有占位图，控件的 centerCrop 和圆角
 *
 * @param url 图片路径
 * @param radius 圆角半径
 */
fun ImageView.loadRoundedUrl(url : String, radius: Float) {
    // Identical to loadRoundedImage but accepts only a non-null String.
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(AppUtils.dpToPx(context, radius))
                )
            )
                .error(Placeholders.DEFAULT)
        )
        .into(this)
}

/**
 * 加载圆角图，默认为有占位图，控件的 centerCrop 和圆角
 *
 * @param url 图片路径
 * @param radius 圆角半径
 */
@JvmOverloads
fun ImageView.loadRoundedImageWithTimeout(url: Any?, radius: Float) {
    // frame asks for the video frame at TimeUnit.SECONDS.toMicros(1) = 1,000,000 microseconds,
    // i.e. one second in, when the source is a video.
    Glide.with(this)
        .load(url ?: "")
        .apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(AppUtils.dpToPx(context, radius))
                )
            )
                .placeholder(Placeholders.DEFAULT)
                .error(Placeholders.DEFAULT)
                .frame(TimeUnit.SECONDS.toMicros(1))
        )
        .into(this)
}

@JvmOverloads
fun ImageView.loadImageWithTimeout(url: Any?) {
    Glide.with(this)
        .load(url ?: "")
        .apply(
            RequestOptions()
                .placeholder(Placeholders.DEFAULT)
                .error(Placeholders.DEFAULT)
                .frame(TimeUnit.SECONDS.toMicros(1))
        )
        .into(this)
}

/**
 * Lets Java call this as loadTimeoutInto(view, url).
 */
@JvmName("loadTimeoutInto")
fun loadImageWithTimeout(view: ImageView, url: Any?) = view.loadImageWithTimeout(url)
