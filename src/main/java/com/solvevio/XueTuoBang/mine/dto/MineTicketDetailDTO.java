/*
 * Carries the snow ticket id for a ticket detail request; it is null until set.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 票
 */
public class MineTicketDetailDTO {

    private String snowTicketId;

    public String getSnowTicketId() {
        return snowTicketId;
    }

    public void setSnowTicketId(String snowTicketId) {
        this.snowTicketId = snowTicketId;
    }
}
