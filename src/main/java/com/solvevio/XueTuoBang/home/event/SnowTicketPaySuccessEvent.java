/*
 * Immutable event carrying one int flag, fixed at construction.
 */
package com.solvevio.XueTuoBang.home.event;

public class SnowTicketPaySuccessEvent {
    private int flag;

    public SnowTicketPaySuccessEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
