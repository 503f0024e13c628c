/*
 * Extends Result with the followed-user list, each item a MineFollowEntity; the list is null until
 * set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 我的关注
 */
public class MineFollowResult extends Result {

    private List<MineFollowEntity> userList;

    public List<MineFollowEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<MineFollowEntity> userList) {
        this.userList = userList;
    }
}
