/*
 * Single refresh flag, false by default and set only through the setter, since no constructor
 * takes it.
 */
package com.solvevio.XueTuoBang.community.eventbus;

/**
 * 刷新社区列表的event
 */
public class CommunityRefreshEventBus {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
