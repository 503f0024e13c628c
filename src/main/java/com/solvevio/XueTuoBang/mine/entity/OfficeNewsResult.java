/*
 * Extends Result with official messages as a list of OfficeNewsEntity in officialNewsList. The
 * setter keeps the caller's list reference and the getter hands it back, null if never set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 官方消息Result
 */
public class OfficeNewsResult extends Result {

    private List<OfficeNewsEntity> officialNewsList;

    public List<OfficeNewsEntity> getOfficialNewsList() {
        return officialNewsList;
    }

    public void setOfficialNewsList(List<OfficeNewsEntity> officialNewsList) {
        this.officialNewsList = officialNewsList;
    }
}
