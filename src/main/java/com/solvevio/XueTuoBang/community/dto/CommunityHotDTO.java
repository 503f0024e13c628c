/*
 * Paging request body holding only the last loaded OrderNumber, kept as a string and sent as is.
 */
package com.solvevio.XueTuoBang.community.dto;

/**
 * 点赞和拍砖赛数据包
 **/

public class CommunityHotDTO {

    private String lastOrderNumber;// N			上一次加载的最后一条的OrderNumber 第一次加载传-1

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
