/*
 * Serializable holder of the three strings that an order id is generated from: user id, total
 * price and commodity id, all null until their setters run.
 */
package com.solvevio.XueTuoBang.home.dto;

import java.io.Serializable;

/**
 *   生成订单Id
 */
public class ZFBOrderIdDTO implements Serializable {

    private String userBaseId;//用户id

    /**
     * The price is a String, so any numeric check or rounding happens wherever it is read.
     */
    private String sum;//总价格

    private String skiCommodityId;//商品id

    public String getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSkiCommodityId() {
        return skiCommodityId;
    }

    public void setSkiCommodityId(String skiCommodityId) {
        this.skiCommodityId = skiCommodityId;
    }
}
