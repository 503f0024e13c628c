/*
 * Pairs a sub-order id with a refund reason for cancelling an order; both are free Strings, null
 * until set, and neither is checked.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 取消订单
 */
public class MineWaitSendGoodsRefundDTO {

    private String orderSonId;
    private String refundReason;

    public String getOrderSonId() {
        return orderSonId;
    }

    public void setOrderSonId(String orderSonId) {
        this.orderSonId = orderSonId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
