package com.elsavel.haoche.ui.message

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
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
    fun downloadedAttachmentOpensWithAnotherApp() {
        val app = RuntimeEnvironment.getApplication()
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "manual.pdf").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        AttachmentDetailsActivity.start(app, "attachments/manual.pdf", "使用手册")
        val activity = Robolectric.buildActivity(AttachmentDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("manual.pdf", activity.binding.name.text.toString())
        assertEquals(View.VISIBLE, activity.binding.openButton.visibility)
        assertTrue(activity.binding.progressStr.text.toString(), activity.binding.progressStr.text.startsWith("文件大小：2"))
        // A PDF viewer is installed.
        val viewer = ComponentName("pdf.viewer", "pdf.viewer.Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.binding.openButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }
}
