/*
 * Builds a tabbed screen from two arrays that subclasses supply: titles from getTypeName() and
 * pages from getFragment(). initWidget() runs four steps in order: initType() caches both arrays,
 * initAdapter() feeds the pages to a ViewPager, initMagicIndicator() builds one colored title per
 * page plus a line indicator and links the strip to the pager, and initListener() is an empty hook
 * for subclasses. The protected size, color and height getters are styling hooks, and the colors
 * are resource ids resolved through getContextColor(). Both arrays are read by the same index, so
 * they should have the same length.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.utils.LogUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Base多个Fragment继承，类型标题显示
 */
public abstract class BaseMagicIndFragmentNew extends BaseCommonFragment
{
    /**
     * Set by BaseMagicIndFragmentNew_ViewBinding from R.id.common_indicator; it shows the tab
     * titles and the line indicator.
     */
    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    /**
     * Holds the pages; title taps and the indicator both drive it.
     */
    @BindView(R.id.common_indicator_view_pager)
    public ViewPager commonIndicatorViewPager;

    /**
     * Key under which each page's position is put into its arguments Bundle.
     */
    private final String ARGS = "MAGIC_TAG";

    private String[] arrayTypeName;//标题数组
    private Fragment[] arrayFragment;//fragment数组
    private ItemCommonPagerAdapter mAdapter;

    public BaseMagicIndFragmentNew() { }

    @Override
    protected int getLayoutId() { return R.layout.common_magic_view_new; }
    @Override
    protected void initWidget()
    {
        // initType() must come first, because the adapter and the navigator both read
        // arrayTypeName and arrayFragment, which stay null until it runs.
        initType();
        initAdapter();
        initMagicIndicator();
        initListener();
    }

    /**
     * 检查两数组是否一致
     */
    private void isArraySame()
    {
        if (getFragment().length == 0)
        {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+getFragment\u6570\u7ec4\u4e3a\u7a7a=========");
            return;
        }
        if (getTypeName().length == 0)
        {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+getTypeName\u6570\u7ec4\u4e3a\u7a7a=========");
            return;
        }
        if (getTypeName().length != getFragment().length)
        {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+\u4e24\u6570\u7ec4\u5927\u5c0f\u4e0d\u4e00\u81f4=========");
            return;
        }
    }

    /**
     * 初始化数据
     */
    private void initType()
    {
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();
    }

    private void initAdapter()
    {
        // The child fragment manager nests the pages inside this fragment rather than in the
        // activity.
        mAdapter = new ItemCommonPagerAdapter(getChildFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // The limit equals the page count, so every page stays alive once created; with 3 pages, a
        // limit of 3 keeps all of them when swiping from the first to the last.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayFragment.length);
    }

    private void initMagicIndicator()
    {
        // 设置背景颜色
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount() { return arrayFragment.length; }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getContextColor(getMagicTitleNormalColor()));
                simplePagerTitleView.setSelectedColor(getContextColor(getMagicTitleSelectedColor()));
                simplePagerTitleView.setText(arrayTypeName[index]);
                simplePagerTitleView.setTextSize(getMagicTitleSize());
                // index is final, so each listener keeps its own tab; a tap jumps the pager
                // straight to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) { commonIndicatorViewPager.setCurrentItem(index); }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // setColors takes resolved color ints, which is why getContextColor() is called
                // here.
                indicator.setColors(getContextColor(getMagicIndColor()));
                indicator.setLineHeight(getIndicatorHeight());
                return indicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    /**
     * Resolves a color resource id to an int through the hosting activity; getActivity() is null
     * while the fragment is detached, so this works only while it is attached.
     */
    protected int getContextColor(int color) { return getActivity().getResources().getColor(color); }
    /**
     * Titles in tab order, one for each page returned by getFragment().
     */
    protected abstract String[] getTypeName();
    protected abstract Fragment[] getFragment();
    protected int getMagicTitleSize() { return 16; }
    protected int getMagicIndColor() { return R.color.color_ee; }
    protected int getMagicTitleNormalColor() { return R.color.colorTitleBar; }
    protected int getMagicTitleSelectedColor() { return R.color.colorTitleBar; }
    protected int getMagicIndBackgroundColor() { return R.color.white; }
    protected float getIndicatorHeight() { return 10.0F; }
    /**
     * Runs last in initWidget(), after the pager and indicator are set up; it does nothing by
     * default.
     */
    protected void initListener() { }


    /**
     * Serves pages from the given array; the count is fixed when the adapter is built, from the
     * array's length.
     */
    class ItemCommonPagerAdapter extends FragmentPagerAdapter
    {
        private Fragment[] mFragments;
        private int mTypeSize;
        public ItemCommonPagerAdapter(FragmentManager fm,Fragment[] mFragments)
        {
            super(fm);
            this.mTypeSize = mFragments.length;
            this.mFragments = mFragments;
        }
        @Override
        public Fragment getItem(int position)
        {
            // Returns the array's own instance rather than a new fragment, with its position
            // recorded under ARGS in a fresh Bundle.
            Fragment fragment = mFragments[position];
            Bundle args = new Bundle();
            args.putInt(ARGS, position);
            fragment.setArguments(args);
            return fragment;
        }
        @Override
        public int getCount() { return mTypeSize; }
    }
}
