/*
 * Read-only holder for one commodity in a list: its id, name, brand, price and list image URL.
 * Each field has a getter, and nothing in this class assigns them.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class CommodityListEntity {
    private String id;
    private String commodityName;
    private String brandName;
    private String currentPrice;
    private String listImgUrl;

    public String getId() {
        return id;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getListImgUrl() {
        return listImgUrl;
    }
}
