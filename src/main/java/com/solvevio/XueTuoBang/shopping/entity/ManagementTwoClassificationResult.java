/*
 * Extends Result with a list of ManagementTwoClassificationEntity items, read and written through
 * one getter and setter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class ManagementTwoClassificationResult extends Result {

    /**
     * Null until setTwoLevelClassifyList is called, and the getter hands back the same list object
     * that was stored.
     */
    private List<ManagementTwoClassificationEntity> twoLevelClassifyList;

    public List<ManagementTwoClassificationEntity> getTwoLevelClassifyList() {
        return twoLevelClassifyList;
    }

    public void setTwoLevelClassifyList(List<ManagementTwoClassificationEntity> twoLevelClassifyList) {
        this.twoLevelClassifyList = twoLevelClassifyList;
    }
}
