/*
 * Extends Result with the unread count kept as a String, so numeric checks, such as testing for
 * zero, need parsing first.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class HomeNewsCountResult extends Result{

    private String noReadCount;

    public String getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(String noReadCount) {
        this.noReadCount = noReadCount;
    }
}
