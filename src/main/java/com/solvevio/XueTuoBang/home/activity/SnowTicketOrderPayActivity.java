/*
 * Shows the order summary from the order screen, lets the user choose WeChat or Alipay, and pays
 * in two server calls: first an order number, then a payment payload passed to the chosen payment
 * helper. isWeiXinPay, set by the two method images, picks the path on commit, and orderID from
 * the first call feeds the second call and the success screen. WeChat results come back as a
 * broadcast with action "com.youzhiapp.resp", handled by PayRespBroadcastReceiver. On result code
 * 0 it posts SnowPaySuccessEvent(0) and opens the success screen. A SnowPaySuccessEvent or
 * SnowTicketPaySuccessEvent with flag 0 closes this screen.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.dto.ZFBOrderIdDTO;
import com.solvevio.XueTuoBang.home.dto.ZFBPayStrDTO;
import com.solvevio.XueTuoBang.home.entity.SnowFiledEntity;
import com.solvevio.XueTuoBang.home.entity.ZFBGetOrderIdResult;
import com.solvevio.XueTuoBang.home.entity.ZFBPayStrResult;
import com.solvevio.XueTuoBang.home.event.SnowPaySuccessEvent;
import com.solvevio.XueTuoBang.home.event.SnowTicketPaySuccessEvent;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.shopping.utils.AlipayUtilOne;
import com.solvevio.XueTuoBang.shopping.utils.WxPay;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单支付
 */
