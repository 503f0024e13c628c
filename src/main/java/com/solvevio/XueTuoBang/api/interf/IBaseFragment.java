/*
 * Declares two setup hooks: initView receives a View to set up, and initData takes no arguments.
 */
package com.solvevio.XueTuoBang.api.interf;

import android.view.View;

public interface IBaseFragment {

    void initView(View view);

    void initData();
}
