/*
 * Holds the selected date as a String; no date format is enforced here.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 获取雪场列表和提示信息
 */
public class MyClockInTimeListDTO {

    private String selectDate;

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }
}
