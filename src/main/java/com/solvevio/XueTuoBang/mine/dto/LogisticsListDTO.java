/*
 * Wraps the single sub-order id used to request logistics information; it is null until set.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 获取物流信息
 */
public class LogisticsListDTO {

    private String orderSonId;

    public String getOrderSonId() {
        return orderSonId;
    }

    public void setOrderSonId(String orderSonId) {
        this.orderSonId = orderSonId;
    }
}
