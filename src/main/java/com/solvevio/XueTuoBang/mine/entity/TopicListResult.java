/*
 * Extends Result with topics for post publishing as TopicEntity items, plus one separate topic id
 * String in bingChengQuanTopicId.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 发布帖子标签
 */
public class TopicListResult extends Result {
    /**
     * bingChengQuanTopicId is a standalone String, and nothing here checks that it matches an id
     * in topicVoList.
     */
    private String bingChengQuanTopicId;
    private List<TopicEntity> topicVoList;

    public String getBingChengQuanTopicId() {
        return bingChengQuanTopicId;
    }

    public void setBingChengQuanTopicId(String bingChengQuanTopicId) {
        this.bingChengQuanTopicId = bingChengQuanTopicId;
    }

    public List<TopicEntity> getTopicVoList() {
        return topicVoList;
    }

    public void setTopicVoList(List<TopicEntity> topicVoList) {
        this.topicVoList = topicVoList;
    }

}
