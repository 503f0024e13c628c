/*
 * Base fragment with a fixed tab strip above a pager, one child fragment per title. initView
 * builds one tab entry per title, adding icons only when both icon arrays are non-empty, and
 * creates the adapter from the same titles. It then links the two views both ways: a tab tap moves
 * the pager, and a page change selects the tab. The offscreen limit equals the page count, and
 * initCommonTabLayout runs last so subclasses can adjust the finished views.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.entity.TabEntity;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

import java.util.ArrayList;

/**
 * 子类CommonTabLayout基类,父类SlidingTabLayout对应,包含ViewPager+Fragment(一个tab对应一个Fragment)
 */
public abstract class BaseIndicatorTabLayoutFragment extends BaseCommonFragment {

    @BindView(R.id.base_indicator_tab) CommonTabLayout mBaseIndicatorTab;
    @BindView(R.id.base_indicator_vp) CustomViewPager mBaseIndicatorVp;
    /**
     * Tab entries handed to the tab strip, built in initView from the title and icon arrays by
     * matching index.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    protected IndicatorTabLayoutAdapter mAdapter;
    private String[] mTitlesArray;
    private int[] mIconSelIdsArray;
    private int[] mIconNorIdsArray;


    @Override
    protected void initEvent() {}

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_tab_indicator;
    }

    /**
     * 在initView()中一定要设置Adapter()和ViewPager()
     * @param inflate
     */
    @Override
    protected void initView(View inflate) {
        this.mTitlesArray = getTitlesArray();
        this.mIconSelIdsArray = getIconSelIdsArray();
        this.mIconNorIdsArray = getIconNorIdsArray();
        // The loop runs over the titles, so when icons are used each icon array needs at least as
        // many items as there are titles; for example, 3 titles need 3 selected and 3 normal icon
        // ids.
        for (int i = 0; i < mTitlesArray.length; i++) {
            // 当有图标时,展示图标,否则只显示字符串
            if (mIconSelIdsArray.length > 0 && mIconNorIdsArray.length > 0) {
                mTabEntities.add(new TabEntity(mTitlesArray[i], mIconSelIdsArray[i], mIconNorIdsArray[i]));
                mBaseIndicatorTab.setIconVisible(true);
            } else {
                mTabEntities.add(new TabEntity(mTitlesArray[i], 0, 0));
                mBaseIndicatorTab.setIconVisible(false);
            }
        }
        // 适配器的数据来自getTitlesArray()
        this.mAdapter = new IndicatorTabLayoutAdapter(getChildFragmentManager(), mTitlesArray);
        this.mBaseIndicatorVp.setAdapter(mAdapter);
        // 在setAdapter()之后再添加TabEntities
        this.mBaseIndicatorTab.setTabData(mTabEntities);

        // 设置tab的点击监听
        mBaseIndicatorTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager; together with the page listener below, this keeps both
                // views on the same index.
                mBaseIndicatorVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // 缓存Fragment个数要放在Adapter初始化数据之后
        mBaseIndicatorVp.setOffscreenPageLimit(mAdapter.getCount());
        // 设置ViewPager监听
        mBaseIndicatorVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes drive the tab strip, the reverse of the tab listener above.
                mBaseIndicatorTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 交给子类按需处理mBaseIndicatorTab和mBaseIndicatorVp
        initCommonTabLayout(mBaseIndicatorTab, mBaseIndicatorVp);
    }

    /**
     * 类似于ListView.Adapter(FragmentPagerAdapter)
     */
    public class IndicatorTabLayoutAdapter extends FragmentStatePagerAdapter {

        private String[] mTitles;

        public IndicatorTabLayoutAdapter(FragmentManager fm, String[] mTitles) {
            super(fm);
            this.mTitles = mTitles;
        }

        @Override
        public int getCount() {
            // Counts the array given at construction, which is the same array the tab entries were
            // built from.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // The subclass picks each page's fragment from its index alone; the adapter uses the
            // child fragment manager, so these pages belong to this fragment.
            return setItemCommonFragment(position);
        }
    }

    /**
     * 设置显示每个Tab的标题
     * @return
     */
    protected abstract String[] getTitlesArray();

    /**
     * 子类若不包含图标需返回空数组
     * @return
     */
    protected abstract int[] getIconSelIdsArray();

    /**
     * 子类若不包含图标需返回空数组
     * @return
     */
    protected abstract int[] getIconNorIdsArray();

    /**
     * 设置每个Tab对应的Fragment,根据传递的实参
     * @param position
     * @return
     */
    protected abstract Fragment setItemCommonFragment(int position);

    /**
     * 在initView()最后调用,子类可对CommonTabLayout和CustomViewPager进行特殊处理
     *
     * @param mBaseIndicatorTab
     * @param mBaseIndicatorVp
     */
    protected abstract void initCommonTabLayout(CommonTabLayout mBaseIndicatorTab, CustomViewPager mBaseIndicatorVp);

}
