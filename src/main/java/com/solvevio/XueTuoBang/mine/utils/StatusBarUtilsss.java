package com.solvevio.XueTuoBang.mine.utils;

import android.app.Activity;
import android.graphics.Color;

import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;

public class StatusBarUtilsss {

    /**
     * 状态栏适配: white status bar with dark icons, as the order screens' white title bars need.
     */
    public static void shiPei(Activity activity) {
        StatusBarUtils.with(activity).setColor(Color.WHITE).setBlackTextMode(true).init();
    }
}
