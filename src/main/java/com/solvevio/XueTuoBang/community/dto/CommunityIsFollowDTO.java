/*
 * Request body naming the user whose follow state is checked or changed, plus a lastOrderNumber
 * paging cursor.
 */
package com.solvevio.XueTuoBang.community.dto;

/**
 * 判定是否关注和给别人关注或者取消是否关注|参数
 **/

public class CommunityIsFollowDTO {


    private String userId;//	N	要查看人的用户Id
    private String lastOrderNumber;
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    /**
     * Both values are required here, since no no-argument constructor exists.
     */
    public CommunityIsFollowDTO(String userId, String lastOrderNumber) {
        this.userId = userId;
        this.lastOrderNumber = lastOrderNumber;
    }
}
