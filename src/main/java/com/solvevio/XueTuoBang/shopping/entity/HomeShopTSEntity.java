/*
 * A named group holding a list of HomeShopTSOneEntity items, each pairing a commodity id with an
 * image URL.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import java.util.List;

public class HomeShopTSEntity {
    private String name;
    private List<HomeShopTSOneEntity> appCharacteristicProductCommodityList;

    public String getName() {
        return name;
    }

    public List<HomeShopTSOneEntity> getAppCharacteristicProductCommodityList() {
        return appCharacteristicProductCommodityList;
    }
}
