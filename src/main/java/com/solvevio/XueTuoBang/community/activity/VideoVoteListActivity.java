/*
 * Vertical, one-page-at-a-time video voting list: show() stores its arguments in static fields and
 * starts the activity. onCreate builds the adapter from them, jumps to the chosen index and starts
 * that video. After that, each released page resets all players and each newly selected page
 * starts its own video. Pausing the screen also resets all players.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.adapter.VideoVoteListAdapter;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频拉票: 竖向整页翻看评选作品, 从点击的那一个开始播放。列表经静态字段传入(实体不可序列化)
 */
public class VideoVoteListActivity extends AppCompatActivity {
    /**
     * Static launch arguments shared by every instance; a later show() overwrites them, and a
     * recreated instance reads whatever they hold at that time.
     */
    private static int mIndex;
    private static String mTagId;
    private static String mActName;
    private static List<IceCityArticleListEntity> mList = new ArrayList<>();
    private VideoVoteListAdapter mAdapter;

    public static void show(Activity activity, Context context, String tagId, String actName, int index, List<IceCityArticleListEntity> list) {
        mIndex = index;
        mTagId = tagId;
        mActName = actName;
        // The caller's list object itself is stored, not a copy.
        mList = list;
        activity.startActivity(new Intent(context, VideoVoteListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_layout_manager);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new VideoVoteListAdapter(this, this, mActName, mTagId, mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.scrollToPosition(mIndex);
        // The page listener is attached only below, so the first video is started here explicitly.
        mAdapter.onStartVideo(mIndex);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onLayoutComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Stops every player when a page is released, so only the video started by
                // onPageSelected plays.
                Jzvd.resetAllVideos();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                mAdapter.onStartVideo(position);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.resetAllVideos();
    }
}
