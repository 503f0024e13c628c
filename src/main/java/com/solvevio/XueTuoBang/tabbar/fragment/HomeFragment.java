/*
 * Drives the app's home screen: initView builds a pull-to-refresh list whose header holds an image
 * carousel, two menu grids, a tag flow, a horizontal topic strip, a fixed live-stream strip, a GIF
 * tile and a promotion image, then starts the requests that fill the banner, menu, tag, promotion,
 * article and topic sections. Each request callback fills only its own section, so a failed or
 * empty response leaves that section as it was. Article rows come from setDatas, which on refresh
 * rebuilds the small-window video helper and the list adapter, and on load-more pages onward from
 * the last article's order number. Scrolling fades the title bar in by the accumulated offset, and
 * a second scroll listener releases an inline video once its row leaves the screen. Event-bus
 * notices reload the first article page, while pause and destroy release all videos and destroy
 * also clears the shared instance.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.activity.BaseSlidingTabLayoutActivity;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment1;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.adapter.HomeGridViewAdapter;
import com.solvevio.XueTuoBang.community.adapter.HomeTjListAdapterOne;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.community.eventbus.DzNoticeEvent;
import com.solvevio.XueTuoBang.community.utils.CustomRoundAngleImageView;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.adapter.HHTRecycleAdapter;
import com.solvevio.XueTuoBang.home.adapter.HomeFlowLayoutAdapter;
import com.solvevio.XueTuoBang.home.adapter.HomeMenuAdapter;
import com.solvevio.XueTuoBang.home.adapter.HomeTagsAdapter;
import com.solvevio.XueTuoBang.home.adapter.LiveListAdapter;
import com.solvevio.XueTuoBang.home.dto.BannerDTO;
import com.solvevio.XueTuoBang.home.dto.HomeNewsTagListDTO;
import com.solvevio.XueTuoBang.home.entity.HomeBanner;
import com.solvevio.XueTuoBang.home.entity.HomeBannerResult;
import com.solvevio.XueTuoBang.home.entity.HomeMenu;
import com.solvevio.XueTuoBang.home.entity.HomeMenuListResult;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListResult;
import com.solvevio.XueTuoBang.home.entity.HomePromotionLinkResult;
import com.solvevio.XueTuoBang.home.entity.HomeTagsEntity;
import com.solvevio.XueTuoBang.home.entity.HomeTagsListResult;
import com.solvevio.XueTuoBang.home.entity.LiveListEntity;
import com.solvevio.XueTuoBang.home.entity.ShareAddressResult;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.activity.ApplyListActivity;
import com.solvevio.XueTuoBang.mine.activity.PictureWallListActivity;
import com.solvevio.XueTuoBang.mine.activity.SignInActivity;
import com.solvevio.XueTuoBang.mine.dto.AppUpdateDTO;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateEntity;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateResult;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.PhotosClassifyResult;
import com.solvevio.XueTuoBang.mine.entity.TopicEntity;
import com.solvevio.XueTuoBang.mine.entity.TopicListResult;
import com.solvevio.XueTuoBang.mine.entity.photosClassifyVoEntity;
import com.solvevio.XueTuoBang.mine.event.OutLoginEvent;
import com.solvevio.XueTuoBang.mine.utils.UpdateVersionUtil;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.DensityUtils;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.NewUpdateVersionUtil;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.update.AppUpdateUtils;
import com.solvevio.XueTuoBang.widget.flowlayout.FlowLayout;
import com.solvevio.XueTuoBang.widget.flowlayout.TagFlowLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * The fragment is its own carousel adapter: loadBannerData passes this object to the banner, which
 * then calls fillBannerItem with each image URL.
 */
public class HomeFragment extends BaseFragment1 implements View.OnClickListener, BGABanner.Adapter<ImageView, String> {

    /**
     * onDestroy resets this to null only when the destroyed fragment is the one stored here.
     */
    private static volatile HomeFragment instance;

    private TextView mCountDownTextView;

    private HomeTagsAdapter homeTagsAdapter;
    //更新类型
    private static String updateType;
    //版本号
    private String versionCode;

    private LinearLayout titlebar;

    private XRecyclerView mXRecyclerView;

    private TextView tv_home_title;

    /**
     * Image URLs handed to the carousel, rebuilt on every banner load in the same order as the
     * server's banner list.
     */
    private List<String> imgs;
    /**
     * Banner types collected at the same indexes as imgs.
     */
    private List<String> tips;
    /**
     * Container from the fragment layout that the article adapter receives as the root view for
     * its video players.
     */
    private RelativeLayout activityListVideo;
    /**
     * Device brand read in initView and saved to preferences when it is not empty.
     */
    private String brand;
    /**
     * Settings.Secure ANDROID_ID, saved to preferences when it is not empty.
     */
    private String deviceStr;
    /**
     * Horizontal strip filled by setPPGridView with the topic list.
     */
    private RecyclerView mSnowCityScrollRv;
    //标签列表
    private List<HomeTagsEntity> headTagVoList;
    /**
     * Rounded GIF tile in the header; a tap opens the sports live web page.
     */
    private  CustomRoundAngleImageView mHomeGifView;

