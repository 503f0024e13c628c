/*
 * Extends Result with a list of ManagementOneClassificationEntity items, read and written through
 * one getter and setter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class ManagementOneClassificationResult extends Result {

    /**
     * No check is made on the list, so null, empty and duplicate entries are all kept exactly as
     * set.
     */
    private List<ManagementOneClassificationEntity> oneLevelClassifyList;

    public List<ManagementOneClassificationEntity> getOneLevelClassifyList() {
        return oneLevelClassifyList;
    }

    public void setOneLevelClassifyList(List<ManagementOneClassificationEntity> oneLevelClassifyList) {
        this.oneLevelClassifyList = oneLevelClassifyList;
    }
}
