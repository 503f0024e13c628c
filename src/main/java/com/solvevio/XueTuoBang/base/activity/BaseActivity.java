/*
 * Base activity whose onCreate fixes the setup order: layout from getLayoutResId, ButterKnife
 * binding, EventBus registration, status bar colours, then initView and initData. It owns at most
 * one loading dialog at a time. onDestroy tears that dialog down together with the EventBus
 * registration. Subclasses get mContext and a no-op onClick to override.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.utils.DialogUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Activity 基类: 设置布局, 绑定控件, 注册 EventBus, 再依次调用 initView 和 initData
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;
    // loading 框
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // inflated layout.
        setContentView(getLayoutResId());
        mContext = this;
        ButterKnife.bind(this);
        // When registration is skipped, onDestroy's isRegistered check keeps it from calling
        // unregister on a screen that was never registered.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法的页面不注册
        }
        setStatusBarColor();
        initView();
        initData();
    }

    protected abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    protected void setStatusBarColor() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white))
                .setNavigationBarColor(getResources().getColor(R.color.black))
                .setBlackTextMode(true)
                .init();
    }

    @Override
    public void onClick(View v) {
    }

    public void showMsg(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    /**
     * 打开loading
     */
    public void showDialogLoading() {
        // Closing any earlier dialog first keeps a single reference, so repeated calls never leave
        // an unreachable dialog on screen.
        hideDialogLoading();
        mLoadingDialog = DialogUtils.showLoading(this);
    }

    /**
     * 关闭loading
     */
    public void hideDialogLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        hideDialogLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
