/*
 * Builds a tabbed screen with a MagicIndicator title strip above a ViewPager of fragments, both
 * supplied by a subclass through getTypeName() and getFragment(). initView fills both arrays
 * first. It then sets up the pager adapter, and the indicator navigator reads the same arrays
 * afterwards, so the titles array decides how many pages and titles exist. A click on a title
 * moves the pager, and ViewPagerHelper feeds pager scrolling back to the indicator. Each page
 * fragment receives its zero-based position in its arguments under the key MAGIC_TAG.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public abstract class BaseMagicIndActivity extends BaseActivity {

    /**
     * Argument key under which each page fragment finds its page index.
     */
    private final String ARGS = "MAGIC_TAG";
    private  String[] arrayTypeName;//tab的名称
    private  Fragment[] arrayFragment;//缓存的fragment

    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    @BindView(R.id.common_indicator_view_pager)
    ViewPager commonIndicatorViewPager;

    private ItemCommonPagerAdapter mAdapter;



    @Override
    protected int getLayoutResId() {
        return R.layout.common_magic_view;
    }

    @Override
    public void initView() {
        // Must run first, because the adapter and the navigator below dereference arrayTypeName
        // and arrayFragment, which stay null until this call.
        initType();
        initAdapter();
        initMagicIndicator();
        // Empty hook, called last so a subclass listener can rely on the pager and indicator
        // already being set up.
        initListener();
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
        mAdapter = new ItemCommonPagerAdapter(getSupportFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // Keeping as many offscreen pages as there are titles keeps every page alive once created,
        // so switching tabs does not rebuild pages.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayTypeName.length);
    }

    private void initMagicIndicator() {
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return arrayTypeName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A color transition title blends from the normal to the selected color as the
                // pager scrolls toward its page.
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
                // Wrap-content mode sizes the underline to the width of the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getContextColor(getMagicIndColor()));
                // The height 10 is passed as is, with no dp conversion.
                linePagerIndicator.setLineHeight(getIndicatorHeight());
                return linePagerIndicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolling and page selection to the indicator, so title colors and the
        // underline follow swipes.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    private float getIndicatorHeight()
    {
        return 10;
    }

    private int getContextColor(int  color)
    {
        // Turns a color resource id into the packed ARGB value that the indicator views take.
        return getResources().getColor(color);
    }

    /**
     * The background color and the title size are the two protected styling hooks; the line and
     * title colors are fixed private values.
     */
    protected int getMagicIndBackgroundColor()
    {
        return R.color.colorWhite;
    }

    private int getMagicIndColor()
    {
        return R.color.colorGold;
    }

    private int getMagicTitleSelectedColor()
    {
        return R.color.colorGold;
    }

    private int getMagicTitleNormalColor()
    {
        return R.color.colorTitleBar;
    }

    protected int getMagicTitleSize()
    {
        return 16;
    }

    class ItemCommonPagerAdapter extends FragmentPagerAdapter {

        private Fragment[] mArrayFragents;

        public ItemCommonPagerAdapter(FragmentManager fm, Fragment[] mArrayFragents) {
            super(fm);
            this.mArrayFragents = mArrayFragents;


        }

        /**
         * FragmentPagerAdapter calls this only for a position whose fragment the fragment manager
         * does not already hold. With one fragment and titles {"A","B","C"}, Fragment.instantiate
         * builds three instances through the class's public no-argument constructor, carrying
         * MAGIC_TAG 0, 1 and 2. With several fragments, the array needs at least one entry per
         * title.
         */
        @Override
        public Fragment getItem(int position) {
            //由于共用Fragment，所以在Adapter里面生成并为每个Item传递参数
            Fragment fragment;
            // With exactly one fragment supplied, every page gets a new instance of that fragment's
            // class instead of the array entry.
            if(mArrayFragents.length == 1)
            {
               fragment = Fragment.instantiate(BaseMagicIndActivity.this, mArrayFragents[0].getClass().getName());
            }else
             fragment = mArrayFragents[position];
            Bundle args = new Bundle();
            args.putInt(ARGS, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, not the fragment array.
            return arrayTypeName.length;
        }
    }

    protected abstract String[] getTypeName() ;
    protected abstract Fragment[] getFragment() ;


}
