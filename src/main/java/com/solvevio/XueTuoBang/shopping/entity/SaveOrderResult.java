/*
 * Result subtype carrying the saved order's id, order number and total amount, each kept as a
 * string and read by getters.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class SaveOrderResult extends Result {
    private String orderId;
    private String orderNumber;
    private String allAmount;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getAllAmount() {
        return allAmount;
    }
}
