/*
 * Carries one order id, which is set but never read in this class.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineOrderDetailDTO {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
