/*
 * Shows the selection videos for one tag in a three-column grid, under a header with the tag name
 * and participant count. show() stores the tag, topic, position and activity name in static fields
 * and in the Intent; initView() restores them and adds the header to the adapter. initData() wires
 * the listeners, loads the first page through getData(), and fetches the topic's tag list. The
 * list entry at mPos fills the header and gives the end time that onReleaseViewClicked checks.
 * Further pages continue from the last item's order number, and a refresh event on the event bus
 * runs initData() again.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.activity.VideoVoteListActivity;
import com.solvevio.XueTuoBang.community.activity.VideoVoteOneListActivity;
import com.solvevio.XueTuoBang.community.dto.DailyVideoDTO;
import com.solvevio.XueTuoBang.community.dto.SearchVideoDTO;
import com.solvevio.XueTuoBang.community.dto.TagsListAllDTO;
import com.solvevio.XueTuoBang.community.entity.DailyVideoResult;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.SearchVideoResult;
import com.solvevio.XueTuoBang.community.entity.TagsEntity;
import com.solvevio.XueTuoBang.community.entity.TagsListResult;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.adapter.SelectionAdapter;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.DateUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评选
 */
public class SelectionActivity extends BaseActivity {

    /**
     * Passed to VideoVoteListActivity.show together with mContext when a grid item is clicked.
     */
    private Activity mActivity = this;
    /**
     * Only ever assigned here, so every getData call sends an empty string as the key.
     */
    private String mKey = "";

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.ll_base_title)
    LinearLayout llBaseTitle;
    @BindView(R.id.title_line)
    TextView titleLine;
    @BindView(R.id.rv_select_list)
    RecyclerView rvSelectList;
    @BindView(R.id.et_select_search)
    EditText etSelectSearch;
    @BindView(R.id.iv_video_input)
    ImageView ivVideoInput;
    /**
     * The header's name and participant-count labels, filled when the tag list arrives.
     */
    private TextView mSelectName;
    private TextView mSelectAdd;
    /**
     * The inflated header, kept so initData can attach the click listener to its ll_layout_tag
     * child.
     */
    private View view;

    /**
     * Created at field initialisation, so initView can add the header before initData attaches the
     * adapter to the RecyclerView.
     */
    private SelectionAdapter mAdapter = new SelectionAdapter();
    /**
     * These four are static and are filled by show(), which also puts them in the Intent, from
     * which initView() restores them; an open instance reads the values of the most recent show() call.
     */
    private static String tagId;
    private static String actName;
    private static String topicId;
    private static int mPos = 0;
    /**
     * Stays null until getTagList returns a non-empty list; onReleaseViewClicked does nothing
     * while it is null.
     */
    private List<TagsEntity> tagVoList;

    public static void show(Context context, String actName,
                            int pos, String topicId, String tagId) {
        SelectionActivity.tagId = tagId;
        SelectionActivity.topicId = topicId;
        SelectionActivity.mPos = pos;
        SelectionActivity.actName = actName;
        // The extras mirror the static fields under the keys that initView reads back.
        Intent intent = new Intent(context, SelectionActivity.class).putExtra("tag_id", tagId)
                .putExtra("topic_id", topicId).putExtra("pos", pos).putExtra("act_name", actName);
        context.startActivity(intent);
    }

    @OnClick(R.id.title_back_img)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_video_input)
    public void onReleaseViewClicked() {
        // 判断是否已登录
        if (PrefUtils.getInstance(mContext).isLogin()) {
            // 判断活动状态
            if (tagVoList == null) {
                return;
            }
            // Release is allowed only while the end time of the tag at mPos is later than the
            // current date, as judged by DateUtils.isDateOneBigger; otherwise a toast says the
            // round has ended.
            if (DateUtils.isDateOneBigger(tagVoList.get(mPos).getEndTime(), DateUtils.getDate())) {
                HomeUiGoto.voteRelease(mContext, "0", "", "", tagId);
            } else {
                ToastUtils.showShort(mContext, "本期活动已结束！");
            }
        } else {
            UserUiGoto.gotoLogin(mContext);
        }
    }

    @Override
    public void initView() {
        // Without a "tag_id" extra, the static values from the last show() call stay in use.
        if (getIntent().hasExtra("tag_id")) {
            tagId = getIntent().getStringExtra("tag_id");
            topicId = getIntent().getStringExtra("topic_id");
            mPos = getIntent().getIntExtra("pos", 0);
            actName = getIntent().getStringExtra("act_name");
        }
        titleNameTv.setText("评选");

        // Inflated with no parent, then handed to the adapter as its header view.
        view = LayoutInflater.from(mContext).inflate(R.layout.include_select_top, null);
        mSelectName = view.findViewById(R.id.tv_select_name);
        mSelectAdd = view.findViewById(R.id.tv_select_add);
        mAdapter.addHeaderView(view);
    }

    @Override
    public void initData() {
        // 点击页头跳转至活动上期记录界面
        view.findViewById(R.id.ll_layout_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviousRecordsActivity.show(mContext, true, tagVoList);
            }
        });

        rvSelectList.setLayoutManager(new GridLayoutManager(mContext, 3));

        rvSelectList.setAdapter(mAdapter);

        // 获取列表数据
        getData(true, mKey, "");

        // Each load-more request uses the order number of the last loaded item as lastOrderNumber.
        // For example, after a page ending at order number 30, the next call sends "30", and
        // getData appends the result with isFast false.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<IceCityArticleListEntity> entity = mAdapter.getData();
                getData(false, mKey, (entity.get(entity.size() - 1)).getOrderNumber());
            }
        }, rvSelectList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<IceCityArticleListEntity> list = mAdapter.getData();
                // Hands the clicked position and the whole loaded list to the player screen, so it
                // can move between the already loaded videos.
                VideoVoteListActivity.show(mActivity, mContext, tagId, SelectionActivity.actName, position, list);
            }
        });

        etSelectSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索功能
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null == event && actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return false;
                    }
                    if (!"".equals(StringUtil.getEditText(etSelectSearch))) {
                        SearchVideoDTO searchVideoDTO = new SearchVideoDTO();
                        searchVideoDTO.setTagId(tagId);
                        // The entered text is sent as the article id, so the search looks up one
                        // video rather than matching keywords.
                        searchVideoDTO.setArticleId(StringUtil.getEditText(etSelectSearch));
                        CommunityApiClient.getSearchVideo(mContext, searchVideoDTO, new CallBack<SearchVideoResult>() {
                            @Override
                            public void onSuccess(SearchVideoResult result) {
                                List<SearchVideoResult.ArticleBean> list = new ArrayList<>();
                                SearchVideoResult.ArticleBean articleBean = result.getArticle();
                                // Success is decided by the message text. The single returned
                                // article is wrapped in a one-item list and opened at index 0.
                                if ("成功".equals(result.getMsg())) {
                                    list.add(articleBean);
                                    VideoVoteOneListActivity.show(mContext, tagId, SelectionActivity.actName, 0, list);
                                } else {
                                    ToastUtils.showShort(mContext, "没有搜索到数据！");
                                }
                            }
                        });
                    } else {
                        ToastUtils.showShort(mContext, "您没有输入搜索内容！");
                    }
                }
                // Returns false in every branch, so the editor still performs its default handling
                // of the action.
                return false;
            }
        });

        TagsListAllDTO dto = new TagsListAllDTO();
        dto.setTopicId(topicId);
        CommunityApiClient.getTagList(mContext, dto, new CallBack<TagsListResult>() {
            @Override
            public void onSuccess(TagsListResult result) {
                // An empty tag list leaves the header and tagVoList unchanged; otherwise the entry
                // at mPos is shown.
                if (result.getTagVoList().size() > 0) {
                    tagVoList = result.getTagVoList();
                    TagsEntity tagsEntity = result.getTagVoList().get(mPos);
                    mSelectName.setText(tagsEntity.getTagName());
                    // A missing or empty participant count is displayed as zero participants.
                    if (TextUtils.isEmpty(tagsEntity.getNumberOfParticipants())) {
                        mSelectAdd.setText("0人参与");
                    } else {
                        mSelectAdd.setText(tagsEntity.getNumberOfParticipants() + "人参与");
                    }
                }

            }
        });
    }

    /**
     * Delivered on the main thread. A refresh event reruns initData, which resets the listeners,
     * reloads the first page with isFast true and fetches the tag list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(CommunityRefreshEventBus communityRefreshEventBus) {
        if (communityRefreshEventBus.isRefresh()) {
            initData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through SelectionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * 获取评选视频列表数据
     */
    private void getData(final boolean isFast, String key, String lastOrderNumber) {
        // With isFast true the reply replaces the adapter data; with false it is appended.
        // loadMoreComplete() is called first on every reply so the loading footer always resets.
        // An empty page also calls loadMoreEnd() to stop further requests, and a reply whose
        // message is not "成功" leaves the data untouched.
        DailyVideoDTO dailyVideoDTO = new DailyVideoDTO();
        dailyVideoDTO.setTagId(tagId);
        dailyVideoDTO.setLastOrderNumber(lastOrderNumber);
        dailyVideoDTO.setKey(key);
        CommunityApiClient.getSelectionVideoList(mContext, dailyVideoDTO, new CallBack<DailyVideoResult>() {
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
}
