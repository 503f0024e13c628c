/*
 * Gathers an after-sales request for one order line: which item, why, how many, how much, a
 * free-text description and up to three image URLs. Every value is a String with no parsing,
 * defaults or cross-checks, so nothing here ties the count to the amount.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 申请售后
 */
public class MineReturnGoodsDTO {

    private String orderSonColorNormsId;
    private String returnReason;
    /**
     * The count and the amount are text; a caller that needs numbers must parse them and handle
     * malformed input itself.
     */
    private String returnCount;
    private String returnAmount;
    private String refundDescription;
    /**
     * There are three fixed image slots, each set independently; unused slots stay null, and a
     * fourth image has nowhere to go.
     */
    private String imgUrlA;
    private String imgUrlB;
    private String imgUrlC;

    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(String returnCount) {
        this.returnCount = returnCount;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public void setRefundDescription(String refundDescription) {
        this.refundDescription = refundDescription;
    }

    public String getImgUrlA() {
        return imgUrlA;
    }

    public void setImgUrlA(String imgUrlA) {
        this.imgUrlA = imgUrlA;
    }

    public String getImgUrlB() {
        return imgUrlB;
    }

    public void setImgUrlB(String imgUrlB) {
        this.imgUrlB = imgUrlB;
    }

    public String getImgUrlC() {
        return imgUrlC;
    }

    public void setImgUrlC(String imgUrlC) {
        this.imgUrlC = imgUrlC;
    }
}
