/*
 * Immutable message carrying one success flag, fixed at construction.
 */
package com.solvevio.XueTuoBang.mine.event;

public class OutLoginEvent {
    private boolean success;

    public OutLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
