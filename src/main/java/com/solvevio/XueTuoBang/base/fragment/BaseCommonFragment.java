/*
 * Base fragment that inflates the subclass's layout and binds its views. It registers with the
 * event bus only if isOpenEventBus returns true, then runs initView, initWidget and initEvent in
 * that order before returning the view. View bindings are released in onDestroyView, while the bus
 * subscription is released in onDestroy and so lasts the whole fragment life. Helpers start an
 * activity by class with optional extras and show a short toast, both using the context saved in
 * onAttach.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.utils.EventBusUtils;

/**
 * 普通Fragment基类,即不携带SlidingTabLayout,CommonTabLayout
 */
public abstract class BaseCommonFragment extends Fragment {

    private Unbinder bind;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for startActivity and showToast; onAttach runs before onCreateView, so the context
        // is set before any init hook.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initView so subclasses can use their bound fields there; the
        // Unbinder is kept for onDestroyView.
        bind = ButterKnife.bind(this, inflate);
        initEventBus();
        initView(inflate);
        initWidget();
        initEvent();
        return inflate;
    }

    private void initEventBus(){
        // 如果启用了EventBus,则需要先注册
        if (isOpenEventBus()) EventBusUtils.registerEventBus(this);
    }

    /**
     * Subclasses return true to subscribe; onDestroy checks the same method, so its answer must
     * stay the same for the fragment's whole life.
     */
    protected boolean isOpenEventBus() {
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initEvent();

    protected abstract void initView(View inflate);

    protected void initWidget(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 如果开启了EventBus则需要在出时注销
        if (isOpenEventBus()) EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    public void startActivity (Class<?> activity) {
        startActivity(activity, null);
    }

    public void startActivity (Class<?> activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, activity);
        // Extras are added only when a bundle is given; the one-argument overload passes null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg){
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

}
