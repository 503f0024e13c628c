/*
 * Shows notice details. initView sets a fixed title, initData loads nothing, and a tap on the back
 * image closes the screen.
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

public class SportNoticeDetails extends BaseActivity {

    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;

    @Override
    public void initView() {
        appTitleName.setText("公告详情");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills appBackImg and appTitleName from this activity's views and attaches onViewClicked
        // to the back image through SportNoticeDetails_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.app_back_img)
    public void onViewClicked() {
        // finish returns to whichever activity started this one; no result is set.
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sport_notice_details;
    }
}
