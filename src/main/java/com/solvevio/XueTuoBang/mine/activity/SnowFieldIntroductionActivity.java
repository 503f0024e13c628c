/*
 * Shows one ski area as a header above a paged article list with inline small-video playback.
 * refreshData drives both parts. It runs from initView, onNewIntent, the pull-to-refresh listener
 * and a CommunityRefreshEventBus event, and sends the ski-area detail request for the header plus
 * a first-page article request. Each first page rebuilds the video helper, the adapter and the
 * scroll listener around the shared entityList. Later pages append to that list, using the last
 * row's order number as the cursor. Videos are released on pause, on destroy, when the playing row
 * scrolls out of view, and after playback completes.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.allen.library.SuperTextView;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;
import com.solvevio.XueTuoBang.community.adapter.HomeTjListAdapterOne;
import com.solvevio.XueTuoBang.community.adapter.IceCityCirCleFragmentAdapter;
import com.solvevio.XueTuoBang.community.dto.IceCityCircleDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListResult;
import com.solvevio.XueTuoBang.home.activity.SnowFieldDetailActivity;
import com.solvevio.XueTuoBang.home.dto.BannerDTO;
import com.solvevio.XueTuoBang.home.dto.SnowFiledDetailDTO;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.solvevio.XueTuoBang.home.entity.SituationEntity;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResult;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.adapter.SnowHeaderImgGridAdapter;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ScreenUtils;
import com.solvevio.XueTuoBang.utils.TripartiteMapUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 滑雪场介绍
 */
