/*
 * Extends Result with the three parts of a return request: the return address, the colour and spec
 * line of the sub-order, and the sub-order itself. Each is a separate object that is set and read
 * on its own, and any of them can be null.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/*从订单去退货：结果类*/
public class ReturnGoodsResult extends Result{

    /**
     * Stays null until setAppMallHarvestAddressVo runs, so readers must allow for a missing
     * address.
     */
    private ReturnGoodsAddressEntity appMallHarvestAddressVo;//退换货收获地址
    /**
     * Holds the sub-order colour and spec line as a ReturnGoodsOrderSonNorEntity, with its price,
     * quantity and return flags.
     */
    private ReturnGoodsOrderSonNorEntity appMallOrderSonColorNormsVo;
    /**
     * Nothing here checks that this sub-order matches the line stored in
     * appMallOrderSonColorNormsVo.
     */
    private ReturnGoodsOrderSonEntity appMallOrderSonVo;

    public ReturnGoodsAddressEntity getAppMallHarvestAddressVo() {
        return appMallHarvestAddressVo;
    }

    public void setAppMallHarvestAddressVo(ReturnGoodsAddressEntity appMallHarvestAddressVo) {
        this.appMallHarvestAddressVo = appMallHarvestAddressVo;
    }

    public ReturnGoodsOrderSonNorEntity getAppMallOrderSonColorNormsVo() {
        return appMallOrderSonColorNormsVo;
    }

    public void setAppMallOrderSonColorNormsVo(ReturnGoodsOrderSonNorEntity appMallOrderSonColorNormsVo) {
        this.appMallOrderSonColorNormsVo = appMallOrderSonColorNormsVo;
    }

    public ReturnGoodsOrderSonEntity getAppMallOrderSonVo() {
        return appMallOrderSonVo;
    }

    public void setAppMallOrderSonVo(ReturnGoodsOrderSonEntity appMallOrderSonVo) {
        this.appMallOrderSonVo = appMallOrderSonVo;
    }
}
