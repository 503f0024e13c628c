/*
 * Wraps Android's CountDownTimer so the countdown starts as soon as it is constructed. Each tick
 * and the final finish are forwarded to an optional OnAdListener. Any callback that arrives while
 * no listener is set is simply dropped.
 */
package com.solvevio.XueTuoBang.home.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public class DownTimerUtils extends CountDownTimer {
    private OnAdListener onAdListener;

/**
* @param millisInFuture  表示以毫秒为单位 倒计时的总数
 *
 *                        例如 millisInFuture=1000 表示1秒
 * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
 *
 *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
 *
 *                         * */

public DownTimerUtils(long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);

        // The timer runs from construction, so callers attach the listener afterwards with
        // setOnAdListener and never call start() themselves.
        start();
        }

@SuppressLint("SetTextI18n")
@Override
public void onTick(long millisUntilFinished) {

    // A null check is needed because the listener is optional and may be attached after ticks have
    // begun.
    if (onAdListener != null){
        onAdListener.onTick(millisUntilFinished);
    }

}

@Override
public void onFinish() {

    if (onAdListener != null){
        onAdListener.onFinish();
    }
}

    public interface OnAdListener {

        void onTick(long millisUntilFinished);

        void onFinish();
    }


    /**
     * Replaces any earlier listener; passing null silences further callbacks without stopping the
     * countdown.
     */
    public void setOnAdListener(OnAdListener onAdListener) {
        this.onAdListener = onAdListener;
    }
}
