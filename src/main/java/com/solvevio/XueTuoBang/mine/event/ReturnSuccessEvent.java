/*
 * Immutable message carrying one success flag, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.event;

public class ReturnSuccessEvent {
    private boolean success;

    public ReturnSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
