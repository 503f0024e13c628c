/*
 * Pairs an address id with the list of cart entries chosen for checkout. The same list type
 * appears again in SaveOrderResultDTO alongside a pay way and a receiver id.
 */
package com.solvevio.XueTuoBang.shopping.dto;

import com.solvevio.XueTuoBang.shopping.entity.ShopCarGotoResultEntity;

import java.util.List;

public class ShopCarGotoResultDTO {

    private String addressId;
    private List<ShopCarGotoResultEntity> mallShoppingCartIds;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<ShopCarGotoResultEntity> getMallShoppingCartIds() {
        return mallShoppingCartIds;
    }

    public void setMallShoppingCartIds(List<ShopCarGotoResultEntity> mallShoppingCartIds) {
        this.mallShoppingCartIds = mallShoppingCartIds;
    }


}
