package com.solvevio.XueTuoBang.community.dto;

/**
 * Holds one topic id, set through a setter, with no getter.
 */
public class TagsListAllDTO {
    private String topicId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
