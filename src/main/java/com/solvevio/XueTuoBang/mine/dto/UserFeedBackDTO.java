/*
 * Holds a feedback description and a contact way, both strings with setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class UserFeedBackDTO {
    private String description;
    private String contactWay;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }
}
