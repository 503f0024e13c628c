package com.solvevio.XueTuoBang.home.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class UiHelpers {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    /**
     * Puts the drawable iconRes, sized by the two dimension resources, on one side of the text:
     * LEFT 1, RIGHT 2, TOP 3 (tab bar icons above their label), BOTTOM 4.
     */
    public static void setTextViewIcon(Context context, TextView textView, int iconRes, int widthRes, int heightRes, int side) {
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            icon.setBounds(0, 0, context.getResources().getDimensionPixelSize(widthRes),
                    context.getResources().getDimensionPixelSize(heightRes));
        }
        textView.setCompoundDrawables(side == LEFT ? icon : null, side == TOP ? icon : null,
                side == RIGHT ? icon : null, side == BOTTOM ? icon : null);
    }
}
