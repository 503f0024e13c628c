/*
 * Inflates one of three layouts, shows it as a CustomPopWindow anchored to the bottom of rootView,
 * then passes the window and the inflated view to the listener. The caller wires up buttons and
 * dismissal in that callback. The three methods differ only in layout, height, dim level and
 * animation.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;

public class PopWindowUtils {
    public static void showPopWindowsApply(Context context, View rootView, OnShowPopWindowsListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_apply_select, null);
        CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(context).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.CustomPopWindowStyle).setView(view).create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // The listener runs after the window is already showing, so any views it sets up are
        // changed while visible.
        listener.onView(popupWindow, view);
    }

    public static void showPopWindowsShareVideo(Context context, View rootView, OnShowPopWindowsListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        // Full-height window with background dimming enabled but no custom alpha or animation
        // style.
        CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(context).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).enableBackgroundDark(true).setView(view).create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        listener.onView(popupWindow, view);
    }

    public static void showPopWindowsAd(Context context, View rootView, OnShowPopWindowsListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_common_guide, null);
        setViewOnClickListener(context, view);
        CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(context).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setView(view).create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        listener.onView(popupWindow, view);
    }

    private static void setViewOnClickListener(Context context, View view) {

    }

    /**
     * view is the inflated layout root; callers find child views through it.
     */
    public interface OnShowPopWindowsListener {
        void onView(CustomPopWindow popupWindow, View view);
    }
}
