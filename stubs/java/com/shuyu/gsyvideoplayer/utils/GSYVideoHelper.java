/* Stand-in for GSYVideoPlayer's GSYVideoHelper (library not served): plays one list row at a time. addVideoPlayer puts
 * the cover and play button into a row's container, or the player when that row (position, tag) is the playing one;
 * startPlay puts a StandardGSYVideoPlayer with the builder's URL and title into the playing row's container. The
 * stand-in never goes full screen. */
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class GSYVideoHelper {
    private final Context context;
    private GSYVideoHelperBuilder builder = new GSYVideoHelperBuilder();
    private final Map<String, View[]> rows = new HashMap<>();
    private StandardGSYVideoPlayer player;
    private int playPosition = -1;
    private String playTAG = "NULL";

    public GSYVideoHelper(Context context) {
        this.context = context;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder;
    }

    public void setPlayPositionAndTag(int position, String tag) {
        playPosition = position;
        playTAG = tag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        rows.put(tag + "#" + position, new View[]{cover, container, playBtn});
        boolean playing = player != null && position == playPosition && tag.equals(playTAG);
        show(playing ? player : cover, container, playBtn);
    }

    public void startPlay() {
        View[] row = rows.get(playTAG + "#" + playPosition);
        if (row == null) return;
        releaseVideoPlayer(false);
        player = new StandardGSYVideoPlayer(context);
        player.setUp(builder.url, builder.cacheWithPlay, builder.videoTitle);
        show(player, (ViewGroup) row[1], row[2]);
        player.startPlayLogic();
    }

    public void releaseVideoPlayer() {
        releaseVideoPlayer(true);
    }

    private void releaseVideoPlayer(boolean forget) {
        if (player != null) {
            if (player.getParent() != null) ((ViewGroup) player.getParent()).removeView(player);
            player.release();
            player = null;
        }
        if (forget) setPlayPositionAndTag(-1, "NULL");
    }

    public boolean backFromFull() {
        return false;
    }

    private static void show(View child, ViewGroup container, View playBtn) {
        if (child.getParent() != null) ((ViewGroup) child.getParent()).removeView(child);
        container.removeAllViews();
        container.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playBtn.setVisibility(child instanceof StandardGSYVideoPlayer ? View.INVISIBLE : View.VISIBLE);
    }

    /** Options for the player startPlay makes; the full-screen ones have nothing to act on in the stand-in. */
    public static class GSYVideoHelperBuilder {
        String url, videoTitle;
        boolean cacheWithPlay;

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GSYVideoHelperBuilder setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            this.cacheWithPlay = cacheWithPlay;
            return this;
        }

        /** Not kept: the stand-in player never completes, so there is nothing to call back. */
        public GSYVideoHelperBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hide) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) {
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean show) {
            return this;
        }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotate) {
            return this;
        }

        public GSYVideoHelperBuilder setAutoFullWithSize(boolean autoFull) {
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lockLand) {
            return this;
        }
    }
}
