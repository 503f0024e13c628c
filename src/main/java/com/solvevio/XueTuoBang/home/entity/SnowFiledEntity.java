/*
 * Serializable record of one ticket listed under a ski area. It holds an id, a name, a sale state,
 * a price, a day-or-night notice, and start and end times, all kept as strings.
 */
package com.solvevio.XueTuoBang.home.entity;

import java.io.Serializable;

/**
 *   滑雪场详情下面的票
 */
public class SnowFiledEntity implements Serializable {

    private String id;

    private String skiCommodityName;//票名称

    /**
     * The sale state is a free string, separate from the ski area's own saleState field.
     */
    private String commSaleState; //售票状态

    /**
     * The price is text, so totals or comparisons must parse it; a null or non-numeric value is
     * not rejected here.
     */
    private String commodityAmount; //票价

    private String notice; // 日间,夜间滑雪场

    /**
     * Start and end times are unformatted strings; nothing checks that the end comes after the
     * start.
     */
    private String skiCommodityStarttime;//开始时间

    private String skiCommodityEndtime;//结束时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkiCommodityName() {
        return skiCommodityName;
    }

    public void setSkiCommodityName(String skiCommodityName) {
        this.skiCommodityName = skiCommodityName;
    }

    public String getCommSaleState() {
        return commSaleState;
    }

    public void setCommSaleState(String commSaleState) {
        this.commSaleState = commSaleState;
    }

    public String getCommodityAmount() {
        return commodityAmount;
    }

    public void setCommodityAmount(String commodityAmount) {
        this.commodityAmount = commodityAmount;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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
}
