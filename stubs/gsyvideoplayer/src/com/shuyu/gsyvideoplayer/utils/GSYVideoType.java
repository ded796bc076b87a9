// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only the members the app calls.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    /** Keeps the video's aspect ratio, the only way the VideoView-based player shows it. */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
    }
}
