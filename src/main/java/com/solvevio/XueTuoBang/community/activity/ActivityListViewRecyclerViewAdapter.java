/*
 * Plays a list of article videos in a full-screen vertical pager, one item per page. show() stores
 * the start index, list, tag id and activity name in static fields, then starts the activity.
 * onCreate reads those fields to build the adapter, so show must come first, and a later call
 * overwrites the values any new screen will use. initPlayer sets up the shared GSYVideoHelper
 * before the adapter receives it. Each page the pager settles on asks the adapter to start that
 * position's video. The lifecycle callbacks pause, resume and release all players through
 * GSYVideoManager.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.community.adapter.AdapterRecyclerView;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.utils.RecyclerViewUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityListViewRecyclerViewAdapter extends AppCompatActivity {
    private Context context = this;
    private static int mIndex;
    /**
     * Set at show() to the caller's own list object, so the adapter and the caller work on the
     * same list.
     */
    private static List<IceCityArticleListEntity> mList = new ArrayList<>();
    private static String name;
    private static String mTagId;
    private static String mActName;
    RecyclerView recyclerView;

    AdapterRecyclerView mAdapter;

    /**
     * position must be a valid index into list, because onCreate scrolls to it and starts its
     * video.
     */
    public static void show(Context context, String tagId, String actName, int position, List<IceCityArticleListEntity> list) {
        mIndex = position;
        mList = list;
        mTagId = tagId;
        mActName = actName;
        context.startActivity(new Intent(context, ActivityListViewRecyclerViewAdapter.class));
    }

    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_content);
        // Must run before the adapter is built, because smallVideoHelper is passed to the
        // adapter's constructor and would still be null otherwise.
        initPlayer();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AdapterRecyclerView(context, this, mActName, mTagId, mList, smallVideoHelper);
        recyclerView.setAdapter(mAdapter);
        // Scrolls to the starting item, then starts its video directly instead of waiting for a
        // page-selected callback.
        RecyclerViewUtils.MoveToPosition(layoutManager, recyclerView, mIndex);
        mAdapter.onStartVideo(mIndex);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onLayoutComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                mList.size();
                // Each time a page settles, the video at that adapter position is started.
                mAdapter.onStartVideo(position);
            }
        });
    }


    private void initPlayer() {
        smallVideoHelper = new GSYVideoHelper(this);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Playback caches while it plays, fullscreen is locked to landscape, and fullscreen can
        // start automatically from the video's size, with no fullscreen animation.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(false)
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
                        // Leaves fullscreen first. Posting to the main looper then defers the
                        // release and the full rebind until after this callback has returned.
                        smallVideoHelper.backFromFull();
                        //防止在监听事件中release空指针
                        Handler handler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                smallVideoHelper.releaseVideoPlayer();
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
        // The helper receives the builder only after all its options and the completion callback
        // are set.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }


    private OrientationUtils orientationUtils;

    @Override
    protected void onStart() {
        super.onStart();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player when the screen is destroyed; the static fields keep their values
        // for the next show().
        GSYVideoManager.releaseAllVideos();
    }

}
