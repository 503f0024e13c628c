/* Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): acts on the player that started last. The
 * stand-in players never go full screen, so there is nothing to back out of. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    /** The player that started last (set by StandardGSYVideoPlayer). */
    public static StandardGSYVideoPlayer current;

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
