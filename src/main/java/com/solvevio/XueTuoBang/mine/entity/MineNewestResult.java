/*
 * Extends Result with a list of newest-activity entries of type MineNewestEntity; it is null until
 * set, which differs from an empty list.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 *
 * 最新动态
 */
public class MineNewestResult extends Result {

    private List<MineNewestEntity> spotNewsList;

    public List<MineNewestEntity> getSpotNewsList() {
        return spotNewsList;
    }

    public void setSpotNewsList(List<MineNewestEntity> spotNewsList) {
        this.spotNewsList = spotNewsList;
    }
}
