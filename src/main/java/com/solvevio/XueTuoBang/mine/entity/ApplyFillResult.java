/*
 * Extends Result with two lists: activity classification entries and configuration entries used to
 * fill a sign-up form. Both are plain references, null until set, and they are not checked against
 * each other.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 获取项目信息
 */
public class ApplyFillResult extends Result {

    private List<ApplyClassEntity> signUpActivityClassificationVoList;
    /**
     * Has the same element type as the list in ApplyitemEntity, which holds it without the Result
     * base.
     */
    private List<ApplyFillEntity> signUpConfigureVoList;

    public List<ApplyClassEntity> getSignUpActivityClassificationVoList() {
        return signUpActivityClassificationVoList;
    }

    public void setSignUpActivityClassificationVoList(List<ApplyClassEntity> signUpActivityClassificationVoList) {
        this.signUpActivityClassificationVoList = signUpActivityClassificationVoList;
    }

    public List<ApplyFillEntity> getSignUpConfigureVoList() {
        return signUpConfigureVoList;
    }

    public void setSignUpConfigureVoList(List<ApplyFillEntity> signUpConfigureVoList) {
        this.signUpConfigureVoList = signUpConfigureVoList;
    }
}
