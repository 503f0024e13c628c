package com.solvevio.XueTuoBang.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 应用退出管理
 */
public class AppManager {
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 退出应用: finishes every activity of the task. With isBackground false the task is also
     * removed from the recent-apps list.
     */
    public void AppExit(Context context, boolean isBackground) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (isBackground) {
                activity.finishAffinity();
            } else {
                activity.finishAndRemoveTask();
            }
        }
    }
}
