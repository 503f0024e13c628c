/*
 * Extends Result with the list of ShopCarListEntity items that make up the shopping cart listing.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/*购物车类：列表数据结果类*/
public class ShopCarListResult extends Result{

    /**
     * Null until set; an empty cart and an unset list are different states that callers must tell
     * apart.
     */
    private List<ShopCarListEntity> mallShoppingCartVoList;

    public List<ShopCarListEntity> getMallShoppingCartVoList() {
        return mallShoppingCartVoList;
    }

    public void setMallShoppingCartVoList(List<ShopCarListEntity> mallShoppingCartVoList) {
        this.mallShoppingCartVoList = mallShoppingCartVoList;
    }
}
