/*
 * One shopping-cart row: cart id, commodity name, image, colour, norms, number, price and count,
 * plus a checked flag. Only the count and the checked flag can change after creation, through
 * their setters.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class ShopCarListEntity {
    private String mallShoppingCartId;
    private String commodityName;
    private String commodityImg;
    private String commodityColor;
    private String commodityNorms;
    private String commodityNumber;
    private String commodityPrice;
    /**
     * Kept as a string; setCommodityCount replaces it whole, so the caller must turn a changed
     * quantity into a string itself.
     */
    private String commodityCount;
    /**
     * Starts false in every new instance, Java's default for boolean, until setChecked changes it.
     */
    private boolean checked;

    public String getMallShoppingCartId() {
        return mallShoppingCartId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public String getCommodityColor() {
        return commodityColor;
    }

    public String getCommodityNorms() {
        return commodityNorms;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public String getCommodityCount() {
        return commodityCount;
    }

    public void setCommodityCount(String commodityCount) {
        this.commodityCount = commodityCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
