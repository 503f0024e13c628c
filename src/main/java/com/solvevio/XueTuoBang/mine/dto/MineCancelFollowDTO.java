/*
 * Carries one user id through a setter.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineCancelFollowDTO {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
