/*
 * Extends Result with the list of HomeHotShopEntity items for the hot products section.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/*热门商品类：结果类*/
public class HomeHotShopResult extends Result{

    /**
     * The getter and setter share this one reference, so changes made to the returned list also
     * show up here.
     */
    private List<HomeHotShopEntity> hostCommodityList;

    public List<HomeHotShopEntity> getHostCommodityList() {
        return hostCommodityList;
    }

    public void setHostCommodityList(List<HomeHotShopEntity> hostCommodityList) {
        this.hostCommodityList = hostCommodityList;
    }
}
