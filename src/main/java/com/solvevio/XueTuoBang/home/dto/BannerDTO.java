/*
 * Carries one page-type string; it has a setter, but nothing reads the value back.
 */
package com.solvevio.XueTuoBang.home.dto;

public class BannerDTO {
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
