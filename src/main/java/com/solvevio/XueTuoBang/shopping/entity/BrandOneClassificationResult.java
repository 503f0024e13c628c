/*
 * Extends Result with a list of strings that the class comment calls first-level letters for brand
 * grouping.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/*品牌管家类：一级罗马字母实体类*/
public class BrandOneClassificationResult extends Result{

    /**
     * Stays null until setOneLetterList runs, and the setter keeps the caller's list reference
     * rather than a copy.
     */
    private List<String> oneLetterList;

    public List<String> getOneLetterList() {
        return oneLetterList;
    }

    public void setOneLetterList(List<String> oneLetterList) {
        this.oneLetterList = oneLetterList;
    }
}
