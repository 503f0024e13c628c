/*
 * Extends Result with like notifications as a list of NewsThumbsEntity under userList. The getter
 * returns the stored list unchanged, or null if it was never set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 点赞消息Result
 */
public class NewsThumbsResult extends Result {

    private List<NewsThumbsEntity> userList;

    public List<NewsThumbsEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<NewsThumbsEntity> userList) {
        this.userList = userList;
    }
}
