/*
 * Immutable message carrying one success flag, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.event;

public class CancelSuccessEvent {
    private boolean success;

    public CancelSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
