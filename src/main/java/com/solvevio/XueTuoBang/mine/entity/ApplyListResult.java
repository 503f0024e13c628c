/*
 * Extends Result with a single list of sign-up activity entries; the list is null until set, which
 * differs from an empty list.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 报名列表
 */
public class ApplyListResult extends Result {

    private List<ApplyEntity> signUpActivityVoList;

    public List<ApplyEntity> getSignUpActivityVoList() {
        return signUpActivityVoList;
    }

    public void setSignUpActivityVoList(List<ApplyEntity> signUpActivityVoList) {
        this.signUpActivityVoList = signUpActivityVoList;
    }
}
