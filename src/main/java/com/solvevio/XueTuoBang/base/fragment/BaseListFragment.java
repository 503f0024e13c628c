/*
 * Base for list screens. onCreateView inflates fragment_base_list by default, binds the
 * XRecyclerView and the empty-state views, and registers with EventBus. initView then attaches the
 * adapter from createAdapter, with pull-to-refresh and load-more switched on by isRefresh and
 * isLoadMore. Those gestures call onRefreshDate and onLoadMoreDate. Subclasses fetch data and
 * report it back through setDataResultIsEmpty, to replace the list, or setDataResult, to append a
 * page.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solvevio.XueTuoBang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.List;

/**
 * 列表 Fragment 基类: 下拉刷新/上拉加载的 XRecyclerView 和无数据提示; 子类提供适配器并请求数据
 */
public abstract class BaseListFragment extends Fragment {

    /**
     * These fields are assigned by BaseListFragment_ViewBinding. Its unbind, called from
     * onDestroyView, sets them back to null.
     */
    XRecyclerView mRecyclerView;
    View mEmptyView;
    TextView mEmptyText;
    ImageView mEmptyImage;
    protected BaseAdapter mAdapter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // 没有 @Subscribe 方法的页面不注册
            }
        }
        initView(view);
        initData();
        return view;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_base_list;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public void initView(View view) {
        // initView runs after binding, so mRecyclerView is already set when the new adapter is
        // attached to it.
        mAdapter = createAdapter();
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                onRecyclerItemClick(v, data);
            }
        });
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(isRefresh());
        mRecyclerView.setLoadingMoreEnabled(isLoadMore());
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRefreshDate();
            }

            @Override
            public void onLoadMore() {
                onLoadMoreDate();
            }
        });
    }

    public void initData() {
    }

    public abstract BaseAdapter createAdapter();

    protected abstract boolean isRefresh();

    protected abstract boolean isLoadMore();

    protected abstract void onRefreshDate();

    protected abstract void onLoadMoreDate();

    protected abstract void onRecyclerItemClick(View view, Object data);

    protected void onErrorMsg(int code, String msg) {
    }

    /**
     * Subclasses may return a different view. A null return disables the empty-state toggle.
     */
    protected View getEmptyView() {
        return mEmptyView;
    }

    /**
     * 显示全部已加载的数据, isEmpty 为 true 时显示无数据提示
     */
    @SuppressWarnings("unchecked")
    protected void setDataResultIsEmpty(List<?> list, boolean isEmpty) {
        // The empty view follows the caller's flag, not the list size. For example, passing false
        // with an empty list keeps the empty view hidden.
        mAdapter.setData(list);
        showEmpty(isEmpty);
    }

    /**
     * 追加一页数据
     */
    @SuppressWarnings("unchecked")
    protected void setDataResult(List<?> list) {
        mAdapter.addAll(list);
        // Emptiness is judged on the total after appending. For example, 20 loaded items plus an
        // empty page gives 20, so the empty view stays hidden.
        showEmpty(mAdapter.getItemCount() == 0);
    }

    private void showEmpty(boolean isEmpty) {
        // Both indicators are stopped whichever gesture started the load, so one call ends either
        // a refresh or a load-more.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        View emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
