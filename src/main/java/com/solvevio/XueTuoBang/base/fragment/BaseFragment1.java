/*
 * Base for support-library tab fragments. onCreateView inflates getLayout, binds views, stores the
 * activity as mContextBase, registers with EventBus, and calls initView then initWidge. The class
 * declares a @Subscribe method for OutLoginEvent, so registration does not need the try/catch the
 * other bases use. Subclasses override that method to react to logout.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.mine.event.OutLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页/商城 tab Fragment 基类: 加载布局, 绑定控件, 再调用 initView 和 initWidge; 收到退出登录事件时由子类刷新
 */
public abstract class BaseFragment1 extends Fragment {

    protected Context mContextBase;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // mContextBase is refreshed on every view creation, so it holds the activity attached at
        // that time.
        mContextBase = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initWidge();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void initWidge();

    public void initView(View view) {
    }

    /**
     * 退出登录
     */
    @Subscribe
    public void onEventMainThread(OutLoginEvent event) {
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
