/*
 * Home screen of the sports section. It builds a five-entry shortcut grid from two parallel arrays
 * and routes grid taps by position to five other sports screens. It plays a sample video in a
 * JzvdStd player and opens SportHotActivity or SportBaseImgActivity from the hot row and four
 * picture tiles. initView fills mList and hands it to the adapter; initData sets up the player and
 * the click listeners. onBackPressed and onPause let the video player take part in back handling
 * and stop playback when the screen is paused.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.sports.adapter.SportHomeClassAdapter;
import com.solvevio.XueTuoBang.sports.entity.SportHomeClassEntity;

import java.util.ArrayList;
import java.util.List;

public class SportsHomeActivity extends BaseActivity {

    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;
    @BindView(R.id.app_right_icon)
    TextView appRightIcon;
    @BindView(R.id.iv_sport_banner)
    ImageView ivSportBanner;
    @BindView(R.id.rv_sport_home_list)
    RecyclerView rvSportHomeList;
    @BindView(R.id.ll_sport_hot)
    LinearLayout llSportHot;
    @BindView(R.id.tv_sport_class_one)
    ImageView tvSportClassOne;
    @BindView(R.id.tv_sport_class_two)
    ImageView tvSportClassTwo;
    @BindView(R.id.iv_sport_list_item)
    ImageView ivSportListItem;
    @BindView(R.id.sport_home_jz)
    JzvdStd sportHomeJz;
    @BindView(R.id.iv_sport_list_item_one)
    ImageView ivSportListItemOne;

    /**
     * Created with the activity. initView attaches it to the RecyclerView, gives it mList and
     * registers the position-based click listener on it.
     */
    private SportHomeClassAdapter mSportHomeClassAdapter = new SportHomeClassAdapter();
    /**
     * initView appends to this list without clearing it, so a second call would add another five
     * entries.
     */
    private List<SportHomeClassEntity> mList = new ArrayList<>();

    /**
     * Grid labels in display order. Index i pairs with sportPicArray[i], and the position switch
     * in initView assumes this same order, so reordering either array changes what each tile
     * opens.
     */
    private String[] sportNameArray = {"政务公开",
            "一键通办",
            "场馆服务",
            "活动赛事",
            "公告通知"};
    /**
     * Indexed with sportNameArray.length, so it needs at least as many entries as the labels; a
     * shorter array throws ArrayIndexOutOfBoundsException in initView.
     */
    private int[] sportPicArray = {R.mipmap.ic_t_one,
            R.mipmap.ic_t_2,
            R.mipmap.ic_t_three,
            R.mipmap.ic_t_four,
            R.mipmap.ic_t_five
    };

    @Override
    public void initView() {
        appTitleName.setText("哈尔滨体育");


        // Builds one entity per label; for example, i = 2 pairs the third label with
        // R.mipmap.ic_t_three.
        for (int i = 0; i < sportNameArray.length; i++) {
            SportHomeClassEntity sportHomeClassEntity = new SportHomeClassEntity();
            sportHomeClassEntity.setName(sportNameArray[i]);
            sportHomeClassEntity.setPic(sportPicArray[i]);
            mList.add(sportHomeClassEntity);
        }
        // A span count of 5 equals the number of entries, so all five shortcuts sit in one row.
        rvSportHomeList.setLayoutManager(new GridLayoutManager(this, 5));
        rvSportHomeList.setAdapter(mSportHomeClassAdapter);
        mSportHomeClassAdapter.setNewData(mList);

        mSportHomeClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Positions follow the array order. 0 to 4 open SportGovernmentNewsActivity,
                // SportGeneralOfficeActivity, SportVenueServiceActivity, SportMatchActivity and
                // SportNoticeActivity; any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(mContext, SportGovernmentNewsActivity.class));
                        break;
                    case 1://一键通办
                        startActivity(new Intent(mContext, SportGeneralOfficeActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, SportVenueServiceActivity.class));

                        break;
                    case 3:
                        startActivity(new Intent(mContext, SportMatchActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(mContext, SportNoticeActivity.class));
                        break;
                    default:
                        break;
                }


            }
        });

    }

    @Override
    public void initData() {

        // Points the player at a fixed remote clip with an empty title, then replaces its
        // thumbnail with a local image.
        sportHomeJz.setUp(
                "http://jzvd.nathen.cn/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4"
                , "", 0);
        sportHomeJz.thumbImageView.setImageResource(R.mipmap.ic_test_video);


        // These listeners are set directly rather than through @OnClick, so
        // SportsHomeActivity_ViewBinding never detaches them in unbind.
        llSportHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,SportHotActivity.class));
            }
        });


        // Each picture tile opens SportBaseImgActivity with a title and one drawable; this one
        // passes 哈马 with R.mipmap.ic_test_ym.
        tvSportClassOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportBaseImgActivity.startSportBaseImgActivity(mContext,"哈马",R.mipmap.ic_test_ym);
            }
        });
        tvSportClassTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportBaseImgActivity.startSportBaseImgActivity(mContext,"芬兰蒂亚",R.mipmap.ic_test_fldy);
            }
        });

        ivSportListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportBaseImgActivity.startSportBaseImgActivity(mContext,"全民健身",R.mipmap.ic_test_qm);
            }
        });

        // Same pattern as the other tiles: the title 政策解读 goes with R.mipmap.ic_sport_cyshj.
        ivSportListItemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SportBaseImgActivity.startSportBaseImgActivity(mContext,"政策解读",R.mipmap.ic_sport_cyshj);
            }
        });

    }

    @OnClick(R.id.app_back_img)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_home;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handles the press itself, for example by
        // leaving full screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets every player after super.onPause, so the clip does not keep playing while this
        // screen is hidden or after another screen is started.
        Jzvd.resetAllVideos();
    }
}
