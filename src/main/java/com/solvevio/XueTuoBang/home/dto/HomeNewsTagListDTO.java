/*
 * Mutable holder of a lastOrderNumber string that the only constructor requires; the value is
 * stored and returned as given, with no parsing or checks.
 */
package com.solvevio.XueTuoBang.home.dto;

/**
 * 点击首页文章标签展示的列表
 */
public class HomeNewsTagListDTO {
    private String lastOrderNumber;

    public HomeNewsTagListDTO(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
