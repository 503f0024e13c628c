package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes views from the screen width.
 */
public class DensityUtils {

    /**
     * 高 = 屏幕宽 × ratio, e.g. 0.5 on a 1080 px wide screen gives 540 px.
     */
    public static void setViewH(Context context, View view, double ratio) {
        ViewGroup.LayoutParams params = layoutParams(view);
        params.height = (int) (screenWidth(context) * ratio);
        view.setLayoutParams(params);
    }

    /**
     * 宽 = 屏幕宽 / count, so count 2.3 shows two and a bit images across the screen. A fixed
     * height is scaled with the width, keeping the image's proportions.
     */
    public static void setImageView(Context context, ImageView imageView, double count) {
        ViewGroup.LayoutParams params = layoutParams(imageView);
        int width = (int) (screenWidth(context) / count);
        if (params.width > 0 && params.height > 0) {
            params.height = params.height * width / params.width;
        }
        params.width = width;
        imageView.setLayoutParams(params);
    }

    private static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static ViewGroup.LayoutParams layoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null ? params : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
