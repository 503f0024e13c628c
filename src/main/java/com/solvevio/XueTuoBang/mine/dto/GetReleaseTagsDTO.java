/*
 * Carries one topic id, which can only be set.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class GetReleaseTagsDTO {
    private String topicId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
