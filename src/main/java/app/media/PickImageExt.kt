package app.media

import android.app.Activity
import android.content.Context

/**
 * 选择一段视频并上传
 * @param block 上传完成后的回调,返回第一个url
 */
fun Context.pickVideo(block: (String) -> Unit) {
    (this as? Activity)?.pickVideos(callback = FirstImageUrlCallback { url -> url?.let(block) })
}

@JvmName("pickImageFrom")
fun pickImage(context: Context, block: (String) -> Unit) = context.pickImage(block)

@JvmName("pickVideoFrom")
fun pickVideo(context: Context, block: (String) -> Unit) = context.pickVideo(block)
