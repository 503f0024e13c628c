/*
 * Static screen on the shared activity_sport_info layout, with a fixed title and fixed empty-state
 * text; initData loads nothing. Here only the back image is wired to onClick, which finishes the
 * screen.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.view.View;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

/**
 * 热门推荐页
 */
public class SportHotActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_info;
    }

    @Override
    public void initView() {
        findViewById(R.id.app_back_img).setOnClickListener(this);
        ((TextView) findViewById(R.id.app_title_name)).setText("热门推荐");
        ((TextView) findViewById(R.id.tv_sport_info_content)).setText("暂无热门推荐");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
