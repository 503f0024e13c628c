/*
 * Starts an Alipay payment on a background thread and delivers the SDK's result string to a
 * Handler. The Handler checks the status, then opens the pay-success screen or shows a toast.
 * getAliPay keeps its order number, price, pay way and context in static fields that the Handler
 * reads later, so a second call made before the first result arrives replaces them. Both outcomes
 * post a PaySuccessNoticeEvent and a DeleteSuccessNoticeEvent.
 */
package com.solvevio.XueTuoBang.shopping.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.solvevio.XueTuoBang.shopping.event.DeleteSuccessNoticeEvent;
import com.solvevio.XueTuoBang.shopping.event.PaySuccessNoticeEvent;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtil {

    private static String price;
    private static String payWay;
    private static String orderNo;
    private static boolean isWeb;
    private static final int SDK_PAY_FLAG = 1;
    private static Context mContext;
    //支付宝支付回调处理
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult parses the raw string that PayTask returned and was passed in
                    // msg.obj.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功的返回
                        if (isWeb) {
                            return;
                        }

                        // Uses the price and payWay that the latest getAliPay call stored.
                        ShopUiGoto.gotoPaySuccess(mContext, price, payWay);
                        EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                        EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));

                    } else {
                        //支付失败的返回
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Any status other than "9000" shows a toast, and "8000" gets its own
                            // message.
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                        EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static void getAliPay(final Context context, String payInfo, String orderNo, String price, String payWay) {

        AlipayUtil.orderNo = orderNo;
        AlipayUtil.payWay = payWay;
        AlipayUtil.price = price;
        AlipayUtil.mContext = context;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask needs an Activity, so the context must be one, or the cast throws on the
                // worker thread.
                PayTask alipay = new PayTask((Activity) context);
                // pay blocks until the payment flow returns, which is why it runs on its own
                // thread and passes the result back through mHandler.
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                // The what value must equal SDK_PAY_FLAG, because the handler ignores every other
                // value.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
