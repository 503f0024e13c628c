/*
 * Concrete BaseAgentWebActivity whose hooks for the web view's parent, layout id and title bar
 * return fixed values (null, 0 and false), and whose extras, view and event setup steps do
 * nothing.
 */
package com.solvevio.XueTuoBang.base;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.base.web.BaseAgentWebActivity;

public class SuperWebActivity extends BaseAgentWebActivity {
    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView commonTitleBar) {
        return false;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }
}
