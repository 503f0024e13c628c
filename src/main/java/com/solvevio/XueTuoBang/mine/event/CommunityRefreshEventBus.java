package com.solvevio.XueTuoBang.mine.event;

/**
 * Event with a single isRefresh flag, which is false unless set. It extends the community one, so
 * a post of it also reaches that one's subscribers.
 */
public class CommunityRefreshEventBus extends com.solvevio.XueTuoBang.community.eventbus.CommunityRefreshEventBus {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
