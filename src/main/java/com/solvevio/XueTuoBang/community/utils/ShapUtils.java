/*
 * Builds a rounded-rectangle background that has a border and a fill, taking both colors as
 * strings, and applies it to a view.
 */
package com.solvevio.XueTuoBang.community.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapUtils {

    public static void setShapBg(View view,String btnboldcolor,String btncolor,int radius,int pixel){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);//配置圆角
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so both
        // color arguments must be in a form it accepts, such as "#RRGGBB".
        gradientDrawable.setStroke(pixel,Color.parseColor(btnboldcolor)); // 配置边框粗细、颜色
        gradientDrawable.setColor(Color.parseColor(btncolor));// 设置填充颜色
        view.setBackgroundDrawable(gradientDrawable);// 给控件设置背景
    }
}
