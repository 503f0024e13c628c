/*
 * Runs an Alipay payment without blocking the main thread. A worker thread calls PayTask.pay and
 * hands the raw result string to a main-looper Handler. The Handler parses the string with
 * PayResult, then either posts the success event and opens the success page or shows a toast.
 */
package com.solvevio.XueTuoBang.shopping.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.event.SnowPaySuccessEvent;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;

import org.greenrobot.eventbus.EventBus;

/**
 * 雪票支付宝支付: AlipayUtil's PayTask call for a ski ticket. Success closes the pay screen
 * (SnowPaySuccessEvent 0) and opens the ticket pay-success page, as the WeChat path does.
 */
public class AlipayUtilOne {

    public static void getAliPay(final Activity activity, final String payInfo, final String orderNo,
                                 final String ticketName, final String ticketCount, final String sum) {
        // Bound to the main looper, so handleMessage can touch the activity and show toasts even
        // though the message comes from the worker thread.
        @SuppressLint("HandlerLeak") final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String resultStatus = new PayResult((String) msg.obj).getResultStatus();
                // Only status 9000 counts as paid. Status 8000 gives the still-confirming toast,
                // and any other value gives the failure toast, including null from an empty
                // result.
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new SnowPaySuccessEvent(0));
                    HomeUiGoto.gotoPaySuccess(activity, orderNo, ticketName, ticketCount, sum);
                } else {
                    ToastUtils.showShort(activity, TextUtils.equals(resultStatus, "8000") ? "支付结果确认中" : "支付失败");
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // pay() blocks until the user leaves the Alipay screen.
                handler.sendMessage(handler.obtainMessage(0, new PayTask(activity).pay(payInfo, true)));
            }
        }).start();
    }
}
