/*
 * Order detail values: id, order number, total amount, pay way, time and creation time, all as
 * Strings. It has the same head fields as PendingPaymentOrderListEntity plus createTime, but no
 * item list.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class PendingPaymentOrderDetailInfoEntity {
    private String mallOrderId;
    private String orderNumber;
    private String allAmount;
    private String payWay;
    private String time;
    private String createTime;

    public String getMallOrderId() {
        return mallOrderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getTime() {
        return time;
    }

    public String getCreateTime() {
        return createTime;
    }
}
