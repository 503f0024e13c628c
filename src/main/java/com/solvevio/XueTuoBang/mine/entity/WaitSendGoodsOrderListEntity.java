/*
 * Sub-order waiting for shipment: id, total amount, refund status and its MineOrderListInfoEntity
 * item rows. The amount is a String.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.util.List;

public class WaitSendGoodsOrderListEntity {
    private String orderSonId;
    private String allAmount;
    private String refundStatus;
    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

    public String getOrderSonId() {
        return orderSonId;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
        return appMallOrderSonColorNormsVoList;
    }
}
