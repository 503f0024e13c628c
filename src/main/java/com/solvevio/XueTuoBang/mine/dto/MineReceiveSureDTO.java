/*
 * Wraps the sub-order id for a confirm-receipt request; it is null until the setter runs.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 确认收货
 */
public class MineReceiveSureDTO {

    private String orderSonId;

    public String getOrderSonId() {
        return orderSonId;
    }

    public void setOrderSonId(String orderSonId) {
        this.orderSonId = orderSonId;
    }
}
