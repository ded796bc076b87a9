/*
 * Opens XPopup image viewers in several modes: a plain viewer whose long press opens a picture
 * menu, editable single-image viewers that offer re-upload, and a paged list viewer. The editable
 * forms differ only in their ReUploadHandler: ImagePickUploader picks and uploads an image, while
 * SimpleImagePicker takes a cropped photo. Each function builds its popup, shows it at once and
 * returns nothing. The ImageViewerHelper object forwards to these functions so they can be called
 * through the object name.
 */
package com.elsavel.widget.viewer

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 显示图片查看器
 * 长按显示图片菜单
 */
fun showImageViewer(
    context: Context,
    srcView: ImageView,
    url: Any
) {
    // The long-press listener ignores popup and position and always opens the menu for the same
    // url that is shown.
    XPopup.Builder(context)
        .asImageViewer(
            srcView,
            url,
            false,
            -1,
            -1,
            -1,
            false,
            Color.BLACK,
            SmartGlideImageLoader(),
            { popup, position ->
                showPicMenu(context, url)
            }
        )
        .show()
}

/**
 * 显示可编辑的图片查看器
 */
fun showEditableImage(
    context: Context,
    srcView: ImageView,
    url: String
) {
    // Uses isFitXY false and the default handler with an empty block, so a re-upload still picks
    // and uploads but the new URL is dropped.
    showEditableImageWith(context, srcView, url, false)
}

/**
 * 显示可编辑的图片查看器
 */
fun showEditableImageWith(
    context: Context,
    srcView: ImageView,
    url: String,
    isFitXY: Boolean,
    block: (String) -> Unit = {},
    onReUploadImage: ReUploadHandler = ImagePickUploader(context, block)
) {
    // The default handler is built from block, so passing only block gets a gallery pick and
    // upload with the new URL sent to block; a custom onReUploadImage does not use block unless it
    // was built with it.
    XPopup.Builder(context)
        .asCustom(
            CustomImageViewerPopup(context, onReUploadImage, isFitXY).apply {
                setXPopupImageLoader(SmartGlideImageLoader())
                setSingleSrcView(srcView, url)
                isShowSaveButton(false)
            }
        )
        .show()
}

/**
 * 显示图片并设置回调
 */
fun showImageWithCallback(
    context: Context,
    srcView: ImageView,
    url: String,
    isFitXY: Boolean,
    block: (String) -> Unit
) {
    // Re-upload here goes through SimpleImagePicker, which takes a cropped, watermarked photo and
    // hands the URL it gets to block.
    XPopup.Builder(context)
        .asCustom(
            CustomImageViewerPopup(context, SimpleImagePicker(context, block), isFitXY).apply {
                setXPopupImageLoader(SmartGlideImageLoader())
                setSingleSrcView(srcView, url)
                isShowSaveButton(false)
            }
        )
        .show()
}

/**
 * 显示图片列表
 * @param position 开始显示的第几个
 * @param urls 要显示图片的list
 */
fun showImageList(
    context: Context,
    position: Int,
    urls: List<Any>
) {
    showImageListWithView(context, position, urls)
}

/**
 * 显示图片列表
 * @param position 开始显示的第几个
 * @param urls 要显示图片的list
 * @param view 显示的容器
 * @param updateListener 滑动时切换view的动画监听时间
 */
fun showImageListWithView(
    context: Context,
    position: Int,
    urls: List<Any>,
    view: ImageView? = null,
    updateListener: OnSrcViewUpdateListener? = null
) {
    XPopup.Builder(context)
        .asCustom(
            CustomImageViewerPopup(context, null, false).apply {
                // position picks the starting page in urls; view may be null.
                setSrcView(view, position)
                setImageUrls(urls)
                isShowSaveButton(false)
                setSrcViewUpdateListener(updateListener)
                setXPopupImageLoader(SmartGlideImageLoader())
            }
        )
        .show()
}

/**
 * 长按显示图片菜单
 */
fun showPicMenu(context: Context, url: Any) {
    XPopup.Builder(context)
        .asCustom(PicMenuPopup(context, url))
        .show()
}

/**
 * The viewers above in the form ImageViewerHelper.x(context, ...) that the screens call them by.
 */
object ImageViewerHelper {
    fun showImage(context: Context, srcView: ImageView, url: Any) = showImageViewer(context, srcView, url)

    /**
     * Fully qualified because an unqualified call inside this object would resolve to this same
     * member and call itself; the other forwards with matching names need the same.
     */
    fun showImageWithCallback(context: Context, srcView: ImageView, url: String, isFitXY: Boolean, block: (String) -> Unit) =
        com.elsavel.widget.viewer.showImageWithCallback(context, srcView, url, isFitXY, block)

    fun showEditableImage(context: Context, srcView: ImageView, url: String) =
        com.elsavel.widget.viewer.showEditableImage(context, srcView, url)

    /**
     * Leaves out onReUploadImage, so the ImagePickUploader built from block handles re-upload.
     */
    fun showEditableImageDefaults(context: Context, srcView: ImageView, url: String, isFitXY: Boolean, block: (String) -> Unit) =
        showEditableImageWith(context, srcView, url, isFitXY, block)

    fun showImageList(context: Context, position: Int, urls: List<Any>) =
        com.elsavel.widget.viewer.showImageList(context, position, urls)

    fun showImageListWithView(context: Context, position: Int, urls: List<Any>, view: ImageView? = null, updateListener: OnSrcViewUpdateListener? = null) =
        com.elsavel.widget.viewer.showImageListWithView(context, position, urls, view, updateListener)
}
