/*
 * Holds a single int flag, given at construction and read or replaced later through its getter and
 * setter; it keeps no other state.
 */
package com.solvevio.XueTuoBang.home.event;

public class SnowPaySuccessEvent {
    private int snowSuccessBackFlag;


    public SnowPaySuccessEvent(int snowSuccessBackFlag) {
        this.snowSuccessBackFlag = snowSuccessBackFlag;
    }

    public int getSnowSuccessBackFlag() {
        return snowSuccessBackFlag;
    }

    public void setSnowSuccessBackFlag(int snowSuccessBackFlag) {
        this.snowSuccessBackFlag = snowSuccessBackFlag;
    }
}
