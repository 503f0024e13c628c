/*
 * Groups what placing an order needs: a pay-way string, a receiver id and the list of cart entries
 * being bought.
 */
package com.solvevio.XueTuoBang.shopping.dto;

import com.solvevio.XueTuoBang.shopping.entity.ShopCarGotoResultEntity;

import java.util.List;

public class SaveOrderResultDTO {

    private String payWay;
    private String receiverId;
    /**
     * Same element type and field name as in ShopCarGotoResultDTO, so a list built for that step
     * can be passed on here.
     */
    private List<ShopCarGotoResultEntity> mallShoppingCartIds;

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public List<ShopCarGotoResultEntity> getMallShoppingCartIds() {
        return mallShoppingCartIds;
    }

    public void setMallShoppingCartIds(List<ShopCarGotoResultEntity> mallShoppingCartIds) {
        this.mallShoppingCartIds = mallShoppingCartIds;
    }
}
