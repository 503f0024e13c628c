/*
 * Request body for commenting on a post, carrying the post id, the commenter, the comment text and
 * the user being answered, all as plain strings.
 */
package com.solvevio.XueTuoBang.community.dto;

/**
 * 对帖子的评论
 **/

public class CommunityArticleCommentDTO {

    private String articleId;//	N	帖子Id
    private String initialUserIdLisk;//	N	评论者
    private String comment;//	N	评论内容
    private String receiveUserId;//	N	被评论玩家的ID

    public CommunityArticleCommentDTO() {
    }

    /**
     * Stores each argument as given, with no checks, so null or empty values reach the request
     * unchanged. The no-argument constructor plus setters gives the same result field by field.
     */
    public CommunityArticleCommentDTO(String articleId, String initialUserIdLisk, String comment, String receiveUserId) {
        this.articleId = articleId;
        this.initialUserIdLisk = initialUserIdLisk;
        this.comment = comment;
        this.receiveUserId = receiveUserId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getInitialUserIdLisk() {
        return initialUserIdLisk;
    }

    public void setInitialUserIdLisk(String initialUserIdLisk) {
        this.initialUserIdLisk = initialUserIdLisk;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }
}
