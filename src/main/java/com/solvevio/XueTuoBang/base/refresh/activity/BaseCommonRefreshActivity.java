/*
 * Shared list screen: initView takes the subclass's adapter and puts it on the bound RecyclerView
 * with the chosen layout manager. It forwards item clicks, load-more requests and pull-downs to
 * the four abstract hooks, then runs onRefreshListener once so data loads as soon as the view is
 * set up. Both view fields are filled by the matching ViewBinding and used here without null
 * checks, so binding has to happen before initView.
 */
package com.solvevio.XueTuoBang.base.refresh.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;

/**
 * 下拉刷新 + 上拉加载列表页面基类; 打开页面时先刷新一次
 */
public abstract class BaseCommonRefreshActivity extends BaseCommonActivity {

    /**
     * Package-private so the binding class in the same package can assign it.
     */
    SwipeRefreshLayout mBaseRefresh;
    protected RecyclerView mBaseRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    protected void initView() {
        BaseQuickAdapter adapter = getAdapter();
        mBaseRecycler.setLayoutManager(getLayoutManager());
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
                // The spinner is hidden as soon as the hook returns, whether or not the load it
                // began has finished.
                mBaseRefresh.setRefreshing(false);
            }
        });
        onRefreshListener();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract void onRefreshListener();

    protected abstract void onLoadMoreListener();

    protected abstract void onItemListener(BaseQuickAdapter adapter, View view, int position);
}
