/*
 * Holds a list of sign-up configuration entries like ApplyFillResult does, but it does not extend
 * Result, so it carries none of Result's fields.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.util.List;

public class ApplyitemEntity {

    private List<ApplyFillEntity> signUpConfigureVoList;

    public List<ApplyFillEntity> getSignUpConfigureVoList() {
        return signUpConfigureVoList;
    }

    public void setSignUpConfigureVoList(List<ApplyFillEntity> signUpConfigureVoList) {
        this.signUpConfigureVoList = signUpConfigureVoList;
    }
}
