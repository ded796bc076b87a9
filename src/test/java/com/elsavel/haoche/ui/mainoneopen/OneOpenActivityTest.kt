/*
 * Checks the one-key store opening screen. The intent start() sends is read back from the
 * application and used to build the activity. The loaded URL must be the one passed in, the
 * page-finished JavaScript must carry getLogin with the token, and the top bar must be GONE.
 */
package com.elsavel.haoche.ui.mainoneopen

import android.view.View
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class OneOpenActivityTest : ServerTest() {

    @Test
    fun storeOpeningPageGetsTheTokenWithoutTopBar() {
        login()
        val url = server.baseUrl() + "h5/onekeyStore"
        // As the workbench menu (NavigationHelper) starts it.
        OneOpenActivity.start(RuntimeEnvironment.getApplication(), url)
        // Using the intent start() sent, not one built here, means the extras checked are the ones
        // start() itself sets.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OneOpenActivity::class.java, intent).setup().get()
        val web = activity.findViewById<DWebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        web.webViewClient.onPageFinished(web, url)
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("getLogin") && js.contains(AccountManager.getInstance().loginToken))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.topbar).visibility)
    }
}
