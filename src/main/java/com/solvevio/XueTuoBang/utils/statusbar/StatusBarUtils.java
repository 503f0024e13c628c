/*
 * Fluent builder that collects a status bar colour, a navigation bar colour and an icon tone for
 * one activity, then applies them to its window in init. Each with() call starts a fresh builder,
 * and nothing changes on screen until init runs. Without a colour, init makes the bar transparent
 * and lets the layout extend beneath it.
 */
package com.solvevio.XueTuoBang.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置: StatusBarUtils.with(activity).setColor(..).setNavigationBarColor(..)
 * .setBlackTextMode(true).init(). Without setColor the status bar is transparent and the layout
 * is drawn beneath it.
 */
public class StatusBarUtils {
    private final Activity activity;
    /**
     * Null means not set: a null color selects the transparent, draw-under mode, and a null
     * navigationBarColor leaves the navigation bar as it is.
     */
    private Integer color;
    private Integer navigationBarColor;
    private boolean blackTextMode;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public StatusBarUtils setNavigationBarColor(int navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
        return this;
    }

    /**
     * 状态栏黑色字体 (dark icons on a light bar).
     */
    public StatusBarUtils setBlackTextMode(boolean blackTextMode) {
        this.blackTextMode = blackTextMode;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Clearing the translucent flag and adding the system-bar-backgrounds flag are needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Existing UI visibility flags are read and changed bit by bit, so flags set elsewhere
        // survive.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (color == null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the
            // reported insets fixed while bars show or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            window.setStatusBarColor(color);
            // Only LAYOUT_FULLSCREEN is cleared here, so a LAYOUT_STABLE flag set by an earlier
            // transparent init remains.
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (blackTextMode) {
            // LIGHT_STATUS_BAR gives dark icons, meant for a light bar colour.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
