/*
 * Immutable event object carrying one success flag, fixed at construction.
 */
package com.solvevio.XueTuoBang.home.event;

public class NoticeMineEvent {
    private boolean success;

    public NoticeMineEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
