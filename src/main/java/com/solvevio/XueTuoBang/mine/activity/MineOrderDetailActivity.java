/*
 * Shows one shop order's details and offers the actions its state allows. The order type string
 * passed in the intent decides three things: which detail endpoint loads the data, how the two
 * bottom buttons are labelled, and what each button does. Loaded results are kept in fields and
 * drawn by setOrderInfoData or setSonOrderInfoData. Pending-payment orders get a countdown and a
 * pay button that fetches payment data and hands it to WeChat Pay or Alipay; the result comes back
 * through a broadcast receiver registered in initData and unregistered in onDestroy. Cancel,
 * refund, receipt, logistics and return actions call the user or shop API, and refund and receipt
 * need the sub-order id that only the non-payment detail load sets.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.adapter.MineOrderDetailInfoAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineCancelOrderDTO;
import com.solvevio.XueTuoBang.mine.dto.MineOrderDetailDTO;
import com.solvevio.XueTuoBang.mine.dto.MineReceiveSureDTO;
import com.solvevio.XueTuoBang.mine.dto.MineWaitSendGoodsRefundDTO;
import com.solvevio.XueTuoBang.mine.dto.WaitSendGoodsDetailDTO;
import com.solvevio.XueTuoBang.mine.entity.MineOrderListInfoEntity;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderDetailInfoEntity;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderDetailResult;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentReceiveAddressEntity;
import com.solvevio.XueTuoBang.mine.entity.SonOrderDetailInfoEntity;
import com.solvevio.XueTuoBang.mine.entity.SonOrderDetailResult;
import com.solvevio.XueTuoBang.mine.event.CancelSuccessEvent;
import com.solvevio.XueTuoBang.mine.event.OrderRefundEvent;
import com.solvevio.XueTuoBang.mine.event.ReceiveSuccessEvent;
import com.solvevio.XueTuoBang.mine.event.ReturnSuccessEvent;
import com.solvevio.XueTuoBang.mine.utils.DiyDialog;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.shopping.dto.GoPayOrderDTO;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderResult;
import com.solvevio.XueTuoBang.shopping.utils.AlipayUtil;
import com.solvevio.XueTuoBang.shopping.utils.ShopUiGoto;
import com.solvevio.XueTuoBang.shopping.utils.WxPay;
import com.solvevio.XueTuoBang.utils.NoScrollListView;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One listener serves the back image and both bottom buttons, and onClick tells them apart by view
 * id; the two buttons change meaning with orderType.
 */
