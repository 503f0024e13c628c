/*
 * Extends Result with skiAreadList, a list of SnowFieldListEntity items, each a full ski area
 * record including its tickets and weather entries.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 *   滑雪场列表
 */
public class SnowFieldListResult extends Result {
    private List<SnowFieldListEntity> skiAreadList;

    public List<SnowFieldListEntity> getSkiAreadList() {
        return skiAreadList;
    }

    public void setSkiAreadList(List<SnowFieldListEntity> skiAreadList) {
        this.skiAreadList = skiAreadList;
    }
}
