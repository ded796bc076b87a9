/*
 * Plays an explanation video. The intent carries a VideoItem with the video's address on the test
 * server, a title and a description, and the test checks all three on screen. It then checks that
 * the first back only leaves fullscreen and that a second back finishes the activity.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Intent
import android.widget.VideoView
import androidx.core.view.children
import com.elsavel.haoche.bean.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoExplainActivityTest : testutil.ServerTest() {

    /** As the H5 goods page's playVideoExplain opens it: the video's address, title and explanation. */
    @Test
    fun playsTheVideoWithItsExplanationAndBackLeavesFullscreenFirst() {
        val url = server.baseUrl() + "h5/video.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoExplainActivity::class.java)
            .putExtra("params", VideoItem(url, "机油更换讲解", "5分钟看懂全合成机油的更换步骤"))
        val screen = Robolectric.buildActivity(VideoExplainActivity::class.java, intent).setup().get()
        assertEquals("机油更换讲解", screen.binding.topbar.topBarTitle.text.toString())
        assertEquals("5分钟看懂全合成机油的更换步骤", screen.binding.describe.text.toString())
        // The player is a container, so the VideoView is found among its children and its URI is
        // read through Robolectric's shadow.
        assertEquals(url, shadowOf(screen.binding.video.children.filterIsInstance<VideoView>().first()).videoURIString)
        screen.videoPlayer.fullscreenButton.performClick()
        screen.onBackPressed()
        settle(200)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        // Only the second back, once fullscreen is left, finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
