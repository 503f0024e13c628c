/*
 * Event holding a single refresh flag, which stays false until setRefresh sets it.
 */
package com.solvevio.XueTuoBang.mine.event;

public class ShowGiftPopEvent {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
