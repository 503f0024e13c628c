/*
 * Request body for loading the follow list a page at a time, holding only the paging cursor as a
 * string.
 */
package com.solvevio.XueTuoBang.community.dto;

/**
 * 关注列表|参数
 **/

public class CommunityAttentionDTO {

    private String lastOrderNumber;//N		上一次加载的最后一条的OrderNumber 第一次加载传-1

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
