/*
 * Paging request for the user's saved items, holding only the cursor.
 */
package com.solvevio.XueTuoBang.community.dto;

/**
 * 我的收藏|参数
 **/

public class CommunityMySCDTO {

    private String lastOrderNumber;// N	上一次加载的最后一条的OrderNumber 第一次加载传-1

    /**
     * The cursor must be given at construction, and setLastOrderNumber moves it for the next page.
     */
    public CommunityMySCDTO(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
