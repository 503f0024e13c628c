package com.solvevio.XueTuoBang.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JiaoZi player of the vote pages (thumbImageView cover, startVideo).
 */
public class MyJzvdVideo extends JzvdStd {

    public MyJzvdVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
