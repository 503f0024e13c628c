/*
 * Builds a MagicIndicator title strip over a ViewPager inside a fragment, with pages from a
 * subclass's getFragment() and titles from getTypeName(). initWidget loads both arrays and sets up
 * the pager adapter on the child fragment manager. It then builds the indicator navigator and
 * finally calls the initListener hook. Here the page and title counts follow the fragment array
 * while titles are read by the same index, so the titles array needs at least as many entries.
 * Each page gets its position in its arguments under MAGIC_TAG.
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
 * 使用该类时 需保证 getTypeName() 和 getFragment() 两数组长度一致
 */
public abstract class BaseMagicIndFramentNew extends BaseEventBusFragment {


    /**
     * Argument key that holds each page fragment's zero-based index.
     */
    private final String ARGS = "MAGIC_TAG";
    private String[] arrayTypeName;//tab的名称
    private Fragment[] arrayFragment;//缓存的fragment

    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    @BindView(R.id.common_indicator_view_pager)
    public ViewPager commonIndicatorViewPager;

    private ItemCommonPagerAdapter mAdapter;



    @Override
    protected int getLayout() {
        return R.layout.common_magic_view_new;
    }

    @Override
    protected void initWidget() {
        // Must precede the adapter and navigator setup, since both read the two arrays.
        initType();
        initAdapter();
        initMagicIndicator();
        initListener();
    }

    private void isArraySame()
    {
        if (getFragment().length==0)
        {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+getFragment数组为空=========");
        }else if (getTypeName().length==0)
        {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+getTypeName数组为空=========");
        }else if (getTypeName().length!=getFragment().length)
        {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+两数组大小不一致=========");
        }
    }
    private void initType()
    {
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();

    }


    protected void initListener()
    {

    }

    private void initAdapter()
    {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // hosting activity.
        mAdapter = new ItemCommonPagerAdapter(getChildFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // One offscreen slot per page keeps every page alive once created, so switching titles
        // does not rebuild them.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayFragment.length);
    }

    private void initMagicIndicator() {
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // This count matches the adapter's page count, which also comes from the fragment
                // array.
                return arrayFragment.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Blends between the normal and selected colors as the pager scrolls. Here both
                // resolve to colorTitleBar, so the title color does not change on selection.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getContextColor(getMagicTitleNormalColor()));
                simplePagerTitleView.setSelectedColor(getContextColor(getMagicTitleSelectedColor()));
                simplePagerTitleView.setText(arrayTypeName[index]);
                simplePagerTitleView.setTextSize(getMagicTitleSize());

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return  simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getContextColor(getMagicIndColor()));
                // The height 10 is passed with no dp conversion.
                linePagerIndicator.setLineHeight(getIndicatorHeight());
                return linePagerIndicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // Keeps the underline and the title colors in step with pager swipes and page changes.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    private float getIndicatorHeight()
    {
        return 10;
    }

    private int getContextColor(int  color)
    {
        // Resolves through getActivity(), so this needs the fragment to be attached to an
        // activity.
        return getActivity().getResources().getColor(color);
    }

    /**
     * The background color and the title size are the overridable styling hooks; the line and
     * title colors are fixed.
     */
    protected int getMagicIndBackgroundColor()
    {
        return R.color.white;
    }

    private int getMagicIndColor()
    {
        return R.color.color_ee;
    }

    private int getMagicTitleSelectedColor()
    {
        return R.color.colorTitleBar;
    }

    private int getMagicTitleNormalColor()
    {
        return R.color.colorTitleBar;
    }

    protected int getMagicTitleSize()
    {
        return 16;
    }

    protected abstract String[] getTypeName() ;
    protected abstract Fragment[] getFragment() ;




    class ItemCommonPagerAdapter extends FragmentPagerAdapter {

        private int mTypeSize;
        private Fragment[]mArrryFragents;


        public ItemCommonPagerAdapter(FragmentManager fm, Fragment[] arrayFragment) {
            super(fm);
            // The page count is fixed at construction from the fragment array length.
            mTypeSize =arrayFragment.length;
            mArrryFragents = arrayFragment;
        }

        /**
         * Called only for positions the fragment manager does not already hold. Each call sets a
         * new Bundle with MAGIC_TAG equal to the position, for example MAGIC_TAG 2 for page 2,
         * replacing any arguments the array entry had.
         */
        @Override
        public Fragment getItem(int position) {
            //为每个Item传递位置参数
            Fragment fragment = mArrryFragents[position];
            Bundle args = new Bundle();
            args.putInt(ARGS, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return mTypeSize;
        }
    }



}
