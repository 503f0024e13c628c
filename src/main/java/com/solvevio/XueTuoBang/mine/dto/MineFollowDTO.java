/*
 * Holds one value, lastOrderNumber, as a String for a follow-list request; it stays null until the
 * setter runs.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 我的关注
 */
public class MineFollowDTO {

    private String lastOrderNumber;

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