public class MineOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.order_detail_status_tv)
    TextView mOrderDetailStatusTv;
    @BindView(R.id.order_detail_status_dec_tv)
    TextView mOrderDetailStatusDecTv;
    @BindView(R.id.countdown_timer_hour_tv)
    TextView countdownTimerHourTv;

    @BindView(R.id.order_detail_address_name_tv)
    TextView mOrderDetailAddressNameTv;
    @BindView(R.id.order_detail_address_phone_tv)
    TextView mOrderDetailAddressPhoneTv;
    @BindView(R.id.order_detail_address_detail_tv)
    TextView mOrderDetailAddressDetailTv;
    @BindView(R.id.order_detail_yy_time_tv)
    TextView mOrderDetailYyTimeTv;
    @BindView(R.id.order_detail_number_tv)
    TextView mOrderDetailNumberTv;
    @BindView(R.id.order_detail_commit_time_tv)
    TextView mOrderDetailCommitTimeTv;
    @BindView(R.id.order_detail_list_lv)
    NoScrollListView mOrderDetailListLv;
    @BindView(R.id.order_detail_total_price_tv)
    TextView mOrderDetailTotalPriceTv;
    @BindView(R.id.order_detail_one_tv)
    TextView mOrderDetailOneTv;
    @BindView(R.id.order_detail_two_tv)
    TextView mOrderDetailTwoTv;
    @BindView(R.id.order_detail_dfk_layout)
    LinearLayout mOrderDetailDfkLayout;
    /**
     * Parent order id from the intent, used by every detail load, cancel, payment and logistics
     * call; refund and receipt use sonOrderId instead.
     */
    private String orderId;
    /**
     * Expected values are "dzf", "dfh", "dsh", "ywc" and "ygb"; any other value, or null, loads
     * nothing and leaves both buttons as the layout defines them.
     */
    private String orderType;//根据订单类型进行数据分发
    private PendingPaymentOrderDetailInfoEntity appMallOrderVo;
    /**
     * Set only by a successful getWaitSendGoodsDetail, so it stays null for "dzf" orders and until
     * that load returns.
     */
    private String sonOrderId;
    private SonOrderDetailInfoEntity sonOrderDetailInfoEntity;
    private PendingPaymentReceiveAddressEntity appMallHarvestAddressVo;
    /**
     * Starts as an empty list and is replaced by the goods list of the latest detail load; the
     * "ywc" return action reads its first entry.
     */
    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList = new ArrayList<>();
    private MineOrderDetailInfoAdapter mineOrderDetailInfoAdapter;
    private MineOrderDetailDTO mineOrderDetailDTO;
    private WaitSendGoodsDetailDTO waitSendGoodsDetailDTO;
    private MineReceiveSureDTO mineReceiveSureDTO;
    private MineWaitSendGoodsRefundDTO mineWaitSendGoodsRefundDTO;
    private MineCancelOrderDTO mineCancelOrderDTO;
    private DiyDialog diyDialog;
    /**
     * Option images of the refund dialog, looked up again each time refundDialog builds a new
     * dialog.
     */
    private ImageView mOrderRefundOne, mOrderRefundTwo, mOrderRefundThree, mOrderRefundFour;
    private Button mOrderRefundSureBtn;
    /**
     * Reason picked in the refund dialog; it is not reset when a new dialog opens, so it holds the
     * last pick, or null if none was made.
     */
    private String reasonStr;
    /**
     * Taken from the intent, not from the server response, and used only to choose the "ywc"
     * status text and whether the return button stays.
     */
    private String returnStatue;//退货状态
    private CountDownTimer countDownTimer;
    /**
     * Remaining payment time in milliseconds, derived from the server's value in seconds.
     */
    private long times = 0;
    private GoPayOrderDTO goPayOrderDTO;
    private PayRespBroadcastReceiver payReceiver;
    /**
     * Kept from the pending-payment load so the payment receiver can pass amount and pay way to
     * the success screen.
     */
    private String allAmount;
    private String payWayStr;

    @Override
    public void initView() {
        titleNameTv.setText("订单详情");
        titleBackImg.setOnClickListener(this);
        mOrderDetailOneTv.setOnClickListener(this);
        mOrderDetailTwoTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without an intent all three fields stay null; every type check compares a literal
        // against the field, so a null type simply matches no branch.
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            orderType = intent.getStringExtra("orderType");
            returnStatue = intent.getStringExtra("returnStatue");
        }
        // Both DTOs are created before any load because the loaders reuse them and only set the
        // order id.
        mineOrderDetailDTO = new MineOrderDetailDTO();
        waitSendGoodsDetailDTO = new WaitSendGoodsDetailDTO();
        // "dzf" keeps the layout's button labels; every other type relabels or hides the buttons
        // before its detail request goes out, so the labels are right even while loading.
        if ("dzf".equals(orderType)) {//待付款
            getPendingPaymentDetail(orderId);
        } else if ("dfh".equals(orderType)) {//待发货
            mOrderDetailTwoTv.setVisibility(View.GONE);
            mOrderDetailOneTv.setText("申请退款");
            getWaitSendGoodsDetail(orderId);
        } else if ("dsh".equals(orderType)) {//待收货
            mOrderDetailOneTv.setText("物流信息");
            mOrderDetailTwoTv.setText("确认收货");
            getWaitSendGoodsDetail(orderId);

        } else if ("ywc".equals(orderType)) {//已完成
            mOrderDetailOneTv.setText("物流信息");
            mOrderDetailTwoTv.setText("申请退货");
            getWaitSendGoodsDetail(orderId);

        } else if ("ygb".equals(orderType)) {//已关闭
            mOrderDetailOneTv.setVisibility(View.GONE);
            mOrderDetailTwoTv.setVisibility(View.GONE);
            getWaitSendGoodsDetail(orderId);

        }

        // Listens for the payment result broadcast sent after the payment SDK returns.
        payReceiver = new PayRespBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.youzhiapp.resp");
        // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }
    }

    /*获取待付款订单详情信息*/
    private void getPendingPaymentDetail(String orderId) {
        mineOrderDetailDTO.setOrderId(orderId);
        UserApiClient.getPendingPaymentDetail(this, mineOrderDetailDTO, new CallBack<PendingPaymentOrderDetailResult>() {
            @Override
            public void onSuccess(PendingPaymentOrderDetailResult result) {
                // A non-zero retcode is ignored without a message, which leaves appMallOrderVo
                // null and makes the pay button do nothing.
                if (result.getRetcode() == 0) {
                    appMallOrderVo = result.getAppMallOrderVo();
                    // Amount and pay way are copied into fields for the payment success screen
                    // opened by the receiver.
                    allAmount = result.getAppMallOrderVo().getAllAmount();
                    payWayStr = result.getAppMallOrderVo().getPayWay();
                    appMallHarvestAddressVo = result.getAppMallHarvestAddressVo();
                    appMallOrderSonColorNormsVoList = result.getAppMallOrderSonColorNormsVoList();
                    setOrderInfoData(appMallOrderVo, appMallHarvestAddressVo, appMallOrderSonColorNormsVoList);
                }

            }
        });

    }

    /*获取待发货、待收货、已完成、已关闭订单详情*/
    private void getWaitSendGoodsDetail(String orderId) {
        waitSendGoodsDetailDTO.setOrderId(orderId);
        UserApiClient.getWaitSendGoodsDetail(this, waitSendGoodsDetailDTO, new CallBack<SonOrderDetailResult>() {
            @Override
            public void onSuccess(SonOrderDetailResult result) {
                if (result.getRetcode() == 0) {
                    // The sub-order id is captured here because refund and receipt act on the
                    // sub-order rather than on the parent order.
                    sonOrderId = result.getAppMallOrderVo().getOrderSonId();
                    sonOrderDetailInfoEntity = result.getAppMallOrderVo();
                    appMallHarvestAddressVo = result.getAppMallHarvestAddressVo();
                    appMallOrderSonColorNormsVoList = result.getAppMallOrderSonColorNormsVoList();
                    setSonOrderInfoData(sonOrderDetailInfoEntity, appMallHarvestAddressVo, appMallOrderSonColorNormsVoList);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            // First button: cancel for "dzf", refund dialog for "dfh", logistics for "dsh" and
            // "ywc"; for "ygb" it is hidden, so no branch is needed.
            case R.id.order_detail_one_tv:
                if ("dzf".equals(orderType)) {//待付款
                    getCancelOrder(orderId);
                } else if ("dfh".equals(orderType)) {//待发货
                    refundDialog();
                } else if ("dsh".equals(orderType)) {//待收货
                    UserUiGoto.gotoLogistics(this, orderId);
                } else if ("ywc".equals(orderType)) {//已完成
                    UserUiGoto.gotoLogistics(this, orderId);

                }
                break;
            // Second button: pay for "dzf", confirm receipt for "dsh", request a return for "ywc";
            // for "dfh" and "ygb" it is hidden.
            case R.id.order_detail_two_tv:
                if ("dzf".equals(orderType)) {//待付款
                    // A tap before the pending-payment detail has loaded is ignored, since payment
                    // needs the order's amount, pay way and number.
                    if (appMallOrderVo != null) {
                        getWxOrderID(appMallOrderVo.getMallOrderId(), appMallOrderVo.getAllAmount(),appMallOrderVo.getPayWay(),appMallOrderVo.getOrderNumber());
                    }
                } else if ("dsh".equals(orderType)) {//待收货
                    getReceiveSure(sonOrderId);
                } else if ("ywc".equals(orderType) && appMallOrderSonColorNormsVoList != null) {//已完成
                    // The return screen is opened for the first goods line only, using its
                    // colour-norms id.
                    ShopUiGoto.gotoReturnGoods(this, appMallOrderSonColorNormsVoList.get(0).getOrderSonColorNormsId());
                }
                break;

        }

    }

    /*调用支付接口*/
    private void getWxOrderID(String orderId, String allAmount, String payWay,String orderNo) {
        // Only order id, amount and pay way go to the server; orderNo is passed on to the Alipay
        // helper after the server replies.
        goPayOrderDTO = new GoPayOrderDTO();
        goPayOrderDTO.setOrderId(orderId);
        goPayOrderDTO.setAllAmount(allAmount);
        goPayOrderDTO.setPayWay(payWay);
        ShopApiClient.getGoPayOrder(MineOrderDetailActivity.this, goPayOrderDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult result) {
                if (result.getRetcode() == 0) {
                    // Pay way "1" goes to WeChat Pay with the whole payment object; every other
                    // value goes to Alipay with its pay info and amount.
                    if ("1".equals(payWay)) {//微信支付
                        WxPay.getInstance().pay(MineOrderDetailActivity.this, result.getPaymentVo());
                    } else {   //支付宝支付
                        AlipayUtil.getAliPay(MineOrderDetailActivity.this, result.getPaymentVo().getPayinfo(),orderNo,result.getPaymentVo().getAmount(),payWay);
                    }
                }
            }
        });

    }
    /*申请退款弹框*/
    private void refundDialog() {
        // Builds a new dialog on each call. Each of the four options marks itself with order_xz,
        // resets the other three to order_wxz and stores its own reason text, so exactly one
        // option looks selected after any tap.
        View refundView = LayoutInflater.from(this).inflate(R.layout.dialog_order_refund, null);
        diyDialog = new DiyDialog(this, refundView);
        diyDialog.setDiyDialogWidth(60);
        mOrderRefundOne = refundView.findViewById(R.id.order_refund_one);
        mOrderRefundTwo = refundView.findViewById(R.id.order_refund_two);
        mOrderRefundThree = refundView.findViewById(R.id.order_refund_three);
        mOrderRefundFour = refundView.findViewById(R.id.order_refund_four);
        mOrderRefundSureBtn = refundView.findViewById(R.id.order_refund_sure_btn);
        diyDialog.showDiyDialog();
        mOrderRefundOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderRefundOne.setBackgroundResource(R.mipmap.order_xz);
                mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                reasonStr = "不想买了";
            }
        });
        mOrderRefundTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundTwo.setBackgroundResource(R.mipmap.order_xz);
                mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                reasonStr = "收货地址选错了";
            }
        });
        mOrderRefundThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundThree.setBackgroundResource(R.mipmap.order_xz);
                mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                reasonStr = "订单下错了，重新下单";
            }
        });
        mOrderRefundFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                mOrderRefundFour.setBackgroundResource(R.mipmap.order_xz);
                reasonStr = "质量不好，不想要了";
            }
        });
        mOrderRefundSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the sub-order id with the last chosen reason; the dialog stays open until
                // the request succeeds.
                getRefundData(sonOrderId, reasonStr);
            }
        });
    }

    /*执行收货操作*/
    private void getReceiveSure(String orderSonId) {
        // Marks the sub-order as received. On retcode 0 it posts ReceiveSuccessEvent and closes
        // the screen; otherwise it shows the server message and stays.
        mineReceiveSureDTO = new MineReceiveSureDTO();
        mineReceiveSureDTO.setOrderSonId(orderSonId);
        UserApiClient.getReceiveSure(MineOrderDetailActivity.this, mineReceiveSureDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "收货成功");
                    EventBus.getDefault().post(new ReceiveSuccessEvent(true));
                    finish();
                } else {
                    ToastUtil.showShort(MineOrderDetailActivity.this, result.getMsg());
                }
            }
        });
    }

    /*执行申请退款操作*/
    private void getRefundData(String orderSonId, String reason) {
        // On success the dialog is closed before the activity finishes, and OrderRefundEvent is
        // posted. On failure both stay open so the user can pick again and retry.
        mineWaitSendGoodsRefundDTO = new MineWaitSendGoodsRefundDTO();
        mineWaitSendGoodsRefundDTO.setOrderSonId(orderSonId);
        mineWaitSendGoodsRefundDTO.setRefundReason(reason);
        UserApiClient.getReFund(MineOrderDetailActivity.this, mineWaitSendGoodsRefundDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "退款提交成功");
                    EventBus.getDefault().post(new OrderRefundEvent(true));
                    diyDialog.closeDiyDialog();
                    finish();
                } else {
                    ToastUtil.showShort(MineOrderDetailActivity.this, result.getMsg());
                }

            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void setOrderInfoData(PendingPaymentOrderDetailInfoEntity orderInfo, PendingPaymentReceiveAddressEntity address, List<MineOrderListInfoEntity> goodsList) {
        // Only the "dzf" type gets the countdown; the shared fields below are filled for every
        // caller.
        if ("dzf".equals(orderType)) {//待付款
            mOrderDetailStatusTv.setText("等待付款中......");
            // getTime is in seconds: 900 gives 900000 ms, a 15-minute countdown that ticks once
            // per second.
            times = Long.valueOf(orderInfo.getTime()) * 1000L;
            if (times > 0) {
                // In both branches the layout for the "dzf" state is hidden and the countdown text
                // is shown in its place.
                mOrderDetailDfkLayout.setVisibility(View.GONE);
                countdownTimerHourTv.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(times, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole days and hours are removed, so only minutes and seconds show. With
                        // 3725000 ms left (1 h 2 min 5 s), removing the hour leaves 125000, min is
                        // 2, subtracting 120000 leaves 5000, and sec is 5, giving "2分5秒后  关闭".
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                        long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(min);
                        long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        countdownTimerHourTv.setText(min + "分" + sec + "秒后" + "  关闭");
                    }

                    @Override
                    public void onFinish() {
                        countdownTimerHourTv.setText("超时关闭");
                        countdownTimerHourTv.setTextColor(getResources().getColor(R.color.gray_33));
                        mOrderDetailOneTv.setVisibility(View.GONE);
                        mOrderDetailTwoTv.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            } else {
                mOrderDetailDfkLayout.setVisibility(View.GONE);
                countdownTimerHourTv.setVisibility(View.VISIBLE);
                countdownTimerHourTv.setText("超时关闭");
                countdownTimerHourTv.setTextColor(getResources().getColor(R.color.gray_33));
                mOrderDetailOneTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }
        }
        // The appointment time and the commit time both show the order's creation time.
        mOrderDetailYyTimeTv.setText(orderInfo.getCreateTime());
        mOrderDetailNumberTv.setText(orderInfo.getOrderNumber());
        mOrderDetailCommitTimeTv.setText(orderInfo.getCreateTime());
        mOrderDetailAddressNameTv.setText(address.getReceiverName());
        mOrderDetailAddressPhoneTv.setText(address.getReceiverPhone());
        mOrderDetailAddressDetailTv.setText(address.getAddressInfo());
        // A new adapter is built on each load, so a reload replaces the goods list shown.
        mineOrderDetailInfoAdapter = new MineOrderDetailInfoAdapter(this, goodsList);
        mOrderDetailListLv.setAdapter(mineOrderDetailInfoAdapter);
        mOrderDetailTotalPriceTv.setText("￥" + orderInfo.getAllAmount());

    }

    @SuppressLint("SetTextI18n")
    private void setSonOrderInfoData(SonOrderDetailInfoEntity orderInfo, PendingPaymentReceiveAddressEntity address, List<MineOrderListInfoEntity> goodsList) {
        // For "dfh" the server's refund status picks the text. Only status "-1" keeps the refund
        // button; "0" to "3" hide it and the description line.
        if ("dfh".equals(orderType)) {//待发货
            if ("-1".equals(orderInfo.getRefundStatus())) {
                mOrderDetailStatusTv.setText("等待卖家发货");
                mOrderDetailStatusDecTv.setText("请耐心等待卖家发货");
            } else if ("0".equals(orderInfo.getRefundStatus())) {
                mOrderDetailStatusTv.setText("退款待确认");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            } else if ("1".equals(orderInfo.getRefundStatus())) {
                mOrderDetailStatusTv.setText("同意退款");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            } else if ("2".equals(orderInfo.getRefundStatus())) {
                mOrderDetailStatusTv.setText("退款成功");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            } else if ("3".equals(orderInfo.getRefundStatus())) {
                mOrderDetailStatusTv.setText("拒绝退款");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            }
        } else if ("dsh".equals(orderType)) {//待收货
            mOrderDetailStatusTv.setText("卖家已发货");
            mOrderDetailStatusDecTv.setText("请耐心等待你的货物到达");
        } else if ("ywc".equals(orderType)) {//已完成
            // For "ywc" the intent's returnStatue decides. "-1" keeps the return button; "0" to
            // "4" hide it and the description. Any other value leaves the status views as the
            // layout defines them.
            if ("-1".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("已完成");
                mOrderDetailStatusDecTv.setText("商品已到达订单已完成");

            } else if ("0".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("退货待确认");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            } else if ("1".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("同意退货");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            } else if ("2".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("退货成功");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            } else if ("3".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("拒绝退货");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            } else if ("4".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("退货完成");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }
        } else if ("ygb".equals(orderType)) {//已关闭
            mOrderDetailStatusTv.setText("已关闭");
            mOrderDetailStatusDecTv.setText("订单自动关闭");
        }
        mOrderDetailYyTimeTv.setText(orderInfo.getCreateTime());
        // Sub-orders expose their number through getOrderNo, whereas the pending-payment entity
        // uses getOrderNumber.
        mOrderDetailNumberTv.setText(orderInfo.getOrderNo());
        mOrderDetailCommitTimeTv.setText(orderInfo.getCreateTime());
        mOrderDetailAddressNameTv.setText(address.getReceiverName());
        mOrderDetailAddressPhoneTv.setText(address.getReceiverPhone());
        mOrderDetailAddressDetailTv.setText(address.getAddressInfo());
        mineOrderDetailInfoAdapter = new MineOrderDetailInfoAdapter(this, goodsList);
        mOrderDetailListLv.setAdapter(mineOrderDetailInfoAdapter);
        mOrderDetailTotalPriceTv.setText("￥" + orderInfo.getAllAmount());

    }

    /*取消订单*/
    private void getCancelOrder(String orderId) {
        // On success it only shows a toast and posts CancelSuccessEvent; unlike refund and
        // receipt, the screen stays open.
        mineCancelOrderDTO = new MineCancelOrderDTO();
        mineCancelOrderDTO.setOrderId(orderId);
        UserApiClient.getCancelOrder(this, mineCancelOrderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "取消成功");
                    EventBus.getDefault().post(new CancelSuccessEvent(true));

                } else {
                    ToastUtil.showShort(MineOrderDetailActivity.this, result.getMsg());
                }

            }
        });
    }
    /**
     * Reloads the sub-order detail after a return succeeds. The reload does not change
     * returnStatue, so the "ywc" status text still follows the intent value.
     */
    @Subscribe
    public void onEventMainThread(ReturnSuccessEvent event){
        if(event.isSuccess()){
            getWaitSendGoodsDetail(orderId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to this activity's views; they are null until this runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(MineOrderDetailActivity.this);
    }

    /**
     * Turns the payment result broadcast into user feedback and, on success, into navigation.
     */
    class PayRespBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.youzhiapp.resp")) {
                // A missing errCode defaults to 3, which matches none of 0, -1 or -2 and so shows
                // the generic 支付未成功 text.
                int errCode = intent.getIntExtra("errCode", 3);//返回支付结果
                String result;
                boolean paySuccess = false;
                if (errCode == 0) {
                    result = "支付成功";
                    paySuccess = true;
                    // On success the screen finishes and the success page opens with the amount
                    // and pay way kept from the pending-payment load.
                    finish();
                    ShopUiGoto.gotoPaySuccess(MineOrderDetailActivity.this,allAmount,payWayStr);
                } else if (errCode == -1) {
                    result = "支付失败";
                } else if (errCode == -2) {
                    result = "您取消了支付";
                } else {
                    result = "支付未成功";
                }
                ToastUtils.showShort(MineOrderDetailActivity.this, result);
                // Anything other than success shows a second toast that repeats the result after a
                // payment-source label.
                if (!paySuccess) {
                    ToastUtils.showShort(MineOrderDetailActivity.this, "第三方支付微信支付：" + result);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in initData is removed here. The countdown is cancelled so it
        // does not keep updating views of a destroyed activity.
        unregisterReceiver(payReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected int getLayoutResId() {
        // Layout resource for this screen, holding every view bound above.
        return R.layout.activity_order_detail;
    }
}
