/*
 * Result subtype for an order preview: a ShopResultAddressEntity address, a list of
 * ShopGotoInfoEntity entries, and a cost and a count, both as strings. All four are read through
 * getters only.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import java.util.List;

public class ShopGotoResultResult extends Result {
    private ShopResultAddressEntity appMallHarvestAddressVo;
    private List<ShopGotoInfoEntity> appMallOrderSonColorNormsVoMap;
    private String cost;
    private String count;

    public ShopResultAddressEntity getAppMallHarvestAddressVo() {
        return appMallHarvestAddressVo;
    }

    public List<ShopGotoInfoEntity> getAppMallOrderSonColorNormsVoMap() {
        return appMallOrderSonColorNormsVoMap;
    }

    public String getCost() {
        return cost;
    }

    public String getCount() {
        return count;
    }
}
