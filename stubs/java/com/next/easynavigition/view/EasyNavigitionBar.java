/* Stand-in for EasyNavigition's EasyNavigitionBar (library not served): build() shows the fragments in a
   ViewPager it creates, above a row of tabs (icon over title, with an unread-count badge). In mode 1 the
   middle tab (index titles.length / 2) has no page and only reports its click. A tab click goes first to
   the OnTabClickListener; returning true consumes it, otherwise the tab's page is shown. */
package com.next.easynavigition.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class EasyNavigitionBar extends LinearLayout {
    private String[] mTitles = new String[0];
    private int[] mNormalIcons, mSelectIcons;
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private OnTabClickListener mListener;
    private boolean mCanScroll = true;
    private int mMode;
    private ViewPager mViewPager;
    private LinearLayout mTabRow;

    public EasyNavigitionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigitionBar titleItems(String[] titles) {
        mTitles = titles;
        return this;
    }

    public EasyNavigitionBar normalIconItems(int[] icons) {
        mNormalIcons = icons;
        return this;
    }

    public EasyNavigitionBar selectIconItems(int[] icons) {
        mSelectIcons = icons;
        return this;
    }

    public EasyNavigitionBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    public EasyNavigitionBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    /** Tabs switch without animation in this stand-in. */
    public EasyNavigitionBar anim(Object anim) {
        return this;
    }

    /** Whether the pages can be swiped. */
    public EasyNavigitionBar canScroll(boolean canScroll) {
        mCanScroll = canScroll;
        return this;
    }

    /** The pager always sits above the tabs in this stand-in. */
    public EasyNavigitionBar addAlignBottom(boolean alignBottom) {
        return this;
    }

    public EasyNavigitionBar onTabClickListener(OnTabClickListener listener) {
        mListener = listener;
        return this;
    }

    public EasyNavigitionBar mode(int mode) {
        mMode = mode;
        return this;
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    private int middle() {
        return mMode == 1 ? mTitles.length / 2 : -1;
    }

    private int pageOf(int tab) {
        int middle = middle();
        return tab == middle ? -1 : middle >= 0 && tab > middle ? tab - 1 : tab;
    }

    private int tabOf(int page) {
        int middle = middle();
        return middle >= 0 && page >= middle ? page + 1 : page;
    }

    public void build() {
        removeAllViews();
        mViewPager = new ViewPager(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return mCanScroll && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return mCanScroll && super.onTouchEvent(ev);
            }
        };
        mViewPager.setId(View.generateViewId());
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(tabOf(position));
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        float density = getResources().getDisplayMetrics().density;
        mTabRow = new LinearLayout(getContext());
        mTabRow.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < mTitles.length; i++) {
            final int tab = i;
            FrameLayout tabView = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            int iconSize = (int) ((i == middle() ? 36 : 24) * density);
            column.addView(new ImageView(getContext()), new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setTextSize(11);
            title.setText(mTitles[i]);
            column.addView(title);
            tabView.addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextSize(9);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.RED);
            dot.setCornerRadius(8 * density);
            badge.setBackground(dot);
            badge.setMinWidth((int) (16 * density));
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (24 * density);
            badgeParams.topMargin = (int) (2 * density);
            tabView.addView(badge, badgeParams);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && mListener.onTabClickEvent(v, tab)) return;
                    if (pageOf(tab) >= 0) mViewPager.setCurrentItem(pageOf(tab), false);
                }
            });
            mTabRow.addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (56 * density)));
        selectTab(tabOf(mViewPager.getCurrentItem()));
    }

    private void selectTab(int selected) {
        for (int i = 0; i < mTabRow.getChildCount(); i++) {
            ViewGroup column = (ViewGroup) ((ViewGroup) mTabRow.getChildAt(i)).getChildAt(0);
            ((ImageView) column.getChildAt(0)).setImageResource(i == selected ? mSelectIcons[i] : mNormalIcons[i]);
            ((TextView) column.getChildAt(1)).setTextColor(i == selected ? 0xFF333333 : 0xFF999999);
        }
    }

    /** Shows count (hidden when 0) on a tab; in mode 1 the position counts only the tabs that have pages. */
    public void setMsgPointCount(int position, int count) {
        TextView badge = (TextView) ((ViewGroup) mTabRow.getChildAt(tabOf(position))).getChildAt(1);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }
}
