/*
 * Read-only pair of a commodity id and an image URL, each with a getter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class HomeShopTSOneEntity {
    private String commodityId;
    private String imgUrl;

    public String getCommodityId() {
        return commodityId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
