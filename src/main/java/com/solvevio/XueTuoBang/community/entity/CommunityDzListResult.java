/*
 * Carries the users in thumbUpUserList alongside the inherited Result fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class CommunityDzListResult extends Result {
    /**
     * No default is built here, so the list stays null until the setter runs.
     */
    private List<SnowAppUserEntity> thumbUpUserList;

    public List<SnowAppUserEntity> getThumbUpUserList() {
        return thumbUpUserList;
    }

    public void setThumbUpUserList(List<SnowAppUserEntity> thumbUpUserList) {
        this.thumbUpUserList = thumbUpUserList;
    }
}