public class SnowFieldIntroductionActivity extends BaseCommonActivity {
    @BindView(R.id.x_recycler_view)
    XRecyclerView         xRecyclerView;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout    srRefresh;
    @BindView(R.id.tv_snow_field_title)
    TextView              tvSnowFieldTitle;
    /**
     * Playback options, rebuilt by setTen and handed together with smallVideoHelper to each new
     * adapter, so both must be built before the adapter.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    GSYVideoHelper smallVideoHelper;
    private HomeTjListAdapterOne homeTjListAdapterOne;
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;
    /**
     * Replaced from the intent extras in initExtras and onNewIntent, and used as the id for the
     * detail request.
     */
    private String mSkiAreasId = "";
    private String mSkiAreasName;
    private SnowFieldListEntity skiAreadInfo;
    /**
     * Passed as the second argument of every IceCityCircleDTO, on first pages and later pages
     * alike.
     */
    private String         mArticleId      = "";
    /**
     * Recomputed on every refreshData; when true, each newly built article adapter gets
     * setMaster().
     */
    private boolean        isMaster        = false;
    private View           headerView;
    BGABanner    mSnowBanner;
    TextView     mSnowLoc;
    TextView     mSnowTel;
    TextView     mSnowDesc;
    RecyclerView mHeaderImgList;
    private SnowHeaderImgGridAdapter gridAdapter;
    private SimpleMarqueeView mMarqueeView;
    private LinearLayout      mLlStartMap;
    private LinearLayout      llSnowDetails;
    private List<HomeNewsTagListEntity>   articleList = new ArrayList<>();
    /**
     * Backing list shared with the article adapter. It is cleared and refilled on a first page and
     * appended on later pages, so the adapter sees the changes after notifyDataSetChanged.
     */
    private List<IceCityArticleListEntity> entityList  = new ArrayList<>();
    private TextView mSign;
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise listeners
     * would pile up, one per refresh.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snow_field_introducion;
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView title) {
        return true;
    }

    @Override
    protected boolean isOpenEventBus() {
        return true;
    }
    @Override
    protected void initEvent() {

    }
    /**
     * Requires the launching intent to carry an extras bundle; a missing key leaves the field
     * null, which then reaches the title and the requests.
     */
    @Override
    protected void initExtras() {
        mSkiAreasId = getIntent().getExtras().getString("skiAreasId");
        mArticleId = getIntent().getExtras().getString("articleId");
        mSkiAreasName = getIntent().getExtras().getString("skiAreasName");
    }

    /**
     * Reuses this instance: the three keys are overwritten and both header and list reload. The
     * header views and gridAdapter are the ones created in initView.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSkiAreasId = intent.getExtras().getString("skiAreasId");
        mArticleId = intent.getExtras().getString("articleId");
        mSkiAreasName = intent.getExtras().getString("skiAreasName");

        refreshData();
    }

    @Override
    protected void initView() {
        srRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once instead of waiting for the responses; indicators
                // of the list itself are closed in setDatas.
                srRefresh.finishRefresh();
                refreshData();
            }
        });
        // Pull-to-refresh comes from srRefresh, so XRecyclerView is used only for load-more
        // paging; its onRefresh below is therefore left empty.
        xRecyclerView.setPullRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLaodingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // Inflated with the content view as parent only to get layout params (attach is false),
        // then added as the list's header row.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.include_snow_field_introduction_layout, (ViewGroup) findViewById(android.R.id.content), false);
        xRecyclerView.addHeaderView(headerView);
        // Must run after inflation and before refreshData, because the detail callback writes into
        // the views looked up here.
        initHeaderView(headerView);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The last loaded article's order number is the paging cursor. With an empty list
                // there is no cursor, so load-more sends no request and just ends until a refresh
                // has brought rows.
                if (entityList.size() > 0) {
                    setDatas(false, new IceCityCircleDTO(entityList.get(entityList.size() - 1).getOrderNumber(), mArticleId, "0"));
                } else {
                    xRecyclerView.loadMoreComplete();
                }
            }
        });
        // First load of header and article list once all views are ready.
        refreshData();
    }

    /**
     * Marks the user as keeper when the stored user info has a non-empty ski-area keeper value,
     * then reloads the header and requests the first page with an empty cursor "".
     */
    private void refreshData() {
        isMaster = !TextUtils.isEmpty(PrefUtils.getInstance(mContext).getUserInfoData().getSkiAreasKeeper());
        tvSnowFieldTitle.setText(mSkiAreasName);
        setHeaderViewData();
        setDatas(true, new IceCityCircleDTO("", mArticleId, "0"));
    }


    /**
     * Requests the detail for mSkiAreasId and fills the header only when the message equals the
     * literal success string. Any other message leaves the header as it was. skiAreadInfo keeps
     * its previous value, null before the first success, until this fills it.
     */
    private void setHeaderViewData() {
        BannerDTO bannerDTO = new BannerDTO();
        bannerDTO.setPageType("0");
        SnowFiledDetailDTO detailDTO = new SnowFiledDetailDTO();
        detailDTO.setSkiAreasId(mSkiAreasId);
        HomeApiClient.getSnowFieldDetail(mContext, detailDTO, new CallBack<SnowFieldDetailResult>() {
            @Override
            public void onSuccess(SnowFieldDetailResult data) {
                // The result is matched on its message text, not on a code.
                if ("成功".equals(data.getMsg())) {
                    skiAreadInfo = data.getSkiAreadInfo();
                    loadBannerData(mSnowBanner, skiAreadInfo.getSkiBannerImgList());
                    mSnowDesc.setText(skiAreadInfo.getSkiAreasRecommend());
                    mSnowLoc.setText(skiAreadInfo.getAddress());
                    mSnowTel.setText(skiAreadInfo.getPhone());
                    // The click listener reads skiAreadInfo when tapped, so it dials the phone
                    // from the latest successful response.
                    mSnowTel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SnowFieldDetailActivity.startSystemDialingActivity(mContext, skiAreadInfo.getPhone());
                        }
                    });
                    // A new marquee factory is built on every successful response and filled with
                    // the notice list; flipping is restarted each time.
                    SimpleMF marqueeFactory = new SimpleMF(mContext);
                    marqueeFactory.setData(skiAreadInfo.getNoticeList());
                    mMarqueeView.setMarqueeFactory(marqueeFactory);
                    mMarqueeView.startFlipping();
                    List<SituationEntity> situationList = skiAreadInfo.getSituationList();
                    // An empty situation list hides the details block, but the grid still receives
                    // the (empty) list so stale cells are cleared.
                    if (situationList.size() == 0) {
                        llSnowDetails.setVisibility(View.GONE);

                    } else {
                        llSnowDetails.setVisibility(View.VISIBLE);

                    }
                    gridAdapter.setNewData(situationList);
                    // The grid gets the list and a separate total count from the response.
                    gridAdapter.setSituationCount(skiAreadInfo.getSituationCount());
                    mLlStartMap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TripartiteMapUtils.startMap(mContext, skiAreadInfo.getAddress());
                        }
                    });
                    // Logged-in users go to the sign-in screen; everyone else is sent to login
                    // first.
                    mSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PrefUtils.getInstance(mContext).isLogin()) {
                                HomeUiGoto.gotoSignInActivity(mContext);
                            } else {
                                UserUiGoto.gotoLogin(mContext);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Subscribed via isOpenEventBus returning true; only events with isRefresh() true reload the
     * header and the first page, others are ignored.
     */
    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus post) {
        if (post.isRefresh()) {
            refreshData();
        }
    }

    /**
     * Gives mSnowBanner a height relative to the screen, copies the image list into urls and binds
     * it. Each item image is loaded through GlideUtils. The item click delegate does nothing. The
     * only caller passes mSnowBanner as banner.
     */
    private void loadBannerData(BGABanner banner, List<String> list) {
        ScreenUtils.setViewH(mContext, mSnowBanner, 0.5);
        List<String> urls = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            urls.add(list.get(i));
            tips.add(list.get(i));
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
                GlideUtils.loadImageView(mContext, url, itemView);
            }
        });
        // Only the url list is bound; no tip texts are passed.
        banner.setData(urls, null);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

            }
        });
    }

    /**
     * Looks up the header's child views once; the fields set here are reused by every later detail
     * response.
     */
    private void initHeaderView(View view) {

        mSnowBanner = view.findViewById(R.id.banner_snow);
        mSnowLoc = view.findViewById(R.id.tv_snow_address);
        mSnowTel = view.findViewById(R.id.tv_snow_tel);
        mSnowDesc = view.findViewById(R.id.tv_snow_desc);
        mHeaderImgList = view.findViewById(R.id.rv_snow_img_list);
        // Three-column grid with nested scrolling off, so it scrolls with the outer list instead
        // of on its own.
        mHeaderImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHeaderImgList.setNestedScrollingEnabled(false);
        // The adapter gets the id as it is when initView runs.
        gridAdapter = new SnowHeaderImgGridAdapter(mSkiAreasId);
        mHeaderImgList.setAdapter(gridAdapter);
        mMarqueeView = view.findViewById(R.id.marquee_snow_field);
        mLlStartMap = headerView.findViewById(R.id.ll_start_map);
        llSnowDetails = headerView.findViewById(R.id.ll_snow_details);
        mSign = headerView.findViewById(R.id.tv_snow_sign);
    }

    /**
     * Releases any existing player before building a fresh helper and builder, so only one helper
     * is live. It is called on each first-page load, just before the adapter that receives them is
     * built.
     */
    private void setTen() {
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        smallVideoHelper = new GSYVideoHelper(mContext);
        //详情配置
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)//小屏时隐藏状态栏
                .setNeedLockFull(true)//全屏是否锁屏
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)//全屏动画
                .setAutoFullWithSize(true)//全屏是横屏还是竖屏
                .setRotateViewAuto(false)//显示全屏后是否跟随系统竖屏锁定
                .setLockLand(true)//是否只有一个横屏，true的话，暂停时也会横屏

                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // On completion, fullscreen is left first. The release and the adapter
                        // refresh are then posted to the main looper, so they run after this
                        // callback has returned.
                        super.onAutoComplete(url, objects);
                        //此处退出全屏
                        smallVideoHelper.backFromFull();
                        Handler mHandler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                            }
                        });


                    }
                });

        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    /**
     * Sends one article request. isRefresh true replaces the list and rebuilds adapter, helper and
     * scroll listener; false appends to entityList with the current adapter. Every path, including
     * errors, ends with refreshComplete and loadMoreComplete so neither indicator stays spinning.
     */
    private void setDatas(boolean isRefresh, IceCityCircleDTO iceCityCircleDTO) {
        CommunityApiClient.getIceCityData(mContext, iceCityCircleDTO, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(final IceCityArticleListResult data) {
                // Only retcode 0 with an article list is handled; otherwise the loading indicators
                // are closed and nothing else changes.
                if (data.getRetcode() != 0 || data.getArticleList() == null) {
                    xRecyclerView.refreshComplete();
                    xRecyclerView.loadMoreComplete();
                    return;
                }
                if (data.getRetcode() == 0) {
                    if (isRefresh) {
                        entityList.clear();
                        entityList.addAll(data.getArticleList());
                        // setTen must come first: the adapter built next takes smallVideoHelper
                        // and gsySmallVideoHelperBuilder.
                        setTen();
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(SnowFieldIntroductionActivity.this, mContext, entityList, smallVideoHelper, gsySmallVideoHelperBuilder);
                        if (isMaster)
                            iceCityCirCleFragmentAdapter.setMaster();
                        xRecyclerView.setAdapter(iceCityCirCleFragmentAdapter);
                        // Each first-page load replaces the previous scroll listener.
                        if (mScrollListener != null) {
                            xRecyclerView.removeOnScrollListener(mScrollListener);
                        }
                        mScrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);

                                int firstVisibleItem, lastVisibleItem;
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                                    // Layout positions are shifted down by one before the
                                    // comparison with the helper's play position. Example: first
                                    // visible 3 and last 6 give the range 2..5; a video playing at
                                    // 7 lies outside and is released.
                                    lastVisibleItem = linearManager.findLastVisibleItemPosition() - 1;
                                    firstVisibleItem = linearManager.findFirstVisibleItemPosition() - 1;
                                    //大于0说明有播放,,对应的播放列表TAG
                                    if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                                        //当前播放的位置
                                        int position = smallVideoHelper.getPlayPosition();
                                        //不可见的是否播放的Item
                                        if (position < firstVisibleItem || position > lastVisibleItem) {
                                            smallVideoHelper.releaseVideoPlayer();
                                            GSYVideoManager.releaseAllVideos();
                                            // The whole list is redrawn after release.
                                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                                        }
                                        System.out.println(lastVisibleItem + "   " + firstVisibleItem);
                                    }
                                }
                            }
                        };
                        xRecyclerView.addOnScrollListener(mScrollListener);
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();

                        // An empty first page stops further load-more right away.
                        if (data.getArticleList().size() == 0) {
                            xRecyclerView.noMoreLoading();
                        }
                    } else {
                        // On a later page, an empty result stops paging; rows received are
                        // appended and the same adapter is notified.
                        if (data.getArticleList().size() == 0) {
                            xRecyclerView.noMoreLoading();
                        }
                        if (data.getArticleList() != null) {
                            entityList.addAll(data.getArticleList());
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            xRecyclerView.noMoreLoading();
                        }
                    }
                    xRecyclerView.refreshComplete();
                    xRecyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the indicators are closed; entityList and the adapter stay as they were.
                super.onError(code, msg);
                xRecyclerView.refreshComplete();
                xRecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops all playback whenever the screen leaves the foreground, not only the video of this
        // list.
        GSYVideoManager.releaseAllVideos();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases playback again on destroy in case it was resumed after pause.
        GSYVideoManager.releaseAllVideos();

    }

    @OnClick(R.id.iv_snow_field_pay)
    public void onPayViewClicked() {
        // Passes skiAreadInfo from the last successful detail response, which is null if none has
        // arrived yet.
        SnowFieldDetailActivity.startAct(mContext, skiAreadInfo, mSkiAreasId);
    }

    /**
     * Back closes the screen. Publish requires login; a logged-in user is sent to the publish
     * screen with type "0", the circle string from preferences and a fixed circle title.
     */
    @OnClick({R.id.iv_snow_field_back, R.id.ll_snow_field_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_snow_field_back:
                finish();
                break;
            case R.id.ll_snow_field_push:
                if (!PrefUtils.getInstance(mContext).isLogin()) {
                    UserUiGoto.gotoLogin(mContext);
                    return;
                }
                HomeUiGoto.gotoFbActivity(mContext, "0", PrefUtils.getInstance(mContext).getBCCircleStr(), "冰城圈");
                break;
        }
    }
}
