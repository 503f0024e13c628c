/*
 * Shows completed orders in the pending-order layout. initView adapts the status bar, sets the
 * title text and makes the back image finish the activity. It then puts a CompletedOrderFragment
 * into the content container.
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
import com.solvevio.XueTuoBang.mine.fragment.CompletedOrderFragment;
import com.solvevio.XueTuoBang.mine.utils.StatusBarUtilsss;

/**
 * 已完成订单
 */

public class CompleteActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields titleBackImg and titleNameTv, which initView and onClick use.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pending_order;
    }

    @Override
    public void initView() {
        StatusBarUtilsss.shiPei(this);
        titleNameTv.setText("已完成订单");
        titleBackImg.setOnClickListener(this);

        CompletedOrderFragment fragment = new CompletedOrderFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace() removes any fragment already in R.id.content before adding this one, so
        // running initView again does not stack fragments.
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so every other id falls through to
        // default.
        switch (v.getId()){
            case R.id.title_back_img:
                finish();
                break;
            default:
                break;
        }
    }
}
