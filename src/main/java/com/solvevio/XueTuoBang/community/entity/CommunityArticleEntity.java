package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.mine.entity.TopicEntity;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import java.util.List;

/**
 * Article detail record with plain getters for every field; counts and yes/no flags are held as
 * strings. Only comment count, like count, liked, collected and fan status have setters, so those
 * five are the fields a caller can change after it is filled.
 */
public class CommunityArticleEntity {
    private String articleId;
    private String articleType;
    private String authorUserId;
    private String title;
    private String createTime;
    private String sendAddress;
    /**
     * Stored as a string, so adjusting a count means parsing it and writing it back through the
     * setter.
     */
    private String commentCount;
    private String thumbsUpCount;
    private String isThumbsUp;
    private String isCollection;
    private String isFans;
    /**
     * Lists and nested objects have no initializer and stay null until assigned; getters return
     * them as they are.
     */
    private List<TopicTagEntity> tagList;
    private TopicEntity topicVo;
    /**
     * Typed as SnowAppUserEntity directly, where the list entity uses its SnowAppUserBean
     * subclass.
     */
    private SnowAppUserEntity snowAppUser;
    private List<ContentNodes> contentNodes;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public String getTitle() {
        return title;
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

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public List<TopicTagEntity> getTagList() {
        return tagList;
    }

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public SnowAppUserEntity getSnowAppUser() {
        return snowAppUser;
    }

    public List<ContentNodes> getContentNodes() {
        return contentNodes;
    }

    /**
     * Adds no members; it reuses the content-node fields of IceCityArticleListEntity under a type
     * nested here.
     */
    public static class ContentNodes extends IceCityArticleListEntity.ContentNodes {
    }
}
