/*
 * Extends Result with the user's clock-in dates as a list of Strings. The date format is not fixed
 * here, and the list is null until assigned.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 获取当前用户打卡时间列表
 */
public class MyClockInTimeListResult extends Result {


    private List<String> clockInDateList;

    public List<String> getClockInDateList() {
        return clockInDateList;
    }

    public void setClockInDateList(List<String> clockInDateList) {
        this.clockInDateList = clockInDateList;
    }
}
