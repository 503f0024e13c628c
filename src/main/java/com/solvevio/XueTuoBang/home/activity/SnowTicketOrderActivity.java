/*
 * Lets the user choose how many tickets to buy for a ski-field item passed in by intent, shows a
 * running total price, and hands the item, count and total on to the payment screen. initView
 * wires the back image, the commit button and a text watcher on the count widget. initData reads
 * the SnowFiledEntity extra and, through setOrderData, fills the views and seeds amount, number
 * and total. Each later change to the count text recomputes number and total in updateMoney, and
 * commit forwards whatever values that last stored.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.entity.SnowFiledEntity;
import com.solvevio.XueTuoBang.home.event.SnowPaySuccessEvent;
import com.solvevio.XueTuoBang.home.utils.AddAndSubText;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;

/**
 * 门票预定
 */
public class SnowTicketOrderActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView mOrderBackImg;
    private TextView mOrderNameTv;
    private AddAndSubText mOrderCountTv;
    private TextView mOrderNoticeTv;
    private TextView mOrderTotalTv;
    private Button mOrderCommitBtn;
    /**
     * Starts as an empty entity in initData and is then replaced by the intent extra; if that
     * extra is absent, getSerializableExtra returns null and setOrderData is skipped.
     */
    private SnowFiledEntity snowFiledEndtity;
    /**
     * Unit price as text from getCommodityAmount; updateMoney parses it with BigDecimal on each
     * count change.
     */
    private String amount;
    /**
     * Count and total sent on commit; both only change when updateMoney finishes without an
     * exception.
     */
    private String number;
    private String total;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_ticket_order;
    }

    @Override
    public void initView() {
        mOrderBackImg = (ImageView) findViewById(R.id.snow_filed_order_back_img);
        mOrderNameTv = (TextView) findViewById(R.id.snow_ticket_order_field_name_tv);
        mOrderCountTv = (AddAndSubText) findViewById(R.id.snow_ticket_order_count_tv);
        mOrderNoticeTv = (TextView) findViewById(R.id.snow_ticket_order_notice_tv);
        mOrderTotalTv = (TextView) findViewById(R.id.snow_ticket_order_total_tv);
        mOrderCommitBtn = (Button) findViewById(R.id.snow_ticket_order_commit_btn);

        mOrderBackImg.setOnClickListener(this);
        mOrderCommitBtn.setOnClickListener(this);
        // Every edit of the count text reaches updateMoney through onTextChanged.
        mOrderCountTv.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        snowFiledEndtity = new SnowFiledEntity();
        Intent intent = getIntent();
        if (intent != null) {
            snowFiledEndtity = (SnowFiledEntity) intent.getSerializableExtra("snowFiledEndtity");
            if (snowFiledEndtity != null) {
                setOrderData(snowFiledEndtity);
            }
        }
    }

    private void setOrderData(SnowFiledEntity fieldEntity) {
        mOrderNameTv.setText(fieldEntity.getSkiCommodityName());
        mOrderNoticeTv.setText(fieldEntity.getNotice());
        // The total starts equal to the unit price, and number is read from the widget's current
        // text, not assumed to be 1.
        mOrderTotalTv.setText(fieldEntity.getCommodityAmount());
        amount = fieldEntity.getCommodityAmount();
        number = mOrderCountTv.getText().toString();
        total = fieldEntity.getCommodityAmount();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.snow_filed_order_back_img:
                finish();
                break;
            case R.id.snow_ticket_order_commit_btn:
                // Forwards the item plus the number and total stored by setOrderData or the last
                // successful updateMoney.
                HomeUiGoto.gotoTicketOrderPay(this, snowFiledEndtity,number,total);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(SnowPaySuccessEvent success) {

        // Only flag 0 closes this screen; any other flag leaves it open.
        if (success.getSnowSuccessBackFlag() == 0) {
            finish();
        }
    }

    private void updateMoney() {
        try {
            String count = mOrderCountTv.getText().toString();
            // Example: amount "120.50" and count "3" give "361.50", because the product keeps the
            // scale of both operands (2 + 0). An empty or non-numeric count, such as "" mid-edit,
            // throws NumberFormatException.
            total = "" + new BigDecimal(amount).multiply(new BigDecimal(count));
            // Set only after the multiply succeeds, so a failed parse leaves number and total
            // matching the last valid count.
            number = count;
            mOrderTotalTv.setText(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateMoney();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
