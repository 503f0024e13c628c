/*
 * One colour option of a commodity: its colorId and colorName, exposed through getters only.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class CommodityColorEntity {
    private String colorId;
    private String colorName;

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }
}
