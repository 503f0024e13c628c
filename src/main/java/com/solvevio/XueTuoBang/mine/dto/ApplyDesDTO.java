/*
 * Carries the sign-up activity id for a sign-up detail request.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 报名详情
 */
public class ApplyDesDTO {

    private String signUpActivityId;

    /**
     * This is the only constructor, so Java adds no no-argument one, and every instance starts
     * with its id already set, possibly to null.
     */
    public ApplyDesDTO(String signUpActivityId) {
        this.signUpActivityId = signUpActivityId;
    }

    public String getSignUpActivityId() {
        return signUpActivityId;
    }

    public void setSignUpActivityId(String signUpActivityId) {
        this.signUpActivityId = signUpActivityId;
    }
}
