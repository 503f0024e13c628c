/*
 * Sub-order detail: id, order number, total amount, pay way, creation time and refund status, all
 * kept as Strings.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class SonOrderDetailInfoEntity {
    private String orderSonId;
    private String orderNo;
    private String allAmount;
    private String payWay;
    private String createTime;
    private String refundStatus;

    public String getOrderSonId() {
        return orderSonId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
}
