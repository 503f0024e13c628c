/*
 * Venue service screen with a fixed title. The back image finishes it, and tapping the
 * iv_sport_venue_service image opens SportVenueDetailsActivity. SportsHomeActivity opens this
 * screen from grid position 2.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class SportVenueServiceActivity extends BaseActivity {
    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;

    @Override
    public void initView() {
        appTitleName.setText("场馆服务");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.app_back_img)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_venue_service;
    }

    @OnClick(R.id.iv_sport_venue_service)
    public void onViewClicked() {
        // mContext comes from BaseActivity. Each accepted tap pushes a new details screen, and the
        // binding's debouncing listener damps rapid repeated taps.
        startActivity(new Intent(mContext, SportVenueDetailsActivity.class));
    }
}
