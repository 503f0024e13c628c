/*
 * Builds the home tab: a banner carousel, a top animated image, a two-column grid of topic zones,
 * two login-gated entry images, a promotional image, and a background fetch of a share address.
 * initView runs initData, which starts every load. It then wires pull-to-refresh to run initData
 * again, and adds a scroll listener that shows the title bar once the page leaves the top. The
 * network calls are asynchronous: each success callback fills its own views, and a rejected or
 * empty result leaves those views as they were. Two results are also saved in PrefUtils, and
 * banner autoplay follows onPause and onResume.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseCommonFragment;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.home.adapter.BannerViewAdapter;
import com.solvevio.XueTuoBang.home.adapter.HHTRecycleAdapter;
import com.solvevio.XueTuoBang.home.dto.BannerDTO;
import com.solvevio.XueTuoBang.home.entity.HomeBanner;
import com.solvevio.XueTuoBang.home.entity.HomeBannerResult;
import com.solvevio.XueTuoBang.home.entity.HomePromotionLinkResult;
import com.solvevio.XueTuoBang.home.entity.ShareAddressResult;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.activity.ApplyListActivity;
import com.solvevio.XueTuoBang.mine.entity.TopicEntity;
import com.solvevio.XueTuoBang.mine.entity.TopicListResult;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.DensityUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseCommonFragment {

    @BindView(R.id.mzb_home_banner)
    MZBannerView mMZBanner;//首页Banner
    @BindView(R.id.iv_home_top_pic)
    ImageView ivHomeTopPic;//首页GIF
    @BindView(R.id.rv_home_class)
    RecyclerView mRecyclerView;//专区
    @BindView(R.id.iv_home_online)
    ImageView ivHomeOnline;//新闻
    @BindView(R.id.iv_home_xk)
    ImageView ivHomeXk;//雪况
    @BindView(R.id.iv_home_bottom_pic)
    ImageView ivHomeBottomPic;//广告
    //刷新组件
    @BindView(R.id.sr_s_home_refresh)
    SmartRefreshLayout srSHomeRefresh;
    @BindView(R.id.nest_sv)
    NestedScrollView nestSv;
    @BindView(R.id.ll_home_title)
    LinearLayout llHomeTitle;

    /**
     * Replaced, not refilled, by each successful topic load; the grid adapter receives this same
     * list object.
     */
    private List<TopicEntity> topicList = new ArrayList<>();
    /**
     * Id returned alongside the topic list; it is also persisted through PrefUtils.setBCCircleStr.
     */
    private String bingChengQuanTopicId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView(View view) {
        // initData starts all loads at once, while initRefresh and initTop only attach listeners,
        // so their order does not change what gets loaded.
        initData();
        initRefresh();
        initTop();
    }

    private void initTop() {
        nestSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scrollY of 0 means the page is at its very top, where the title bar is hidden;
                // any other offset shows it.
                if (nestSv.getScrollY() == 0) {
                    llHomeTitle.setVisibility(View.GONE);
                } else {
                    llHomeTitle.setVisibility(View.VISIBLE);
                }
                View childAt = nestSv.getChildAt(0);
                if (childAt != null) {
                    int childHeight = childAt.getMeasuredHeight();
                    int scrollHeight = nestSv.getScrollY(); //滑动距离
                    int rvHeight = nestSv.getHeight(); //NestedScrollView 的高度
                }
            }
        });
    }

    private void initRefresh() {
        srSHomeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-runs every load, which also re-registers the click listeners and, on success,
                // replaces the banner pages and the grid adapter.
                initData();
                // Called right after the requests are issued, so the refresh indicator closes
                // without waiting for their callbacks.
                srSHomeRefresh.finishRefresh();
            }
        });
    }

    private void initData() {
        initBanner();//轮播图
        initGif();//动态图
        initList();//专区 冰触圈
        initClass();//新闻 雪况
        initReport();//广告
        getShareArticleAddress();
    }

    //首页Banner
    private void initBanner() {
        // Sized before the request, so the banner area keeps its height even when no pages arrive.
        DensityUtils.setViewH(getActivity(), mMZBanner, 0.5);
        BannerDTO dto = new BannerDTO();
        dto.setPageType("0");
        HomeApiClient.getBannerData(getActivity(), dto, new CallBack<HomeBannerResult>() {
            @Override
            public void onSuccess(HomeBannerResult result) {
                // Needs retcode 0 and at least one banner; otherwise the current pages and click
                // listener stay in place.
                if (result.getRetcode() == 0 && result.getBannerList() != null && result.getBannerList().size() != 0) {
                    final List<HomeBanner> bannerList = result.getBannerList();
                    // The page index i maps straight into the captured bannerList. For example,
                    // tapping the second page of type "2" opens gotoBannerActivity with that
                    // item's title and URL; any type other than 1, 2 or 3 does nothing.
                    mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                        @Override
                        public void onPageClick(View view, int i) {
                            //类型：1内容链接 2普通链接 3商品类型
                            if ("1".equals(bannerList.get(i).getType())) {
                                CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), bannerList.get(i).getResourcesUrl(), "jctj");
                            } else if ("2".equals(bannerList.get(i).getType())) {
                                HomeUiGoto.gotoBannerActivity(getActivity(), bannerList.get(i).getTitle(), bannerList.get(i).getResourcesUrl());
                            } else if ("3".equals(bannerList.get(i).getType())) {
                                HomeUiGoto.gotoCommodityDetailActivity(getActivity(), bannerList.get(i).getResourcesUrl());
                            }
                        }
                    });
                    mMZBanner.setPages(bannerList, new MZHolderCreator<BannerViewAdapter>() {
                        @Override
                        public BannerViewAdapter createViewHolder() {
                            return new BannerViewAdapter();
                        }
                    });
                    // Autoplay starts only once pages are set; onResume calls start as well and
                    // onPause pauses it.
                    mMZBanner.start();
                }
            }
        });
    }

    //首页GIF
    private void initGif() {
        DensityUtils.setViewH(getActivity(), ivHomeTopPic, 0.4);
        // Both the memory and disk caches are skipped, so each initData call, including every
        // refresh, fetches the image again and shows the gray placeholder meanwhile.
        Glide.with(this).load("https://cdn.example/xueTuoBang/xtbHome/liveimg/xtb_home.gif").skipMemoryCache(true).placeholder(R.color.gray_bd).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHomeTopPic);
        ivHomeTopPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewCommonActivity.startWebViewActivity(getActivity(), "休闲体育频道", "https://live.example/front/tyLive.html");
            }
        });
    }

    //专区 冰触圈
    private void initList() {
        // 专区数据
        ReleaseApiClient.getSubjectList(getActivity(), new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult result) {
                // Same acceptance rule as the banner: retcode 0 and a non-empty list, else the
                // existing grid stays.
                if (result.getRetcode() == 0 && result.getTopicVoList() != null && result.getTopicVoList().size() != 0) {
                    topicList.clear();
                    topicList = result.getTopicVoList();
                    bingChengQuanTopicId = result.getBingChengQuanTopicId();
                    // Persisted every time, even when the returned id is null.
                    PrefUtils.getInstance(getActivity()).setBCCircleStr(bingChengQuanTopicId);
                    setPPGridView(topicList);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // A failure here also shows the server message as a short toast, after the base
                // CallBack handling.
                super.onError(errorCode, message);
                ToastUtil.showShort(getActivity(), message);
            }
        });
    }

    //新闻 雪况
    private void initClass() {
        Glide.with(this).load("https://cdn.example/xueTuoBang/homelive/ic_pao.png").skipMemoryCache(true).placeholder(R.color.gray_bd).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHomeOnline);
        ivHomeOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked at click time, not when the listener is set, so a later login
                // takes effect without a refresh.
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(new Intent(getActivity(), ApplyListActivity.class));
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
            }
        });
        Glide.with(this).load("https://cdn.example/xueTuoBang/homelive/ic_xuekuang.png").skipMemoryCache(true).placeholder(R.color.gray_bd).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHomeXk);
        ivHomeXk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same click-time login check as the news entry, leading to the snow-field screen
                // instead.
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    HomeUiGoto.gotoSnowField(getActivity());
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
            }
        });
    }

    //广告
    private void initReport() {
        // 首页推广链接
        HomeApiClient.getPromotionLinkData(getActivity(), new CallBack<HomePromotionLinkResult>() {
            @Override
            public void onSuccess(final HomePromotionLinkResult result) {
                // Only a zero retcode with a non-null link loads the image and sets the click
                // handler.
                if (result.getRetcode() == 0 && result.getPromotionLink() != null) {
                    Glide.with(getActivity()).load(result.getPromotionLink().getImgUrl()).into(ivHomeBottomPic);
                    // The handler reads the captured result, so it follows the latest successful
                    // response. Type 1 passes "1" as the third argument, where the banner passes a
                    // different tag.
                    ivHomeBottomPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //类型：1内容链接 2普通链接 3商品类型
                            if ("1".equals(result.getPromotionLink().getType())) {
                                CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), result.getPromotionLink().getResourcesUrl(), "1");
                            } else if ("2".equals(result.getPromotionLink().getType())) {
                                HomeUiGoto.gotoBannerActivity(getActivity(), result.getPromotionLink().getTitle(), result.getPromotionLink().getResourcesUrl());
                            } else if ("3".equals(result.getPromotionLink().getType())) {
                                HomeUiGoto.gotoCommodityDetailActivity(getActivity(), result.getPromotionLink().getResourcesUrl());
                            }
                        }
                    });
                }
            }
        });
    }

    //首页的专区
    private void setPPGridView(List<TopicEntity> topicList) {
        // Disabled so the grid scrolls with the outer NestedScrollView rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // A fresh two-column layout manager and adapter are set on every successful load,
        // replacing the previous ones.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        HHTRecycleAdapter adapter = new HHTRecycleAdapter(getActivity(), topicList);
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("HardwareIds")
    private void getShareArticleAddress() {
        HomeApiClient.getShareArticleAddress(getActivity(), new CallBack<ShareAddressResult>() {
            @Override
            public void onSuccess(ShareAddressResult result) {
                if (result.getRetcode() == 0) {
                    String address = result.getAddress();
                    // Only a non-empty address is saved, so a blank or missing one keeps the
                    // previously stored value.
                    if (!TextUtils.isEmpty(address)) {
                        PrefUtils.getInstance(getActivity()).setShareAddress(address);
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner autoplay while the fragment is not in the foreground; onResume restarts it.
        mMZBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume, possibly before banner pages arrive; initBanner calls
        // start again after setting them.
        mMZBanner.start();
    }

}
