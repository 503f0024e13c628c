/*
 * Activity that shows the activity_shop layout and binds ButterKnife to it, leaving BaseActivity's
 * initData and initView hooks empty.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class ShopActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

}
