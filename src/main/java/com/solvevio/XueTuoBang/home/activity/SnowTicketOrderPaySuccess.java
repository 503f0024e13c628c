/*
 * Shows the details of a completed ticket payment: order number, ticket name, count and price, all
 * taken from intent extras. The views are the @BindView fields, which must be bound before
 * initView sets the click listeners. initData copies the extras into static fields and fills the
 * views from them. The detail button opens the user's ticket list and closes this screen; the back
 * image only closes it.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

/**
 * 支付成功详情
 */
public class SnowTicketOrderPaySuccess extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;

    @BindView(R.id.order_pay_success_order_no_tv)
    TextView mPaSuccessOrderNoTv;
    @BindView(R.id.order_pay_success_type_tv)
    TextView mPaySuccessTypeTv;
    @BindView(R.id.order_pay_success_count_tv)
    TextView mPaySuccessCountTv;
    @BindView(R.id.order_pay_success_price_tv)
    TextView mPaySuccessPriceTv;
    @BindView(R.id.order_pay_success_order_detail_btn)
    Button mPaySuccessOrderDetailBtn;

    /**
     * Static, so these values belong to the class rather than one screen and stay until the next
     * initData overwrites them.
     */
    private static String orderNo;
    private static String ticketName;
    private static String buyCount;
    private static String price;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_pay_success;
    }

    @Override
    public void initView() {
        mPaySuccessOrderDetailBtn.setOnClickListener(this);
        mTitleBackImg.setOnClickListener(this);

    }

    private void setPaySuccessData(){
        mPaSuccessOrderNoTv.setText(orderNo);
        mPaySuccessTypeTv.setText(ticketName);
        // The count is shown with a prefix, so "3" is displayed as "x 3".
        mPaySuccessCountTv.setText("x "+buyCount);
        mPaySuccessPriceTv.setText(price);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            orderNo = intent.getStringExtra("orderNo");
            ticketName = intent.getStringExtra("ticketName");
            buyCount = intent.getStringExtra("buyCount");
            price = intent.getStringExtra("price");
            // A missing extra gives null, which TextView shows as empty text.
            setPaySuccessData();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.order_pay_success_order_detail_btn:

                // Opens the ticket list through UserUiGoto and then closes this screen, so back
                // from the list does not return here.
                UserUiGoto.gotoMineTicketListSuccess(this,100);
                finish();
                break;
            case R.id.title_back_img:
                finish();
                break;
            default:
                break;
        }

    }
}
