/*
 * Plays a single VideoItem and shows its explanation text. start() puts the item into the "params"
 * extra, and onBeforeInitView reads it back into videoItem. initView then uses videoItem for the
 * description, the top bar title, the cover image and the GSY player options, and starts playback
 * at once. The shared GSYVideoManager is paused, resumed and released along with the activity
 * lifecycle, and a back press first leaves window fullscreen.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseViewBindingActivity
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack as SimpleVideoCallBack
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VideoItem
import com.elsavel.haoche.databinding.ActivityVideoExplainBinding
import com.elsavel.haoche.widget.videoviewer.SampleCoverVideo
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager as VideoPlayerManager

class VideoExplainActivity : BaseViewBindingActivity<ActivityVideoExplainBinding>() {

    companion object {

        /**
         * item may be null; the activity then shows an empty title and description and gets an
         * empty URL for the cover and the player.
         */
        fun start(context: Context, item: VideoItem?) {
            val intent = Intent(context, VideoExplainActivity::class.java)
            intent.putExtra("params", item)
            context.startActivity(intent)
        }

    }

    var videoItem: VideoItem? = null

    /**
     * Falls back to an empty string when there is no item or no title, so the top bar and the
     * player title never receive null.
     */
    val videoTitle: String get() = videoItem?.title ?: ""
    val videoPlayer: SampleCoverVideo by lazy { binding.video }
    val playerBuilder: GSYVideoOptionBuilder by lazy { GSYVideoOptionBuilder() }

    fun startFullscreen(player: StandardGSYVideoPlayer) {
        player.startWindowFullscreen(activityContext, true, true)
    }

    override fun initView() {
        super.initView()

        binding.describe.text = videoItem?.videoExplain

        binding.topbar.setTitle(videoTitle)

        // Init GSYVideoPlayer
        videoPlayer.loadCoverImage(videoItem?.url ?: "", R.drawable.anim_video_loading)

        // The options are applied to videoPlayer only by build(videoPlayer) at the end of the
        // chain. setStartAfterPrepared(true) lets playback begin once the stream is prepared, and
        // setCacheWithPlay(false) plays without a local cache.
        playerBuilder
            .setIsTouchWiget(false)
            .setUrl(videoItem?.url ?: "")
            .setStartAfterPrepared(true)
            .setVideoTitle(videoTitle)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("RecyclerView2List")
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setNeedOrientationUtils(false)
            .setVideoAllCallBack(object : SimpleVideoCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // The mute flag lives on the shared manager instance, so it is cleared on
                    // every prepare and this video plays with sound.
                    VideoPlayerManager.instance().setNeedMute(false)
                }

                override fun onClickStartThumb(url: String, vararg objects: Any?) {
                    super.onClickStartThumb(url, *objects)
                    // Unmutes only when the inline player is not in fullscreen.
                    if (!videoPlayer.isIfCurrentIsFullscreen) {
                        VideoPlayerManager.instance().setNeedMute(false)
                    }
                }

                override fun onClickBlank(url: String, vararg objects: Any?) {
                    super.onClickBlank(url, *objects)
                    VideoPlayerManager.instance().setNeedMute(false)
                    // Casts the first callback argument to a String and shows it in the title of
                    // the current player, which can be the fullscreen one rather than the inline
                    // view.
                    videoPlayer.currentPlayer.titleTextView.text = objects[0] as String
                }
            })
            .build(videoPlayer)
        // Playback starts right after configuration, so the user does not need to tap the cover.
        videoPlayer.startPlayLogic()

        // The inline player hides its own title and back button because the top bar already shows
        // both.
        videoPlayer.titleTextView.visibility = View.GONE
        videoPlayer.backButton.visibility = View.GONE
        // Replaces the player's default fullscreen click with startFullscreen on this player.
        videoPlayer.fullscreenButton.setOnClickListener { startFullscreen(videoPlayer) }
    }

    override fun onBeforeInitView(savedInstanceState: Bundle?) {
        super.onBeforeInitView(savedInstanceState)

        this.videoItem = intent.getParcelableExtra<VideoItem>("params")
    }

    /**
     * Returning false leaves the screen free to rotate, which setRotateViewAuto and setLockLand
     * depend on.
     */
    override fun isPortraitLocked(): Boolean {
        return false
    }

    override fun onBackPressed() { //先返回正常状态
        // backFromWindowFull returns true when it has just left window fullscreen; the activity
        // then stays open and a second back press closes it.
        if (VideoPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared manager, not only this activity's player.
        VideoPlayerManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerManager.onResume()
    }

}
