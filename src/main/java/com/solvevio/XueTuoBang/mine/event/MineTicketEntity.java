/*
 * Bean for one ticket entry: area and commodity names, start and end times, amount, ticket id,
 * list image and order number, all strings. It implements Serializable, so a whole instance can
 * travel as a Serializable extra in a Bundle or Intent.
 */
package com.solvevio.XueTuoBang.mine.event;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change no longer read
 * back.
 */
public class MineTicketEntity implements Serializable {
    private String skiAreasName;
    private String skiCommodityName;
    /**
     * Start and end times are kept as the text received; nothing here parses or orders them.
     */
    private String skiCommodityStarttime;
    private String skiCommodityEndtime;
    private String commodityAmount;
    private String snowTicketId;
    private String listImg;
    private String orderNumber;

    public String getSkiAreasName() {
        return skiAreasName;
    }

    public void setSkiAreasName(String skiAreasName) {
        this.skiAreasName = skiAreasName;
    }

    public String getSkiCommodityName() {
        return skiCommodityName;
    }

    public void setSkiCommodityName(String skiCommodityName) {
        this.skiCommodityName = skiCommodityName;
    }

    public String getSkiCommodityStarttime() {
        return skiCommodityStarttime;
    }

    public void setSkiCommodityStarttime(String skiCommodityStarttime) {
        this.skiCommodityStarttime = skiCommodityStarttime;
    }

    public String getSkiCommodityEndtime() {
        return skiCommodityEndtime;
    }

    public void setSkiCommodityEndtime(String skiCommodityEndtime) {
        this.skiCommodityEndtime = skiCommodityEndtime;
    }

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

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
