/*
 * Shows a WaitReceiveFragment in the activity_pending_order layout, which WaitSendGoodsActivity
 * also uses, under a fixed title. The back image closes the activity. ButterKnife binds the title
 * views in onCreate, and initView uses them and places the fragment.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.WaitReceiveFragment;
import com.solvevio.XueTuoBang.mine.utils.StatusBarUtilsss;

/**
 * 待收货订单页面
 */
public class WaitReceiveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pending_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleBackImg and titleNameTv through WaitReceiveActivity_ViewBinding; initView
        // dereferences both.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtilsss.shiPei(this);
        titleNameTv.setText("待收货订单");
        titleBackImg.setOnClickListener(this);
        WaitReceiveFragment waitReceiveFragment = new WaitReceiveFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in R.id.content before adding the new one. commit
        // schedules the change instead of applying it at once.
        fragmentTransaction.replace(R.id.content, waitReceiveFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
