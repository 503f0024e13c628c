/*
 * Carries one order id through a setter.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineCancelOrderDTO {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
