/*
 * Immutable event object carrying one success flag, fixed at construction.
 */
package com.solvevio.XueTuoBang.home.event;

public class NoticeHomeEvent {
    private boolean success;

    public NoticeHomeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
