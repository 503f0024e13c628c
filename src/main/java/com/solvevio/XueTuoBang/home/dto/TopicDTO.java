/*
 * Mutable pair of strings, lastOrderNumber and topicId, both supplied through the only constructor
 * and stored as given.
 */
package com.solvevio.XueTuoBang.home.dto;

/**
 * 话题
 */
public class TopicDTO {

    private String lastOrderNumber;
    private String topicId;

    /**
     * The argument order is lastOrderNumber first, then topicId; both are Strings, so swapping
     * them still compiles.
     */
    public TopicDTO(String lastOrderNumber, String topicId) {
        this.lastOrderNumber = lastOrderNumber;
        this.topicId = topicId;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
