/* Stand-in for FlycoTabLayout's CommonTabLayout (library not served): a row of equal tabs (icon over title)
   built from setTabData; the selected tab shows its selected icon and colour, and clicks are reported to
   the OnTabSelectListener. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private final LinearLayout mTabs;
    private ArrayList<CustomTabEntity> mTabData = new ArrayList<>();
    private OnTabSelectListener mListener;
    private boolean mIconVisible = true;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty list just leaves the row empty here; the library throws IllegalStateException for
     * null or empty tab data.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        mTabData = tabData;
        mTabs.removeAllViews();
        for (int i = 0; i < tabData.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabData.get(i).getTabTitle());
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrentTab) {
                        if (mListener != null) mListener.onTabReselect(position);
                        return;
                    }
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(mCurrentTab, Math.max(tabData.size() - 1, 0)));
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // The tab colours are fixed here, no indicator is drawn, and the layout's tl_ XML
        // attributes are never read; the library styles its tabs and indicator from those
        // attributes.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabs.getChildAt(i);
            CustomTabEntity entity = mTabData.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            icon.setVisibility(mIconVisible ? VISIBLE : GONE);
            icon.setImageResource(i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(i == currentTab ? 0xFF333333 : 0xFF999999);
        }
    }

    public void setIconVisible(boolean iconVisible) {
        mIconVisible = iconVisible;
        setCurrentTab(mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
