/*
 * Payment request for an order: orderId, allAmount and payWay, all strings and set through setters
 * only.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class GoPayOrderDTO {
    private String orderId;
    private String allAmount;
    private String payWay;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
