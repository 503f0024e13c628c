package com.solvevio.XueTuoBang.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * GSY player for the full-screen video pages; they use the standard player's setUp, setLooping
 * and startPlayLogic.
 */
public class CustomStandardVideoPlayer extends StandardGSYVideoPlayer {

    public CustomStandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
