package com.solvevio.XueTuoBang.community.entity;

import java.util.List;

/**
 * Article record for lists: scalar data, counts and flags are strings, with a nested author,
 * content nodes and a list of comments. Every field has a getter, and only comment count, like
 * count, liked and collected have setters, so those four are what a caller can update.
 */
public class IceCityArticleListEntity {
    private String articleId;
    private String articleType;
    private String title;
    private String description;
    private String listImage;
    private String createTime;
    private String sendAddress;
    private String commentCount;
    private String thumbsUpCount;
    private String isThumbsUp;
    private String isCollection;
    private String is_top;
    private String orderNumber;
    /**
     * Vote state and count are read-only strings like the other flags.
     */
    private String isVote;
    private String voteCount;
    /**
     * Declared as the nested SnowAppUserBean, a subclass of SnowAppUserEntity that adds nothing.
     */
    private SnowAppUserBean snowAppUser;
    private List<ContentNodes> contentNodes;
    /**
     * Null until assigned, like the other list fields; no initializer sets an empty list.
     */
    private List<CommunityCommentListEntity> commentArticleVoList;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getListImage() {
        return listImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Takes a string, so a new count must be turned back into text by the caller.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getThumbsUpCount() {
        return thumbsUpCount;
    }

    public void setThumbsUpCount(String thumbsUpCount) {
        this.thumbsUpCount = thumbsUpCount;
    }

    public String getIsThumbsUp() {
        return isThumbsUp;
    }

    public void setIsThumbsUp(String isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getIsVote() {
        return isVote;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public SnowAppUserBean getSnowAppUser() {
        return snowAppUser;
    }

    public List<ContentNodes> getContentNodes() {
        return contentNodes;
    }

    public List<CommunityCommentListEntity> getCommentArticleVoList() {
        return commentArticleVoList;
    }

    /**
     * Empty subclass, so it carries exactly the SnowAppUserEntity members.
     */
    public static class SnowAppUserBean extends SnowAppUserEntity {
    }

    /**
     * One piece of article content: a type string with content, url and headImg values, all
     * read-only and all null until assigned.
     */
    public static class ContentNodes {
        private String contentNodeType;
        private String content;
        private String url;
        private String headImg;

        public String getContentNodeType() {
            return contentNodeType;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
