/*
 * Builds a tab bar over a swipeable pager from titles and optional selected and normal icons
 * supplied by the subclass. initView turns these arrays into TabEntity items and attaches a
 * FragmentStatePagerAdapter that asks setItemCommonFragment for each page. Two listeners keep tab
 * and page selection in step, one in each direction. The titles array sets the page count.
 * initCommonTabLayout runs last, so subclasses adjust an already wired tab layout and pager.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.entity.TabEntity;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

import java.util.ArrayList;

/**
 * 带有 Indicator Tab Layout 的
 *
 * @Layout R.layout.layout_base_tab_indicator
 */
public abstract class BaseIndicatorTabLayoutActivity extends BaseCommonActivity {

    // Fragment Titles
    private String mTitlesArray[];
    // Bottom Bar Icon
    private int mIconSelIdsArray[];
    private int mIconNorIdsArray[];
    /**
     * The length of this array is the tab count and the page count.
     */
    protected abstract String[] getTitlesArray();
    /**
     * Return empty arrays from both icon getters for text-only tabs; otherwise both must be at
     * least as long as the titles, because they are indexed by title position.
     */
    protected abstract int[] getIconSelIdsArray();
    protected abstract int[] getIconNorIdsArray();
    // Bottom bar sel and nor
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    /**
     * Called from the adapter's getItem whenever the pager needs the fragment for position.
     */
    protected abstract Fragment setItemCommonFragment(int position);

    /**
     * Package-private so BaseIndicatorTabLayoutActivity_ViewBinding can assign it;
     * BaseCommonActivity binds it before calling initView.
     */
    @BindView(R.id.base_indicator_tab)
    CommonTabLayout mBaseIndicatorTab;

    @BindView(R.id.base_indicator_vp)
    CustomViewPager mBaseIndicatorVp;

    protected IndicatorTabLayoutAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_tab_indicator;
    }

    @Override
    protected void initView() {
        mTitlesArray = getTitlesArray();
        mIconSelIdsArray = getIconSelIdsArray();
        mIconNorIdsArray = getIconNorIdsArray();

        for (int i = 0; i < mTitlesArray.length; i++) {
            // The test does not depend on i, so either every tab has icons or none does; for
            // example, three titles with two-element icon arrays fail at i = 2.
            if (mIconSelIdsArray.length > 0 && mIconNorIdsArray.length > 0) {
                mTabEntities.add(new TabEntity(mTitlesArray[i], mIconSelIdsArray[i], mIconNorIdsArray[i]));
                mBaseIndicatorTab.setIconVisible(true);
            } else {
                mTabEntities.add(new TabEntity(mTitlesArray[i], 0, 0));
                mBaseIndicatorTab.setIconVisible(false);
            }
        }

        // The titles give the adapter its count and its page titles.
        mAdapter = new IndicatorTabLayoutAdapter(getSupportFragmentManager(), mTitlesArray);
        mBaseIndicatorVp.setAdapter(mAdapter);
        mBaseIndicatorTab.setTabData(mTabEntities);
        mBaseIndicatorTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager; the page listener below then selects the same tab,
                // which keeps the two in step.
                mBaseIndicatorVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The limit equals the page count, so no page fragment is destroyed while swiping.
        mBaseIndicatorVp.setOffscreenPageLimit(mAdapter.getCount());
        mBaseIndicatorVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager updates the highlighted tab.
                mBaseIndicatorTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Called after all wiring, so overrides see a filled tab layout and a pager with its
        // adapter set.
        initCommonTabLayout(mBaseIndicatorTab, mBaseIndicatorVp);
    }

    protected abstract void initCommonTabLayout(CommonTabLayout commonTabLayout, CustomViewPager customViewPager);

    @Override
    protected void initEvent() {
    }

    /**
     * 适配器 Fragment Adapter
     */
    public class IndicatorTabLayoutAdapter extends FragmentStatePagerAdapter {

        private String[] mTitles;

        public IndicatorTabLayoutAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.mTitles = titles;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return setItemCommonFragment(position);
        }
    }
}
