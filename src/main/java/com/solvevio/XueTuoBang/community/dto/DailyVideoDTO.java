package com.solvevio.XueTuoBang.community.dto;

/**
 * Holds a tag id, the last order number and a key, each set separately and none readable through a
 * getter.
 */
public class DailyVideoDTO {
    private String tagId;
    private String lastOrderNumber;
    private String key;

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
