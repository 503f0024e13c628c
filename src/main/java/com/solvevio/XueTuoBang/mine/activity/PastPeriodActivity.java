/*
 * Screen with a title bar and a list. Its initView and initData are empty, so apart from binding
 * its views it only handles the back button, which closes the screen. The views are bound in
 * onCreate once super.onCreate has returned.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class PastPeriodActivity extends BaseActivity {

    @BindView(R.id.ll_base_title)
    LinearLayout llBaseTitle;
    @BindView(R.id.title_line)
    TextView titleLine;
    @BindView(R.id.rv_ac_list)
    RecyclerView rvAcList;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_past_period;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    /**
     * Reached through the debouncing listener that PastPeriodActivity_ViewBinding attaches to the
     * back image.
     */
    @OnClick(R.id.title_back_img)
    public void onViewClicked() {
        finish();
    }
}
