package com.solvevio.XueTuoBang.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时: 60 s on the "get code" view, which stays disabled meanwhile and shows
 * "59s后重新获取"…; afterwards it reads "重新获取" and is enabled if the number typed is a valid
 * mobile number (setIsMobile).
 */
public class TimeCountDown {
    private final TextView textView;
    private final CountDownTimer timer;
    private boolean finish = true;
    private boolean isMobile = true;

    public TimeCountDown(TextView textView) {
        this.textView = textView;
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeCountDown.this.textView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                finish = true;
                TimeCountDown.this.textView.setText("重新获取");
                TimeCountDown.this.textView.setEnabled(isMobile);
            }
        };
    }

    public void start() {
        finish = false;
        textView.setEnabled(false);
        timer.start();
    }

    public boolean isFinish() {
        return finish;
    }

    public void setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }
}
