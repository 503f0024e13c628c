/*
 * Extends Result for the pending-payment order detail. It bundles one
 * PendingPaymentOrderDetailInfoEntity summary, one PendingPaymentReceiveAddressEntity address and
 * a list of MineOrderListInfoEntity line items. The three parts are independent fields with no
 * cross-checks, so a null address or an empty item list passes through unchanged.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 待付款订单详情 result
 */
public class PendingPaymentOrderDetailResult extends Result {

    public PendingPaymentOrderDetailInfoEntity getAppMallOrderVo() {
        return appMallOrderVo;
    }

    public void setAppMallOrderVo(PendingPaymentOrderDetailInfoEntity appMallOrderVo) {
        this.appMallOrderVo = appMallOrderVo;
    }

    private PendingPaymentOrderDetailInfoEntity appMallOrderVo;

    public PendingPaymentReceiveAddressEntity getAppMallHarvestAddressVo() {
        return appMallHarvestAddressVo;
    }

    public void setAppMallHarvestAddressVo(PendingPaymentReceiveAddressEntity appMallHarvestAddressVo) {
        this.appMallHarvestAddressVo = appMallHarvestAddressVo;
    }

    private PendingPaymentReceiveAddressEntity appMallHarvestAddressVo;


    public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
        return appMallOrderSonColorNormsVoList;
    }

    public void setAppMallOrderSonColorNormsVoList(List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
        this.appMallOrderSonColorNormsVoList = appMallOrderSonColorNormsVoList;
    }

    /**
     * This result shares its line-item type and property names with SonOrderDetailResult, so any
     * change to MineOrderListInfoEntity affects both.
     */
    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;


}
