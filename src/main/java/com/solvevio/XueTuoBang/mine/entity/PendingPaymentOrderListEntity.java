/*
 * Order together with its items: id, order number, total amount, pay way, time and the
 * MineOrderListInfoEntity rows. Amounts are Strings, so totals need parsing by the caller.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.util.List;

public class PendingPaymentOrderListEntity {
    private String mallOrderId;
    private String orderNumber;
    private String allAmount;
    private String payWay;
    private String time;
    /**
     * Item rows of this order; the getter returns the stored reference, which is null when no rows
     * were filled.
     */
    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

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

    public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
        return appMallOrderSonColorNormsVoList;
    }
}
