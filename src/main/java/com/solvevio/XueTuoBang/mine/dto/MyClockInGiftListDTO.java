/*
 * Carries a page value as a string rather than a number.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MyClockInGiftListDTO {
    private String page;

    public void setPage(String page) {
        this.page = page;
    }
}
