/*
 * Opens the goods share card with a title, an empty image and a price, and checks that the title
 * and price show. Tapping share must then start an ACTION_VIEW intent for the WeChat site.
 */
package com.elsavel.haoche.ui.mainluntai

import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest

@RunWith(RobolectricTestRunner::class)
class WeChatSharingActivityTest : ServerTest() {

    @Test
    fun cardShowsGoodsAndShareWithoutWeChatOpensItsSite() {
        // As the JS bridge's shareMessage opens it.
        val intent = Intent().putExtra("title", "马牌轮胎 205/55R16").putExtra("img", "").putExtra("price", "¥399.00")
        val activity = Robolectric.buildActivity(WeChatSharingActivity::class.java, intent).setup().visible().get()
        settle(300)
        assertEquals("马牌轮胎 205/55R16", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("¥399.00", activity.findViewById<TextView>(R.id.price).text.toString())
        activity.findViewById<TextView>(R.id.share).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("http://weixin.qq.com", next.dataString)
    }
}
