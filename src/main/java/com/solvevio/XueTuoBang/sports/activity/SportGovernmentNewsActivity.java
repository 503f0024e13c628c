/*
 * Title-bar screen whose body is a SportGovernmentNewsItemFragment placed into fl_sport_item_list.
 * initData loads nothing, and onClick, set on the back image, finishes the screen.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.view.View;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.sports.fragment.SportGovernmentNewsItemFragment;

/**
 * 政务公开: 内容由 SportGovernmentNewsItemFragment 显示
 */
public class SportGovernmentNewsActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_item_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.app_back_img).setOnClickListener(this);
        ((TextView) findViewById(R.id.app_title_name)).setText("政务公开");
        // replace removes any fragment already in the container, so a restored copy is not left
        // stacked under the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_sport_item_list, new SportGovernmentNewsItemFragment())
                .commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
