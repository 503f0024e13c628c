/*
 * Builds a tabbed screen with a release button: subclasses supply titles through getTypeName() and
 * pages through getFragment(). onCreateView() binds the views with ButterKnife. initWidge() caches
 * both arrays, feeds the pages to a ViewPager, builds one colored title per entry with a line
 * indicator linked to the pager, and registers a page listener that forwards selections to
 * onMagicIndPageSelected(). Styling comes from overridable getters that return color resource ids.
 * A tap on the release icon opens ReleaseActivity for a logged-in user and the login screen
 * otherwise, and onDestroyView() releases the bindings.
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

/**
 * 多个Fragment继承，类型标题显示
 */
public abstract class BaseMagicIndFrament extends BaseFragment1
{

    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    @BindView(R.id.common_indicator_view_pager)
    ViewPager commonIndicatorViewPager;

    /**
     * Key under which each page's position is placed in its arguments. Because it is public and
     * static, page classes can name it when reading the position back.
     */
    public static String ARGS = "MAGIC_TAG";

    private String[] arrayTypeName;//标题数组
    private Fragment[] arrayFragment;//fragment数组
    private ItemCommonPagerAdapter mAdapter;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayout() { return R.layout.common_magic_view; }

    @Override
    protected void initWidge()
    {

        // initType() must run before the other steps, since the adapter and the navigator index
        // arrayTypeName and arrayFragment.
        initType();
        initAdapter();
        initMagicIndicator();
        initListener();

    }

    private void initType()
    {
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();
    }

    /**
     * Overriding this replaces the page listener, so a subclass that still wants
     * onMagicIndPageSelected callbacks must call super.initListener().
     */
    protected void initListener()
    {
        // 监听
        commonIndicatorViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) { onMagicIndPageSelected(position); }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    /**
     * 子类实现，监听父选定类型
     */
    protected void onMagicIndPageSelected(int position) { }

    private void initAdapter()
    {
        mAdapter = new ItemCommonPagerAdapter(getChildFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // Both this limit and the adapter count follow arrayTypeName, so every page stays alive
        // once created. arrayFragment must have at least as many entries as there are titles, or
        // getItem throws ArrayIndexOutOfBoundsException.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayTypeName.length);
    }

    private void initMagicIndicator()
    {

        // 设置背景颜色
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Spreads the titles evenly across the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                // The tabs and the pager both count titles, which keeps the strip and the pager
                // the same length.
                return arrayTypeName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                // Fades between the normal and selected colors as the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getContextColor(getMagicTitleNormalColor()));
                simplePagerTitleView.setSelectedColor(getContextColor(getMagicTitleSelectedColor()));
                simplePagerTitleView.setText(arrayTypeName[index]);
                simplePagerTitleView.setTextSize(getMagicTitleSize());
                // index is final, so each listener keeps its own tab and jumps the pager to it.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        commonIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getContextColor(getMagicIndColor()));
                indicator.setLineHeight(getIndicatorHeight());
                return indicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // tracks swipes.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);

    }

    protected int getContextColor(int color)
    {
        // Resolves a color resource id through the hosting activity. It fails if getActivity()
        // returns null, so call it only while the fragment is attached.
        return getActivity().getResources().getColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view the superclass created;
        // the Unbinder is kept for onDestroyView().
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // unbind() nulls the views and detaches the release click. It throws if called twice on
        // the same binding.
        unbinder.unbind();
    }

    /**
     * Titles in tab order; the title at index i labels the page at index i of getFragment().
     */
    protected abstract String[] getTypeName();
    protected abstract Fragment[] getFragment();
    protected int getMagicTitleSize() { return 16; }
    protected int getMagicIndColor() { return R.color.colorGold; }
    protected int getMagicTitleNormalColor() { return R.color.colorTitleBar; }
    protected int getMagicTitleSelectedColor() { return R.color.colorGold; }
    protected int getMagicIndBackgroundColor() { return R.color.colorWhite; }
    protected float getIndicatorHeight() { return 10.0F; }


    /**
     * Pages come from the array, but the count is read live from arrayTypeName.
     */
    class ItemCommonPagerAdapter extends FragmentPagerAdapter
    {
        private Fragment[] mArrayFragments;
        public ItemCommonPagerAdapter(FragmentManager fm,Fragment[] arrayFragments)
        {
            super(fm);
            this.mArrayFragments = arrayFragments;
        }
        @Override
        public Fragment getItem(int position)
        {
            // Returns the array's own instance each time, with its position stamped into a fresh
            // arguments Bundle under ARGS.
            Fragment fragment = mArrayFragments[position];
            Bundle args = new Bundle();
            args.putInt(ARGS, position);
            fragment.setArguments(args);
            return fragment;
        }
        @Override
        public int getCount()
        {
            return arrayTypeName.length;
        }
    }


    @OnClick(R.id.iv_community_release)
    public void onViewClicked()
    {
        // Login state is read from PrefUtils. Without a login, the user is sent to the login
        // screen and nothing else happens.
        if (!PrefUtils.getInstance(mContextBase).isLogin()) {
            UserUiGoto.gotoLogin(mContextBase);
            return;
        }
        startActivity(new Intent(mContextBase,ReleaseActivity.class));
    }
}
