/*
 * Checks that ImageUploadConverter answers its callback with an empty list when the upload fails,
 * both for picked image files and for raw signature bytes. Before each test the storage settings
 * point at the stub server, whose failure the test relies on.
 */
package app.navigation

import android.app.Activity
import android.graphics.Bitmap
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.widget.AddImageView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageUploadConverterTest : testutil.ServerTest() {

    /** The URLs the upload answered with; null while it has not answered. */
    private var answer: List<String>? = null
    /**
     * Stores the list the converter reports, so each test can compare it after waiting.
     */
    private val callback = object : AddImageView.Callback {
        override fun uploadComplete(imageList: List<String>) {
            answer = imageList
        }
    }

    /** The storage points at stubs/server, which has no such bucket: every upload there fails. */
    @Before
    fun pointStorageAtServer() {
        OssConfig.endpoint = server.baseUrl()
        OssConfig.bucketName = "haoche"
        OssConfig.accessKey = "key"
        OssConfig.accessSecret = "secret"
    }

    @Test
    fun failedImageUploadAnswersWithNoUrls() {
        val screen = Robolectric.setupActivity(Activity::class.java)
        val file = File(screen.cacheDir, "photo.jpg")
        // A real 4 by 4 JPEG is written so the upload has an actual file to read.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val item = ImageItem().apply { path = file.path; mimeType = "image/jpeg" }
        ImageUploadConverter().upload(screen, arrayListOf(item), callback)
        // Waits for the failed upload to come back before the answer is checked.
        settle(5000)
        // An empty list, not null, shows the callback ran and reported no URLs.
        assertEquals(emptyList<String>(), answer)
    }

    @Test
    fun failedSignatureUploadAnswersWithNoUrls() {
        // Three raw bytes stand for a signature image and take the byte-array path of upload.
        ImageUploadConverter().upload(Robolectric.setupActivity(Activity::class.java), byteArrayOf(1, 2, 3), callback)
        settle(5000)
        assertEquals(emptyList<String>(), answer)
    }
}
