/*
 * Serializable holder for one sub-order line offered for return, with its product, colour, spec,
 * price, payment and return-status values. Every field is a String, including counts, amounts and
 * status flags, and each starts null until its setter is called. Nothing here parses, validates or
 * links the fields, so any numeric or state meaning must be enforced by the code that fills or
 * reads them. It carries the same fields as ShopGotoInfoEntity.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import java.io.Serializable;

/*从订单去退货：子订单实体类*/
public class ReturnGoodsOrderSonNorEntity implements Serializable{

    private String orderSonColorNormsId;//子订单颜色规格ID;
    /**
     * Quantity is kept as text, so a caller needing arithmetic must parse it, and a non-numeric
     * value is not rejected here.
     */
    private String buyCount;//子订单商品数量;
    /**
     * The total is also text, and nothing ties it to buyCount times currentPrice.
     */
    private String allAmount;//合计金额;
    /**
     * The status codes are not defined in this class; any string is accepted.
     */
    private String payStatus;//支付状态;
    private String imgUrl;//商品图片ULR;
    private String colorName;//颜色名称;
    private String normsName;//规格名称;
    private String commodityId;//商品ID;
    private String currentPrice;//商品价格;
    private String commodityName;//商品名称;
    private String brandName;//商品牌名称;
    /**
     * This flag is a String rather than a boolean, so readers must compare its text instead of
     * testing it directly.
     */
    private String canReturn;//是否可申请退货;
    private String returnGoodsStatus;//退货审核状态;


    /**
     * Each accessor pair below only reads or assigns one field, with no trimming, conversion or
     * null handling.
     */
    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCanReturn() {
        return canReturn;
    }

    public void setCanReturn(String canReturn) {
        this.canReturn = canReturn;
    }

    public String getReturnGoodsStatus() {
        return returnGoodsStatus;
    }

    public void setReturnGoodsStatus(String returnGoodsStatus) {
        this.returnGoodsStatus = returnGoodsStatus;
    }
}
