/*
 * Response that adds a cartId to the fields inherited from Result.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class AddShopCarResult extends Result {
    private String cartId;

    public String getCartId() {
        return cartId;
    }
}
