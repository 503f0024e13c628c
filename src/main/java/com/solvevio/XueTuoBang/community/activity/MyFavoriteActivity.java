/*
 * Shows favourite articles in a pull-to-refresh list whose items can play videos inline, paging
 * with a cursor taken from the last loaded item. initView() runs initInfo(), which configures the
 * list, registers refresh and load-more handlers and fires the first refresh. setDatas() requests
 * article/getCollectionArticleList.do. A refresh replaces entityList, rebuilds the video helper in
 * setTen() and creates a new adapter; a load-more appends items or marks the end. The video helper
 * is shared by the adapter, the scroll listener and the back, pause and destroy handlers, which
 * leave full screen or release playback.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.adapter.IceCityCirCleFragmentAdapter;
import com.solvevio.XueTuoBang.community.dto.CommunityMySCDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListResult;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏Activity
 **/
public class MyFavoriteActivity extends BaseActivity {


    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.xrecycler_my_favorite)
    XRecyclerView xrecyclerMyFavorite;
    @BindView(R.id.activity_list_video)
    LinearLayout activityListVideo;
    /**
     * Set to this in initView(). Used for the layout manager, the API calls and the adapter.
     */
    private Context context;
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;
    /**
     * The only list the adapter reads. A refresh clears and refills it, a load-more appends to it,
     * and its last entry supplies the paging cursor.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();
    /**
     * 使用帮助类
     **/
    GSYVideoHelper smallVideoHelper;
    /**
     * Rebuilt together with smallVideoHelper in setTen() on every refresh. Both are handed to the
     * new adapter.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    @Override
    public void initView() {
        context = this;
        initInfo();
    }

    private void initInfo() {
        titleNameTv.setText("我的收藏");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerMyFavorite.setLayoutManager(manager);


        xrecyclerMyFavorite.setRefreshProgressStyle(22);
        xrecyclerMyFavorite.setLaodingMoreProgressStyle(7);
        xrecyclerMyFavorite.setArrowImageView(R.drawable.iconfont_downgrey);
        xrecyclerMyFavorite.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
        xrecyclerMyFavorite.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts from an empty cursor, unlike load-more, which passes the
                // last item's order number.
                setDatas(true, new CommunityMySCDTO(""));
            }

            @Override
            public void onLoadMore() {
                // Load-more requires at least one loaded item, because the cursor is read from the
                // final entry. With none loaded there is no cursor, so the load-more just ends.
                if (entityList.isEmpty()) {
                    xrecyclerMyFavorite.loadMoreComplete();
                    return;
                }
                // With 10 items loaded, the cursor is entityList.get(9).getOrderNumber(), so the
                // next page continues after that item.
                setDatas(false, new CommunityMySCDTO(entityList.get(entityList.size() - 1).getOrderNumber()));
            }
        });
        setDatas(true, new CommunityMySCDTO(""));
    }

    private void setDatas(final boolean isRefresh, CommunityMySCDTO t) {
        CommunityApiClient.getNewestData(context, "article/getCollectionArticleList.do", t, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                // Both spinners are stopped whichever action triggered the request. If the article
                // list is null, nothing else changes.
                xrecyclerMyFavorite.refreshComplete();
                xrecyclerMyFavorite.loadMoreComplete();
                if (result.getArticleList() != null) {
                    if (isRefresh) {
                        entityList.clear();
                        entityList.addAll(result.getArticleList());
                        // The old player is released and a new helper is built before the adapter
                        // is created, so the adapter receives the current helper and builder.
                        setTen();
                        // A new adapter is built over the same entityList on every refresh, rather
                        // than reusing the previous one.
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(MyFavoriteActivity.this, context, entityList, "favorite", smallVideoHelper, gsySmallVideoHelperBuilder);
                        xrecyclerMyFavorite.setAdapter(iceCityCirCleFragmentAdapter);

                        /**
                         * 滑动监听事件
                         *
                         */
                        xrecyclerMyFavorite.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // Only a LinearLayoutManager can report visible positions here.
                                // Any other layout manager skips the check.
                                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    final LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                                    // Both visible positions are shifted down by one before
                                    // comparing with the play position. For example, visible rows
                                    // 3 to 7 give firstItem 2 and lastItem 6, so a video playing
                                    // at position 8 counts as off screen.
                                    final int lastItem = linearManager.findLastVisibleItemPosition() - 1;
                                    final int firstItem = linearManager.findFirstVisibleItemPosition() - 1;
                                    //大于0说明有播放
                                    if (smallVideoHelper.getPlayPosition() >= 0) {
                                        //当前播放的位置
                                        int position = smallVideoHelper.getPlayPosition();
                                        //对应的播放列表TAG
                                        if (!smallVideoHelper.getPlayTAG().equals("TT22")) {
                                            // Playback under any tag other than "TT22" is left
                                            // alone by this listener.
                                            return;
                                        }
                                        // Releasing the helper's player and all GSY videos stops
                                        // playback. The adapter refresh then redraws the item
                                        // without a running player.
                                        if ((position < firstItem || position > lastItem)) {
                                            //滑出屏幕则释放播放器
                                            smallVideoHelper.releaseVideoPlayer();
                                            GSYVideoManager.releaseAllVideos();
                                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                                        }
                                        System.out.println(lastItem + "   " + firstItem);
                                    }
                                }
                            }
                        });
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page on load-more tells the list there is nothing further, so
                        // it stops asking.
                        if (!result.getArticleList().isEmpty()) {
                            entityList.addAll(result.getArticleList());
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            xrecyclerMyFavorite.noMoreLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure both spinners stop, and entityList and the adapter keep what they
                // had.
                super.onError(errorCode, errorMessage);
                xrecyclerMyFavorite.refreshComplete();
                xrecyclerMyFavorite.loadMoreComplete();
            }
        });
    }
    /**
     * Replaces the video helper and its options builder. Any player from the previous helper is
     * released first, so it does not keep playing after a refresh.
     */
    private void setTen() {
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        smallVideoHelper = new GSYVideoHelper(this);
        //配置
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setAutoFullWithSize(true)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // When a video finishes, playback first leaves full screen.
                        smallVideoHelper.backFromFull();
                        // The release and redraw are posted to the main looper, so they run after
                        // this completion callback has returned and on the UI thread.
                        new Handler(RYLifeApplication.getInstance().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                //刷新当前屏幕内播放view
                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                });
        // The helper reads its playback options from this builder, and the adapter receives the
        // same builder.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    @OnClick(R.id.title_back_img)
    public void onViewClicked() {
        finish();
    }


    /**
     * A back press that takes playback out of full screen is consumed. Only a press made outside
     * full screen leaves the activity.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground stops every GSY video, not only the one in this list.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is null if no refresh ever succeeded. In that case there is no player to
        // release.
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void initData() {

    }
}
