/*
 * Base screen built on the title-bar activity. Its onCreate inflates the subclass layout under the
 * title, locks portrait, styles the status bar, binds views with ButterKnife, optionally registers
 * EventBus and installs swipe-back. It then calls initExtras, initView and initEvent in that
 * order. Back presses and finished swipes both go through the shared BGASwipeBackHelper. One
 * loading dialog is kept in a field, so hideDialogLoading and onDestroy can dismiss it. It also
 * offers shortcuts for starting activities with an optional Bundle and for short toasts.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.utils.DialogUtils;
import com.solvevio.XueTuoBang.utils.BGASwipeBackHelperUtils;
import com.solvevio.XueTuoBang.utils.EventBusUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;

public abstract class BaseCommonActivity extends BaseCommonTitleActivity implements BGASwipeBackHelper.Delegate {

    protected BGASwipeBackHelper mSwipeBackHelper;
    protected Activity mActivity;
    protected Context mContext;

    // loading 框
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run first: the superclass creates parentLinearLayout, and the overridden
        // setContentView on the next line inflates into it.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        mActivity = this;
        setOrientation(); // 设置方向锁死
        setStatusBar(); // 设置状态栏颜色
        // Binding comes after setContentView so ButterKnife can find the subclass layout's views,
        // and before the init hooks that use them.
        ButterKnife.bind(this);
        initEventBus();
        // Installed before the hooks run, so mSwipeBackHelper is ready; onBackPressed and
        // onSwipeBackLayoutExecuted dereference it.
        initSwipeBackFinish();
        initExtras();
        initView();
        initEvent();
    }

    protected abstract int getLayoutId();

    protected abstract void initExtras();

    protected abstract void initView();

    protected abstract void initEvent();

    /**
     * Return true to register with EventBus in onCreate and unregister in onDestroy; both steps
     * read this method, so it should give the same value each time.
     */
    protected boolean isOpenEventBus() {
        return false;
    }

    private void initEventBus() {
        if (isOpenEventBus())
            EventBusUtils.registerEventBus(mContext);
    }

    protected void setStatusBar() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white))
                .setNavigationBarColor(getResources().getColor(R.color.black))
                .setBlackTextMode(true)
                .init();
    }

    private void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void initSwipeBackFinish() {
        mSwipeBackHelper = BGASwipeBackHelperUtils.initView(this, this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        // The back key goes through the helper and super.onBackPressed is never called, so back
        // and swipe share one exit path.
        mSwipeBackHelper.backward();
    }

    /**
     * 跳转页面
     *
     * @param clz cls
     */
    protected void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    cls
     * @param bundle 传递参数
     */
    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        // With a null bundle the activity starts with no extras; the same rule holds in
        // startActivityForResult.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 带参数跳转页面
     *
     * @param clz
     * @param bundle
     * @param requestCode
     */
    protected void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 结束时注销 EventBus
     */
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so it does not outlive its
        // window.
        hideDialogLoading();
        super.onDestroy();
        if (isOpenEventBus())
            EventBusUtils.unRegisterEventBus(mContext);
    }

    /**
     * 简化 Toast
     *
     * @param msg
     */
    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开loading
     */
    public void showDialogLoading() {
        // A second call dismisses the earlier dialog before keeping a reference to the new one.
        hideDialogLoading();
        mLoadingDialog = DialogUtils.showLoading(this);
    }

    /**
     * 打开loading
     *
     * @param showMsg 显示信息
     */
    public void showDialogLoading(String showMsg) {
        // Same replace-then-show order as the no-argument version, with showMsg passed to the
        // dialog.
        hideDialogLoading();
        mLoadingDialog = DialogUtils.showLoading(this, showMsg);
    }

    /**
     * 关闭loading
     */
    public void hideDialogLoading() {
        // The field is cleared after dismissing, so later calls do nothing.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
