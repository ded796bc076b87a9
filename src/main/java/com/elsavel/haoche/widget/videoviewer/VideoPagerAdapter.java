/*
 * Supplies the video viewer's RecyclerView with pages. Each page gets a new player that fills it,
 * and binding sets up that player from the item at its position. The item list is kept as passed,
 * and its size is the page count.
 */
package com.elsavel.haoche.widget.videoviewer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * The video viewer's pages: each item is a video URL, set up in a player tagged
 * "RecyclerView2List" with its position; the viewer starts it when its page is shown.
 */
public class VideoPagerAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private final Context context;
    private final List<Object> dataList;

    public VideoPagerAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(context);
        player.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoViewHolder(player);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // String.valueOf turns each item into its URL text. The tag and position let the player
        // manager tell which page's player is active, and start-after-prepared begins playback as
        // soon as the source is ready once play is started.
        new GSYVideoOptionBuilder()
                .setUrl(String.valueOf(dataList.get(position)))
                .setPlayTag("RecyclerView2List")
                .setPlayPosition(position)
                .setStartAfterPrepared(true)
                .build(holder.getVideoPlayer());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
