/*
 * Carries the gitId for a claim-reward request; it is null until set.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 领取奖励
 */
public class ReceiveGiftDTO {

    private String gitId;

    public String getGitId() {
        return gitId;
    }

    public void setGitId(String gitId) {
        this.gitId = gitId;
    }
}
