/*
 * Pairs a sign-up activity id with a sign-up norms id to request project information; both are
 * Strings that stay null until their setters run.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 获取项目信息
 */
public class ApplyFillItemDTO {

    private String signUpActivityId;
    /**
     * Has the same name and String type as the field in ApplyDesUpNormsListEntity and
     * GetApplyPayDTO.
     */
    private String signUpNormsId;

    public String getSignUpActivityId() {
        return signUpActivityId;
    }

    public void setSignUpActivityId(String signUpActivityId) {
        this.signUpActivityId = signUpActivityId;
    }

    public String getSignUpNormsId() {
        return signUpNormsId;
    }

    public void setSignUpNormsId(String signUpNormsId) {
        this.signUpNormsId = signUpNormsId;
    }
}
