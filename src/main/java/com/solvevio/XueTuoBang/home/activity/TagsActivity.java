/*
 * Lists content for one tag under two tabs, "最新" and "最热". Each tab is a TagsListFragment in a
 * ViewPager, with a MagicIndicator tab strip bound to that pager. The tag id and name come from
 * the launching Intent. Tapping the publish layout sends logged-in users to the tag publish screen
 * and everyone else to login. Fragments read the activity's tagId when they are created, so it
 * must already be read from the Intent by then.
 */
package com.solvevio.XueTuoBang.home.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.fragment.TagsListFragment;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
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
 * @描述 标签列表
 */
public class TagsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.indicator_ticket)
    MagicIndicator mIndicatorTicket;
    @BindView(R.id.indicator_view_pager)
    ViewPager mIndicatorViewPager;
    @BindView(R.id.tags_list_back_img)
    ImageView mTagsListBackImg;
    @BindView(R.id.tags_list_title_tv)
    TextView mTagsListTitleTv;
    @BindView(R.id.tags_fb_list_layout)
    LinearLayout mTagsFbListLayout;

    /**
     * Parallel arrays matched by index: the navigator counts titles while the adapter counts ids,
     * so both must keep the same length.
     */
    private String[] mineTicketListName = {"最新", "最热"};
    private String[] newsTagListID = {"0", "1"};
    private MineTicketListAdapter mineTicketListAdapter;
    /**
     * Both stay null when the Intent lacks the "tagId" or "tagName" extra.
     */
    private String tagId, tagName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tags_list;
    }

    @Override
    public void initView() {
        initAdapter();
        initMagicIndicator();
        mTagsListBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TagsActivity.this.finish();
            }
        });
        mTagsFbListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefUtils.getInstance(TagsActivity.this).isLogin()) {
                    // Passes the fixed arguments "2" and "" along with this screen's tag name and
                    // id.
                    HomeUiGoto.gotoTagsFbActivity(TagsActivity.this, "2", "", tagName, tagId);
                } else {
                    UserUiGoto.gotoLogin(TagsActivity.this);
                }
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            tagId = intent.getStringExtra("tagId");
            tagName = intent.getStringExtra("tagName");
        }
        // A null tagName leaves the title blank, since TextView shows null as empty text.
        mTagsListTitleTv.setText(tagName);
    }

    private void initAdapter() {
        mineTicketListAdapter = new MineTicketListAdapter(getSupportFragmentManager(), newsTagListID);
        mIndicatorViewPager.setAdapter(mineTicketListAdapter);
        // The limit equals the tab count, 2, so the other page is kept alive instead of being
        // recreated when switching tabs.
        mIndicatorViewPager.setOffscreenPageLimit(mineTicketListName.length);
    }

    private void initMagicIndicator() {
        mIndicatorTicket.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the width instead of making them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mineTicketListName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Title color blends from gray to the selected color as the pager scrolls between
                // pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_221));
                simplePagerTitleView.setText(mineTicketListName[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; the indicator then follows through the
                        // ViewPagerHelper binding.
                        mIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline's width matches the title text rather than the full tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorCommunityCate));
                return indicator;
            }
        });
        mIndicatorTicket.setNavigator(commonNavigator);
        // Forwards pager scroll and page-selection events to the indicator so the underline tracks
        // swipes.
        ViewPagerHelper.bind(mIndicatorTicket, mIndicatorViewPager);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Creates one TagsListFragment per entry in the given id array, in array order.
     */
    class MineTicketListAdapter extends FragmentPagerAdapter {

        private String[] tagsListID;

        public MineTicketListAdapter(FragmentManager fm, String[] tagsListID) {
            super(fm);
            this.tagsListID = tagsListID;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // the position. Arguments are fixed at creation: tagsType "0" or "1", plus the tagId
            // current at that moment.
            TagsListFragment f = new TagsListFragment();
            Bundle args = new Bundle();
            args.putString("tagsType", tagsListID[position]);
            args.putString("tagId", tagId);
            f.setArguments(args);
            return f;
        }

        @Override
        public int getCount() {
            return tagsListID.length;
        }
    }
}
