package com.solvevio.XueTuoBang.base.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 全屏/沉浸式页面中 adjustResize 不生效时, 软键盘弹出后按可见区域调整内容高度, 使输入框不被遮挡
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int usableHeightPrevious;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                int usableHeight = r.bottom;
                if (usableHeight == usableHeightPrevious) return;
                usableHeightPrevious = usableHeight;
                int fullHeight = child.getRootView().getHeight();
                int keyboardHeight = fullHeight - usableHeight;
                // 高度差超过屏幕 1/4 时认为软键盘弹出
                child.getLayoutParams().height = keyboardHeight > fullHeight / 4
                        ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
                child.requestLayout();
            }
        });
    }
}
