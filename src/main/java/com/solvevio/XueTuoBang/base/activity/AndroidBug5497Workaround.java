/*
 * Passes the activity's android.R.id.content view to AndroidWorkaround.assistActivity, so callers
 * can hand over an Activity instead of a view.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.app.Activity;

import com.solvevio.XueTuoBang.home.utils.AndroidWorkaround;

/**
 * 全屏/沉浸式页面中 adjustResize 不生效时, 软键盘弹出后按可见区域调整内容高度, 使输入框不被遮挡
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        AndroidWorkaround.assistActivity(activity.findViewById(android.R.id.content));
    }
}
