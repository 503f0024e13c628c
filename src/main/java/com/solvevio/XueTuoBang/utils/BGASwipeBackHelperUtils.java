package com.solvevio.XueTuoBang.utils;

import android.app.Activity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

public class BGASwipeBackHelperUtils {

    /**
     * 滑动返回: the helper for activity; delegate decides whether swiping back is allowed and
     * hears its progress.
     */
    public static BGASwipeBackHelper initView(Activity activity, BGASwipeBackHelper.Delegate delegate) {
        return new BGASwipeBackHelper(activity, delegate);
    }
}
