/*
 * Request for adding a commodity to the cart: the commodity id, buyCount as a string and
 * colorNormsId. It has setters only.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class AddShopCarDTO {
    private String commodityId;
    private String buyCount;
    private String colorNormsId;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public void setColorNormsId(String colorNormsId) {
        this.colorNormsId = colorNormsId;
    }
}
