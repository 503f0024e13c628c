/*
 * Holds six strings for the shop screen: one for the front page and five for order stages (pending
 * payment, pending shipment, awaiting receipt, done and after-sale). Each is a plain getter/setter
 * pair with no conversion, so whether a value is a count, a label or a link is decided by whoever
 * fills it.
 */
package com.solvevio.XueTuoBang.home.entity;

/**
 *   首页商城列表
 */
public class HomeShopListEntity {

    /**
     * Every field starts null, because no constructor fills them.
     */
    private String index;//首页
    private String pendingPayment;//待付款
    private String pendingShipment;//待发货
    private String goodsToBeReceived;//待收货
    private String alreadyDone;//已完成
    private String afterSaleService;//售后服务

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(String pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public String getPendingShipment() {
        return pendingShipment;
    }

    public void setPendingShipment(String pendingShipment) {
        this.pendingShipment = pendingShipment;
    }

    public String getGoodsToBeReceived() {
        return goodsToBeReceived;
    }

    public void setGoodsToBeReceived(String goodsToBeReceived) {
        this.goodsToBeReceived = goodsToBeReceived;
    }

    public String getAlreadyDone() {
        return alreadyDone;
    }

    public void setAlreadyDone(String alreadyDone) {
        this.alreadyDone = alreadyDone;
    }

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }
}
