/*
 * Base fragment for a paged screen with a top indicator; subclasses supply the tab names and one
 * fragment per tab. initWidge builds the type arrays, the pager adapter, the indicator and the
 * page listener in that order, then sets a fixed title text. The indicator reads its count and
 * labels from the same name array as the adapter. ViewPagerHelper keeps the indicator in step with
 * swipes, while title taps move the pager. A release button sends logged-out users to login and
 * otherwise opens the release activity.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.ReleaseActivity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public abstract class BaseMagicIndBCFrament extends BaseFragment1 {


    /**
     * Key under which each page fragment finds its own index in its arguments; it is public and
     * static so page fragments can read it.
     */
    public static String ARGS = "MAGIC_TAG";



    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    @BindView(R.id.common_indicator_view_pager)
    ViewPager commonIndicatorViewPager;
    /**
     * Holds the binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_community_release)
    ImageView mCommunityRelease;
    @BindView(R.id.iv_title_tv)
    TextView mTitleTv;
    private String[] arrayTypeName;
    private Fragment[] arrayFragment;
    private ItemCommonPagerAdapter mAdapter;



    @Override
    protected void initWidge() {
        // initType must run first because the adapter and the navigator both read arrayTypeName
        // and arrayFragment.
        initType();
        initAdapter();
        initMagicIndicator();
        initListener();
        mTitleTv.setText("雪友圈");
    }

    private void initType() {
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();
    }

    /**
     * 页面切换监听
     */
    protected void initListener() {
        commonIndicatorViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is passed on; subclasses override onMagicIndPageSelected to
                // react, and the default does nothing.
                onMagicIndPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initAdapter() {
        mAdapter = new ItemCommonPagerAdapter(getChildFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // All pages stay alive offscreen, sized by the name count; for example, 3 names keep 3
        // pages.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayTypeName.length);
    }

    /**
     * Serves the fragment instances returned by getFragment rather than creating new ones for each
     * position.
     */
    class ItemCommonPagerAdapter extends FragmentPagerAdapter {

        private Fragment[] mArrayFragments;

        public ItemCommonPagerAdapter(FragmentManager fm, Fragment[] arrayFragment) {
            super(fm);
            this.mArrayFragments = arrayFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call replaces the fragment's arguments with a fresh bundle that holds only its
            // position under ARGS; for example, position 1 stores 1.
            Fragment fragment = mArrayFragments[position];
            Bundle bundle = new Bundle();
            bundle.putInt(ARGS, position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from the names array, not the fragment array, so getTypeName and
            // getFragment must return arrays of equal length, with fragment i matching name i.
            return arrayTypeName.length;
        }
    }

    private void initMagicIndicator() {
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode makes the titles share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arrayTypeName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between the normal and selected colors as pages scroll, and
                // tapping it jumps the pager to the same index.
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
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // Only one color is given, so the line keeps that color on every tab.
                indicator.setColors(getContextColor(getMagicIndColor()));
                indicator.setLineHeight(getIndicatorHeight());
                return indicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the indicator, so it follows
        // swipes as well as taps.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    /**
     * 获取颜色
     * @param intColor 颜色资源
     * @return 获取的颜色
     */
    private int getContextColor(int intColor){
        // Turns a color resource id into its color value through the host activity, so the
        // fragment must be attached when this is called.
        return getActivity().getResources().getColor(intColor);
    }

    /**
     * Title text size, 16 by default, which subclasses may override; the title colors, indicator
     * color and line height come from private getters and stay fixed.
     */
    protected int getMagicTitleSize() {
        return 16;
    }

    private int getMagicTitleSelectedColor() {
        return R.color.colorGold;
    }

    private int getMagicTitleNormalColor() {
        return R.color.colorTitleBar;
    }

    protected int getMagicIndBackgroundColor() {
        return R.color.colorWhite;
    }

    private int getMagicIndColor() {
        return R.color.colorGold;
    }

    private float getIndicatorHeight() {
        return 10;
    }

    protected void onMagicIndPageSelected(int position) {
    }



    protected abstract String[] getTypeName();

    protected abstract Fragment[] getFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the view first; this class then binds its own views to it and keeps
        // the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.common_magic_bc_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_community_release)
    public void onViewClicked() {
        // Releasing requires a login: without one the user is sent to the login screen, and the
        // release activity opens only otherwise.
        PrefUtils mPrefUtils = PrefUtils.getInstance(mContextBase);
        if (!mPrefUtils.isLogin()){
            UserUiGoto.gotoLogin(mContextBase);
            return;
        }else {
            Intent intent = new Intent(mContextBase, ReleaseActivity.class);
            startActivity(intent);
        }

    }
}
