/*
 * Base for photo-capable fragments built on TakePhotoFragment. onCreateView inflates
 * getLayoutResId, binds views with ButterKnife, registers with EventBus, then calls initView with
 * the new view followed by initData. The view binding lasts from onCreateView to onDestroyView,
 * while the EventBus registration lasts until onDestroy. The class also keeps at most one loading
 * dialog, created on the host activity.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jph.takephoto.app.TakePhotoFragment;
import com.solvevio.XueTuoBang.api.utils.DialogUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Fragment 基类 (可拍照/选图): 加载布局, 绑定控件, 注册 EventBus, 再依次调用 initView 和 initData
 */
public abstract class BaseFragment extends TakePhotoFragment implements View.OnClickListener {

    private Unbinder unbinder;
    // loading 框
    private Dialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView runs again each time the view is recreated, for example on return from the
        // back stack. The isRegistered check prevents a second registration, which EventBus
        // rejects with an exception.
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

    protected abstract int getLayoutResId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void showMsg(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    /**
     * 打开loading
     */
    public void showDialogLoading() {
        hideDialogLoading();
        // getActivity() is null while the fragment is detached, so this must only be called while
        // it is attached.
        mLoadingDialog = DialogUtils.showLoading(getActivity());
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
    public void onDestroyView() {
        // The dialog is dismissed together with the view so it does not outlive the screen. The
        // bindings are released after super.onDestroyView.
        hideDialogLoading();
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
