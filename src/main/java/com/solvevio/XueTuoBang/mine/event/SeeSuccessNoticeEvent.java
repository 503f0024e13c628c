/*
 * Posted by MineNewestListFragment after a non-empty list loads; MineNewsFragment re-fetches
 * unread counts when success is true.
 */
package com.solvevio.XueTuoBang.mine.event;

public class SeeSuccessNoticeEvent {
    private boolean success;

    public SeeSuccessNoticeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
