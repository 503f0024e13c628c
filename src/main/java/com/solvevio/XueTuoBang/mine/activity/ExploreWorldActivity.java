/*
 * Shows a refreshable, pageable list of daily videos for one tag, under a header banner taken from
 * the topic's tag list at the passed position. A refresh, whether pulled or triggered by an
 * event-bus refresh event, fires two independent requests. One fetches the tag list, which
 * supplies the banner and its click target. The other fetches the first page of videos. Further
 * pages are requested with the last loaded item's order number as the cursor. The release button
 * needs a logged-in user and a loaded tag list, and it opens the release screen only while the
 * tag's end time compares later than the current date.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity;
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
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.DateUtils;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreWorldActivity extends BaseCommonRefreshActivity {

    /**
     * Created with the activity; getAdapter adds the banner header to it, and getData both fills
     * it and signals load-more state through it.
     */
    private DailyPunchCardAdapter mAdapter = new DailyPunchCardAdapter();
    /**
     * show() fills these static fields before starting the screen and also puts them in the Intent,
     * from which initExtras() restores them. A later show() call overwrites them for any instance
     * that is already open.
     */
    private static String tagId, topicId, actName;
    private static int mPos;
    /**
     * Stays null until the first non-empty tag list arrives; onReleaseViewClicked returns early
     * while it is null.
     */
    private List<TagsEntity> tagVoList;
    /**
     * Set in getAdapter, so the banner request must not finish before the adapter is built.
     */
    private ImageView mTopImg;

    /**
     * pos is used as an index into the tag list the server returns for topic_id, both for the
     * banner and for the release end-time check.
     */
    public static void show(Context context, String act_name, int pos, String topic_id, String tag_id) {
        tagId = tag_id;
        topicId = topic_id;
        mPos = pos;
        actName = act_name;
        Intent intent = new Intent(context, ExploreWorldActivity.class);
        intent.putExtra("tag_id", tag_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("pos", pos);
        intent.putExtra("act_name", act_name);
        context.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Inflated without a parent and attached only as the adapter header, which keeps the
        // banner above every video item.
        View top_view = LayoutInflater.from(mContext).inflate(R.layout.include_daily_top, null);
        mTopImg = (ImageView) top_view.findViewById(R.id.iv_daily_topic);
        mAdapter.addHeaderView(top_view);
        return mAdapter;
    }

    @Override
    protected void onRefreshListener() {
        // The two requests are not chained, so the banner and the list may arrive in either order.
        getAfterActivity();
        // An empty cursor asks for the first page, and true makes the result replace the current
        // items rather than append to them.
        getData(true, "");
    }

    //请求日常打卡活动标签
    private void getAfterActivity() {
        // Requests all tags of topicId; only the entry at mPos feeds the banner image and its
        // click action.
        TagsListAllDTO tagsListAllDTO = new TagsListAllDTO();
        tagsListAllDTO.setTopicId(topicId);
        CommunityApiClient.getTagList(mContext, tagsListAllDTO, new CallBack<TagsListResult>() {
            @Override
            public void onSuccess(TagsListResult tagsListResult) {
                // An empty tag list leaves the earlier tagVoList, banner and click listener as
                // they were.
                if (tagsListResult.getTagVoList().size() > 0) {
                    tagVoList = tagsListResult.getTagVoList();
                    String bannerUrl = tagsListResult.getTagVoList().get(mPos).getBannerUrl();
                    GlideUtils.loadImageView(mContext, bannerUrl, mTopImg);
                    // The listener reads tagVoList and mPos when tapped, so it follows the latest
                    // refresh.
                    mTopImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //                      1 打开帖子详情 2 调取h5页面 3 商品详情
                            TagsEntity bean = tagVoList.get(mPos);
                            // Resource types other than "1", "2" and "3" make the tap do nothing.
                            if ("1".equals(bean.getResourceType())) {
                                CommunityDetailsActivity.startCommunityDetailsActivity(mContext, bean.getResourcesUrl(), "1");
                            } else if ("2".equals(bean.getResourceType())) {
                                HomeUiGoto.gotoBannerActivity(mContext, bean.getTagName(), bean.getResourcesUrl());
                            } else if ("3".equals(bean.getResourceType())) {
                                HomeUiGoto.gotoCommodityDetailActivity(mContext, bean.getResourcesUrl());
                            }
                        }
                    });


                }
            }
        });
    }

    @Override
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {
        // Hands over the whole loaded list plus the tapped index, so the next screen can start at
        // that item.
        List<IceCityArticleListEntity> data = mAdapter.getData();
        ActivityListViewRecyclerViewAdapter.show(mContext, tagId, actName, position, data);

    }

    /**
     * Left empty because paging is wired directly on the adapter in initEvent.
     */
    @Override
    protected void onLoadMoreListener() {

    }

    @Override
    protected void initEvent() {
        // The cursor is the order number of the last loaded item. For example, with 10 items
        // loaded, index 9's order number is sent.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<IceCityArticleListEntity> data = mAdapter.getData();
                String lastOrderNumber = data.get(data.size() - 1).getOrderNumber();
                getData(false, lastOrderNumber);
            }
        }, mBaseRecycler);
    }

    @Override
    protected void initExtras() {
        Intent intent = getIntent();
        // Values are restored only when tag_id is present; otherwise the statics set by show stay
        // in force. pos falls back to 0.
        if (intent != null && intent.hasExtra("tag_id")) {
            tagId = intent.getStringExtra("tag_id");
            topicId = intent.getStringExtra("topic_id");
            mPos = intent.getIntExtra("pos", 0);
            actName = intent.getStringExtra("act_name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explore_world;
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView stvTitle) {
        stvTitle.setCenterString("探索视界");
        return false;
    }

    @Override
    protected boolean isOpenEventBus() {
        // Registers this screen on the event bus so updata can receive refresh events.
        return true;
    }

    /**
     * Runs on the main thread and refreshes only when the event's isRefresh is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(CommunityRefreshEventBus event) {
        if (event.isRefresh()) {
            onRefreshListener();
        }
    }

    /**
     * isFast true replaces the list and false appends to it. loadMoreComplete runs first, then
     * loadMoreEnd follows when the page is empty, so an empty page stops further paging. A message
     * other than the fixed success text leaves the list untouched.
     */
    private void getData(boolean isFast, String lastOrderNumber) {
        Log.i("logiiiii", "isFast: " + isFast);
        Log.i("logiiiii", "getData: " + lastOrderNumber);
        DailyVideoDTO dto = new DailyVideoDTO();
        dto.setTagId(tagId);
        dto.setLastOrderNumber(lastOrderNumber);
        CommunityApiClient.getVideoList(mContext, dto, new CallBack<DailyVideoResult>() {
            @Override
            public void onSuccess(DailyVideoResult result) {
                mAdapter.loadMoreComplete();
                if ("成功".equals(result.getMsg())) {
                    if (result.getArticleList().size() == 0) {
                        mAdapter.loadMoreEnd();
                    }
                    if (isFast) {
                        mAdapter.setNewData(result.getArticleList());
                    } else {
                        mAdapter.addData(result.getArticleList());
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_video_input)
    public void onReleaseViewClicked() {
        // A logged-out user is sent to the login screen instead.
        if (PrefUtils.getInstance(mContext).isLogin()) {
            if (tagVoList == null) {
                return;
            }
            // When isDateOneBigger(endTime, current date) returns true, the release screen opens
            // with type "0", two empty strings and this tagId. Otherwise a toast says the round
            // has ended.
            String endTime = tagVoList.get(mPos).getEndTime();
            boolean dateOneBigger = DateUtils.isDateOneBigger(endTime, DateUtils.getDate());
            if (dateOneBigger) {
                HomeUiGoto.voteRelease(mContext,"0", "", "", tagId);
                Log.i("tagId","tagId: "+tagId);
            } else {
                ToastUtils.showShort(mContext, "本期活动已结束！");
            }

        } else {
            UserUiGoto.gotoLogin(mContext);
        }
    }
}
