/*
 * Declares two setup hooks, one for views and one for data; no arguments or call order are fixed
 * here.
 */
package com.solvevio.XueTuoBang.api.interf;

public interface IBaseActivity {

    void initView();
    void initData();
}
