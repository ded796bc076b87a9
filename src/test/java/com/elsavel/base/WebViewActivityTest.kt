package com.elsavel.base

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.bootstrap.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest

/** The plain web pages: banners, statistics, protocols and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : ServerTest() {

    /** The system WebView inside a page's web container (X5 wraps one when its core is not loaded). */
    private fun systemWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { systemWebView(v.getChildAt(it)) }
        else -> null
    }

    private fun open(cls: Class<out android.app.Activity>, url: String) =
        Robolectric.buildActivity(cls, Intent().putExtra("url", url).putExtra("TITLE", "隐私政策")).setup().get()

    @Test
    fun protocolPageLoadsItsAddress() {
        val url = server.baseUrl() + "policy/privacy"
        // As the log-in screen and "my" open the privacy policy.
        val activity = open(NoX5WebViewActivity::class.java, url)
        assertEquals("隐私政策", activity.findViewById<TextView>(Ids.topBarTitle).text.toString())
        assertEquals(url, shadowOf(systemWebView(activity.findViewById(Ids.webCommon))).lastLoadedUrl)
    }

    @Test
    fun textThatIsNoAddressIsShownAsThePage() {
        val activity = open(NoX5WebViewActivity::class.java, "<p>暂无内容</p>")
        val web = shadowOf(systemWebView(activity.findViewById(Ids.webCommon)))
        assertEquals(null, web.lastLoadedUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("暂无内容"))
    }

    @Test
    fun bannerPageLoadsItsAddress() {
        val url = server.baseUrl() + "h5/banner"
        // As a workbench banner opens it.
        val activity = open(WebViewActivity::class.java, url)
        assertEquals("隐私政策", activity.findViewById<TextView>(Ids.topBarTitle).text.toString())
        assertEquals(url, shadowOf(systemWebView(activity.findViewById(Ids.webCommon))).lastLoadedUrl)
    }
}
