/*
 * Tests the FAQ detail screen, which receives its problem as a parcelable extra rather than
 * fetching it. One test builds that extra from the server's problem 2, then checks the title and
 * the answer HTML loaded into the web view. The other test omits the extra and expects an empty
 * title and an empty body.
 */
package com.elsavel.haoche.ui.my

import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CommonProblemResp
import com.elsavel.widget.WebViewCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonProblemDetailActivityTest : testutil.ServerTest() {

    /** What App.onCreate starts (logging, prefs); App is not in the manifest yet. */

    @Test
    fun showsTheProblemTheServerHolds() {
        val stored = server.find("problems", "problemId", "2")
        // Copies the stored question and answer into the response object, so the assertions follow
        // the fixture data.
        val resp = CommonProblemResp(2, stored.get("problemTxt").asString, stored.get("answer").asString, 2)
        // As CommonProblemListActivity opens it: the tapped row's problem in the "resp" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonProblemDetailActivity::class.java).putExtra("resp", resp)
        val activity = Robolectric.buildActivity(CommonProblemDetailActivity::class.java, intent).setup().get()
        settle()
        assertEquals("如何修改绑定的手机号？", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The answer is loaded as an HTML string with a base URL, so the last such call recorded
        // by Robolectric's WebView shadow holds the page text.
        val page = shadowOf(activity.findViewById<WebViewCommon>(R.id.webcommon).webview.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains(stored.get("answer").asString))
    }

    @Test
    fun withoutAProblemShowsAnEmptyPage() {
        // This intent carries no resp extra at all.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonProblemDetailActivity::class.java)
        val activity = Robolectric.buildActivity(CommonProblemDetailActivity::class.java, intent).setup().get()
        settle()
        assertEquals("", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val page = shadowOf(activity.findViewById<WebViewCommon>(R.id.webcommon).webview.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        // Even with nothing to show, a page with an empty body is still loaded into the web view.
        assertTrue(page.contains("<body></body>"))
    }
}
