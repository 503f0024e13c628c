/*
 * Static detail screen on the shared activity_sport_info layout, with a fixed title and fixed
 * empty-state text; initData loads nothing. Here only the back image is wired to onClick, which
 * finishes the screen.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.view.View;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

/**
 * 政务详情页
 */
public class SportGovernmentNewsDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_info;
    }

    @Override
    public void initView() {
        findViewById(R.id.app_back_img).setOnClickListener(this);
        ((TextView) findViewById(R.id.app_title_name)).setText("政务详情");
        ((TextView) findViewById(R.id.tv_sport_info_content)).setText("暂无政务公开内容");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
