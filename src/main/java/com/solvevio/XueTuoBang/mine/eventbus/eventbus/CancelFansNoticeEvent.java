/*
 * Event carrying one boolean fixed at construction, read through isCancleNotice and changeable
 * afterwards through setCancleNotice.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class CancelFansNoticeEvent {
    private boolean isCancleNotice ;

    public CancelFansNoticeEvent(boolean isCancleNotice) {
        this.isCancleNotice = isCancleNotice;
    }

    public boolean isCancleNotice() {
        return isCancleNotice;
    }

    public void setCancleNotice(boolean cancleNotice) {
        isCancleNotice = cancleNotice;
    }
}
