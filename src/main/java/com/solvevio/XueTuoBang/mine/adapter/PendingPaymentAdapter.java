/*
 * Binds each pending-payment order to a row: it starts a per-row countdown that hides the cancel
 * and continue-pay buttons when it ends, fills a nested list with the order's goods, and wires the
 * two buttons to network calls. Cancelling goes through getCancelOrder, which on success stops the
 * row's timer and posts an event so the list can reload. Continuing to pay goes through
 * getWxOrderID, which hands the returned payment data to WeChat Pay or Alipay. A
 * PayRespBroadcastReceiver registered during binding turns the result broadcast into toasts and,
 * on success, opens the success page with the amount and pay way stored by the last bind.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.dto.MineCancelOrderDTO;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderListEntity;
import com.solvevio.XueTuoBang.mine.event.CancelSuccessEvent;
import com.solvevio.XueTuoBang.shopping.dto.GoPayOrderDTO;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderResult;
import com.solvevio.XueTuoBang.shopping.utils.AlipayUtil;
import com.solvevio.XueTuoBang.shopping.utils.ShopUiGoto;
import com.solvevio.XueTuoBang.shopping.utils.WxPay;
import com.solvevio.XueTuoBang.utils.NoScrollListView;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PendingPaymentAdapter extends BaseAdapter<PendingPaymentOrderListEntity> {
    /**
     * Taken from the parent in createView, so it is null until the first row view has been
     * created.
     */
    private Context mContext;
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;
    private MineCancelOrderDTO mineCancelOrderDTO;

    private PayRespBroadcastReceiver payReceiver;
    private GoPayOrderDTO goPayOrderDTO;
    /**
     * Overwritten each time a row is bound and read by the receiver, so a payment result sees the
     * values of the most recently bound order.
     */
    private String allAmount, payWayStr;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_pending_payment, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private CountDownTimer countDownTimer;
    //开始截止时间
    private long times=0;
    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, PendingPaymentOrderListEntity mineOrderListEntity) {
        final ViewHolder mViewHolder = (ViewHolder) holder;
        // A recycled holder may still carry the timer of the order it showed before; cancelling it
        // first stops that timer from writing into a row that now shows a different order.
        if (mViewHolder.mCountdownTimerHour.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) mViewHolder.mCountdownTimerHour.getTag()).cancel();
            mViewHolder.mCountdownTimerHour.setTag(null);
        }
        if (mineOrderListEntity != null) {
            // getTime is read as seconds remaining, e.g. "90" becomes 90000 ms; Long.valueOf
            // throws on a non-numeric string.
            times= Long.valueOf(mineOrderListEntity.getTime())*1000;
            if (times>0){
                countDownTimer = new CountDownTimer(times, 1 * 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long time = millisUntilFinished;
                        // The subtracted term divides by a day's milliseconds twice, so it is zero
                        // unless the remaining time reaches about 7.4e15 ms, and temp starts as
                        // the full remaining time.
                        long temp = time - time / (1000 * 60 * 60 * 24) / (1000 * 60 * 60 * 24);
                        String hour = "";
                        // Worked through for 3725000 ms left: hour is "1" and temp drops to
                        // 125000, minuts is "2" and temp drops to 5000, second is "5", and the
                        // text reads "2分5秒后  关闭"; the hour part is removed but not shown.
                        hour = temp / (1000 * 60 * 60) + "";
                        temp = temp - Long.valueOf(hour) * 1000 * 60 * 60;
                        String minuts = temp / (1000 * 60) + "";
                        temp = temp - Long.valueOf(minuts) * 1000 * 60;
                        String second = temp / 1000 + "";

                        mViewHolder.mCountdownTimerHour.setText ( minuts + "分" +   second + "秒后  关闭" );

                    }

                    @Override
                    public void onFinish() {
                        // 超时关闭
                        mViewHolder.mCountdownTimerHour.setText ("超时关闭");
                        mViewHolder.mCountdownTimerHour.setTextColor (mContext.getResources ().getColor (R.color.gray_33));
                        // Once the order has timed out, the row offers neither cancelling nor
                        // paying.
                        mViewHolder.mItemCancelOrderTv.setVisibility (View.GONE);
                        mViewHolder.mItemCancelContinuePayTv.setVisibility (View.GONE);
                    }
                };
                countDownTimer.start();
                // Stored on the view so the next bind of this holder and getCancelOrder can find
                // and cancel this row's timer.
                mViewHolder.mCountdownTimerHour.setTag(countDownTimer);
                mViewHolder.mItemCancelOrderTv.setVisibility (View.VISIBLE);
                mViewHolder.mItemCancelContinuePayTv.setVisibility (View.VISIBLE);
            }else {
                // A zero or negative time means the order has already expired, so the row is drawn
                // in its closed state with no timer.
                mViewHolder.mCountdownTimerHour.setText ("超时关闭");
                mViewHolder.mCountdownTimerHour.setTextColor (mContext.getResources ().getColor (R.color.gray_33));
                mViewHolder.mItemCancelOrderTv.setVisibility (View.GONE);
                mViewHolder.mItemCancelContinuePayTv.setVisibility (View.GONE);
            }
            allAmount=mineOrderListEntity.getAllAmount ();
            payWayStr=mineOrderListEntity.getPayWay ();
            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, mineOrderListEntity.getAppMallOrderSonColorNormsVoList());
            mViewHolder.mItemPendingPaymentList.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // The count is the number of item entries, not a sum of quantities; two entries show
            // 共2件.
            mViewHolder.mItemAllCountTv.setText("共" + mineOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            mViewHolder.mItemAllPriceTv.setText("￥" + mineOrderListEntity.getAllAmount());
            //取消订单
            mViewHolder.mItemCancelOrderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's entity and countdown view, so each rebind
                    // of a recycled holder points the button at its current order.
                    getCancelOrder(mineOrderListEntity.getMallOrderId (),mViewHolder.mCountdownTimerHour);
                }
            });
            //继续支付
            mViewHolder.mItemCancelContinuePayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getWxOrderID(mineOrderListEntity.getMallOrderId(), mineOrderListEntity.getAllAmount(), mineOrderListEntity.getPayWay(),mineOrderListEntity.getOrderNumber ());
                }
            });
            //接收返回值 广播
            payReceiver = new PayRespBroadcastReceiver();
            // A new receiver is created and registered for every non-null row bound; payReceiver
            // keeps only the latest one.
            IntentFilter mItemFilter = new IntentFilter();
            mItemFilter.addAction("com.youzhiapp.resp");
            // From Android 13 the flag is passed, and RECEIVER_NOT_EXPORTED stops broadcasts from
            // other apps from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(payReceiver, mItemFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(payReceiver, mItemFilter);
            }
        }
    }

    /**
     * 继续支付  获取微信支付的订单id
     */
    private void getWxOrderID(String id, String allAmount, final String payWay,String orderNumber) {
        goPayOrderDTO = new GoPayOrderDTO();
        goPayOrderDTO.setOrderId(id);
        goPayOrderDTO.setAllAmount(allAmount);
        goPayOrderDTO.setPayWay(payWay);
        ShopApiClient.getGoPayOrder(mContext, goPayOrderDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult result) {
                // Any retcode other than 0 is dropped without a message to the user.
                if (result.getRetcode() == 0) {
                    // Pay way "1" selects WeChat Pay; every other value, null included, goes to
                    // Alipay with the pay info and amount the server returned plus the order
                    // number.
                    if ("1".equals(payWay)) {
                        WxPay.getInstance().pay(mContext, result.getPaymentVo());
                    } else {
                        // 请求支付宝接口支付
                        AlipayUtil.getAliPay(mContext, result.getPaymentVo ().getPayinfo (),orderNumber,result.getPaymentVo ().getAmount (),payWay);

                    }
                }
            }
        });
    }

    //取消订单
    private void getCancelOrder(String id,TextView timeCloseTv) {
        mineCancelOrderDTO = new MineCancelOrderDTO();
        mineCancelOrderDTO.setOrderId(id);
        // The timer is read from the tag at click time, so the callback cancels the timer this row
        // had when the button was tapped, even if the view is rebound before the response arrives.
        final Object rowTimer = timeCloseTv.getTag();

        UserApiClient.getCancelOrder(mContext, mineCancelOrderDTO, new CallBack<Result>() {

            @Override
            public void onSuccess(Result result) {
                // On success the label shows the closed text and the timer is cancelled so a later
                // tick cannot overwrite it; the list itself is reloaded by whoever handles
                // CancelSuccessEvent.
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(mContext, "取消成功");
                    timeCloseTv.setText ("超时关闭");
                    if (rowTimer instanceof CountDownTimer) {
                        ((CountDownTimer) rowTimer).cancel();
                    }
                    // 通知刷新列表
                    EventBus.getDefault().post(new CancelSuccessEvent(true));
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }
        });
    }


    class PayRespBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.youzhiapp.resp")) {
                String payResultMsg;
                boolean isWxPayResult;
                // An intent without errCode falls back to 3, which lands in the last branch as
                // 支付未成功.
                int errCode = intent.getIntExtra("errCode", 3);
                if (errCode == 0) {
                    payResultMsg = "支付成功";
                    isWxPayResult = true;
                    // 跳转支付成功页面
                    ShopUiGoto.gotoPaySuccess(mContext,allAmount,payWayStr);
                } else if (errCode == -1) {
                    payResultMsg = "支付失败";
                    isWxPayResult = false;
                } else if (errCode == -2) {
                    payResultMsg = "您取消了支付";
                    isWxPayResult = false;
                } else {
                    payResultMsg = "支付未成功";
                    isWxPayResult = false;
                }
               ToastUtils.showShort(mContext,payResultMsg);
                // Every non-success code shows a second toast after the first one.
                if (!isWxPayResult) {
                    ToastUtils.showShort(mContext,"第三方支付微信支付："+payResultMsg);
                }
            }
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the binding class, so they must not be
     * read before the constructor returns.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.countdown_timer_hour)
        TextView mCountdownTimerHour;
        @BindView(R.id.item_pending_payment_list)
        NoScrollListView mItemPendingPaymentList;

        @BindView(R.id.item_pending_payment_all_count_tv)
        TextView mItemAllCountTv;
        @BindView(R.id.item_pending_payment_all_price_tv)
        TextView mItemAllPriceTv;
        @BindView(R.id.item_pending_payment_cancel_order_tv)
        TextView mItemCancelOrderTv;
        @BindView(R.id.item_pending_payment_continue_pay_tv)
        TextView mItemCancelContinuePayTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
