/*
 * Shows a daily check-in screen for one tag: a banner header, a calendar marking the dates of the
 * user's check-in videos, and a paged video list. initView restores the tag id, topic id, position
 * and name from the Intent into static fields, then sets up the calendar and the list. initData
 * requests the tag list for the banner, the first video page and the marked dates, and it installs
 * the load-more and item-click listeners. tagVoList, filled by the tag request, is shared by the
 * banner click, the past-record button and the release button, and mPos picks the current tag from
 * it.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.activity.ActivityListViewRecyclerViewAdapter;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.dto.DailyVideoDTO;
import com.solvevio.XueTuoBang.community.dto.TagsListAllDTO;
import com.solvevio.XueTuoBang.community.entity.DailyVideoResult;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.TagsEntity;
import com.solvevio.XueTuoBang.community.entity.TagsListResult;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.adapter.DailyPunchCardAdapter;
import com.solvevio.XueTuoBang.mine.entity.MyVideoClockListResult;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.DateUtils;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每日打卡
 */

public class DailyPunchCardActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {

    CalendarView mCalendarView;
    CalendarLayout mCalendarLayout;
    RecyclerView mRecyclerView;
    DailyPunchCardAdapter dailyPunchCardAdapter;

    /**
     * Static, so every instance shares the values left by the latest show() call or Intent.
     */
    private static String tagId, topicId, actName;
    private static int mPos;
    private ImageView mTopImg;
    /**
     * Null until the tag-list request returns a non-empty list; mPos indexes into it.
     */
    private List<TagsEntity> tagVoList; //banner数据

    /**
     * Stores its arguments in static fields and also in the Intent, from which initView() restores
     * them; an open instance reads whatever the latest call left in the static fields.
     */
    public static void show(Context context, String actName, int pos, String topicId, String tagId) {
        DailyPunchCardActivity.tagId = tagId;
        DailyPunchCardActivity.topicId = topicId;
        DailyPunchCardActivity.mPos = pos;
        DailyPunchCardActivity.actName = actName;
        context.startActivity(new Intent(context, DailyPunchCardActivity.class).putExtra("tag_id", tagId)
                .putExtra("topic_id", topicId).putExtra("pos", pos).putExtra("act_name", actName));
    }

