package com.elsavel.haoche.widget.videoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player that shows a cover, a frame of the video loaded by Glide, until it starts playing.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private final ImageView cover;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // above the video, under the player's buttons
        addView(cover, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The frame at 1 s of the video at url; res shows while it loads and when it fails. */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext()).load(url).apply(RequestOptions.frameOf(1000000).centerCrop().placeholder(res).error(res)).into(cover);
    }

    @Override
    public void startPlayLogic() {
        cover.setVisibility(GONE);
        super.startPlayLogic();
    }
}
