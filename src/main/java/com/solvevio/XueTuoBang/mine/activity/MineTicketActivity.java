/*
 * Shows a user's tickets in two swipeable tabs, one fragment per tab, with a title strip above the
 * pager. The label array and the ID array are read by the same index, so they must keep the same
 * length and order. initView sets up the pager adapter first and then builds the indicator, which
 * binds to that pager. The back button checks the "flag" extra that initData stores and, when it
 * equals 100, posts a pay-success event before closing.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.event.SnowPaySuccessEvent;
import com.solvevio.XueTuoBang.mine.fragment.MineTicketFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class MineTicketActivity extends BaseActivity{

    @BindView(R.id.indicator_ticket)
    MagicIndicator mIndicatorTicket;
    @BindView(R.id.indicator_view_pager)
    ViewPager mIndicatorViewPager;
    @BindView(R.id.mine_ticket_list_back_img)
    ImageView mListBackImg;

    /**
     * Created once in initAdapter; its ID array decides how many pages exist.
     */
    private MineTicketListAdapter mineTicketListAdapter;  //适配器

    /**
     * Tab labels in page order; index 0 is the first page.
     */
    private String[] mineTicketListName = {"待使用", "已使用"};  //标签名字
    /**
     * Each page fragment receives one of these under the "mineTicketListID" argument key: position
     * 0 gets "0" and position 1 gets "1".
     */
    private String[] mineTicketListID = {"0", "1"};  //标签ID

    /**
     * Holds the "flag" extra; stays 0 when the extra is absent or there is no intent.
     */
    private int paySuccessNotice;
    @Override
    protected int getLayoutResId() {
        return R.layout.common_tab_list;
    }

    @Override
    public void initView() {
        //初始化适配器
        initAdapter();

        //初始化indicator
        initMagicIndicator();

        mListBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the screen was opened with flag 100, pressing back posts
                // SnowPaySuccessEvent(200) to the default EventBus and then closes. Any other
                // value, including the default 0, only closes the screen.
                if (paySuccessNotice==100){
                    EventBus.getDefault().post(new SnowPaySuccessEvent(200));
                    MineTicketActivity.this.finish();
                }else {
                    MineTicketActivity.this.finish();
                }

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            paySuccessNotice = intent.getIntExtra("flag", 0);
        }
    }

    private void initAdapter() {
        mineTicketListAdapter = new MineTicketListAdapter(getSupportFragmentManager(), mineTicketListID);
        mIndicatorViewPager.setAdapter(mineTicketListAdapter);
        // With two tabs the limit is 2, so both page fragments stay alive while the user swipes
        // instead of being rebuilt.
        mIndicatorViewPager.setOffscreenPageLimit(mineTicketListName.length);
    }

    private void initMagicIndicator() {
        mIndicatorTicket.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from the label array, but the page count comes from the ID
                // array, so the two arrays must match for titles and pages to line up.
                return mineTicketListName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_221));
                colorTransitionPagerTitleView.setText(mineTicketListName[index]);
                // index is final, so each title's click handler keeps its own page number.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.colorCommunityCate));
                return indicator;
            }
        });
        mIndicatorTicket.setNavigator(commonNavigator);

        //将view和viewpager绑定
        ViewPagerHelper.bind(mIndicatorTicket, mIndicatorViewPager);
    }

    /**
     * Builds a new ticket fragment for a position. FragmentPagerAdapter asks for one only when no
     * fragment exists yet for that position.
     */
    class MineTicketListAdapter extends FragmentPagerAdapter {
        /**
         * Shadows the activity field of the same name; the adapter reads only this copy.
         */
        private String[] mineTicketListID;

        public MineTicketListAdapter(FragmentManager fm, String[] mineTicketListID) {
            super(fm);
            this.mineTicketListID = mineTicketListID;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new MineTicketFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mineTicketListID", mineTicketListID[position]);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mineTicketListID.length;
        }
    }
}
