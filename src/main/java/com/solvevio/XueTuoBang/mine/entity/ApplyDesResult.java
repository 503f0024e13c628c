/*
 * Extends Result with two lists for sign-up details: activity detail entries and norms entries.
 * The two lists are independent fields, and nothing here links them by index or requires them to
 * have equal lengths.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 报名详情
 */
public class ApplyDesResult extends Result {

    private List<ApplyDesListEntity> signUpActivityDetailVoList;
    /**
     * Either list may be null if it was never set, so callers must check before iterating.
     */
    private List<ApplyDesUpNormsListEntity> signUpNormsVoList;

    public List<ApplyDesListEntity> getSignUpActivityDetailVoList() {
        return signUpActivityDetailVoList;
    }

    public void setSignUpActivityDetailVoList(List<ApplyDesListEntity> signUpActivityDetailVoList) {
        this.signUpActivityDetailVoList = signUpActivityDetailVoList;
    }

    public List<ApplyDesUpNormsListEntity> getSignUpNormsVoList() {
        return signUpNormsVoList;
    }

    public void setSignUpNormsVoList(List<ApplyDesUpNormsListEntity> signUpNormsVoList) {
        this.signUpNormsVoList = signUpNormsVoList;
    }
}
