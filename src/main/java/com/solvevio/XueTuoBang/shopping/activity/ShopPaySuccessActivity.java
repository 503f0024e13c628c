/*
 * Shows the payment method and amount passed in the launching intent. It offers two exits, to the
 * order list or to the main screen, and both finish this page. initView sets the title and click
 * listeners, and initData reads the payWay and price extras.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

/**
 * 商城支付成功: 显示支付方式("1"微信, "2"支付宝)和金额, 可查看订单或回首页
 */
public class ShopPaySuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.shop_pay_success_way_tv)
    TextView mShopPaySuccessWayTv;
    @BindView(R.id.shop_pay_success_price_tv)
    TextView mShopPaySuccessPriceTv;
    @BindView(R.id.shop_pay_success_see_order_tv)
    TextView mShopPaySuccessSeeOrderTv;
    @BindView(R.id.shop_pay_success_go_home_tv)
    TextView mShopPaySuccessGoHomeTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_pay_success;
    }

    @Override
    public void initView() {
        titleNameTv.setText("支付成功");
        titleBackImg.setOnClickListener(this);
        mShopPaySuccessSeeOrderTv.setOnClickListener(this);
        mShopPaySuccessGoHomeTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Anything other than "2", a missing extra included, is shown as WeChat payment.
        mShopPaySuccessWayTv.setText("2".equals(intent.getStringExtra("payWay")) ? "支付宝支付" : "微信支付");
        // The price is shown exactly as passed, with no formatting.
        mShopPaySuccessPriceTv.setText("￥" + intent.getStringExtra("price"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_pay_success_see_order_tv:
                UserUiGoto.gotoMineOrder(this);
                // Finishing after each jump keeps this page off the back stack.
                finish();
                break;
            case R.id.shop_pay_success_go_home_tv:
                UiGoto.gotoMain(this);
                finish();
                break;
            case R.id.title_back_img:
                // The back arrow only closes the page.
                finish();
                break;
        }
    }
}
