/*
 * Read-only pair of a norms id and its display name, each with a getter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class CommodityNormsEntity {
    private String normsId;
    private String normsName;

    public String getNormsId() {
        return normsId;
    }

    public String getNormsName() {
        return normsName;
    }
}
