/*
 * Checks the store introduction page. StoreInfoWebActivity is built by class with no extras, and
 * web() searches the Ids.webCommon view tree depth first for the first WebView it contains. When
 * the store has an introduction, the HTML handed to loadDataWithBaseURL must include the store
 * name and the hours label. After introduction is removed from store 1's settings, the page must
 * instead load the bundled CarDoctorStoreEmpty.html asset.
 */
package com.elsavel.haoche.ui.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.bootstrap.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest

@RunWith(RobolectricTestRunner::class)
class StoreInfoWebActivityTest : ServerTest() {
    @Before fun start() { login() }

    /**
     * Returns the view itself if it is a WebView, otherwise the first match among its children in
     * order, and null for a leaf that is not a WebView.
     */
    private fun web(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { web(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheStoresIntroduction() {
        // Nothing in the app opens it: started by name, as the README's start command does.
        val activity = Robolectric.buildActivity(StoreInfoWebActivity::class.java).setup().get()
        settle()
        val page = shadowOf(web(activity.findViewById(Ids.webCommon))).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("好车养护中心(滨江店)") && page.contains("营业时间"))
    }

    @Test
    fun storeWithoutIntroductionShowsTheEmptyPage() {
        // remove drops the key from the stored JSON, so the screen receives no introduction field.
        server.find("storeSettings", "storeId", "1").remove("introduction")
        val activity = Robolectric.buildActivity(StoreInfoWebActivity::class.java).setup().get()
        settle()
        assertEquals("file:///android_asset/CarDoctorStoreEmpty.html", shadowOf(web(activity.findViewById(Ids.webCommon))).lastLoadedUrl)
    }
}
