/*
 * Same setup order as BaseActivity, without the status bar colours and the loading dialog: layout,
 * ButterKnife binding, EventBus registration (skipped for classes with no subscriber methods),
 * then initView and initData. onDestroy unregisters only when registration succeeded.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 首页 (带底部 tab) 的 Activity 基类: 设置布局, 绑定控件, 注册 EventBus, 再调用 initView 和 initData
 */
public abstract class HomeBaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding so that ButterKnife can find its views.
        setContentView(getLayoutResId());
        mContext = this;
        ButterKnife.bind(this);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法的页面不注册
        }
        initView();
        initData();
    }

    protected abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
