/*
 * Extends Result with the list of HomeShopTSEntity items for the characteristic products section.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/*特色商品类：结果类*/
public class HomeShopTSResult extends Result{

    /**
     * Null until setCharacteristicProductList runs; the stored reference is the caller's list
     * itself, not a copy.
     */
    private List<HomeShopTSEntity> characteristicProductList;

    public List<HomeShopTSEntity> getCharacteristicProductList() {
        return characteristicProductList;
    }

    public void setCharacteristicProductList(List<HomeShopTSEntity> characteristicProductList) {
        this.characteristicProductList = characteristicProductList;
    }
}
