package com.solvevio.XueTuoBang.community.dto;

/**
 * Holds a last order number, topic id and type, all fixed by the constructor and never exposed.
 */
public class IceCityCircleDTO {
    private String lastOrderNumber;
    private String topicId;
    private String type;

    public IceCityCircleDTO(String lastOrderNumber, String topicId, String type) {
        this.lastOrderNumber = lastOrderNumber;
        this.topicId = topicId;
        this.type = type;
    }
}
