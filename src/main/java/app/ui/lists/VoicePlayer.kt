/*
 * Plays one audio file at a time while running an animation and a per-second countdown in a
 * TextView. play releases any earlier player, prepares the new one synchronously, starts the
 * countdown from its duration and then starts playback. stop tears all of it down and fires the
 * stored completion callback once.
 */
package app.ui.lists

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.widget.TextView

class VoicePlayer {

    private var player: MediaPlayer? = null

    private var onCompleteCallback: (() -> Unit)? = null

    private var animation: AnimationDrawable? = null

    private var countdown: CountDownTimer? = null

    class PlaybackCountdown(
        private val view: TextView,
        totalMillis: Long,
    ) : CountDownTimer(totalMillis, 1_000) {
        /**
         * Integer division drops the fraction, so 4999 ms remaining shows "4 s".
         */
        override fun onTick(millisUntilFinished: Long) {
            view.text = "${(millisUntilFinished / 1_000).toInt()} s"
        }

        override fun onFinish() {
            view.text = "0 s"
        }
    }

    fun play(
        fileUri: Uri,
        animationDrawable: AnimationDrawable,
        tv: TextView,
        onComplete: (() -> Unit)?,
    ) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(fileUri.toString())
            prepare()
        }
        countdown?.cancel()
        countdown = PlaybackCountdown(tv, player!!.duration.toLong()).also { it.start() }
        player?.start()
        // Natural completion calls the onComplete passed to play, not onCompleteCallback, so
        // setCompleteCallback affects only what stop() invokes.
        player?.setOnCompletionListener {
            onComplete?.invoke()
        }
        this.animation = animationDrawable.also { it.start() }
        onCompleteCallback = onComplete
    }

    fun setCompleteCallback(c: (() -> Unit)?) {
        onCompleteCallback = c
    }

    fun stop() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
        countdown?.cancel()
        countdown = null
        animation?.stop()
        animation = null
        // The callback is cleared after it runs, so a second stop() fires nothing.
        onCompleteCallback?.invoke()
        onCompleteCallback = null
    }
}
