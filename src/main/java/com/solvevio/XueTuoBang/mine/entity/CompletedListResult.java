/*
 * Extends Result with one list of completed order-line entries, each a MineOrderListInfoEntity.
 * The list stays null until set, which is not the same as an empty result.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 *
 * 已完成
 */
public class CompletedListResult extends Result {

    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

    public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
        return appMallOrderSonColorNormsVoList;
    }

    public void setAppMallOrderSonColorNormsVoList(List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
        this.appMallOrderSonColorNormsVoList = appMallOrderSonColorNormsVoList;
    }
}
