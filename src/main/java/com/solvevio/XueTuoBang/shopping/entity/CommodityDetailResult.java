/*
 * Extends Result by wrapping a single CommodityDetailEntity for the product detail view.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/*商品详情类：详情实体类*/
public class CommodityDetailResult extends Result{

    /**
     * Null until setInfo is called; the getter returns the same object.
     */
    private CommodityDetailEntity info;

    public CommodityDetailEntity getInfo() {
        return info;
    }

    public void setInfo(CommodityDetailEntity info) {
        this.info = info;
    }
}
