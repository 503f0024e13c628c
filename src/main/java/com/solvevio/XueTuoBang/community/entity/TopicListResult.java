/*
 * Combines one topic's details with the community articles listed under it, on top of the
 * inherited Result fields. The nested TopicBean keeps the topic's id, name, description, creation
 * time and two image strings. Neither the topic nor the article list has a default value, so both
 * read as null until their setters run.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class TopicListResult extends Result {

    private TopicBean topic;
    /**
     * Uses the same article entry type as CommunityArticleListResult.
     */
    private List<CommunityArticleListEntity> topicArticleList;

    public List<CommunityArticleListEntity> getTopicArticleList() {
        return topicArticleList;
    }

    public void setTopicArticleList(List<CommunityArticleListEntity> topicArticleList) {
        this.topicArticleList = topicArticleList;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public static class TopicBean {

        /**
         * Kept as a String rather than a date type, so any parsing falls to the caller.
         */
        private String createTime;
        private String topicDes;
        /**
         * An int, so a topic whose id was never set reads as 0.
         */
        private int topicId;
        /**
         * Two separate image strings rather than a list, each set and read on its own.
         */
        private String topicImg1;
        private String topicImg2;
        private String topicName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTopicDes() {
            return topicDes;
        }

        public void setTopicDes(String topicDes) {
            this.topicDes = topicDes;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicImg1() {
            return topicImg1;
        }

        public void setTopicImg1(String topicImg1) {
            this.topicImg1 = topicImg1;
        }

        public String getTopicImg2() {
            return topicImg2;
        }

        public void setTopicImg2(String topicImg2) {
            this.topicImg2 = topicImg2;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
