/*
 * Holds a last order number and a type, both strings with setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineTicketDTO {
    private String lastOrderNumber;
    private String type;

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
