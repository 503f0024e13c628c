/*
 * Shows one article per page in a vertical full-screen pager, starting from the list and index
 * that show() leaves in static fields. initPlayer runs from initExtras to build the GSY helper and
 * its options, which initView then hands to the adapter before setting the data. Each selected
 * page looks through its content nodes and plays every type "3" node's url, looping, in the player
 * of the RecyclerView's first attached child. On completion the helper leaves full screen and
 * releases the player. Pause, resume and destroy are forwarded to GSYVideoManager.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.mine.adapter.ExploreWorldVideoDesAdapter;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;
import com.solvevio.XueTuoBang.widget.CustomStandardVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个标签包含的视频列表详情
 */
public class ExploreWorldVideoDesActivity extends BaseCommonActivity {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private ExploreWorldVideoDesAdapter mAdapter = new ExploreWorldVideoDesAdapter();
    /**
     * Static and set only by show; no Intent extras exist, so both keep the values of the most
     * recent show call.
     */
    private static int mIndex;
    private static List<IceCityArticleListEntity> mList = new ArrayList<>();
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private static String name;
    private static String mTagId, mActName;

    /**
     * Starts the screen with an empty Intent; everything it needs travels through the static
     * fields set just before.
     */
    public static void show(Context context, String tag_id, String act_name, int position, List<IceCityArticleListEntity> list) {
        mIndex = position;
        mList = list;
        mTagId = tag_id;
        mActName = act_name;
        Intent intent = new Intent(context, ExploreWorldVideoDesActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initEvent() {

    }


    @Override
    protected void initExtras() {
        initPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyclerview_content;
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView stvTitle) {
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).setNavigationBarColor(getResources().getColor(R.color.white)).setBlackTextMode(false).init();
    }

    @Override
    protected void initView() {
        final ViewPagerLayoutManager manager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The helper and builder must already exist here, which relies on initExtras having called
        // initPlayer.
        mAdapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
        mAdapter.setNewData(mList);
        // mIndex must fall within mList for this to land on the tapped item.
        mRecyclerView.scrollToPosition(mIndex);

        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // position indexes mList, the same list given to the adapter.
                IceCityArticleListEntity entity = mList.get(position);
                List<IceCityArticleListEntity.ContentNodes> contentNodes = entity.getContentNodes();
                // Every type "3" node sets up the player again, so the last one's url ends up
                // playing. For node types ["1","3","3"], setUp runs twice and the third node's url
                // plays.
                for (int i = 0; i < contentNodes.size(); i++) {
                    IceCityArticleListEntity.ContentNodes contentNodes1 = contentNodes.get(i);
                    if ("3".equals(contentNodes1.getContentNodeType())) {
                        mAdapter.notifyDataSetChanged();
                        // Tags the helper with this page position and the fixed tag string before
                        // playback starts.
                        smallVideoHelper.setPlayPositionAndTag(position, "TT33");
                        String url = contentNodes1.getUrl();
                        Log.i("----", "onPageSelected: " + url);
                        // The player is taken from the RecyclerView's first attached child, not
                        // looked up by position.
                        CustomStandardVideoPlayer player = (CustomStandardVideoPlayer) mRecyclerView.getChildAt(0).findViewById(R.id.gsy_s_video_player);
                        player.setLooping(true);
                        // The second argument turns on caching while playing, and the title is
                        // empty.
                        player.setUp(url, true, "");
                        player.startPlayLogic();
                    }
                }


            }

            @Override
            public void onLayoutComplete() {
                // Selects the first page shown once the layout has finished, as the adapter may
                // not be told of changes while the list is being laid out.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list gives -1, and the guard then skips selection.
                        int first = manager.findFirstVisibleItemPosition();
                        if (first >= 0) {
                            onPageSelected(first, false);
                        }
                    }
                });
            }
        });
    }

    private void initPlayer() {
        smallVideoHelper = new GSYVideoHelper(mContext);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();

        // The options keep the status bar, allow the full-screen lock, cache during playback, lock
        // landscape, skip the full-screen animation and choose full-screen orientation from the
        // video size.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(false).setNeedLockFull(true).setCacheWithPlay(true)
                .setShowFullAnimation(false).setRotateViewAuto(false).setLockLand(true).setAutoFullWithSize(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Leaves full screen first, then posts the release and the adapter refresh
                        // to the main looper so the items rebind without a player attached.
                        smallVideoHelper.backFromFull();
                        new Handler(RYLifeApplication.getInstance().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes GSY's shared manager together with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY video once the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }


}
