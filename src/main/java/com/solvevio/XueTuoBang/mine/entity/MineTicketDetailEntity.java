/*
 * Serializable detail record for one ski pass order: venue name, address and service phone, order
 * number and pay time, validity start and end, purchase notes, pass id, list image, QR content,
 * status, quantity and amounts. Every field is a String with plain accessors, so dates, amounts
 * and counts come in and go out unparsed. MineTicketDetailResult wraps one instance as its
 * ticketInfo.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.io.Serializable;

/**
 * 票列表数据
 */
public class MineTicketDetailEntity implements Serializable {

    private String skiAreasAddress;// 地址

    public String getSkiAreasAddress() {
        return skiAreasAddress;
    }

    public void setSkiAreasAddress(String skiAreasAddress) {
        this.skiAreasAddress = skiAreasAddress;
    }

    /**
     * payTime keeps whatever text format the source supplies, because nothing here parses or
     * validates it.
     */
    private String payTime;// 成交时间

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    private String orderNo;// 订单号

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    private String skiAreasPhone;// 客服电话

    public String getSkiAreasPhone() {
        return skiAreasPhone;
    }

    public void setSkiAreasPhone(String skiAreasPhone) {
        this.skiAreasPhone = skiAreasPhone;
    }

    private String payMustKnow;// 购买须知

    public String getPayMustKnow() {
        return payMustKnow;
    }

    public void setPayMustKnow(String payMustKnow) {
        this.payMustKnow = payMustKnow;
    }


    private String skiCommodityName;// 通票名称

    public String getSkiCommodityName() {
        return skiCommodityName;
    }

    public void setSkiCommodityName(String skiCommodityName) {
        this.skiCommodityName = skiCommodityName;
    }

    /**
     * Start and end times are independent Strings, and nothing checks that the end falls after the
     * start.
     */
    private String skiCommodityStarttime;// 开始时间

    public String getSkiCommodityStarttime() {
        return skiCommodityStarttime;
    }

    public void setSkiCommodityStarttime(String skiCommodityStarttime) {
        this.skiCommodityStarttime = skiCommodityStarttime;
    }

    private String skiCommodityEndtime;// 结束时间

    public String getSkiCommodityEndtime() {
        return skiCommodityEndtime;
    }

    public void setSkiCommodityEndtime(String skiCommodityEndtime) {
        this.skiCommodityEndtime = skiCommodityEndtime;
    }

    /**
     * commodityAmount and snowTicketAmount are separate fields. Neither is derived from the other
     * or from orderNumber, so keeping them consistent is up to whoever fills them.
     */
    private String commodityAmount;// 总额

    public String getCommodityAmount() {
        return commodityAmount;
    }

    public void setCommodityAmount(String commodityAmount) {
        this.commodityAmount = commodityAmount;
    }

    public String getSnowTicketId() {
        return snowTicketId;
    }

    public void setSnowTicketId(String snowTicketId) {
        this.snowTicketId = snowTicketId;
    }

    /**
     * 通票id
     */
    private String snowTicketId;

    /**
     * 通票列表图
     */
    private String listImg;

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    /**
     * 通票数量
     */
    private String orderNumber;

    /**
     * Returns the pass quantity as stored text, or null if it was never set, so callers must parse
     * it and check for null before doing arithmetic.
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * 滑雪所名称
     */
    private String skiAreasName;

    public String getSkiAreasName() {
        return skiAreasName;
    }

    public void setSkiAreasName(String skiAreasName) {
        this.skiAreasName = skiAreasName;
    }

    /**
     * 通票二维码
     */
    private String snowTicketNumber;

    /**
     * Returns the QR code content as plain text. Turning it into an image happens outside this
     * class.
     */
    public String getSnowTicketNumber() {
        return snowTicketNumber;
    }

    public void setSnowTicketNumber(String snowTicketNumber) {
        this.snowTicketNumber = snowTicketNumber;
    }

    /**
     * 通票状态
     */
    private String snowTicketStatus;

    public String getSnowTicketStatus() {
        return snowTicketStatus;
    }

    public void setSnowTicketStatus(String snowTicketStatus) {
        this.snowTicketStatus = snowTicketStatus;
    }

    /**
     * 小计金额总额
     */
    private String snowTicketAmount;

    public String getSnowTicketAmount() {
        return snowTicketAmount;
    }

    public void setSnowTicketAmount(String snowTicketAmount) {
        this.snowTicketAmount = snowTicketAmount;
    }
}
