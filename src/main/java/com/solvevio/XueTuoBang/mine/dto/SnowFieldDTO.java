/*
 * Holds lastOrderNumber as a String, the same single-field shape as MineFollowDTO.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class SnowFieldDTO {

    private String lastOrderNumber;

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
