/*
 * Immutable message carrying one success flag, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.event;

public class EditSuccessNoticeEvent {
    private boolean success;

    public EditSuccessNoticeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
