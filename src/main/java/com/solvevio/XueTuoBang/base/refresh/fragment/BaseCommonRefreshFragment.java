/*
 * Fragment counterpart of the refresh list: initView(View) finds the SwipeRefreshLayout and
 * RecyclerView itself, then hands off to the parent's initView(View). The no-argument initView
 * attaches the adapter and routes item clicks, load-more and pull-downs to the abstract hooks.
 * Unlike the activity base, it starts no load of its own.
 */
package com.solvevio.XueTuoBang.base.refresh.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.LazyLoadSingleFragment;

/**
 * 下拉刷新 + 上拉加载列表 Fragment 基类; 首次加载由子类的 lazyLoad 发起
 */
public abstract class BaseCommonRefreshFragment extends LazyLoadSingleFragment {

    private SwipeRefreshLayout mBaseRefresh;
    private RecyclerView mBaseRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    protected void initView(View view) {
        mBaseRefresh = (SwipeRefreshLayout) view.findViewById(R.id.base_refresh_layout);
        mBaseRecycler = (RecyclerView) view.findViewById(R.id.base_recycler);
        // The lookups come first so both fields are already set when the parent's setup runs.
        super.initView(view);
    }

    @Override
    protected void initView() {
        BaseQuickAdapter adapter = getAdapter();
        // Always a vertical list here; there is no layout-manager hook to override.
        mBaseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBaseRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemListener(adapter, view, position);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMoreListener();
            }
        }, mBaseRecycler);
        mBaseRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshListener();
                // Stops the spinner right after the hook returns, without waiting for any data it
                // requested.
                mBaseRefresh.setRefreshing(false);
            }
        });
    }

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract void onRefreshListener();

    protected abstract void onLoadMoreListener();

    protected abstract void onItemListener(BaseQuickAdapter adapter, View view, int position);
}
