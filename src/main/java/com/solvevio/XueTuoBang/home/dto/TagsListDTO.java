/*
 * Write-only holder for lastOrderNumber, topicId, tagId and type strings; the setters are its only
 * members, so any field left unset stays null.
 */
package com.solvevio.XueTuoBang.home.dto;

public class TagsListDTO {
    private String lastOrderNumber;
    private String topicId;
    private String tagId;
    private String type;

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
