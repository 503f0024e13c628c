/*
 * Base fragment built on a photo-taking fragment. onCreateView inflates the layout from getLayout,
 * binds views, stores the host activity as a context and applies the status bar style. It then
 * calls initView, initWidget and initInfo in that order. onDestroyView unbinds the views and only
 * then calls the onDestroyViewFrg hook, so subclass cleanup runs after bound fields are cleared.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.jph.takephoto.app.TakePhotoFragment;

public abstract class BaseFragmentNew extends TakePhotoFragment {

    protected Context mContextBase;
    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against any
        // container.
        View view = inflater.inflate(getLayout(), null);
        unbinder = ButterKnife.bind(this, view);
        // Set before the init hooks so subclasses can use mContextBase inside initView, initWidget
        // and initInfo.
        mContextBase = getActivity();
        setStatusBar();
        initView(view);
        initWidget();
        initInfo();
        return view;
    }

    /**
     * 设置状态栏背景色,默认透明色
     */
    protected void setStatusBar(){
        // Subclasses override this method to style the status bar differently; it runs before
        // initView.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
    }

    protected void onDestroyViewFrg(){
    }

    protected abstract void initInfo();

    protected void initWidget() {
    }

    protected abstract void initView(View view);

    protected abstract int getLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        onDestroyViewFrg();
    }
}
