/*
 * Immutable message carrying one finish flag, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class FinishActivityEvent {
    private boolean finish;

    public FinishActivityEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
