// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects[0] is the video title. */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onClickStartThumb(String url, Object... objects);

    void onClickBlank(String url, Object... objects);
}
