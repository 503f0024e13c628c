/*
 * Event holding one update flag, which stays false until setUpDate sets it.
 */
package com.solvevio.XueTuoBang.mine.event;

public class DailyUpDataEvent {

    private boolean isUpDate;

    public boolean isUpDate() {
        return isUpDate;
    }

    public void setUpDate(boolean upDate) {
        isUpDate = upDate;
    }
}
