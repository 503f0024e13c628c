/*
 * Result subtype carrying one colorNormsId string, read through its getter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class GetAddShopCarGgResult extends Result {
    private String colorNormsId;

    public String getColorNormsId() {
        return colorNormsId;
    }
}
