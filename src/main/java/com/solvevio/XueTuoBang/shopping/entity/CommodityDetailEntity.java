/*
 * Read-only holder for a commodity detail response. It carries the name, prices and sales count as
 * strings, the banner and detail image lists, tags and seller. It also holds the first colour and
 * norms selection with its image and quantity, and the full colour and norms option lists.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import java.util.List;

public class CommodityDetailEntity {
    private String commodityId;
    private String commodityName;
    /**
     * Prices stay strings as received; nothing here parses them.
     */
    private String currentPrice;
    private String oldPrice;
    private String countPay;
    private String remarks;
    private List<String> bannerList;
    private List<String> detailImgList;
    private List<CommodityTagListEntity> tagList;
    private String sellerId;
    private String firstColorImg;
    private String firstColorId;
    private String firstNormsId;
    private String firstColorNormsId;
    /**
     * A string like every other scalar here, so callers must parse it before doing arithmetic.
     */
    private String firstQuantity;
    private List<CommodityColorEntity> mallCommodityColorVoList;
    private List<CommodityNormsEntity> mallCommodityNormsVoList;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getCountPay() {
        return countPay;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<String> getBannerList() {
        // Returns the list itself, not a copy, so changes made by a caller show up in this entity;
        // the same holds for every list getter here.
        return bannerList;
    }

    public List<String> getDetailImgList() {
        return detailImgList;
    }

    public List<CommodityTagListEntity> getTagList() {
        return tagList;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getFirstColorImg() {
        return firstColorImg;
    }

    public String getFirstColorId() {
        return firstColorId;
    }

    public String getFirstNormsId() {
        return firstNormsId;
    }

    public String getFirstColorNormsId() {
        return firstColorNormsId;
    }

    public String getFirstQuantity() {
        return firstQuantity;
    }

    public List<CommodityColorEntity> getMallCommodityColorVoList() {
        return mallCommodityColorVoList;
    }

    public List<CommodityNormsEntity> getMallCommodityNormsVoList() {
        return mallCommodityNormsVoList;
    }
}
