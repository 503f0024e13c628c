/*
 * Extends Result with newly added friends as a list of MineFollowEntity held under the name
 * userList. The list is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 最新成为好友Result
 */
public class NewsNewFriendResult extends Result {

    private List<MineFollowEntity> userList;

    public List<MineFollowEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<MineFollowEntity> userList) {
        this.userList = userList;
    }
}
