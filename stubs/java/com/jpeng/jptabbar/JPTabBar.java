/* Stand-in for JPTabBar (library not served): a row of one tab per page of its ViewPager (the page title,
   if any); a click shows that page and the shown page's tab is marked. */
package com.jpeng.jptabbar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JPTabBar extends LinearLayout {
    private boolean mScrollAnimate;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a tab click scrolls to its page or jumps there. */
    public void setUseScrollAnimate(boolean scrollAnimate) {
        mScrollAnimate = scrollAnimate;
    }

    public void setContainer(final ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position, mScrollAnimate);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        markTab(pager.getCurrentItem());
    }

    private void markTab(int position) {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(i == position ? 0xFF333333 : 0xFF999999);
    }
}