    /**
     * Promotion image; its click target is replaced on every successful promotion load.
     */
    private ImageView mHomePromotionImg;

    private ImageView mGuideImg;
    private ImageView iv_titlebar_search;

    /**
     * Header GridView whose positions are read from homeMenuList by the item click listener.
     */
    private GridView mHomeMenuGrid;

    /**
     * Tag flow filled by setTagsData; a tap opens the tag's list.
     */
    private TagFlowLayout mFlowLayout;

    private LoginEntity loginEntity;

    /**
     * Double-checked locking. The field is volatile so a second thread never sees a partly built
     * instance, and every caller shares one fragment until it is destroyed.
     */
    public static HomeFragment getInstance() {
        if (instance == null) {
            synchronized (HomeFragment.class) {
                if (instance == null) {
                    instance = new HomeFragment();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilt by setMenuData on every successful menu load.
     */
    private HomeMenuAdapter homeMunuAdapter;

    /**
     * Same list object that the GridView adapter is given, so a tapped index reads the entry that
     * is on screen. It is cleared and refilled in place, never replaced.
     */
    private List<HomeMenu> homeMenuList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Second menu grid, a five-column RecyclerView set up inside the menu callback. It must be
     * assigned before setMenuImages runs.
     */
    RecyclerView mGridView;

    /**
     * Runs once per view creation. It saves device details, looks up the list and its header
     * sections, wires the click and scroll handlers, starts every section request, and finally
     * asks for storage permission.
     */
    @SuppressLint("HardwareIds")
    @Override
    public void initView(View view) {
        // Holds the package versionName; the field name does not mean the numeric code.
        versionCode = getVersionName(getActivity());
        brand = android.os.Build.BRAND;
        // Each value below is written to preferences only when it is not empty, so an empty read
        // does not call the setter.
        deviceStr = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(brand)) {
            PrefUtils.getInstance(getActivity()).setPhoneName(brand);
        }
        if (!TextUtils.isEmpty(versionCode)) {
            PrefUtils.getInstance(getActivity()).setAppVersion(versionCode);
        }
        if (!TextUtils.isEmpty(deviceStr)) {
            PrefUtils.getInstance(getActivity()).setDeviceId(deviceStr);
        }

        titlebar = (LinearLayout) view.findViewById(R.id.titlebar);

        tv_home_title = (TextView) view.findViewById(R.id.tv_home_title);

        iv_titlebar_search = (ImageView) view.findViewById(R.id.iv_titlebar_search);
        // The search icon gets its own listener here, whose body is empty.
        iv_titlebar_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping the title bar requests the banners again.
        titlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBannersImages();
            }
        });

        mXRecyclerView = (XRecyclerView) view.findViewById(R.id.xrecycler_home_);

        activityListVideo = (RelativeLayout) view.findViewById(R.id.activity_list_video_layout);
        //线性布局，垂直
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical layout: the video scroll listener in setDatas only acts when the manager is a
        // LinearLayoutManager.
        mXRecyclerView.setLayoutManager(layoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLaodingMoreProgressStyle(7);
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        //头布局视图
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_header,
                (ViewGroup) view.findViewById(android.R.id.content), false);

        // The header is added before any adapter is set. All section views below are looked up in
        // this header, not in the fragment root.
        mXRecyclerView.addHeaderView(headerView);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull reloads every server-backed header section plus the first article page.
                // The empty order number means there is no cursor, and banners are requested last.
                setMenuImages();
                getTagsData();
                getTopicData();
                getPromotionLinkData();
                setDatas(true, new HomeNewsTagListDTO(""));
                setBannersImages();
            }

