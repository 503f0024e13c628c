/*
 * Extends Result with a list of MineTicketEntity items imported from the event package. The setter
 * stores the caller's list reference and the getter returns it, null if never set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.mine.event.MineTicketEntity;

import java.util.List;

/**
 * 我的-通票Result
 */
public class MineTicketResult extends Result {


    private List<MineTicketEntity> ticketList;

    public List<MineTicketEntity> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<MineTicketEntity> ticketList) {
        this.ticketList = ticketList;
    }
}
