/*
 * Immutable event object whose single flag tells receivers whether to refresh.
 */
package com.solvevio.XueTuoBang.community.eventbus;

public class DeleteArticlesEvent {
    private boolean refresh;

    public DeleteArticlesEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
