/*
 * Extends Result with one list of BrandTwoClassificationEntity items, which it stores and returns
 * as given, with no copying or checks.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/*品牌管家类：二级分类实体类*/
public class BrandTwoClassificationResult extends Result{

    /**
     * Holds BrandTwoClassificationEntity items even though it is named oneLevelClassifyList, and
     * stays null until the setter is called.
     */
    private List<BrandTwoClassificationEntity> oneLevelClassifyList;

    public List<BrandTwoClassificationEntity> getOneLevelClassifyList() {
        return oneLevelClassifyList;
    }

    public void setOneLevelClassifyList(List<BrandTwoClassificationEntity> oneLevelClassifyList) {
        this.oneLevelClassifyList = oneLevelClassifyList;
    }
}
