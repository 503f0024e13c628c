/*
 * Mutable holder of one sortNo string; the only constructor takes it, so every instance starts
 * with a value, though that value may be null.
 */
package com.solvevio.XueTuoBang.home.dto;

/**
 *   首页让所有用户显示的广告图
 */
public class AppHomePageDTO {

    private String sortNo;

    public AppHomePageDTO(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }
}
