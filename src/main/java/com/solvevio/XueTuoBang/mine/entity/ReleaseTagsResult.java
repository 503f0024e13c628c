/*
 * Extends Result with a single TopicEntity named topicVo. It is null until set, so check it before
 * reading.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 发布帖子标签
 */
public class ReleaseTagsResult extends Result {

    private TopicEntity topicVo;

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicEntity topicVo) {
        this.topicVo = topicVo;
    }
}
