package com.solvevio.XueTuoBang.shopping.entity;

import java.io.Serializable;

public class ShopCarGotoResultEntity implements Serializable {
    private String cartId;

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
