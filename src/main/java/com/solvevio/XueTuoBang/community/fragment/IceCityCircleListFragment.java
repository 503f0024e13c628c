/*
 * Shows a pull-to-refresh, paged list of community articles for one topic, with inline video
 * playback. initView sets up the XRecyclerView and calls getTopicData. That method fetches the
 * topic list, picks the topic id (a non-empty constructor topicId overrides the server default)
 * and starts the first refresh through setDatas. setDatas serves both modes: a refresh replaces
 * entityList and rebuilds the video helper, adapter and scroll listener, while load-more appends a
 * page using the last item's order number as the cursor. EventBus events re-run onRefresh or
 * redraw the rows, and scrolling, pause and destroy release playing videos.
 */
package com.solvevio.XueTuoBang.community.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.adapter.IceCityCirCleFragmentAdapter;
import com.solvevio.XueTuoBang.community.dto.IceCityCircleDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListResult;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.community.eventbus.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.community.eventbus.SendSuccessNoticeEvent;
import com.solvevio.XueTuoBang.mine.entity.TopicListResult;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 冰城圈Fragment
 */
@SuppressLint("ValidFragment")
public class IceCityCircleListFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.xrecycler_item_community)
    XRecyclerView xrecyclerItemCommunity;

    @BindView(R.id.activity_list_video)
    LinearLayout activityListVideo;

    /**
     * 视频管理
     */
    GSYVideoHelper smallVideoHelper;

    /**
     * Topic id passed by the caller; empty means the server-provided topic id from getTopicData is
     * used.
     */
    private String topicId = "";

    /**
     * Option builder handed to the adapter together with smallVideoHelper; both are replaced on
     * every refresh by setTen.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    /**
     * The adapter receives this list by reference, so it is only cleared or appended in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();

    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;

    /**
     * Stays null until getTopicData succeeds, and onRefresh and onLoadMore pass it as is, so a
     * pull before then sends a null topic id.
     */
    private String bingChengQuanTopicId;  // 冰城圈Id

    /**
     * Kept so the listener from the previous refresh can be removed before a new one is added,
     * leaving one listener per refresh.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * An empty topicId means getTopicData keeps the server's default topic id.
     */
    public IceCityCircleListFragment() {
        topicId = "";
    }

    // 话题数据
    @SuppressLint("ValidFragment")
    public IceCityCircleListFragment(String topicId) {
        this.topicId = topicId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_community_fragment;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrecyclerItemCommunity.setLayoutManager(linearLayoutManager);
        xrecyclerItemCommunity.setRefreshProgressStyle(22);
        xrecyclerItemCommunity.setLaodingMoreProgressStyle(7);
        xrecyclerItemCommunity.setArrowImageView(R.drawable.iconfont_downgrey);
        xrecyclerItemCommunity.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {


            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {


            }
        });
        // Pull-down then calls onRefresh and reaching the list end calls onLoadMore on this
        // fragment.
        xrecyclerItemCommunity.setLoadingListener(this);
        // ReleaseApiClient----------获取话题列表Api
        getTopicData();

    }

    @Override
    public void initData() {
    }

    /**
     * 重新刷新数据
     * @param message
     */
    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus message) {
        // Only messages flagged for refresh reload the list; others are ignored.
        if (message.isRefresh()) {
            onRefresh();
        }
    }

    private void getTopicData() {
        ReleaseApiClient.getSubjectList(getActivity(), new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult result) {
                // A failed retcode or an empty topic list loads nothing, so the list stays empty
                // and no message is shown.
                if (result.getRetcode() == 0 && result.getTopicVoList() != null && result.getTopicVoList().size() != 0) {
                    bingChengQuanTopicId = result.getBingChengQuanTopicId();
                    // Stored before the override below, so preferences always hold the server's
                    // topic id, not the caller's.
                    PrefUtils.getInstance(getActivity()).setBCCircleStr(bingChengQuanTopicId);

                    if (!TextUtils.isEmpty(topicId)){
                      bingChengQuanTopicId= topicId;
                    }

                    // The empty first argument is the paging cursor, so this requests the first
                    // page.
                    setDatas(true, new IceCityCircleDTO("", bingChengQuanTopicId, "0"));
                }
            }
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                ToastUtil.showShort(getActivity(), message);
            }
        });
    }

    /**
     * 关注信息
     * @param message
     */
    @Subscribe
    public void onEventMainThread(SendSuccessNoticeEvent message) {
        // Redraws existing rows only; the null check covers events that arrive before the first
        // refresh has created the adapter.
        if (message.isGzFlag() && iceCityCirCleFragmentAdapter != null) {
            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * set 数据
     *
     * @param iceCityCircleDTO
     */
    private void setDatas(final boolean isRefresh, IceCityCircleDTO iceCityCircleDTO) {
        CommunityApiClient.getIceCityData(getActivity(), iceCityCircleDTO, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                // A non-zero retcode or a null list leaves entityList and the adapter unchanged;
                // only the indicators below are stopped.
                if (result.getRetcode() == 0 && result.getArticleList() != null) {
                    if (isRefresh) {
                        // 数据
                        entityList.clear();
                        entityList.addAll(result.getArticleList());
                        // 十秒配置
                        setTen();
                        // The adapter is rebuilt after setTen so it is given the new helper and
                        // builder, not the ones from an earlier refresh.
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(getActivity(), getActivity(), entityList, smallVideoHelper, gsySmallVideoHelperBuilder);
                        iceCityCirCleFragmentAdapter.setRootView(activityListVideo);
                        xrecyclerItemCommunity.setAdapter(iceCityCirCleFragmentAdapter);
                        // On the first refresh scrollListener is still null; on later ones this
                        // drops the previous listener, which holds the old adapter.
                        xrecyclerItemCommunity.removeOnScrollListener(scrollListener);
                        scrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                    // Both visible positions are shifted down by one before being
                                    // compared with the helper's play position; e.g. visible
                                    // positions 3 to 7 become 2 to 6, so a video playing at 8
                                    // counts as off-screen and is released.
                                    int last = linearLayoutManager.findLastVisibleItemPosition() - 1;
                                    int first = linearLayoutManager.findFirstVisibleItemPosition() - 1;
                                    //大于0说明有播放,找到播放的item.和看是否在visible的区域，不在就释放
                                    if (smallVideoHelper.getPlayPosition() >= 0) {
                                        //对应的播放列表TAG  相当于FragmentPagerAdapter   tag对应的position
                                        if (smallVideoHelper.getPlayTAG().equals("TT22")) {
                                            //当前播放的位置
                                            int position = smallVideoHelper.getPlayPosition();
                                            //不可见的是时候
                                            if ((position < first || position > last)) {
                                                // 小屏释放
                                                smallVideoHelper.releaseVideoPlayer();
                                                // 全局的释放
                                                GSYVideoManager.releaseAllVideos();
                                                // 刷新
                                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                                            }
                                            System.out.println(last + "   " + first);
                                        }
                                    }
                                }
                            }
                        };
                        xrecyclerItemCommunity.addOnScrollListener(scrollListener);
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page on load-more marks the end of data, so the list stops
                        // asking for more pages.
                        if (!result.getArticleList().isEmpty()) {
                            entityList.addAll(result.getArticleList());
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            xrecyclerItemCommunity.noMoreLoading();//数据全部加载完毕
                        }
                    }

                }

                // Both are stopped because this callback serves refresh and load-more alike,
                // including when retcode is non-zero or the list is null.
                xrecyclerItemCommunity.refreshComplete();
                xrecyclerItemCommunity.loadMoreComplete();
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // Both indicators are stopped on failure as well, so neither spinner stays
                // visible; the list contents are left as they were.
                xrecyclerItemCommunity.refreshComplete();
                xrecyclerItemCommunity.loadMoreComplete();

            }
        });
    }

    /**
     * 十秒
     */
    private void setTen() {
        // Runs on every refresh and creates a new helper without releasing the previous one here;
        // onPause and onDestroy release all videos globally.
        smallVideoHelper = new GSYVideoHelper(getActivity());
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // These playback options apply to every video the adapter starts through this helper.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        //列表返回的样式判断。
                        smallVideoHelper.backFromFull();
                        // The release and redraw are posted to the main looper so they run on the
                        // UI thread after this completion callback has returned and fullscreen has
                        // been left.
                        new Handler(RYLifeApplication.getInstance().getMainLooper()).post(new Runnable() {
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
     * 返回刷新
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityDetailsEventBus message) {
        // Delivered on the main thread, so onRefresh can touch the views directly.
        if (message.isRefresh()) {
            onRefresh();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Always restarts from the first page with an empty cursor; the third DTO argument is "0"
        // in every request in this class.
        setDatas(true, new IceCityCircleDTO("", bingChengQuanTopicId, "0"));
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // With no items there is no cursor to take, so the spinner is stopped and nothing is
        // requested.
        if (entityList.isEmpty()) {
            xrecyclerItemCommunity.loadMoreComplete();
            return;
        }
        // The last loaded article's order number is sent as the paging cursor, so the next page
        // follows what is already shown.
        setDatas(false, new IceCityCircleDTO(entityList.get(entityList.size() -1).getOrderNumber(), bingChengQuanTopicId, "0"));
    }

    public boolean onBackPressed() {
        // True only when a fullscreen video was exited, letting the host consume the back press;
        // before the first refresh the helper is null and this returns false.
        return smallVideoHelper != null && smallVideoHelper.backFromFull();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the fragment leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

}
