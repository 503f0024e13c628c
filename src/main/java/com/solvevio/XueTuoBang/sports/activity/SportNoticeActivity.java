/*
 * Notice screen using ButterKnife annotations instead of findViewById: the title and back image
 * are bound by id, and two click handlers are declared by id. The back image finishes the screen,
 * and the notice image starts SportNoticeDetails. initView only sets the title, and initData loads
 * nothing.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

/**
 * 公告通知: 点击公告打开公告详情 SportNoticeDetails
 */
public class SportNoticeActivity extends BaseActivity {

    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_notice;
    }

    @Override
    public void initView() {
        appTitleName.setText("公告通知");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.app_back_img)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.iv_sport_notice)
    public void onViewClicked() {
        startActivity(new Intent(mContext, SportNoticeDetails.class));
    }
}
