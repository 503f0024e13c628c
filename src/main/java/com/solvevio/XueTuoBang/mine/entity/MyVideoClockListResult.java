/*
 * Extends Result with video clock-in times as a list of Strings, returned as the same reference
 * the setter received. No sorting, parsing or empty-list default is applied.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 通过打卡时间查询个人视频打卡时间列表
 */
public class MyVideoClockListResult extends Result {


    private List<String> videoClockTimeList;

    public List<String> getVideoClockTimeList() {
        return videoClockTimeList;
    }

    public void setVideoClockTimeList(List<String> videoClockTimeList) {
        this.videoClockTimeList = videoClockTimeList;
    }


}
