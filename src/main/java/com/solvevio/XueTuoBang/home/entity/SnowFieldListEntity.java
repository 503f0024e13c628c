/*
 * Serializable record of one ski area, used both as an item in SnowFieldListResult and alone in
 * SnowFieldDetailResult. It holds identity, location, sale state, contact, banner images, a ticket
 * list, open and end dates, weather entries and notices. Every value is a String or a list;
 * coordinates, counts, dates and the keeper flag are all kept as text, so parsing belongs to the
 * code that reads them. The accessors are plain, and the setters store lists by reference.
 */
package com.solvevio.XueTuoBang.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 *   滑雪场列表
 */
public class SnowFieldListEntity implements Serializable {

    private String skiAreasId;//滑雪场id

    /**
     * Longitude and latitude are strings, so callers must parse them before any distance or map
     * math; a null or unparseable value is not caught here.
     */
    private String lon;// 经度

    private String lat; // 纬度

    private String saleState;//售卖状态

    private String skiAreasName;//滑雪场名称

    private String address;//滑雪场地址

    private String skiAreasCoverImg;//滑雪场封面图

    private String phone;//滑雪场电话

    /**
     * This count is held as text, so arithmetic on it needs parsing first.
     */
    private String orderNumber;// 滑雪场下面的订单数

    private List<String> skiBannerImgList; //滑雪场滚动图列表

    private String skiAreasRecommend;//滑雪场推荐标签

    private String skiAreasSynopsis;//滑雪场简介

    /**
     * Holds SnowFiledEntity tickets; setSkiCommodityList stores the list as given.
     */
    private List<SnowFiledEntity> skiCommodityList;//滑雪场下面的票

    /**
     * The open and end dates are unformatted strings, and nothing checks their order.
     */
    private String openDate;//开始日期

    private String endDate;//结束日期

    // 滑雪场天气
    private List<SituationEntity> situationList;
    /**
     * situationCount is a separate string, not derived from situationList, so the two can disagree
     * unless whoever fills them keeps them in step.
     */
    private String situationCount;
    /**
     * Stored as text rather than a boolean, so readers must compare the string and handle null
     * themselves.
     */
    private String isSkiAreasKeeper;// 是不是负责人 是为true 否则为false 不显示负责人
    private List<String> noticeList;// 日间,夜间滑雪
    private String topicId;//滑雪场招募活动topicId
    private String briefcondition;

    public String getBriefcondition() {
        return briefcondition;
    }

    public void setBriefcondition(String briefcondition) {
        this.briefcondition = briefcondition;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getIsSkiAreasKeeper() {
        return isSkiAreasKeeper;
    }

    public void setIsSkiAreasKeeper(String isSkiAreasKeeper) {
        this.isSkiAreasKeeper = isSkiAreasKeeper;
    }

    public String getSituationCount() {
        return situationCount;
    }

    public void setSituationCount(String situationCount) {
        this.situationCount = situationCount;
    }

    public List<String> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

    public List<SituationEntity> getSituationList() {
        return situationList;
    }

    public void setSituationList(List<SituationEntity> situationList) {
        this.situationList = situationList;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSaleState() {
        return saleState;
    }

    public void setSaleState(String saleState) {
        this.saleState = saleState;
    }

    public String getSkiAreasCoverImg() {
        return skiAreasCoverImg;
    }

    public void setSkiAreasCoverImg(String skiAreasCoverImg) {
        this.skiAreasCoverImg = skiAreasCoverImg;
    }

    public String getSkiAreasId() {
        return skiAreasId;
    }

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }

    public String getSkiAreasName() {
        return skiAreasName;
    }

    public void setSkiAreasName(String skiAreasName) {
        this.skiAreasName = skiAreasName;
    }

    public String getSkiAreasRecommend() {
        return skiAreasRecommend;
    }

    public void setSkiAreasRecommend(String skiAreasRecommend) {
        this.skiAreasRecommend = skiAreasRecommend;
    }

    public String getSkiAreasSynopsis() {
        return skiAreasSynopsis;
    }

    public void setSkiAreasSynopsis(String skiAreasSynopsis) {
        this.skiAreasSynopsis = skiAreasSynopsis;
    }

    public List<String> getSkiBannerImgList() {
        return skiBannerImgList;
    }

    public void setSkiBannerImgList(List<String> skiBannerImgList) {
        this.skiBannerImgList = skiBannerImgList;
    }

    public List<SnowFiledEntity> getSkiCommodityList() {
        return skiCommodityList;
    }

    public void setSkiCommodityList(List<SnowFiledEntity> skiCommodityList) {
        this.skiCommodityList = skiCommodityList;
    }
}
