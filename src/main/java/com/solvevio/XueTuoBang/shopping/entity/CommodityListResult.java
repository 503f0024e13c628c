/*
 * Result subtype that adds a list of commodity entries, read only through its getter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import java.util.List;

public class CommodityListResult extends Result {
    private List<CommodityListEntity> commodityList;

    public List<CommodityListEntity> getCommodityList() {
        return commodityList;
    }
}
