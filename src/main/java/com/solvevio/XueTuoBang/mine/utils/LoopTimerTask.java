/*
 * A TimerTask that animates a fling on a LoopView. Each run moves totalScrollY by a step
 * proportional to speed, slows the speed by 20, and sends message 1000 to the view's handler. Once
 * the speed falls to 20 or less, it cancels its timer and sends message 2000.
 */
package com.solvevio.XueTuoBang.mine.utils;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    final LoopView loopView;
    float speed;

    final float initialSpeed;
    final Timer timer;

    LoopTimerTask(LoopView loopview, float speed, Timer task) {
        super();
        loopView = loopview;
        // Speed starts at a marker value that run checks for, so only the first run replaces it
        // with initialSpeed clamped to ±2000. For example, 3500 becomes 2000 and -800 stays -800.
        this.speed = 2.147484E+009F;
        this.initialSpeed = speed;
        this.timer = task;
    }

    @Override
    public final void run() {
        if (speed == 2.147484E+009F) {
            if (Math.abs(initialSpeed) > 2000F) {
                if (initialSpeed > 0.0F) {
                    speed = 2000F;
                } else {
                    speed = -2000F;
                }
            } else {
                speed = initialSpeed;
            }
        }

        if (Math.abs(speed) >= 0.0F && Math.abs(speed) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // The step is speed divided by 100, truncated: 2000 moves 20 and 40 moves 0. Starting from
        // 2000, the fling ends on the hundredth run.
        int i = (int) ((speed * 10F) / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - i;

        if (!loopView.isLoop) {
            // Without looping, totalScrollY is clamped to bounds built from positon, arrayList's
            // size and l * h. Speed is then set to ±40, which the decay below brings to 20, so the
            // next run ends the fling.
            if (loopView.totalScrollY <= (int) ((-loopView.positon) * (loopView.l * loopView.h))){
                speed = 40F;
                loopView.totalScrollY = (int) ((-loopView.positon) * (loopView.l * loopView.h));
            }else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.l * loopView.h))) {
                loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.l * loopView.h));
                speed = -40F;
            }
        }
        if (speed < 0.0F)
            speed = speed + 20F;
        else
            speed = speed - 20F;
        loopView.handler.sendEmptyMessage(1000);
    }

}
