/*
 * Extends Result with a single MineTicketDetailEntity named ticketInfo. It is null until set, so
 * readers should check it before accessing pass details.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 通票详情Result
 */
public class MineTicketDetailResult extends Result {


    private MineTicketDetailEntity ticketInfo;

    public MineTicketDetailEntity getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(MineTicketDetailEntity ticketInfo) {
        this.ticketInfo = ticketInfo;
    }
}
