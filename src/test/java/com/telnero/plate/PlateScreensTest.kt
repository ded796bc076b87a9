/*
 * Drives the plate screens under Robolectric and checks what they show and start. The recognition
 * and scan screens are built with setup(), so they are created, started and resumed, and the tests
 * read the activation failure they display. The pick test registers a fake media documents
 * provider and store before the screen exists, then feeds it a picked URI. The crop test writes a
 * real JPEG, lets the crop view load it with settle from ServerTest, then turns it and saves it.
 * Native graphics mode makes bitmap encoding, decoding and pixel reads real, which the crop test's
 * colour checks need.
 */
package com.telnero.plate

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.elsavel.haoche.R
import com.telnero.plate.activity.PlateCropActivity
import com.telnero.plate.activity.PlateRecogActivity
import com.telnero.plate.activity.PlateScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import plate.ocr.helper.util.PlateStorage
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlateScreensTest : testutil.ServerTest() {

    @Test
    fun recognitionFromAnImageStopsAtTheRefusedActivation() {
        val screen = Robolectric.buildActivity(PlateRecogActivity::class.java).setup().get()
        // The message is the first child of the first child of the content root, so a change to
        // the layout's nesting breaks this cast chain.
        val text = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("OCR核心激活失败:-1授权验证失败", text.text.toString())
        // Once activation is refused the screen stays put and starts neither the camera nor the
        // crop.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anImagePickedFromTheMediaDocumentsGoesToTheCropWithItsFile() {
        val app = RuntimeEnvironment.getApplication()
        // Without a provider of the documents interface under this authority, the platform does
        // not treat the picked URI as a document URI of that authority.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
            ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = "com.android.providers.media.documents" } })
        // The authority "media" is the one MediaStore's content URIs use, so the screen's lookup
        // of the picked image reaches MediaImages.
        Robolectric.setupContentProvider(MediaImages::class.java, "media")
        val screen = Robolectric.buildActivity(PlateRecogActivity::class.java).setup().get()
        // The result carries document id "image:42", so the test expects the screen to resolve it
        // to the images row whose _id is 42.
        screen.onActivityResult(105, Activity.RESULT_OK,
            Intent().setData(DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:42")))
        val crop = shadowOf(screen).nextStartedActivity
        assertEquals(PlateCropActivity::class.java.name, crop.component!!.className)
        // The crop receives the file path from the store row, not the content URI.
        assertEquals("/sdcard/DCIM/car.jpg", crop.getStringExtra("imgpath"))
    }

    /** The media store's images as the system keeps them: a query binds its arguments to the selection's "?". */
    class MediaImages : ContentProvider() {
        /**
         * An in-memory database. Row 7 comes first, so a query that dropped its selection would
         * return other.jpg and fail the path check.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT)")
            execSQL("INSERT INTO images VALUES (7, '/sdcard/DCIM/other.jpg'), (42, '/sdcard/DCIM/car.jpg')")
        }
        override fun onCreate() = true
        /**
         * The uri is ignored, and the selection and its arguments go straight to SQLite, which
         * binds each "?" as the real store does.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            db.query("images", projection, selection, selectionArgs, null, null, sortOrder)
        /**
         * Only query is used by the screens; the write operations do nothing and report no rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun cameraScanTellsTheRefusedActivation() {
        val screen = Robolectric.buildActivity(PlateScanActivity::class.java).setup().get()
        assertEquals("授权激活失败，ErrorCode:-1\r\n错误信息：授权验证失败", screen.findViewById<TextView>(R.id.aps_tv_cue).text.toString())
        // The licence tip stays empty when activation fails.
        assertEquals("", screen.findViewById<TextView>(R.id.plate_lic_tip).text.toString())
    }

    @Test
    fun zoomMovesInStepsOfFive() {
        val screen = Robolectric.buildActivity(PlateScanActivity::class.java).setup().get()
        val bar = screen.findViewById<SeekBar>(R.id.aps_seekbar)
        // Setting 23 snaps down to 20 rather than up to 25, and the zoom label for 20 reads x1.4.
        bar.progress = 23
        assertEquals(20, bar.progress)
        assertEquals("x1.4", screen.findViewById<TextView>(R.id.aps_tv_roll).text.toString())
    }

    @Test
    fun cropKeepsTheBandOfTheTurnedImage() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "car.jpg")
        // An 800 by 400 solid red picture, wider than it is tall, saved at JPEG quality 90.
        image.outputStream().use { Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The crop writes its result under this directory, so it must exist before saving.
        File(PlateStorage.dir).mkdirs()
        val screen = Robolectric.buildActivity(PlateCropActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlateCropActivity::class.java).putExtra("imgpath", image.path)).setup().get()
        // Gives the crop view 300 ms to load the image and lay out its band.
        settle(300)
        // The turn makes the 800 by 400 picture stand 400 wide by 800 tall.
        screen.findViewById<View>(R.id.vin_crop_right).performClick()
        screen.findViewById<View>(R.id.cri_crop_save).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val band = screen.cropView.cropRect
        val saved = BitmapFactory.decodeFile(shadowOf(screen).resultIntent.getStringExtra("imgpath"))
        // The saved image spans the crop view's full width and the band's height, not the
        // picture's own size.
        assertEquals(screen.cropView.viewWidth to band.height(), saved.width to saved.height)
        // Turned upright, the fitted image covers the band's middle but no longer its left end (JPEG: near red).
        val red = { x: Int -> saved.getPixel(x, saved.height / 2).let { Color.red(it) > 200 && Color.green(it) < 60 } }
        assertTrue(red(saved.width / 2))
        // Once upright, the fitted picture is narrower than the band, so the pixel 2 from the left
        // edge falls outside it.
        assertFalse(red(2))
    }
}
