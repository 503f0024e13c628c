/*
 * One newest-notice item: comment text, a sendType string and the sender. The sender reuses
 * CommunityCommentListEntity.SendUserBean, so notices and community comments share one user type.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;

public class MineNewestEntity {
    private String comment;
    private String sendType;
    private CommunityCommentListEntity.SendUserBean sendUser;

    public String getComment() {
        return comment;
    }

    public String getSendType() {
        return sendType;
    }

    public CommunityCommentListEntity.SendUserBean getSendUser() {
        return sendUser;
    }
}
