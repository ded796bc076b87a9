/*
 * Opens the attachment preview with url and TITLE extras. The title must show in the top bar, and
 * the first child of webContainer must be a WebView that loaded that url.
 */
package com.elsavel.haoche.ui.mainoneopen

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest

@RunWith(RobolectricTestRunner::class)
class AgentViewActivityTest : ServerTest() {

    @Test
    fun previewShowsTheFileInItsPage() {
        val url = server.baseUrl() + "files/contract.pdf"
        // As the JS bridge's handlePreviewFile opens it.
        val intent = Intent().putExtra("url", url).putExtra("TITLE", "附件预览")
        val activity = Robolectric.buildActivity(AgentViewActivity::class.java, intent).setup().get()
        settle(300)
        assertEquals("附件预览", activity.findViewById<TextView>(Ids.topBarTitle).text.toString())
        // The WebView is not looked up by id but read as webContainer's child 0, so it must be the
        // first view added there.
        val web = activity.findViewById<android.view.ViewGroup>(R.id.webContainer).getChildAt(0) as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
