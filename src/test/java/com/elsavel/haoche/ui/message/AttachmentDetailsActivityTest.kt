/*
 * Covers the attachment detail screen along two routes. The first opens a message notice in
 * WebActivity and taps its attachment row's preview. The detail screen is built from the intent
 * that tap started, then the download runs and the saved bytes are compared with the Base64
 * content the server holds. The second writes a 2048-byte file first, so the screen opens as
 * already downloaded, and its open button must start a chooser once a PDF viewer is registered.
 */
package com.elsavel.haoche.ui.message

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.webview.WebActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** 附件详情: an attachment already downloaded shows its size and opens with another app. */
@RunWith(RobolectricTestRunner::class)
class AttachmentDetailsActivityTest : testutil.ServerTest() {
    @Test
    fun aMessageAttachmentDownloads() {
        login()
        // As a message notice opens it, then its first attachment's 预览.
        val notice = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("url", "1").putExtra("TITLE", "消息通知").putExtra("messageType", "1")).setup().visible().get()
        settle()
        val rows = notice.findViewById<RecyclerView>(R.id.ryv)
        // A 480 by 4000 measure and layout make the list bind its rows without a window, so
        // findViewHolderForAdapterPosition can return position 1.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 4000)
        // Adapter position 1 must hold the attachment row; the !! fails the test if that row was
        // not bound.
        val annex = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("附件：升级说明.pdf", annex.findViewById<TextView>(R.id.tv_title).text.toString())
        annex.findViewById<View>(R.id.layout_preview).performClick()
        val activity = Robolectric.buildActivity(AttachmentDetailsActivity::class.java, shadowOf(notice).nextStartedActivity).setup().get()
        assertEquals("upgrade.pdf", activity.binding.name.text.toString())
        activity.binding.startButton.performClick()
        settle()
        // The file is expected under the app's external downloads folder, named upgrade.pdf like
        // the attachment.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "upgrade.pdf")
        assertArrayEquals(java.util.Base64.getDecoder().decode(server.find("files", "name", "upgrade.pdf").get("content").asString), file.readBytes())
        // The progress text is the assert message, so a failure shows how far the download got.
        assertTrue(activity.binding.currentProgress.text.toString(), activity.binding.currentProgress.text.endsWith("100%"))
        assertEquals(View.VISIBLE, activity.binding.openButton.visibility)
    }

    @Test
    fun downloadedAttachmentOpensWithAnotherApp() {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs on the parent makes sure the downloads folder exists before the 2048 bytes are
        // written.
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "manual.pdf").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        AttachmentDetailsActivity.start(app, "attachments/manual.pdf", "使用手册")
        val activity = Robolectric.buildActivity(AttachmentDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("manual.pdf", activity.binding.name.text.toString())
        assertEquals(View.VISIBLE, activity.binding.openButton.visibility)
        assertTrue(activity.binding.progressStr.text.toString(), activity.binding.progressStr.text.startsWith("文件大小：2"))
        // A PDF viewer is installed.
        val viewer = ComponentName("pdf.viewer", "pdf.viewer.Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        // The open tap needs an app that accepts ACTION_VIEW for application/pdf in the DEFAULT
        // category; registering this viewer provides one.
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.binding.openButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }
}