            @Override
            public void onLoadMore() {
                // Paging needs a cursor: the request carries the order number of the last loaded
                // article. Articles only exist after a refresh has built the adapter, so the
                // append path always finds one. With no articles the indicator is just stopped.
                if (articleList.size() > 0) {
                    setDatas(false, new HomeNewsTagListDTO(articleList.get(articleList.size() - 1).getOrderNumber()));
                } else {
                    mXRecyclerView.loadMoreComplete();
                }
            }
        });

        commonHomeActivityImg = (BGABanner) headerView.findViewById(R.id.common_home_activity_img);
        // Height is set through DensityUtils with factor 0.6; the promotion image below uses 0.3.
        DensityUtils.setViewH(getActivity(), commonHomeActivityImg, 0.6);
        //雪城市列表
        mSnowCityScrollRv = (RecyclerView) headerView.findViewById(R.id.home_snow_city_scroll_rv);

        mHomeMenuGrid = (GridView) headerView.findViewById(R.id.home_menu_grid);

        //标签
        mFlowLayout = (TagFlowLayout) headerView.findViewById(R.id.fl_home_tag);
        mHomePromotionImg = (ImageView) headerView.findViewById(R.id.item_home_promotion_img);
        DensityUtils.setViewH(getActivity(), mHomePromotionImg, 0.3);

        // Both helpers need the inflated header, so they run after it exists.
        initGif(headerView);

        initLiveList(headerView);

        // Assigned here but only configured when the menu response arrives.
        mGridView = (RecyclerView) headerView.findViewById(R.id.home_menu_grid_rv);


        // Destinations depend on the position in the GridView, and every branch except 0 and 1
        // first requires a login.
        mHomeMenuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // The entry is read only for the shop title check. The index stays within
                // homeMenuList because the adapter shows that same list.
                HomeMenu bean = homeMenuList.get(index);
                //雪场
                if (index == 0) {
                    HomeUiGoto.gotoSnowField(getActivity());
                } else if (index == 1) {
                    //活动
                    HomeUiGoto.gotoSnowActivity(getActivity());
                } else if (index == 2) {
                    // Logged-out users are sent to login instead of loading the picture
                    // categories.
                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                        //图片墙
                        HomeApiClient.getPhotosClassifyList(getActivity(), new CallBack<PhotosClassifyResult>() {
                            @Override
                            public void onSuccess(PhotosClassifyResult photosClassifyResult) {
                                // Success is judged by the response message text, not a return
                                // code; any other message opens nothing.
                                if ("成功" .equals(photosClassifyResult.getMsg())) {
                                    List<photosClassifyVoEntity> photosClassifyVoList = photosClassifyResult.getPhotosClassifyVoList();
                                    List<BaseSlidingTabLayoutActivity.SlidingTabEntity> list = new ArrayList<BaseSlidingTabLayoutActivity.SlidingTabEntity>();
                                    // Each photo category becomes one tab with its name and id, in
                                    // server order.
                                    for (int i = 0; i < photosClassifyVoList.size(); i++) {
                                        BaseSlidingTabLayoutActivity.SlidingTabEntity slidingTabEntity = new BaseSlidingTabLayoutActivity.SlidingTabEntity();
                                        slidingTabEntity.setTabName(photosClassifyVoList.get(i).getPhotosClassifyName());
                                        slidingTabEntity.setTabId(photosClassifyVoList.get(i).getPhotosClassifyId());
                                        list.add(slidingTabEntity);
                                    }
                                    //图片列表
                                    PictureWallListActivity.startPictureWallListActivity(getActivity(), list);
                                }
                            }

                            @Override
                            public void onError(int retcode, String msg) {
                                super.onError(retcode, msg);
                                // A failure shows the server's message as a toast.
                                ToastUtils.showShort(getActivity(), msg);
                            }
                        });
                    } else {
                        UserUiGoto.gotoLogin(getActivity());
                    }

                } else if ("商城" .equals(bean.getTitle())) {
                    // This title check comes before the index 3 and 4 branches. A shop entry at
                    // position 3 or 4 therefore opens the shop instead of sign-in or apply, while
                    // positions 0 to 2 match their index branches first.
                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                        startActivity(new Intent(getActivity(), ShopActivity.class));
                    } else {
                        UserUiGoto.gotoLogin(getActivity());
                    }
                } else if (index == 4) {
                    //报名
                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                        goApplyActivity();
                    } else {
                        UserUiGoto.gotoLogin(getActivity());
                    }

                } else if (index == 3) {
                    //签到
                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                        startActivity(new Intent(getActivity(), SignInActivity.class));
                    } else {
                        UserUiGoto.gotoLogin(getActivity());
                    }

                }
            }
        });
        // Accumulates vertical scroll to fade the title bar in.
        mXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dy 0 after a layout pass, and that puts
                // the offset back to the top value.
                if (dy == 0) {
                    mDistance = 0;
                } else {
                    mDistance += dy;
                }
                // Scrolling up past the start would drive the sum negative and give an invalid
                // alpha.
                if (mDistance < 0) {
                    // 针对于吸顶，要设置默认值 0
                    mDistance = 0;
                }
                //0-255 透明度
                int abs = (int) (mDistance * 1.0f / maxDistance * 255);
                // With maxDistance 255 the alpha equals the offset in pixels. Scrolling 100 px
                // gives 100, about 39% opaque, and anything past 255 is capped by setTitleBarGg.
                setTitleBarGg(abs);
            }
        });
        //图片轮播
        setBannersImages();
        //菜单与标签
        setMenuImages();
        // Tags load independently of the menus; either can arrive first.
        getTagsData();
        //动态推荐推广位
        getPromotionLinkData();

        //推荐列表
        setDatas(true, new HomeNewsTagListDTO(""));
        //兵城圈专题
        getTopicData();
        //分享地址
        getShareArticleAddress();
        //存储权限
        RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // Granting storage access starts the app update check. Refusing it closes
                        // the host activity, so the home screen is not usable without the
                        // permission.
                        if (granted) {
                            //升级
                            AppUpdateUtils.updateApp(getActivity());
                        } else {
                            ToastUtils.showShort(getActivity(), "没有权限");
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Fills the horizontal live strip with two fixed entries; no request is made.
     */
    private void initLiveList(View headerView) {
        RecyclerView rv_home_live_list = (RecyclerView) headerView.findViewById(R.id.rv_home_live_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_live_list.setLayoutManager(mLayoutManager);
        final LiveListAdapter mLiveListAdapter = new LiveListAdapter();
        rv_home_live_list.setAdapter(mLiveListAdapter);
        List<LiveListEntity> newData = new ArrayList<>();
        // The loop runs exactly twice, and the branch on i sets each entry's picture, name and
        // page.
        for (int i = 0; i < 2; i++) {
            LiveListEntity mListEntity = new LiveListEntity();
            if (i == 0 ) {
                mListEntity.setPic("https://media.example/xueTuoBang/xtbHome/liveimg/ic_live_1.jpg");
                mListEntity.setName("瑜伽研习社");
                mListEntity.setUrl("https://video.example/live/one/");
            }
            if (i == 1 ) {
                mListEntity.setPic("https://media.example/xueTuoBang/xtbHome/liveimg/ic_xtb_tow.jpeg");
                mListEntity.setName("示例主播");
                mListEntity.setUrl("https://video.example/live/two/");
            }
            newData.add(mListEntity);
        }
        // Replaces the adapter data in one step.
        mLiveListAdapter.setNewData(newData);
        mLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's name becomes the web page title and its URL the page that
                // loads.
                LiveListEntity mEntity = mLiveListAdapter.getData().get(position);
                String url = mEntity.getUrl();
                String name = mEntity.getName();
                WebViewCommonActivity.startWebViewActivity(getActivity(),name,url);
            }
        });
    }

    /**
     * Fixed GIF address loaded into the header tile.
     */
    String mGifPath = "https://media.example/xueTuoBang/xtbHome/liveimg/xtb_home.gif";

    private void initGif(View headerView) {
        mHomeGifView = (CustomRoundAngleImageView) headerView.findViewById(R.id.item_home_live_img);
        // Sized with the same 0.6 factor as the banner.
        DensityUtils.setViewH(getActivity(),mHomeGifView,0.6);
        // GlideUtils loads the address into the view; GIF playback depends on that helper.
        GlideUtils.loadImageView(getActivity(), mGifPath, mHomeGifView);
        // Opens a fixed web page titled for the sports channel.
        mHomeGifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewCommonActivity.startWebViewActivity(getActivity(), "休闲体育频道", "https://portal.example/front/tyLive.html");
            }
        });
    }

    /**
     * Only reached after the caller has confirmed a login.
     */
    private void goApplyActivity() {
        startActivity(new Intent(getActivity(), ApplyListActivity.class));
    }

    //是否更新
    private static AppUpdateDTO appUpdateDTO;

    /**
     * Requests update info with type "1". It calls checkIsUpdate only when retcode is 0, the
     * response exists, and updateType is non-empty and not "0". updateType and the request object
     * are static, so the last values are shared by all instances.
     */
    private void getIsUpdateVersion() {
        appUpdateDTO = new AppUpdateDTO();
        appUpdateDTO.setType("1");
        HomeApiClient.getAppUpdate(getActivity(), appUpdateDTO, new CallBack<AppUpdateResult>() {
            @Override
            public void onSuccess(AppUpdateResult appUpdateResult) {
                if (appUpdateResult.getRetcode() == 0) {
                    if (appUpdateResult.getResponse() != null) {
                        updateType = appUpdateResult.getResponse().getUpdateType();
                        if (!TextUtils.isEmpty(updateType)) {
                            // An update type of "0" stops here and leads to no version check.
                            if (!"0" .equals(updateType)) {
                                //升级
                                checkIsUpdate(getActivity());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilt by setBannersImages on every call.
     */
    private BannerDTO bannerDTO;

    /**
     * 检测是否需要更新
     */
    private void checkIsUpdate(final Context context) {
        // Runs a second check through NewUpdateVersionUtil. The switch reacts to four codes: 2
        // opens the update dialog, while 3, 4 and -1 show a toast. Any other code is ignored.
        // Toasts and the dialog use the passed context, while the check itself is given
        // getActivity().
        NewUpdateVersionUtil.checkVersion(getActivity(), new NewUpdateVersionUtil.UpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatusCode, AppUpdateEntity appUpdateEntity) {

                switch (updateStatusCode) {
                    case 2:
                        //建议跟新
                        UpdateVersionUtil.showDialog(context, appUpdateEntity);
                        break;
                    case 3:
                        ToastUtils.showShort(context, "链接超时，请检查网络设置!");
                        break;
                    case 4:
                        ToastUtils.showShort(context, "只有在wifi下更新！");
                        break;
                    case -1:
                        ToastUtils.showShort(context, "检测失败，请稍后重试！");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 流菜单图片
     */
    private void setMenuImages() {
        // Loads the menu entries once and feeds both menu grids: the GridView through
        // homeMenuList, and the RecyclerView through the server list itself.
        HomeApiClient.getMenuData(getActivity(), new CallBack<HomeMenuListResult>() {
            @Override
            public void onSuccess(HomeMenuListResult homeMenuListResult) {
                if (homeMenuListResult.getRetcode() == 0) {
                    // An empty list leaves the menus already shown in place.
                    if (homeMenuListResult.getMenuList().size() != 0) {
                        // Clearing first keeps a refresh from doubling the entries.
                        homeMenuList.clear();
                        for (int i = 0; i < homeMenuListResult.getMenuList().size(); i++) {
                            homeMenuList.add(homeMenuListResult.getMenuList().get(i));
                        }

                        // Passes the shared list, so the GridView adapter and its click lookups
                        // stay in step.
                        setMenuData(homeMenuList);

                        // Turning nested scrolling off lets the outer list handle the drag instead
                        // of this header grid.
                        mGridView.setNestedScrollingEnabled(false);
                        // Five columns, so for example eight entries lay out as a row of 5 and a
                        // row of 3.
                        mGridView.setLayoutManager(new GridLayoutManager(getActivity(),5));
                        final HomeGridViewAdapter mGridViewAdapter = new HomeGridViewAdapter();
                        mGridView.setAdapter(mGridViewAdapter);
                        mGridViewAdapter.setNewData(homeMenuListResult.getMenuList());
                        // A new adapter and listener are created on every successful load.
                        mGridViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                                // Positions map differently from the GridView: 0 is apply, 1
                                // sign-in, 2 activity, 3 picture wall and 4 snow field. There is
                                // no shop branch, and positions above 4 do nothing.
                                if (index == 4) {
                                    //雪场
                                    HomeUiGoto.gotoSnowField(getActivity());
                                } else if (index == 2) {
                                    //活动
                                    HomeUiGoto.gotoSnowActivity(getActivity());
                                } else if (index == 3) {
                                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                                        //图片墙
                                        HomeApiClient.getPhotosClassifyList(getActivity(), new CallBack<PhotosClassifyResult>() {
                                            @Override
                                            public void onSuccess(PhotosClassifyResult photosClassifyResult) {
                                                if ("成功" .equals(photosClassifyResult.getMsg())) {
                                                    List<photosClassifyVoEntity> photosClassifyVoList = photosClassifyResult.getPhotosClassifyVoList();
                                                    List<BaseSlidingTabLayoutActivity.SlidingTabEntity> list = new ArrayList<BaseSlidingTabLayoutActivity.SlidingTabEntity>();
                                                    for (int i = 0; i < photosClassifyVoList.size(); i++) {
                                                        BaseSlidingTabLayoutActivity.SlidingTabEntity slidingTabEntity = new BaseSlidingTabLayoutActivity.SlidingTabEntity();
                                                        slidingTabEntity.setTabName(photosClassifyVoList.get(i).getPhotosClassifyName());
                                                        slidingTabEntity.setTabId(photosClassifyVoList.get(i).getPhotosClassifyId());
                                                        list.add(slidingTabEntity);
                                                    }
                                                    //图片列表
                                                    PictureWallListActivity.startPictureWallListActivity(getActivity(), list);
                                                }
                                            }

                                            @Override
                                            public void onError(int retcode, String msg) {
                                                super.onError(retcode, msg);
                                                ToastUtils.showShort(getActivity(), msg);
                                            }
                                        });

                                    } else {
                                        UserUiGoto.gotoLogin(getActivity());
                                    }
                                } else if (index == 0) {
                                    //报名
                                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                                        goApplyActivity();
                                    } else {
                                        UserUiGoto.gotoLogin(getActivity());
                                    }

                                } else if (index == 1) {
                                    //签到
                                    if (PrefUtils.getInstance(getActivity()).isLogin()) {
                                        startActivity(new Intent(getActivity(), SignInActivity.class));
                                    } else {
                                        UserUiGoto.gotoLogin(getActivity());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });

    }


    /**
     * 加载流式数据
     */
    private void setMenuData(List<HomeMenu> dList) {
        // A new adapter on every call, built over the caller's list.
        homeMunuAdapter = new HomeMenuAdapter(getActivity(), dList);
        mHomeMenuGrid.setAdapter(homeMunuAdapter);
    }

    /**
     * 标签数据
     */
    private void getTagsData() {
        // Only a retcode of 0 with a non-null, non-empty list replaces the tags; otherwise the old
        // tags stay.
        HomeApiClient.getTagsData(getActivity(), new CallBack<HomeTagsListResult>() {
            @Override
            public void onSuccess(HomeTagsListResult homeTagsListResult) {
                if (homeTagsListResult.getRetcode() == 0) {
                    if (homeTagsListResult.getHeadTagVoList() != null) {
                        if (homeTagsListResult.getHeadTagVoList().size() != 0) {
                            headTagVoList = homeTagsListResult.getHeadTagVoList();
                            setTagsData(headTagVoList);
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载流式数据
     */
    private void setTagsData(final List<HomeTagsEntity> headTagVoList) {
        // Tag backgrounds come from the five drawables in mTagsIcon.
        final HomeFlowLayoutAdapter flowAdapter = new HomeFlowLayoutAdapter(getActivity(), headTagVoList ,mTagsIcon);
        mFlowLayout.setAdapter(flowAdapter);

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes the list captured for this adapter, the same list the flow
                // layout shows.
                HomeUiGoto.gotoTagsList(getActivity(), headTagVoList.get(position).getTagId()
                        , headTagVoList.get(position).getTagName());
                // Returning true reports the tap as handled.
                return true;
            }
        });
    }

    /**
     * Loads the promotion image and binds its tap to the link type.
     */
    private void getPromotionLinkData() {
        HomeApiClient.getPromotionLinkData(getActivity(), new CallBack<HomePromotionLinkResult>() {
            @Override
            public void onSuccess(final HomePromotionLinkResult promotionLinkResult) {
                if (promotionLinkResult.getRetcode() == 0) {
                    if (promotionLinkResult.getPromotionLink() != null) {
                        // Glide is tied to the host activity for this load.
                        Glide.with(getActivity()).load(promotionLinkResult.getPromotionLink().getImgUrl()).into(mHomePromotionImg);
                        // The listener is replaced on each successful load and reads the link
                        // captured with it.
                        mHomePromotionImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type "1" opens a topic with "1" as the third argument, "2" opens
                                // the banner page with the link's title, and "3" opens a product.
                                // Any other type ignores the tap.
                                if ("1".equals(promotionLinkResult.getPromotionLink().getType())) {
                                    //话题
                                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), promotionLinkResult.getPromotionLink().getResourcesUrl(), "1");
                                } else if ("2".equals(promotionLinkResult.getPromotionLink().getType())) {
                                    HomeUiGoto.gotoBannerActivity(getActivity(), promotionLinkResult.getPromotionLink().getTitle(),
                                            promotionLinkResult.getPromotionLink().getResourcesUrl());
                                } else if ("3".equals(promotionLinkResult.getPromotionLink().getType())) {
                                    //商品
                                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), promotionLinkResult.getPromotionLink().getResourcesUrl());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void initWidge() {

    }

    /**
     * 0-255
     *
     * @param distance
     */
    private void setTitleBarGg(int distance) {
        // distance is used directly as alpha. At 0 the bar is transparent and the title invisible,
        // and at 255 both are fully opaque. For example, 64 gives both about 25% opacity.
        if (distance <= 255) {
            titlebar.setBackgroundColor(Color.argb(distance, 255, 255, 255));
            tv_home_title.setTextColor(Color.argb(distance,0,0,0));
        } else {
            // Offsets above 255 are capped so the argb alpha stays in range.
            titlebar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tv_home_title.setTextColor(Color.argb(255,0,0,0));
        }
    }

    /**
     * Running scroll offset in pixels since the last reset, kept at or above zero.
     */
    int mDistance = 0;

    /**
     * Scroll span over which the fade completes. At 255, one pixel equals one alpha step.
     */
    int maxDistance = 255;
    /**
     * Five tag backgrounds handed to the tag adapter.
     */
    private int[] mTagsIcon = new int[] {R.mipmap.tag_bg_one
            ,R.mipmap.tag_bg_two,R.mipmap.tag_bg_three,R.mipmap.tag_bg_four,R.mipmap.tag_bg_five};

    /**
     * Overrides a base-class handler. A logout reloads the first article page, which also rebuilds
     * the video helper and adapter.
     */
    @Override
    @Subscribe
    public void onEventMainThread(OutLoginEvent event) {
        //退出登录刷新
        setDatas(true, new HomeNewsTagListDTO(""));
    }

    @Subscribe
    public void onEventMainThread(CommunityDetailsEventBus event) {
        // Reloads only when the event asks for it.
        if (event.isRefresh())
            //刷新
            setDatas(true, new HomeNewsTagListDTO(""));
    }

    /**
     * Shared with the article adapter and read by load-more for its cursor. A refresh clears and
     * refills this same object.
     */
    private List<HomeNewsTagListEntity> articleList = new ArrayList<>();

    /**
     * isRefresh picks between replacing the list and rebuilding the adapter, or appending a page.
     * For example, a refresh with 20 results shows 20 rows, and a following page of 10 grows it to
     * 30.
     */
    private void setDatas(final boolean isRefresh, HomeNewsTagListDTO homeNewsTagListDTO) {
        HomeApiClient.getHomeActicleList(getActivity(), homeNewsTagListDTO, new CallBack<HomeNewsTagListResult>() {
            @Override
            public void onSuccess(HomeNewsTagListResult homeNewsTagListResult) {
                // A null list changes nothing, but the indicators below are still stopped.
                if (homeNewsTagListResult.getArticleList() != null) {
                    if (isRefresh) {
                        articleList.clear();
                        articleList.addAll(homeNewsTagListResult.getArticleList());
                        // Runs before the adapter is built because the adapter receives the new
                        // helper and builder; the previous helper is dropped.
                        setTen();
                        homeTjListAdapterOne = new HomeTjListAdapterOne(getActivity(), articleList, smallVideoHelper, gsySmallVideoHelperBuilder);
                        homeTjListAdapterOne.setRootView(activityListVideo);
                        // Setting a new adapter puts the list back at its first page of rows.
                        mXRecyclerView.setAdapter(homeTjListAdapterOne);
                        // The listener is replaced each time a refresh succeeds. It releases the
                        // small video player once its row scrolls out of view.
                        if (videoScrollListener != null) {
                            // Without removal, each refresh would stack another copy of the same
                            // release check.
                            mXRecyclerView.removeOnScrollListener(videoScrollListener);
                        }
                        videoScrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // The instanceof check guards the cast. initView gives this list a
                                // LinearLayoutManager, so the branch runs.
                                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    // Both visible positions are lowered by one before the play
                                    // position is compared. If rows 3 to 7 are visible the range
                                    // becomes 2 to 6, so a video playing at 8 or 1 is outside it.
                                    int lastPosition = layoutManager.findLastVisibleItemPosition() - 1;
                                    int firstPosition = layoutManager.findFirstVisibleItemPosition() - 1;
                                    //大于0说明有播放
                                    if (smallVideoHelper.getPlayPosition() >= 0) {
                                        //当前播放的位置
                                        String tag = smallVideoHelper.getPlayTAG();
                                        //对应的播放列表TAG
                                        if (tag.equals("TT22")) {
                                            // Only a player tagged TT22 is checked; other tags are
                                            // left playing.
                                            int position = smallVideoHelper.getPlayPosition();
                                            //当前位置If其不在显示了需要释放实例
                                            if (position < firstPosition || position > lastPosition) {
                                                // The helper's player and every manager-held video
                                                // are released, then the rows are rebound.
                                                smallVideoHelper.releaseVideoPlayer();
                                                GSYVideoManager.releaseAllVideos();
                                                homeTjListAdapterOne.notifyDataSetChanged();
                                            }
                                        System.out.println(lastPosition+"   "+firstPosition);
                                        }
                                    }
                                }
                            }
                        };
                        // Added after the adapter is set, so it observes the new list contents.
                        mXRecyclerView.addOnScrollListener(videoScrollListener);

                        homeTjListAdapterOne.notifyDataSetChanged();
                    } else {
                        if (homeNewsTagListResult.getArticleList() != null) {
                            //没有数据了
                            if (homeNewsTagListResult.getArticleList().size() == 0) {
                                // An empty page ends paging for this list until the next refresh.
                                mXRecyclerView.noMoreLoading();
                            } else {
                                // Appending moves the load-more cursor to the new last article.
                                articleList.addAll(homeNewsTagListResult.getArticleList());
                                homeTjListAdapterOne.notifyDataSetChanged();
                            }
                        }
                    }
                }
                // Both completion calls run after any success, so whichever of refresh or
                // load-more started the request stops its indicator.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }

            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // The error path also ends both indicators and leaves the rows untouched.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Null until the first successful refresh. Load-more and the video callbacks only use it after
     * that.
     */
    private HomeTjListAdapterOne homeTjListAdapterOne;

    private RecyclerView.OnScrollListener videoScrollListener;

    /**
     * Null until setTen runs, which is why onBackPressed checks it.
     */
    GSYVideoHelper smallVideoHelper;
    /**
     * Options shared by every inline player the adapter creates.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    //初始化我们的小窗口帮助类
    private void setTen() {
        // Creates a fresh helper for the current activity on every refresh and binds the options
        // to it.
        smallVideoHelper = new GSYVideoHelper(getActivity());
        //配置
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // When a video finishes, full screen is left first, then the player is
                    // released.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        smallVideoHelper.backFromFull();

                        // Posting to the application's main looper runs the release and the row
                        // rebinding on the UI thread after this callback returns, whichever thread
                        // delivered it.
                        new Handler(RYLifeApplication.getInstance().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                homeTjListAdapterOne.notifyDataSetChanged();
                            }
                        });
                    }
                });

        //绑定
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    /**
     * 获取版本号
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Returns versionName, the display string from the package info, for the given context.
        return UpdateVersionUtil.getPackageInfo(context).versionName;
    }


    /**
     * Last address returned by the server.
     */
    private String shareAddress;

    /**
     * 获取分享文章地址
     */
    @SuppressLint("HardwareIds")
    private void getShareArticleAddress() {
        HomeApiClient.getShareArticleAddress(getActivity(), new CallBack<ShareAddressResult>() {
            @Override
            public void onSuccess(ShareAddressResult shareAddressResult) {
                if (shareAddressResult.getRetcode() == 0) {
                    shareAddress = shareAddressResult.getAddress();

                    // Only a non-empty address reaches preferences, so an empty reply does not
                    // call the setter.
                    if (!TextUtils.isEmpty(shareAddress)) {
                        PrefUtils.getInstance(getActivity()).setShareAddress(shareAddress);
                    }
                }
            }
        });
    }
    /**
     * Carousel at the top of the header. It is looked up in initView before the first banner
     * request, whose callback fills it.
     */
    private BGABanner commonHomeActivityImg;
    @Override
    public void onClick(View v) {
        // Only the search icon id is listed, and that case has no action.
        switch (v.getId()) {
            case R.id.iv_titlebar_search:
                //搜索
                break;
        }
    }

    /**
     * 首页列表广告图片
     */
    private void setBannersImages() {
        // Page type "0" selects the home page banners.
        bannerDTO = new BannerDTO();
        //0 首页
        bannerDTO.setPageType("0");
        HomeApiClient.getBannerData(getActivity(), bannerDTO, new CallBack<HomeBannerResult>() {

            @Override
            public void onSuccess(final HomeBannerResult homeBannerResult) {
                // Only a retcode of 0 with a non-null, non-empty list reloads the carousel;
                // otherwise the current slides stay.
                if (homeBannerResult.getRetcode() == 0) {
                    if (homeBannerResult.getBannerList() != null) {
                        if (homeBannerResult.getBannerList().size() != 0) {
                            //加载banner
                            loadBannerData(commonHomeActivityImg, homeBannerResult.getBannerList());
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the topics for the horizontal strip and stores the returned circle topic id in
     * preferences.
     */
    private void getTopicData() {
        ReleaseApiClient.getSubjectList(getActivity(), new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult topicListResult) {
                if (topicListResult.getRetcode() == 0) {
                    if (topicListResult.getTopicVoList() != null) {
                        if (topicListResult.getTopicVoList().size() != 0) {
                            // clear empties the object the previous strip adapter was given. The
                            // field is then pointed at the server's list rather than copied into
                            // it.
                            topicList.clear();
                            topicList = topicListResult.getTopicVoList();
                            bingChengQuanTopicId = topicListResult.getBingChengQuanTopicId();
                            //兵城圈放入缓存
                            PrefUtils.getInstance(getActivity()).setBCCircleStr(bingChengQuanTopicId);
                            // Rebuilds the strip around the new list.
                            setPPGridView(topicList);
                        }
                    }
                }
            }

            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // A failed topic request shows the server message.
                ToastUtil.showShort(getActivity(), msg);
            }
        });
    }

    private List<TopicEntity> topicList = new ArrayList<>();

    private String bingChengQuanTopicId;

    /**
     * A like notice reloads the first article page.
     */
    @Subscribe
    public void onEventMainThread(DzNoticeEvent event) {
        if (event.isdZFlag()) {
            //点赞
            setDatas(true, new HomeNewsTagListDTO(""));
        }
    }

    /**
     * Splits the banners into parallel lists at matching indexes. For example, three banners give
     * three URLs for the carousel and three types in tips.
     */
    private void loadBannerData(BGABanner bannerContainer, final List<HomeBanner> banners) {
        imgs = new ArrayList<>();
        tips = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            imgs.add(banners.get(i).getImgUrl());
            tips.add(banners.get(i).getType());
        }
        // With this fragment as adapter, the carousel calls fillBannerItem for each slide.
        bannerContainer.setAdapter(this);
        //将数据设置
        bannerContainer.setData(imgs, null);
        // position is the slide index and indexes banners, which has the same order as imgs.
        bannerContainer.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                // Type "1" opens a topic with "jctj" as the third argument, "2" opens the banner
                // page, and "3" opens a product. Any other type ignores the tap.
                if ("1".equals(banners.get(position).getType())) {
                    //话题
                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), banners.get(position).getResourcesUrl(),
                            "jctj");
                } else if ("2".equals(banners.get(position).getType())) {
                    HomeUiGoto.gotoBannerActivity(getActivity(), banners.get(position).getTitle(),
                            banners.get(position).getResourcesUrl());
                } else if ("3".equals(banners.get(position).getType())) {
                    //商品
                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), banners.get(position).getResourcesUrl());
                }

            }
        });
    }

    /**
     * 话题标签列表
     */
    private void setPPGridView(List<TopicEntity> topicList) {
        // A new horizontal layout manager and adapter on every topic load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSnowCityScrollRv.setLayoutManager(layoutManager);
        HHTRecycleAdapter homeHotTopicAdapter = new HHTRecycleAdapter(getActivity(), topicList);
        mSnowCityScrollRv.setAdapter(homeHotTopicAdapter);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // model is one URL from imgs, loaded with the slide view's own context.
        Glide.with(itemView.getContext()).load(model).into(itemView);
    }

    /**
     * GridView嵌套在滚动容器中时，按子项计算并设置高度
     *
     * @param listView GridView
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        // Measures only the first item of each row, assuming four columns of equal height. For
        // example, 10 items give i = 0, 4 and 8, so three row heights are summed.
        int totalHeight = 0;
        // 每行4项，只取每行首项的高度
        for (int i = 0, len = listAdapter.getCount(); i < len; i = i + 4) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // The summed height replaces the grid's layout height so it does not scroll inside its
        // parent.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        // The cast requires margin layout params from the parent; other params types would throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
        // Margins are raw pixels, 10 on every side, not density-scaled.
        mlp.setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }

    /**
     * Returns true when the back press was used to leave full-screen video. It returns false
     * otherwise, including before the first refresh when no helper exists.
     */
    public boolean onBackPressed() {
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops inline playback; coming back does not resume it.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases playback before the shared instance is cleared.
        GSYVideoManager.releaseAllVideos();
        // Comparing with this keeps a newer fragment stored in instance from being cleared by an
        // older one's destroy.
        if (instance == this) {
            instance = null;
        }
    }

}
