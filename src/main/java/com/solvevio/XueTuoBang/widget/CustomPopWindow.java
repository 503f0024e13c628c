/*
 * Wraps a PopupWindow whose settings are collected by PopupWindowBuilder, which writes straight
 * into the private fields; create() then builds the real window. showAtLocation depends on
 * create() having run, since popupWindow is null until then. When dimming is on, the hosting
 * activity's window alpha is lowered on show. The dismiss listener puts it back to 1 however the
 * popup closes, then forwards to the caller's listener.
 */
package com.solvevio.XueTuoBang.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with PopupWindowBuilder. With enableBackgroundDark the activity behind is
 * dimmed (alpha 0.5 unless setBgDarkAlpha says otherwise) while the window shows.
 */
public class CustomPopWindow {
    private final Context context;
    private int width;
    private int height;
    private View contentView;
    private boolean isBackgroundDark;
    /**
     * Alpha applied to the activity window while the popup shows; 0 is fully transparent and 1
     * unchanged.
     */
    private float bgDarkAlpha = 0.5f;
    /**
     * -1 means no animation style was chosen, so the PopupWindow keeps its default.
     */
    private int animationStyle = -1;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindow popupWindow;
    /**
     * Cached on first use so the activity is looked up only once.
     */
    private Window dimmedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        // Focusable, so the popup receives key events such as Back.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A background together with outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The alpha is restored on every dismissal, whether from an outside tap, Back or
                // dissmiss(), so the activity never stays dimmed.
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        if (isBackgroundDark) {
            // Dimming happens after the window is shown; with isBackgroundDark false the activity
            // keeps its alpha.
            setWindowAlpha(bgDarkAlpha);
        }
        return this;
    }

    public void dissmiss() {
        // The guard makes calling this before create() or on a closed popup do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setWindowAlpha(float alpha) {
        // A context with no activity behind it leaves dimmedWindow null; each later call looks
        // again and returns without dimming.
        if (dimmedWindow == null) {
            Activity activity = activity(context);
            if (activity == null) {
                return;
            }
            dimmedWindow = activity.getWindow();
        }
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        params.alpha = alpha;
        dimmedWindow.setAttributes(params);
    }

    private static Activity activity(Context context) {
        // Unwraps ContextWrapper layers, e.g. a ContextThemeWrapper around an activity, until an
        // Activity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached for contexts such as the application context, which wrap no activity.
        return null;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            // The values go straight to the PopupWindow constructor, so pixel sizes or
            // WRAP_CONTENT and MATCH_PARENT are accepted.
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.isBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            window.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            window.onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return window.build();
        }
    }
}
