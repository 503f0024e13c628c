/*
 * Serializable holder of the inputs for fetching a payment string. It has the same user, commodity
 * and total-price fields as ZFBOrderIdDTO, plus an orderNo and an onlinePayType. All five are
 * strings with plain getters and setters, and they start null because there is no constructor.
 */
package com.solvevio.XueTuoBang.home.dto;

import java.io.Serializable;

/**
 *   获取支付串
 */
public class ZFBPayStrDTO implements Serializable {
    private String userBaseId;//用户id

    private String orderNo;

    private String skiCommodityId;//商品id

    private String sum;//总价格

    /**
     * Kept as a free-form string; no set of allowed values is enforced here.
     */
    private String onlinePayType;

    public String getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSkiCommodityId() {
        return skiCommodityId;
    }

    public void setSkiCommodityId(String skiCommodityId) {
        this.skiCommodityId = skiCommodityId;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getOnlinePayType() {
        return onlinePayType;
    }

    public void setOnlinePayType(String onlinePayType) {
        this.onlinePayType = onlinePayType;
    }
}
