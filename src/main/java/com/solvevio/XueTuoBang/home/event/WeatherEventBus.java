/*
 * Immutable event whose single flag tells receivers whether to refresh.
 */
package com.solvevio.XueTuoBang.home.event;

public class WeatherEventBus {
    private boolean refresh;

    public WeatherEventBus(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
