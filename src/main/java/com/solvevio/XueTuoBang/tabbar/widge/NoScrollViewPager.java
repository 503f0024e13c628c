package com.solvevio.XueTuoBang.tabbar.widge;

import android.content.Context;
import android.util.AttributeSet;

import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

/**
 * A CustomViewPager with swiping off: the tab bar changes its pages.
 */
public class NoScrollViewPager extends CustomViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPagingEnabled(false);
    }
}
