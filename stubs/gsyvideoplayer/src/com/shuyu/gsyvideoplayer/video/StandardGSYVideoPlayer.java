// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only the members the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A FrameLayout around a VideoView: a back button and the title on top, a start button in the
 * middle, a fullscreen button at the bottom right. A tap on the video pauses it.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    /**
     * Playback runs through Android's VideoView, while GSYVideoPlayer drives its player through
     * GSYVideoManager. So this stub has none of that library's caching, render types or gesture
     * controls.
     */
    private final VideoView videoView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private String url = "";
    private String title = "";
    private boolean startAfterPrepared = true;
    private boolean loaded;
    private boolean pausedByOwner;
    private VideoAllCallBack callBack;
    private Dialog dialog;
    private StandardGSYVideoPlayer fullscreenPlayer;
    private String playTag = "";
    private int playPosition = -1;
    private MediaPlayer mediaPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        startButton.setOnClickListener(v -> {
            if (callBack != null) callBack.onClickStartThumb(url, title);
            if (loaded) {
                videoView.start();
                startButton.setVisibility(GONE);
            } else {
                startPlayLogic();
            }
        });
        // A tap on the video pauses it here, while in GSYVideoPlayer a tap on the video shows or
        // hides the controls.
        videoView.setOnClickListener(v -> {
            if (callBack != null) callBack.onClickBlank(url, title);
            if (videoView.isPlaying()) {
                videoView.pause();
                startButton.setVisibility(VISIBLE);
            }
        });
        videoView.setOnPreparedListener(mp -> {
            loaded = true;
            mediaPlayer = mp;
            if (callBack != null) callBack.onPrepared(url, title);
            if (startAfterPrepared) {
                videoView.start();
            } else {
                startButton.setVisibility(VISIBLE);
            }
        });
        videoView.setOnCompletionListener(mp -> startButton.setVisibility(VISIBLE));
        fullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        backButton.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    /** Used by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String title, boolean startAfterPrepared) {
        this.url = url;
        this.title = title;
        this.startAfterPrepared = startAfterPrepared;
        titleTextView.setText(title);
    }

    /** Used by GSYVideoOptionBuilder.build: the list tag and position GSYVideoManager reports while this plays. */
    public void setPlayTag(String playTag, int playPosition) {
        this.playTag = playTag;
        this.playPosition = playPosition;
    }

    /** Used by GSYVideoManager.setNeedMute. */
    public void setMute(boolean mute) {
        if (mediaPlayer != null) mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        startButton.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedByOwner = true;
        }
    }

    public void onVideoResume() {
        if (pausedByOwner) {
            pausedByOwner = false;
            videoView.start();
        }
    }

    public void onVideoReset() {
        videoView.stopPlayback();
        loaded = false;
        pausedByOwner = false;
        startButton.setVisibility(VISIBLE);
    }

    /**
     * Plays on in a new player filling a full-screen dialog (no action or status bar); when it is
     * closed, this one goes on from where that one stopped.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, and the dialog theme always hides both bars;
        // in GSYVideoPlayer these flags say which bars to hide. This stub also builds a second
        // player that loads the url again and seeks to the position, whereas GSYVideoPlayer adds
        // its full-screen player to the activity's window and keeps the same playback going.
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setUp(url, title, true);
        full.callBack = callBack;
        full.dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        full.dialog.setContentView(full);
        full.dialog.setOnDismissListener(d -> {
            int position = full.videoView.getCurrentPosition();
            boolean playing = full.videoView.isPlaying();
            full.videoView.stopPlayback();
            fullscreenPlayer = null;
            GSYVideoManager.instance().setCurrent(this);
            if (loaded) {
                videoView.seekTo(position);
                if (playing) videoView.start();
            }
        });
        int position = videoView.getCurrentPosition();
        videoView.pause();
        fullscreenPlayer = full;
        full.dialog.show();
        full.startPlayLogic();
        full.videoView.seekTo(position);
        return full;
    }

    public boolean isIfCurrentIsFullscreen() {
        return dialog != null;
    }

    /** The full-screen player while there is one, else this. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer : this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
