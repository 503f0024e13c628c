/*
 * Extends Result with pending-payment orders as PendingPaymentOrderListEntity items in
 * appMallOrderVoList. The list reference is kept as given and is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 待付款订单列表 result
 */
public class PendingPaymentOrderListResult extends Result {

    private List<PendingPaymentOrderListEntity> appMallOrderVoList;

    public List<PendingPaymentOrderListEntity> getAppMallOrderVoList() {
        return appMallOrderVoList;
    }

    public void setAppMallOrderVoList(List<PendingPaymentOrderListEntity> appMallOrderVoList) {
        this.appMallOrderVoList = appMallOrderVoList;
    }
}
