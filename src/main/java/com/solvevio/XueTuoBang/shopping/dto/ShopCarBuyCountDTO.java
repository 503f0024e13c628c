/*
 * Wraps a list of ShopCarBuyCountEntity under its single field, mallShoppingCartList, read and
 * written through plain accessors.
 */
package com.solvevio.XueTuoBang.shopping.dto;

import com.solvevio.XueTuoBang.shopping.entity.ShopCarBuyCountEntity;

import java.util.List;

public class ShopCarBuyCountDTO {

    private List<ShopCarBuyCountEntity> mallShoppingCartList;

    public List<ShopCarBuyCountEntity> getMallShoppingCartList() {
        return mallShoppingCartList;
    }

    public void setMallShoppingCartList(List<ShopCarBuyCountEntity> mallShoppingCartList) {
        this.mallShoppingCartList = mallShoppingCartList;
    }

}
