/*
 * Write-only pair of a cart id and a buy count, set through setters; it has no getters.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class ShopCarBuyCountEntity {
    private String cartId;
    private String buyCount;

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }
}
