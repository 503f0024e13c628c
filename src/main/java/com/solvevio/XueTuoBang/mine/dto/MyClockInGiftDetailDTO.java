/*
 * Carries the clock-in user gift id for a gift detail request; the field is null until set.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 获取打卡赠者
 */
public class MyClockInGiftDetailDTO {

    private String clockUserGiftId;

    public String getClockUserGiftId() {
        return clockUserGiftId;
    }

    public void setClockUserGiftId(String clockUserGiftId) {
        this.clockUserGiftId = clockUserGiftId;
    }
}
