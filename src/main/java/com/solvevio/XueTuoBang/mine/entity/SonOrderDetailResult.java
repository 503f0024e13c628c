/*
 * Extends Result for a sub-order detail. It holds one SonOrderDetailInfoEntity summary, one
 * PendingPaymentReceiveAddressEntity address and a list of MineOrderListInfoEntity line items. It
 * mirrors PendingPaymentOrderDetailResult except for the summary type, so the address and
 * line-item types are shared by both.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 子订单详情Result
 */
public class SonOrderDetailResult extends Result {

    public SonOrderDetailInfoEntity getAppMallOrderVo() {
        return appMallOrderVo;
    }

    public void setAppMallOrderVo(SonOrderDetailInfoEntity appMallOrderVo) {
        this.appMallOrderVo = appMallOrderVo;
    }

    private SonOrderDetailInfoEntity appMallOrderVo;

    public PendingPaymentReceiveAddressEntity getAppMallHarvestAddressVo() {
        return appMallHarvestAddressVo;
    }

    public void setAppMallHarvestAddressVo(PendingPaymentReceiveAddressEntity appMallHarvestAddressVo) {
        this.appMallHarvestAddressVo = appMallHarvestAddressVo;
    }

    /**
     * The address field reuses PendingPaymentReceiveAddressEntity, so changes to that type reach
     * both order detail results.
     */
    private PendingPaymentReceiveAddressEntity appMallHarvestAddressVo;


    public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
        return appMallOrderSonColorNormsVoList;
    }

    public void setAppMallOrderSonColorNormsVoList(List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
        this.appMallOrderSonColorNormsVoList = appMallOrderSonColorNormsVoList;
    }

    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;


}