    @Override
    protected void setStatusBarColor() {
        // Community bar color with dark status text and a white navigation bar.
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.colorCommunityBar))
                .setNavigationBarColor(getResources().getColor(R.color.white))
                .setBlackTextMode(true)
                .init();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Only an Intent that carries tag_id overwrites the static fields; mPos falls back to 0
        // when pos is absent.
        if (getIntent().hasExtra("tag_id")) {
            tagId = getIntent().getStringExtra("tag_id");
            topicId = getIntent().getStringExtra("topic_id");
            mPos = getIntent().getIntExtra("pos", 0);
            actName = getIntent().getStringExtra("act_name");
        }
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        dailyPunchCardAdapter = new DailyPunchCardAdapter();
        mRecyclerView.setAdapter(dailyPunchCardAdapter);


        ///添加头部
        View top = LayoutInflater.from(mContext).inflate(R.layout.include_daily_top, null);
        // The header is inflated with no parent and added as the adapter's header, so it shows
        // above the list items; mTopImg later receives the banner.
        mTopImg = (ImageView) top.findViewById(R.id.iv_daily_topic);
        dailyPunchCardAdapter.addHeaderView(top);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(CommunityRefreshEventBus event) {
        // Only events with the refresh flag set reload. initData then repeats every request and
        // installs the listeners again.
        if (event.isRefresh()) {
            initData();
        }
    }

    @Override
    public void initData() {

        //打卡视频请求参数
        DailyVideoDTO mDailyVideoDTO = new DailyVideoDTO();
        // This DTO feeds only the marked-dates request; swipeRefresh builds its own.
        mDailyVideoDTO.setTagId(tagId);
        //获取标签dto
        TagsListAllDTO tagsListAllDTO = new TagsListAllDTO();
        tagsListAllDTO.setTopicId(topicId);
        //获取标签列表
        CommunityApiClient.getTagList(mContext, tagsListAllDTO, new CallBack<TagsListResult>() {
            @Override
            public void onSuccess(TagsListResult entity) {
                // If the tag list is empty, nothing is set, tagVoList keeps its earlier value and
                // the banner stays blank.
                if (entity.getTagVoList().size() > 0) {
                    tagVoList = entity.getTagVoList();
                    // mPos selects the tag passed to show(); for example, pos 2 loads the third
                    // tag's banner.
                    String bannerUrl = entity.getTagVoList().get(mPos).getBannerUrl();
                    GlideUtils.loadImageView(mContext, bannerUrl, mTopImg);
                    mTopImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // tagVoList and mPos are read at click time, so a later reload or
                            // show() call changes what this click opens.
                            TagsEntity tagsEntity = tagVoList.get(mPos);

                            // A resource type other than these three strings does nothing.
                            if ("1".equals(tagsEntity.getResourceType())) {
                                //资源类型1:文章2:banner3:商品
                                CommunityDetailsActivity.startCommunityDetailsActivity(mContext, tagsEntity.getResourcesUrl(), "1");
                            } else if ("2".equals(tagsEntity.getResourceType())) {
                                //UrL
                                HomeUiGoto.gotoBannerActivity(mContext, tagsEntity.getTagName(), tagsEntity.getResourcesUrl());
                            } else if ("3".equals(tagsEntity.getResourceType())) {
                                //商品详情
                                HomeUiGoto.gotoCommodityDetailActivity(mContext, tagsEntity.getResourcesUrl());
                            }
                        }
                    });
                }

            }
        });
        // 加载数据
        swipeRefresh(true, "");
        //上拉加载
        dailyPunchCardAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging uses a cursor: the next request is keyed on the order number of the last
                // item already loaded.
                List<IceCityArticleListEntity> data = dailyPunchCardAdapter.getData();
                swipeRefresh(false, data.get(data.size() - 1).getOrderNumber());
            }
        }, mRecyclerView);

        //获取打卡视频日期并标记到日历
        UserApiClient.getMyVideoClockList(mContext, mDailyVideoDTO, new CallBack<MyVideoClockListResult>() {
            @Override
            public void onSuccess(MyVideoClockListResult mMyVideoClockListResult) {
                // The reply counts only if its message equals the success literal; otherwise the
                // calendar keeps its marks.
                if ("成功".equals(mMyVideoClockListResult.getMsg())) {
                    List<String> videoClockTimeList = mMyVideoClockListResult.getVideoClockTimeList();
                    Map<String, Calendar> videoMap = new HashMap<>();
                    for (int i = 0; i < videoClockTimeList.size(); i++) {
                        // Each entry is split on '-' into year, month and day, in that order. Each
                        // part goes through parseInt, so it must be numeric.
                        String[] s = videoClockTimeList.get(i).split("-");

                        // The key is the toString() of an equal Calendar built from the same
                        // fields, so a date listed twice overwrites its mark instead of adding a
                        // second one.
                        videoMap.put(getSchemeCalendar(setIntType(s[0]), setIntType(s[1]), setIntType(s[2]), 0xFF40db25, "假").toString(),
                                getSchemeCalendar(setIntType(s[0]), setIntType(s[1]), setIntType(s[2]), 0xFF40db25, "假"));

                    }
                    // The whole map is handed to the calendar in one call.
                    mCalendarView.setSchemeDate(videoMap);

                }
            }
        });

        //返回点击的item
        dailyPunchCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<IceCityArticleListEntity> data = dailyPunchCardAdapter.getData();
                // Passes the whole loaded list with the clicked position, along with tagId and
                // actName, to the next screen.
                ActivityListViewRecyclerViewAdapter.show(mContext, tagId, actName, position, data);//点击跳转到另一个Activity


            }
        });

    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
    }

    private void swipeRefresh(boolean isFastRefresh, String lastOrderNumber) {
        DailyVideoDTO mDailyVideoDTO = new DailyVideoDTO();
        mDailyVideoDTO.setTagId(tagId);
        mDailyVideoDTO.setLastOrderNumber(lastOrderNumber);
        CommunityApiClient.getVideoList(mContext, mDailyVideoDTO, new CallBack<DailyVideoResult>() {
            @Override
            public void onSuccess(DailyVideoResult entity) {
                // loadMoreComplete() runs on every successful reply before the message check, so
                // the loading footer is cleared even when the reply is not a success.
                dailyPunchCardAdapter.loadMoreComplete();
                if ("成功".equals(entity.getMsg())) {

                    // An empty page ends paging. The empty list is still applied below, so a
                    // first-page refresh that returns no items clears the list.
                    if (entity.getArticleList().size() == 0) {
                        dailyPunchCardAdapter.loadMoreEnd();
                    }
                    // true replaces the data (the first page, requested with an empty cursor);
                    // false appends the next page.
                    if (isFastRefresh) {
                        dailyPunchCardAdapter.setNewData(entity.getArticleList());
                    } else {
                        dailyPunchCardAdapter.addData(entity.getArticleList());
                    }
                }
            }
        });
    }


    /**
     * Builds a marked calendar day with the given color and scheme text; it is called twice per
     * date, once for the map key and once for the value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * String 转 int
     */
    private int setIntType(String string) {
        // Throws NumberFormatException for non-numeric text, such as an empty part.
        return Integer.parseInt(string);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_card;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the three @OnClick methods below to their views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_past_record)
    public void onRecordViewClicked() {
        // Passes false and the current tagVoList, which is still null if the tag request has not
        // succeeded.
        PreviousRecordsActivity.show(mContext, false, tagVoList);
    }

    @OnClick(R.id.iv_video_input)
    public void onReleaseViewClicked() {
        //如果未登录 点击按钮是吧登录activity展示出来 如果登录了  直接进行跳转界面
        if (PrefUtils.getInstance(mContext).isLogin()) {

            // Release opens only while the current tag's end time is after today's date; nothing
            // happens until tagVoList has loaded.
            if (tagVoList == null) {
                return;
            }
            if (DateUtils.isDateOneBigger(tagVoList.get(mPos).getEndTime(), DateUtils.getDate())) {
                HomeUiGoto.voteRelease(mContext, "0", "", "", tagId);
                Log.i("tagId", "tagId: " + tagId);
            } else {
                ToastUtils.showShort(mContext, "本期活动已结束！");
            }
        } else {
            // When the user is not logged in, the login screen opens and no tag check happens.
            UserUiGoto.gotoLogin(mContext);
        }

    }

    @Override
    protected void onResume() {
        // Only calls the superclass; reloading comes through the refresh event, not on resume.
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.iv_daily_back)
    public void onBackViewClicked() {
        finish();
    }
}
