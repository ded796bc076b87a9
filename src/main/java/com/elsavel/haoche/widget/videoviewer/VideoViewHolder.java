package com.elsavel.haoche.widget.videoviewer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * One page of the video viewer: a player filling the page.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    public VideoViewHolder(@NonNull StandardGSYVideoPlayer videoPlayer) {
        super(videoPlayer);
    }

    public StandardGSYVideoPlayer getVideoPlayer() {
        return (StandardGSYVideoPlayer) itemView;
    }
}
