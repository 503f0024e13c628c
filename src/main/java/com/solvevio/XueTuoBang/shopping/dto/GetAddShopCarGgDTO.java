/*
 * Names one cart selection by three string ids: a commodity, its colour and its norms choice. Each
 * is set and read back through plain accessors.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class GetAddShopCarGgDTO {
    private String commodityId;
    private String colorId;
    private String normsId;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getNormsId() {
        return normsId;
    }

    public void setNormsId(String normsId) {
        this.normsId = normsId;
    }
}
