/*
 * Immutable message carrying one success flag, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.event;

public class OrderRefundEvent {
    private boolean success;

    public OrderRefundEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
