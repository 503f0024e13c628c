/*
 * Hosts the pending-payment order list. initView adjusts the status bar, sets the title text,
 * makes the back image close the screen, and puts a new PendingPaymentFragment into the content
 * container. The list itself lives in that fragment; the activity only handles the back click.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.PendingPaymentFragment;
import com.solvevio.XueTuoBang.mine.utils.StatusBarUtilsss;

public class PendingPaymentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pending_order;
    }

    @Override
    public void initView() {
        StatusBarUtilsss.shiPei(PendingPaymentActivity.this);
        titleNameTv.setText("待付款订单");
        titleBackImg.setOnClickListener(this);

        PendingPaymentFragment pendingPaymentFragment = new PendingPaymentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace takes out any fragment already in the content container, so running initView
        // again leaves a single fragment there. commit is asynchronous, so the fragment is
        // attached after this method returns.
        fragmentTransaction.replace(R.id.content, pendingPaymentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener; any other ID falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }


}
