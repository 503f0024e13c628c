/*
 * Venue details screen. It sets a fixed title in initView, leaves initData empty and finishes when
 * the back image is tapped. Its layout comes from getLayoutResId.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class SportVenueDetailsActivity extends BaseActivity {


    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;

    @Override
    public void initView() {
        appTitleName.setText("场馆详情");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reached through the binding's debounced listener. finish returns to the caller, for example
     * SportVenueServiceActivity, which opens this screen.
     */
    @OnClick(R.id.app_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_venue_details;
    }
}
