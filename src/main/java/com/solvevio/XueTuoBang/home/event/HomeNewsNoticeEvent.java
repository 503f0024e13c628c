/*
 * Immutable event object carrying one success flag, fixed at construction.
 */
package com.solvevio.XueTuoBang.home.event;

public class HomeNewsNoticeEvent {
    private boolean success;

    public HomeNewsNoticeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
