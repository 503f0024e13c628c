/*
 * Write-only holder for lastOrderNumber, topicId and type strings: each has a setter, and nothing
 * in the class reads them back.
 */
package com.solvevio.XueTuoBang.home.dto;

public class NewsTagListDTO {
    private String lastOrderNumber;
    private String topicId;
    private String type;

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
