/*
 * Event object holding a single refresh flag that is false until set.
 */
package com.solvevio.XueTuoBang.community.eventbus;

public class CommunityDetailsEventBus {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
