/*
 * Shows the order list screen: initView sets the title and wires the back icon, and initData puts
 * one MineOrderListFragment into the container. The fragment is created on first use and reused
 * after that.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineOrderListFragment;

/**
 * 商城板块-我的订单: 标题栏下放订单列表(待付款/待发货/待收货/已完成/已关闭)
 */
public class MineOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    private MineOrderListFragment mineOrderListFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {
        titleNameTv.setText("我的订单");
        titleBackImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (mineOrderListFragment == null) {
            mineOrderListFragment = new MineOrderListFragment();
        }
        // replace rather than add, so a repeated initData leaves only one fragment in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mineOrderListFragment).commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
