/*
 * Write-only holder for a search title and lastOrderNumber, set through setters and never read by
 * the class.
 */
package com.solvevio.XueTuoBang.home.dto;

public class SnowFieldSearchDTO {
    private String title;
    private String lastOrderNumber;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
