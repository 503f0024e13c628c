/*
 * Serializable cart-id holder whose equality and hash depend only on cartId, so two instances for
 * the same cart match in collections.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import java.io.Serializable;

public class ShopCarGotoResultEntity implements Serializable {
    private String cartId;

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    // 购物车取消勾选时按 cartId 从已选列表中移除
    @Override
    public boolean equals(Object o) {
        return o instanceof ShopCarGotoResultEntity && java.util.Objects.equals(cartId, ((ShopCarGotoResultEntity) o).cartId);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null cartId hashes to 0, so two null-id entries are equal and collide.
        return java.util.Objects.hashCode(cartId);
    }
}
