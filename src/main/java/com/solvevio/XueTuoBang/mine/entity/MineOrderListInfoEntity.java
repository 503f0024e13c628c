/*
 * Serializable record of one order line: ids for the sub-order and its color/size variant,
 * quantity, totals, payment and return flags, and product display fields. Every value, including
 * counts, amounts and flags, is a String with a plain getter and setter, so no validation,
 * formatting or type conversion happens here. PendingPaymentOrderDetailResult and
 * SonOrderDetailResult both hold lists of this type. It declares no serialVersionUID, so adding,
 * removing or retyping fields changes the computed one.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.io.Serializable;

/**
 * 待付款订单详情页面,订单列表数据Entity
 */
public class MineOrderListInfoEntity implements Serializable {

    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public String getOrderSonId() {
        return orderSonId;
    }

    public void setOrderSonId(String orderSonId) {
        this.orderSonId = orderSonId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }

    /**
     * The two sub-order ids are declared after their accessors, which does not affect behavior;
     * both are null until set.
     */
    private String orderSonId;
    private String orderSonColorNormsId;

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

    /**
     * allAmount is stored as given and is not recomputed from buyCount and currentPrice, so
     * keeping them consistent is up to whoever fills the object.
     */
    private String buyCount;// 购买数量
    private String allAmount;// 总金额
    private String payStatus;// 是否付款

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private String imgUrl;// 图片

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    private String colorName;// 颜色

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }

    private String normsName;// 尺寸

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    private String commodityId;// 商品id
    private String currentPrice;// 现价

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    private String commodityName;// 商品名称
    private String brandName;// 品牌名称

    /**
     * canReturn is a String flag whose allowed values are not defined in this class.
     */
    private String canReturn;// 是否能够退货

    /**
     * returnGoodsStatusStr is a separate free-form String, and nothing keeps it consistent with
     * canReturn.
     */
    private String returnGoodsStatusStr;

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

    public String getReturnGoodsStatusStr() {
        return returnGoodsStatusStr;
    }

    public void setReturnGoodsStatusStr(String returnGoodsStatusStr) {
        this.returnGoodsStatusStr = returnGoodsStatusStr;
    }
}
