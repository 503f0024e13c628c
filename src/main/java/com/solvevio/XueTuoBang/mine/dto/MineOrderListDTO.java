/*
 * Carries the last order id as a string, through a setter only.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineOrderListDTO {
    private String lastOrderId;

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }
}
