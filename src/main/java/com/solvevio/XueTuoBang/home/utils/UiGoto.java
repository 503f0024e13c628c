/*
 * Static helpers that start the main tab screen, optionally with a homePageFlag extra, or the
 * guide screen. No task flags are added, so the given Context is expected to be an Activity.
 */
package com.solvevio.XueTuoBang.home.utils;

import android.content.Context;
import android.content.Intent;

import com.solvevio.XueTuoBang.home.activity.GuideActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

/**
 * Activity的跳转操作都在此类统一管理
 **/

public class UiGoto {

    /**
     * 转跳到主界面
     *
     * @param context
     */
    public static void gotoMain(Context context) {
        Intent intent = new Intent(context, MainHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转跳到主界面
     *
     * @param context
     */
    public static void gotoMain(Context context, String homePageFlag) {
        Intent intent = new Intent(context, MainHomeActivity.class);
        // The flag is passed through as a string extra for MainHomeActivity to read; null is
        // allowed and arrives as a missing value.
        intent.putExtra("homePageFlag", homePageFlag);
        context.startActivity(intent);
    }

    public static void gotoGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }
}
