/*
 * Wraps only the orderSonColorNormsId of an order line, the same id that ReturnGoodsAppDTO carries
 * first.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class ReturnGoodsDTO {

    private String orderSonColorNormsId;

    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }
}
