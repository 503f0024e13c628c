/*
 * Fires onDoubleClick when two clicks on the listened view land less than one second apart.
 */
package com.solvevio.XueTuoBang.utils.listener;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    // 双击的间隔时间
    private static final long DOUBLE_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < DOUBLE_TIME) {
            onDoubleClick(v); // 双击事件
        }
        // Updated on every click, so three quick clicks fire onDoubleClick twice.
        lastClickTime = nowTime;
    }

    public abstract void onDoubleClick(View v);
}