public class SnowTicketOrderPayActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mOrderPayBackImg;
    private TextView mOrderPayNameTv;
    private TextView mOrderPayNumberTv;
    private TextView mOrderPayNoticeTv;
    private TextView mOrderPayTotalTv;
    private Button mOrderPayCommitBtn;
    private SnowFiledEntity snowFiledEndtity;
    private ImageView mPayWxImg;
    private ImageView mPayZfbImg;
    /**
     * True selects the WeChat path; initView starts it true to match the highlighted WeChat image.
     */
    private boolean isWeiXinPay;
    /**
     * Created and registered in initData and unregistered in onDestroy.
     */
    private PayRespBroadcastReceiver payReceiver;
    /**
     * Order number from the first server call; reused by the payment-string call and passed to the
     * success screen.
     */
    private String orderID;
    /**
     * One DTO is shared by both order-number requests; each request overwrites all three fields
     * before sending.
     */
    private ZFBOrderIdDTO zfbOrderIdDTO;
    private String payStr;
    private ZFBPayStrDTO zfbPayStrDTO;
    /**
     * Amount returned by the payment-string call, later passed to the Alipay helper and the
     * success screen.
     */
    private String amount;
    private String number;
    private String total;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_ticket_order_pay;
    }

    @Override
    public void initView() {
        mOrderPayBackImg = (ImageView) findViewById(R.id.snow_filed_order_pay_back_img);
        mOrderPayNameTv = (TextView) findViewById(R.id.snow_ticket_order_pay_name_tv);
        mOrderPayNumberTv = (TextView) findViewById(R.id.snow_ticket_order_pay_number_tv);
        mOrderPayNoticeTv = (TextView) findViewById(R.id.snow_ticket_order_pay_notice_tv);
        mOrderPayTotalTv = (TextView) findViewById(R.id.snow_ticket_order_pay_total_tv);
        mOrderPayCommitBtn = (Button) findViewById(R.id.snow_ticket_order_pay_commit_btn);
        mPayWxImg = (ImageView) findViewById(R.id.snow_ticket_order_pay_wx_img);
        mPayZfbImg = (ImageView) findViewById(R.id.snow_ticket_order_pay_zfb_img);


        mOrderPayCommitBtn.setOnClickListener(this);
        mPayWxImg.setOnClickListener(this);
        mPayZfbImg.setOnClickListener(this);
        mOrderPayBackImg.setOnClickListener(this);

        // Default selection is WeChat, drawn with the pressed icon while Alipay gets the normal
        // icon.
        mPayWxImg.setBackgroundResource(R.drawable.icon_regist_press);
        mPayZfbImg.setBackgroundResource(R.drawable.icon_registe_nor);
        isWeiXinPay = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }

    @Override
    public void initData() {
        zfbOrderIdDTO = new ZFBOrderIdDTO();
        zfbPayStrDTO = new ZFBPayStrDTO();

        snowFiledEndtity = new SnowFiledEntity();
        payReceiver = new PayRespBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // From Android 13 (TIRAMISU) on, RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps
        // from reaching this receiver; older versions register without the flag.
        filter.addAction("com.youzhiapp.resp");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }

        Intent intent = getIntent();
        if(intent != null){
            // number and total are read before setOrderData runs, because it shows them.
            number = intent.getStringExtra("number");
            total = intent.getStringExtra("total");
            snowFiledEndtity = (SnowFiledEntity) intent.getSerializableExtra("snowFiledEndtity");
            if (snowFiledEndtity != null) {
                setOrderData(snowFiledEndtity);
            }
        }
    }

    private void setOrderData(SnowFiledEntity fieldEntity){
        mOrderPayNameTv.setText(fieldEntity.getSkiCommodityName());
        mOrderPayNumberTv.setText(number);
        mOrderPayTotalTv.setText(total);
        mOrderPayNoticeTv.setText(fieldEntity.getNotice());

    }

    /**
     * Only swaps the two icons; callers set the isWeiXinPay field themselves before calling.
     */
    private void controlPayWay(boolean isWeiXinPay) {

        if (isWeiXinPay) {
            mPayWxImg.setBackgroundResource(R.drawable.icon_regist_press);
            mPayZfbImg.setBackgroundResource(R.drawable.icon_registe_nor);
        } else {
            mPayWxImg.setBackgroundResource(R.drawable.icon_registe_nor);
            mPayZfbImg.setBackgroundResource(R.drawable.icon_regist_press);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.snow_filed_order_pay_back_img:
                finish();
                break;
            case R.id.snow_ticket_order_pay_commit_btn:
                // The selected method decides which chain starts; both first request an order
                // number.
                if(isWeiXinPay){
                    getWxOrderID();
                }else{
                    getZFBOrderID();
                }
                break;
            case R.id.snow_ticket_order_pay_wx_img:
                isWeiXinPay = true;
                controlPayWay(isWeiXinPay);
                break;
            case R.id.snow_ticket_order_pay_zfb_img:
                isWeiXinPay = false;
                controlPayWay(isWeiXinPay);
                break;
            default:
                break;
        }
    }

    /**
     * 支付宝订单ID
     */
    private void getZFBOrderID() {
        // The sum sent is the count shown on screen, trimmed, not the total price.
        zfbOrderIdDTO.setUserBaseId(PrefUtils.getInstance(this).getUserBaseId());
        zfbOrderIdDTO.setSum(mOrderPayNumberTv.getText().toString().trim());
        zfbOrderIdDTO.setSkiCommodityId(snowFiledEndtity.getId());
        HomeApiClient.getZFBOrderID(this, zfbOrderIdDTO, new CallBack<ZFBGetOrderIdResult>() {
            @Override
            public void onSuccess(ZFBGetOrderIdResult zfbGetOrderIdResult) {
                // Only retcode 0 continues to the payment-string call; other retcodes end the flow
                // with no message here.
                if (zfbGetOrderIdResult.getRetcode() == 0) {
                    orderID = zfbGetOrderIdResult.getOrderNo();
                    getZFBPayStr();
                }
            }
        });

    }

    /**
     * 微信订单Id
     */
    private void getWxOrderID() {
        // The WeChat path uses the same order-number request and DTO as Alipay; the two chains
        // differ only in their second step.
        zfbOrderIdDTO.setUserBaseId(PrefUtils.getInstance(this).getUserBaseId());
        zfbOrderIdDTO.setSum(mOrderPayNumberTv.getText().toString().trim());
        zfbOrderIdDTO.setSkiCommodityId(snowFiledEndtity.getId());
        HomeApiClient.getZFBOrderID(this, zfbOrderIdDTO, new CallBack<ZFBGetOrderIdResult>() {
            @Override
            public void onSuccess(ZFBGetOrderIdResult zfbGetOrderIdResult) {
                if (zfbGetOrderIdResult.getRetcode() == 0) {
                    orderID = zfbGetOrderIdResult.getOrderNo();
                    gotoWeiXinPay();
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SnowTicketPaySuccessEvent success) {

        // Flag 0 closes this screen; other values are ignored.
        if (success.getFlag() == 0) {
            finish();
        }
    }

    /**
     * 支付宝Str
     */
    private void getZFBPayStr() {
        zfbPayStrDTO.setUserBaseId(PrefUtils.getInstance(this).getUserBaseId());
        zfbPayStrDTO.setSum(mOrderPayNumberTv.getText().toString().trim());
        zfbPayStrDTO.setSkiCommodityId(snowFiledEndtity.getId());
        // The Alipay chain sends online pay type "1"; gotoWeiXinPay sends "0" with otherwise the
        // same fields.
        zfbPayStrDTO.setOnlinePayType("1");
        zfbPayStrDTO.setOrderNo(orderID);
        HomeApiClient.getZFBPaymentStr(this, zfbPayStrDTO, new CallBack<ZFBPayStrResult>() {
            @Override
            public void onSuccess(ZFBPayStrResult zfbPayStrResult) {
                // Both retcode 0 and a non-null response are required before the payload is used.
                if (zfbPayStrResult.getRetcode() == 0 && zfbPayStrResult.getResponse() != null) {
                    payStr = zfbPayStrResult.getResponse().getPayinfo();
                    amount = zfbPayStrResult.getResponse().getAmount();

                    // The Alipay helper gets the pay info, order number, item name, the count
                    // passed in by intent and the server amount.
                    AlipayUtilOne.getAliPay(SnowTicketOrderPayActivity.this, payStr, orderID
                            ,snowFiledEndtity.getSkiCommodityName(),number,amount);
                }
            }
        });
    }

    private void gotoWeiXinPay(){
        zfbPayStrDTO.setUserBaseId(PrefUtils.getInstance(this).getUserBaseId());
        zfbPayStrDTO.setSum(mOrderPayNumberTv.getText().toString().trim());
        zfbPayStrDTO.setSkiCommodityId(snowFiledEndtity.getId());
        zfbPayStrDTO.setOnlinePayType("0");
        zfbPayStrDTO.setOrderNo(orderID);
        HomeApiClient.getZFBPaymentStr(this, zfbPayStrDTO, new CallBack<ZFBPayStrResult>() {
            @Override
            public void onSuccess(ZFBPayStrResult zfbPayStrResult) {
                if (zfbPayStrResult.getRetcode() == 0 && zfbPayStrResult.getResponse() != null) {
                    amount = zfbPayStrResult.getResponse().getAmount();

                    // The whole response goes to WxPay; the outcome arrives later through
                    // PayRespBroadcastReceiver.
                    WxPay.getInstance().pay(SnowTicketOrderPayActivity.this,zfbPayStrResult.getResponse());
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SnowPaySuccessEvent success) {

        if (success.getSnowSuccessBackFlag() == 0) {
            finish();
        }
    }

    /**
     * 接受广播
     */
    class PayRespBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The loading dialog is hidden on any broadcast, before the action is checked.
            hideDialogLoading();
            if (intent.getAction().equals("com.youzhiapp.resp")) {

                String payErrorString;
                boolean flag = false;
                // A missing errCode defaults to 3, which falls to the final generic not-successful
                // message.
                int errCode = intent.getIntExtra("errCode", 3);

                // Code 0 is success, -1 failure and -2 user cancel; any other value gets the
                // generic message.
                if (errCode == 0) {
                    payErrorString = "支付成功";
                    flag = true;
                    EventBus.getDefault().post(new SnowPaySuccessEvent(0));
                    // Success posts the event first, then opens the success screen with the order
                    // number, item name, count and server amount.
                    HomeUiGoto.gotoPaySuccess(SnowTicketOrderPayActivity.this, orderID, snowFiledEndtity.getSkiCommodityName()
                    , number, amount);
                } else if (errCode == -1) {
                    payErrorString = "支付失败";
                } else if (errCode == -2) {
                    payErrorString = "您取消了支付";
                } else
                    payErrorString = "支付未成功";
                // The result toast is always shown; on any non-success a second toast repeats it
                // with a WeChat-payment prefix.
                ToastUtils.showShort(SnowTicketOrderPayActivity.this, payErrorString);
                if (!flag)
                    ToastUtils.showShort(SnowTicketOrderPayActivity.this, "第三方支付微信支付：" + payErrorString);


            }
        }
    }
}
