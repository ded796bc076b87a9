package app.ocr

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/**
 * 相机帧转 JPEG：JPEG 帧直接取字节，YUV_420_888 帧按 NV21 排列后压缩
 */
object ImageProxyUtils {
    fun imageToJpegByteArray(image: ImageProxy): ByteArray? {
        if (image.format == ImageFormat.JPEG) {
            val buffer = image.planes[0].buffer
            return ByteArray(buffer.remaining()).also { buffer.get(it) }
        }
        if (image.format != ImageFormat.YUV_420_888) return null
        val width = image.width
        val height = image.height
        val nv21 = ByteArray(width * height * 3 / 2)
        val y = image.planes[0]
        var pos = 0
        for (row in 0 until height) for (col in 0 until width) {
            nv21[pos++] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
        }
        val u = image.planes[1]
        val v = image.planes[2]
        for (row in 0 until height / 2) for (col in 0 until width / 2) {
            nv21[pos++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
            nv21[pos++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
        }
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, out)
        return out.toByteArray()
    }
}
