/*
 * Immutable message carrying one time string, fixed at construction.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class TimeEvent {
    private String time;

    public TimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
