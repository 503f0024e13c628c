/*
 * Extends Result with a list of WaitSendGoodsOrderListEntity items in appMallOrderSonVoList. The
 * list is kept as the reference the setter received and is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class WaitSendGoodsOrderListResult extends Result {

    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList;

    public List<WaitSendGoodsOrderListEntity> getAppMallOrderSonVoList() {
        return appMallOrderSonVoList;
    }

    public void setAppMallOrderSonVoList(List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList) {
        this.appMallOrderSonVoList = appMallOrderSonVoList;
    }

}
