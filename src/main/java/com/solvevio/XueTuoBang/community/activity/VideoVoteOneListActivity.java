/*
 * Same vertical one-page video voting list as VideoVoteListActivity, fed with search-result
 * ArticleBean items through its own static fields and VideoVoteOneListAdapter. show() here needs
 * only a Context, which both builds the intent and starts the activity. onCreate scrolls to the
 * chosen index and starts its video. The page listener and onPause reset all players as pages
 * change or the screen pauses.
 */
package com.solvevio.XueTuoBang.community.activity;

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
import com.solvevio.XueTuoBang.community.adapter.VideoVoteOneListAdapter;
import com.solvevio.XueTuoBang.community.entity.SearchVideoResult.ArticleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频拉票(搜索结果): 与 VideoVoteListActivity 同一翻看页面, 作品为搜索到的 ArticleBean
 */
public class VideoVoteOneListActivity extends AppCompatActivity {
    /**
     * show() writes these statics and onCreate reads them, so two quick calls leave only the
     * second call's values.
     */
    private static int mIndex;
    private static String mTagId;
    private static String mActName;
    private static List<ArticleBean> mList = new ArrayList<>();
    private VideoVoteOneListAdapter mAdapter;

    public static void show(Context context, String tagId, String actName, int index, List<ArticleBean> list) {
        mIndex = index;
        mTagId = tagId;
        mActName = actName;
        mList = list;
        context.startActivity(new Intent(context, VideoVoteOneListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_layout_manager);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new VideoVoteOneListAdapter(this, this, mActName, mTagId, mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.scrollToPosition(mIndex);
        // Started directly because the listener below is attached afterwards.
        mAdapter.onStartVideo(mIndex);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onLayoutComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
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
        // Leaving the screen stops all players, so none keeps playing in the background.
        Jzvd.resetAllVideos();
    }
}
