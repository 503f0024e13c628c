/*
 * Carries the commodityId for a commodity detail request.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class CommodityDetailDTO {
    private String commodityId;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
