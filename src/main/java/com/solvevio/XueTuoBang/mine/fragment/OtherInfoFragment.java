/*
 * Shows another user's home page: a header with their avatar, background, counts and a follow
 * button, above a paged list of their articles that can play videos inline. The user's LoginEntity
 * arrives through newInstance's arguments and is read back in onCreate. initView then fills the
 * header and requests the first article page. setDates handles both refresh and load-more: a
 * refresh rebuilds the video helper, adapter and scroll listener, while load-more appends to the
 * shared entityList using the last article's order number as the cursor. The follow button sends a
 * follow or cancel request according to isGzFlag and posts a community refresh event when the
 * server accepts.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.adapter.IceCityCirCleFragmentAdapter;
import com.solvevio.XueTuoBang.community.dto.CommunityIsFollowDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListResult;
import com.solvevio.XueTuoBang.community.eventbus.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.dto.MineCancelFollowDTO;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description：别人个人中心首页
 */

public class OtherInfoFragment extends BaseFragment implements View.OnClickListener {

    private ImageView mInfoLeftImg, mInfoHeaderImg;
    private ImageView mMineInfoBcImg;
    private TextView mInfoNameTv, mInfoAutographImg, mInfoFansNumTv, mInfoFollowNumTv, mInfoReleaseNumTv;
    private TextView mineIsFollowTv;

    /**
     * The user shown on this page; initView reads its id directly, so it has to be set from the
     * arguments before the view is built.
     */
    private LoginEntity otherLoginEntity;
    private XRecyclerView mXRecyclerView;
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;
    /**
     * Backing list handed to the adapter by reference, so additions made here appear after
     * notifyDataSetChanged.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();
    /**
     * Rebuilt on each follow or cancel request, with only the user id set.
     */
    private MineCancelFollowDTO mineCancelFollowDTO;
    private OtherHomePageDTO otherHomePageDTO;
    /**
     * True while the current user follows the shown user; it decides whether a tap on the follow
     * button cancels or follows.
     */
    private boolean isGzFlag;

    /**
     * Container passed to the adapter as its root view for the video player.
     */
    RelativeLayout activityListVideo;
    /**
     * Recreated by setTen on every refresh; the adapter, scroll listener and completion callback
     * all act on whichever instance is current.
     */
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Kept so that a refresh can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Stores the entity as a Serializable under "LoginEntityOtherHomePage", the same key onCreate
     * reads back.
     */
    public static OtherInfoFragment newInstance(LoginEntity loginEntity) {
        OtherInfoFragment fragment = new OtherInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("LoginEntityOtherHomePage", loginEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            otherLoginEntity = (LoginEntity) args.getSerializable("LoginEntityOtherHomePage");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_info_list;
    }

    @Override
    public void initView(View view) {
        activityListVideo = (RelativeLayout) view.findViewById(R.id.activity_list_video_layout);
        mXRecyclerView = (XRecyclerView) view.findViewById(R.id.mine_info_xrecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(linearLayoutManager);
        mXRecyclerView.setRefreshProgressStyle(22); //样式
        mXRecyclerView.setLaodingMoreProgressStyle(7);
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The header is inflated with attachToRoot false because addHeaderView attaches it to the
        // list itself.
        View topView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_other_home_page_top,
                (ViewGroup) view.findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(topView);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for the first page, which is requested with an empty cursor.
                setDates(true, new CommunityIsFollowDTO(otherLoginEntity.getUserBaseId(), ""));
            }

            @Override
            public void onLoadMore() {
                // The last loaded article's order number is the paging cursor. With no article
                // loaded there is no cursor, so the load-more just ends.
                if (entityList.isEmpty()) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                setDates(false, new CommunityIsFollowDTO(otherLoginEntity.getUserBaseId(), entityList.get(entityList.size() - 1).getOrderNumber()));
            }
        });
        mInfoLeftImg = (ImageView) topView.findViewById(R.id.mine_info_left_img);
        mInfoHeaderImg = (ImageView) topView.findViewById(R.id.mine_info_header_img);
        mMineInfoBcImg = (ImageView) topView.findViewById(R.id.mine_info_bc_img);
        mInfoLeftImg.setOnClickListener(this);
        mInfoHeaderImg.setOnClickListener(this);
        mMineInfoBcImg.setOnClickListener(this);

        mInfoNameTv = (TextView) topView.findViewById(R.id.mine_info_name_tv);
        mInfoAutographImg = (TextView) topView.findViewById(R.id.mine_info_autograph_img);
        mInfoFansNumTv = (TextView) topView.findViewById(R.id.mine_info_fans_num_tv);
        mInfoFollowNumTv = (TextView) topView.findViewById(R.id.mine_info_follow_num_tv);
        mInfoReleaseNumTv = (TextView) topView.findViewById(R.id.mine_info_release_num_tv);

