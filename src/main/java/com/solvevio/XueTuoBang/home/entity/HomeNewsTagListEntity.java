/*
 * Feed article record: ids, type, text, images, counts and flags as strings, plus the author's
 * SnowAppUserEntity. Most fields are read-only and filled reflectively; the three with setters let
 * the thumbs-up and collect state be changed in place after loading.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.community.entity.SnowAppUserEntity;

public class HomeNewsTagListEntity {
    private String articleId;
    private String articleType;
    private String title;
    private String description;
    private String listImage;
    private String logo;
    private String createTime;
    private String commentCount;
    private String thumbsUpCount;
    private String isThumbsUp;
    private String isCollection;
    private String orderNumber;
    private String topicName;
    private String videoUrl;
    private SnowAppUserEntity snowAppUser;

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

    public String getLogo() {
        return logo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getThumbsUpCount() {
        return thumbsUpCount;
    }

    /**
     * The count is a string, so a change means parsing, adjusting and writing it back, e.g. "12"
     * to "13".
     */
    public void setThumbsUpCount(String thumbsUpCount) {
        this.thumbsUpCount = thumbsUpCount;
    }

    public String getIsThumbsUp() {
        return isThumbsUp;
    }

    /**
     * Flag and count are separate fields, so a toggle must update both to keep them matching.
     */
    public void setIsThumbsUp(String isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public SnowAppUserEntity getSnowAppUser() {
        return snowAppUser;
    }
}
