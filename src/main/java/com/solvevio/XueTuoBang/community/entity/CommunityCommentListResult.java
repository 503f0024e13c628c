/*
 * Carries a list of comment entries alongside the inherited Result fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class CommunityCommentListResult extends Result {
    /**
     * No default list is built here, so this reads as null until set.
     */
    private List<CommunityCommentListEntity> commentList;

    public List<CommunityCommentListEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommunityCommentListEntity> commentList) {
        this.commentList = commentList;
    }
}