        mineIsFollowTv = (TextView) topView.findViewById(R.id.mine_is_follow_tv);
        mineIsFollowTv.setOnClickListener(this);

        // Requests the first page of articles, then fills the header straight from the passed
        // entity, so the header needs no request of its own.
        setDates(true, new CommunityIsFollowDTO(otherLoginEntity.getUserBaseId(), ""));
        setMineInfoData(otherLoginEntity);
    }

    private void setMineInfoData(LoginEntity loginEntity) {
        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mInfoHeaderImg, ImageOptions.getAvatarOptions());
        // An empty background URL falls back to the bundled background image instead of loading
        // one.
        if (!TextUtils.isEmpty(loginEntity.getBackgroundImg())) {
            ImageLoader.getInstance().displayImage(loginEntity.getBackgroundImg(), mMineInfoBcImg, ImageOptions.getAdImgOptions());
        } else {
            mMineInfoBcImg.setBackgroundResource(R.mipmap.mine_bg);
        }
        mInfoNameTv.setText(loginEntity.getNickName());
        mInfoAutographImg.setText(loginEntity.getPersonalSignature());
        // Empty count strings are shown as "0"; for example, an attention count of "" displays 0,
        // and "12" displays 12. The same rule applies to fans and published articles below.
        if (loginEntity.getAttentionCount().equals("")) {
            mInfoFollowNumTv.setText("0");
        } else {
            mInfoFollowNumTv.setText(loginEntity.getAttentionCount());
        }
        if (loginEntity.getFansCount().equals("")) {
            mInfoFansNumTv.setText("0");
        } else {
            mInfoFansNumTv.setText(loginEntity.getFansCount());
        }
        if (loginEntity.getMyPublishArticleListCount().equals("")) {
            mInfoReleaseNumTv.setText("0");
        } else {
            mInfoReleaseNumTv.setText(loginEntity.getMyPublishArticleListCount());
        }
        // Only an isFans value of "0" counts as not followed; any other value, including null,
        // shows the followed style and sets isGzFlag to true.
        if ("0".equals(loginEntity.getIsFans())) {
            mineIsFollowTv.setText("关注");
            mineIsFollowTv.setTextColor(getResources().getColor(R.color.white));
            mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_no_gz);
            isGzFlag = false;
        } else {
            mineIsFollowTv.setText("已关注");
            mineIsFollowTv.setTextColor(getResources().getColor(R.color.colorAppTheme));
            mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_yes_gz);
            isGzFlag = true;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this page's player and then every GSY video, so playback stops once the
        // fragment is destroyed.
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Builds a fresh video helper and options builder for the list. The previous helper's player
     * is released first, so the old and new helpers never hold a player at once.
     */
    private void setTen() {
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        smallVideoHelper = new GSYVideoHelper(getActivity());

        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Playback caches while playing, locks landscape in full screen, hides the status bar and
        // does not rotate automatically.
        gsySmallVideoHelperBuilder.setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // When a video ends, it leaves full screen first. The player release and
                        // list redraw are then posted to the main looper, because adapter
                        // notifications must run on the main thread.
                        smallVideoHelper.backFromFull();
                        Handler mHandler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                        mHandler.post(new Runnable() {
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    //社区文章列表数据
    private void setDates(boolean isRefresh, CommunityIsFollowDTO communityIsFollowDTO) {
        // Fetches one page of the shown user's articles: isRefresh true replaces the list and
        // rebuilds the adapter, and false appends to it. On success or error, both the refresh and
        // load-more indicators are stopped, whichever one was running.
        CommunityApiClient.getArticleDatas(getActivity(), communityIsFollowDTO, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                // On refresh, a null article list leaves the list and adapter as they were.
                if (result.getArticleList() != null || !isRefresh) {
                    //解析并且获取自己需要的数据
                    if (isRefresh) {
                        // Cleared before the page is added, so a refresh shows only the new first
                        // page.
                        entityList.clear();
                        entityList.addAll(result.getArticleList());
                        // A new adapter is built on every refresh because setTen has just replaced
                        // the helper and builder it receives.
                        setTen();
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(getActivity(), getActivity(),
                                entityList, "no", smallVideoHelper, gsySmallVideoHelperBuilder);
                        iceCityCirCleFragmentAdapter.setRootView(activityListVideo);
                        mXRecyclerView.setAdapter(iceCityCirCleFragmentAdapter);
                        // Without removing the old listener, each refresh would stack one more
                        // listener on the list.
                        if (scrollListener != null) {
                            mXRecyclerView.removeOnScrollListener(scrollListener);
                        }
                        scrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    // Visible positions are shifted down by one before they are
                                    // compared with the helper's play position. For example, first
                                    // visible 3 and last visible 7 give the range 2 to 6, so a
                                    // video playing at 8 is released and one playing at 4 keeps
                                    // playing.
                                    int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - 1;
                                    int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() - 1;
                                    // A play position below zero means nothing is playing, and
                                    // only plays tagged "TT22" are checked against the visible
                                    // range.
                                    if (smallVideoHelper.getPlayPosition() >= 0) {
                                        //不小于0说明有播放,//对应的播放列表TAG
                                        if (smallVideoHelper.getPlayTAG().equals("TT22")) {
                                            //当前播放的位置
                                            int position = smallVideoHelper.getPlayPosition();
                                            if (position < firstItemPosition || position > lastItemPosition) {
                                                //滑出可见范围时释放播放器
                                                smallVideoHelper.releaseVideoPlayer();
                                                GSYVideoManager.releaseAllVideos();
                                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                                            }
                                            System.out.println(lastItemPosition + "   " + firstItemPosition);
                                        }
                                    }
                                }
                            }
                        };
                        mXRecyclerView.addOnScrollListener(scrollListener);
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // On load-more, a null or empty page means the list has ended, so the
                        // footer switches to no-more mode. For example, a page of 0 articles stops
                        // any further load-more.
                        if (result.getArticleList() != null && !result.getArticleList().isEmpty()) {
                            entityList.addAll(result.getArticleList());
                            // Load-more reuses the adapter made by the last refresh; onLoadMore
                            // only sends a request when entityList is non-empty, and only a
                            // refresh can fill it from empty.
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(int returnCode, String message) {
                super.onError(returnCode, message);
                // On failure the list is left as it was and only the indicators are stopped, so
                // the user can pull again.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks on the avatar and background also reach here but match no case, so they do
        // nothing.
        switch (v.getId()) {
            case R.id.mine_info_left_img: {//返回
                getActivity().finish();
                break;
            }
            case R.id.mine_is_follow_tv: {//关注点击
                // The button's look changes only after the server answers, not at the moment of
                // the tap.
                if (isGzFlag) {
                    getCancelFollow(otherLoginEntity.getUserBaseId());
                } else {
                    getGoFollow(otherLoginEntity.getUserBaseId());
                }
                break;
            }
        }
    }

    //关注
    private void getGoFollow(String userId) {
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(userId);
        UserApiClient.getGoFollow(getActivity(), mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Only a return code of 0 changes the button; any other code leaves the follow
                // state as it was.
                if (result.getRetcode() == 0) {
                    isGzFlag = true;
                    mineIsFollowTv.setText("已关注");
                    // The colour comes from the application's resources, which do not depend on
                    // the fragment still being attached when the answer arrives.
                    mineIsFollowTv.setTextColor(RYLifeApplication.getInstance().getResources().getColor(R.color.colorAppTheme));
                    mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_yes_gz);

                    //通知社区刷新
                    CommunityRefreshEventBus homeEventBus = new CommunityRefreshEventBus();
                    homeEventBus.setRefresh(true);
                    EventBus.getDefault().post(homeEventBus);
                }
            }
        });
    }

    //取消关注
    private void getCancelFollow(String userId) {
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(userId);
        // Mirrors getGoFollow: on return code 0 it clears isGzFlag, restores the white follow
        // style, and posts the same refresh event.
        UserApiClient.getCancleFollow(getActivity(), mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    isGzFlag = false;
                    mineIsFollowTv.setText("关注");
                    mineIsFollowTv.setTextColor(RYLifeApplication.getInstance().getResources().getColor(R.color.white));
                    mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_no_gz);

                    //通知社区刷新
                    CommunityRefreshEventBus homeEventBus = new CommunityRefreshEventBus();
                    homeEventBus.setRefresh(true);
                    EventBus.getDefault().post(homeEventBus);
                }
            }
        });
    }

    //他人主页数据获取
    private void getOtherHomePageData(String userid) {
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userid);
        // Fetches the user's profile by id with the device config context, and refills the header
        // only when the response carries an entity.
        UserApiClient.getOtherUserInfo(DeviceConfig.context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getResponse() != null) {
                    setMineInfoData(result.getResponse());
                }
            }
        });
    }
}
