/*
 * Pages a fixed set of fragments under a MagicIndicator tab strip. initView reads the titles and
 * fragments from the subclass and attaches a FragmentPagerAdapter to the ViewPager. It then builds
 * a CommonNavigator whose title views and line indicator take colors and sizes from overridable
 * getters, and links the indicator to the pager. The titles array sets the page count for both the
 * adapter and the navigator. Each page fragment gets its position as an argument under the key
 * MAGIC_TAG.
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

/**
 * 初始化 MagicIndicator
 * 一个 MagicIndicator 对应一个 ViewPager，一个 ViewPager 对应一个 PagerAdapter
 *
 * @Layout {@link R.layout.common_magic_view}
 */
public abstract class BaseCommonMagicIndActivity extends BaseActivity {

    /**
     * Assigned by BaseCommonMagicIndActivity_ViewBinding; initView uses both views, so binding
     * must come first.
     */
    @BindView(R.id.common_indicator)
    public MagicIndicator commonIndicator;

    @BindView(R.id.common_indicator_view_pager)
    public ViewPager commonIndicatorViewPager;

    public CommonNavigator commonNavigator;

    /**
     * Return either one fragment, whose class is then instantiated again for each page, or one
     * fragment per title, since getItem indexes this array by page position.
     */
    protected abstract Fragment[] getFragment();

    private Fragment[] arrayFragment;

    /**
     * Its length is the page count for both the pager and the navigator, and its entries are the
     * tab labels.
     */
    protected abstract String[] getTypeName();

    private String[] arrayTypeName;
    /**
     * Argument key under which getItem stores each page's zero-based position.
     */
    private final String ARGS = "MAGIC_TAG";

    private ItemCommonPagerAdapter mAdapter;

    @Override
    public void initView() {
        // The arrays must be loaded before the adapter and the navigator read their lengths.
        initType();
        initAdapter();
        initMagicIndicator();
        initListener(); // 设置导航栏是否能紧缩显示
    }

    private void initType() {
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();
    }

    /**
     * 设置导航栏是否能紧缩显示
     */
    protected void initListener() {
        // Runs after the navigator is attached, so an override here has the last word on adjust
        // mode. The default keeps the mode chosen in initCommonNavigator.
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_magic_view;
    }

    private void initAdapter() {
        mAdapter = new ItemCommonPagerAdapter(getSupportFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // 预加载个数设置
        commonIndicatorViewPager.setOffscreenPageLimit(arrayTypeName.length);
    }

    class ItemCommonPagerAdapter extends FragmentPagerAdapter {

        private Fragment[] mArrayFragments;

        public ItemCommonPagerAdapter(FragmentManager fm, Fragment[] arrayFragments) {
            super(fm);
            mArrayFragments = arrayFragments;
        }

        /**
         * With one fragment and three titles, positions 0, 1 and 2 each get a separate new
         * instance of that fragment's class; otherwise the fragment at index i is returned.
         */
        @Override
        public Fragment getItem(int i) {
            Fragment tempFragment;
            // 只有一个页面时每页新建该 Fragment
            if (mArrayFragments.length == 1) {
                // With a single supplied fragment, every position gets a fresh instance of its
                // class.
                tempFragment = Fragment.instantiate(BaseCommonMagicIndActivity.this, mArrayFragments[0].getClass().getName());
            } else {
                tempFragment = mArrayFragments[i];
            }
            // A new Bundle replaces any earlier arguments; the fragment for page 2 reads MAGIC_TAG
            // = 2.
            Bundle bundle = new Bundle();
            bundle.putInt(ARGS, i);
            tempFragment.setArguments(bundle);
            return tempFragment;
        }

        @Override
        public int getCount() {
            return arrayTypeName.length;
        }
    }

    /*------------------------MagicIndicator-----------------------*/

    /**
     * MagicIndicator
     */
    private void initMagicIndicator() {
        /* 设置主布局的 ==> 背景颜色 */
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));
        // Created before initCommonNavigator, so an override of that hook can configure the
        // navigator before its adapter is set.
        commonNavigator = new CommonNavigator(this);

        initCommonNavigator();

        // The navigator adapter mirrors the pager: the same count from arrayTypeName, one colored
        // title view per page and one line indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arrayTypeName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // 正常状态 => 颜色
                simplePagerTitleView.setNormalColor(getContextColor(getMagicTitleNormalColor()));
                // 选中状态 => 颜色
                simplePagerTitleView.setSelectedColor(getContextColor(getMagicTitleSelectedColor()));
                simplePagerTitleView.setText(arrayTypeName[index]);
                // 正常状态 => 大小
                simplePagerTitleView.setTextSize(getMagicTitleSize());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setMode(1);

                // 底部线条 => 颜色
                indicator.setColors(getContextColor(getMagicIndColor()));

                // 底部线条 => 高度
                indicator.setLineHeight(getIndicatorHeight());

                return indicator;
            }
        });

        // 绑定父布局 和 ViewPager
        commonIndicator.setNavigator(commonNavigator);
        // 联动 MagicIndicator 与 ViewPager 的滑动
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    /**
     * ==> CommonNavigator
     */
    protected void initCommonNavigator() {
        //获取到CommonNavigator以后再进行自定义设置
        commonNavigator.setAdjustMode(true); //设置导航栏是否能紧缩显示
    }

    /* 背景颜色 */
    protected int getMagicIndBackgroundColor() {
        // The color getters return resource ids, which getContextColor turns into color values;
        // subclasses override them to restyle the strip.
        return R.color.colorWhite;
    }

    /* 底部线条 => 颜色 */
    protected int getMagicIndColor() {
        return R.color.colorSTabSel;
    }

    /* 正常状态 => 颜色 */
    protected int getMagicTitleNormalColor() {
        return R.color.colorTitleBar;
    }

    /* 选中状态 => 颜色 */
    protected int getMagicTitleSelectedColor() {
        return R.color.colorSTabSel;
    }

    /* 正常状态 => 大小 */
    protected int getMagicTitleSize() {
        // Passed unchanged to setTextSize for every title view.
        return 16;
    }

    private int getContextColor(int colorId) {
        // Looks up the color value for a resource id using this activity's resources.
        return getResources().getColor(colorId);
    }

    private float getIndicatorHeight() {
        // Passed unchanged to the indicator's setLineHeight.
        return 6.0F;
    }
}
